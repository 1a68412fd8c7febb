/*
 * Shows a bottom-anchored, full-width dialog listing point products in a three-column grid and
 * reports the id of the product the user picks. The secondary constructor stores the list and the
 * selection callback. onCreateView inflates the layout and sets up the window, then onViewCreated
 * attaches a GridLayoutManager, a DialogAdapter and a spacing decoration. Each DialogViewHolder
 * sizes its views from the screen width. Tapping an item first passes its productId to the
 * callback, then dismisses the dialog through the adapter's clickItemListener.
 */
package com.example.translator.dialogs

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.antiShakeClick
import com.example.translator.databinding.WpDialogProductListBinding
import com.example.translator.databinding.WpItemProductPointBinding
import com.example.translator.model.bean.PointProductBean

class ProductListDialog() : DialogFragment() {

    companion object {
        const val PRODUCT_DIALOG_TAG = "PRODUCT_DIALOG_TAG"
        private const val POINT_SPAN_COUNT = 3
        /**
         * Fraction of the screen width used as the left and right offset of each grid item; a 1080
         * px screen gives 21.6, truncated to 21 px per side.
         */
        private const val INTERVAL_PROPORTION = 0.02

    }

    /**
     * Null until onCreateView inflates the layout, so later accesses go through safe calls.
     */
    private var binding: WpDialogProductListBinding? = null
    /**
     * Set only by the secondary constructor; when the fragment is built through the no-argument
     * constructor, both fields stay null and the grid shows zero items because getItemCount falls
     * back to 0.
     */
    private var mShowList: List<PointProductBean>? = null
    private var mSelectCallback: ((String) -> Unit)? = null

    constructor(list: List<PointProductBean>, selectCallback: (String) -> Unit) : this() {
        this.mShowList = list
        this.mSelectCallback = selectCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = WpDialogProductListBinding.inflate(inflater, container, false)
        val window = dialog?.window
        // A transparent background and zero decor padding let the layout reach the window edges,
        // and the attributes pin the window to the bottom at full width and content height; the
        // changed attributes must be assigned back before the window applies them.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val manager = GridLayoutManager(
            requireContext(),
            POINT_SPAN_COUNT
        )
        binding?.rv?.layoutManager = manager

        val adapter = DialogAdapter(mShowList, mSelectCallback)
        // Must be assigned before the adapter is attached, because each view holder copies
        // clickItemListener when onCreateViewHolder creates it.
        adapter.clickItemListener = {
            dismissAllowingStateLoss()
        }
        binding?.rv?.adapter = adapter
        binding?.rv?.addItemDecoration(getRvItemDecoration())
    }

    private fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            /**
             * Gives every item the same horizontal offset on both sides and no vertical offset.
             */
            override fun getItemOffsets(
                rect: Rect,
                v: View,
                rv: RecyclerView,
                statse: RecyclerView.State,
            ) {
                rect.right = (CommonUtil.screenWidth * INTERVAL_PROPORTION).toInt()
                rect.left = (CommonUtil.screenWidth * INTERVAL_PROPORTION).toInt()
            }
        }
    }

    class DialogAdapter(
        val list: List<PointProductBean>?,
        private val selectCallback: ((String) -> Unit)?
    ) : RecyclerView.Adapter<DialogViewHolder>() {
        var clickItemListener: (() -> Unit)? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder {
            return DialogViewHolder(
                WpItemProductPointBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickItemListener
            )
        }

        override fun onBindViewHolder(holder: DialogViewHolder, position: Int) {
            // get is only reached when the list is non-null, since a null list makes getItemCount
            // return 0 and nothing is bound.
            holder.bindView(list?.get(position), selectCallback)
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }

    class DialogViewHolder(
        val binding: WpItemProductPointBinding,
        private val clickItemListener: (() -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: PointProductBean?, selectCallback: ((String) -> Unit)?) {
            // Item side length from the screen width W is (W - 8 * 0.02W) / 3 = 0.28W, so 1080 px
            // gives 302.4, truncated to 302 px for the width; the content area is 1.5 times that
            // (453 px) and the icon is a 151 px square.
            var itemWidthAndHeight =
                (CommonUtil.screenWidth - 8 * (CommonUtil.screenWidth * INTERVAL_PROPORTION)) / 3
            var layoutParams = binding.rootCL.layoutParams
            layoutParams.width = (itemWidthAndHeight).toInt()
            binding.rootCL.layoutParams = layoutParams

            layoutParams = binding.pointContentCL.layoutParams
            layoutParams.height = (itemWidthAndHeight * 1.5).toInt()
            binding.pointContentCL.layoutParams = layoutParams


            layoutParams = binding.pointIv.layoutParams
            layoutParams.height = (itemWidthAndHeight / 2).toInt()
            layoutParams.width = (itemWidthAndHeight / 2).toInt()
            binding.pointIv.layoutParams = layoutParams

            // With null data only the sizes are applied, and the text and click handling are left
            // unchanged.
            data?.let { dt ->
                binding.pointTv.text = dt.title
                binding.priceTv.text = dt.price
                binding.root.antiShakeClick {
                    // The product id is reported before clickItemListener runs, so the selection
                    // is delivered before the dialog is dismissed.
                    selectCallback?.invoke(dt.productId)
                    clickItemListener?.invoke()

                }
            }

        }
    }
}
