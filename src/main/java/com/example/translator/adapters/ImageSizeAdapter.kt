/*
 * Shows a list of image sizes and keeps at most one of them selected. Each row draws a small
 * rectangle in that size's aspect ratio. Every view holder shares the adapter's one selection set,
 * so a click in any row can clear the flag of the row chosen before, then report the new choice
 * through the click callback. The listener and theme string are copied into each holder when it is
 * created, so a later change reaches only holders created after it.
 */
package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.utils.dp2px
import com.example.translator.R
import com.example.translator.databinding.WpItemImageSizeBinding
import com.example.translator.model.bean.SizeBean
import javax.inject.Inject

class ImageSizeAdapter @Inject constructor() :
    ListAdapter<SizeBean, ImageSizeAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    var clickItemListener: ((SizeBean) -> Unit)? = null

    var themeStyle: String? = null

    /**
     * Shared by reference with every holder; after a click it holds just the item that was
     * clicked.
     */
    private var mSelectedItem = HashSet<SizeBean>()

    class DiffItemCallBack : DiffUtil.ItemCallback<SizeBean>() {
        // Rows are matched by sizeName alone, so two sizes with the same name count as one item.
        override fun areItemsTheSame(oldItem: SizeBean, newItem: SizeBean): Boolean {
            return oldItem.sizeName == newItem.sizeName
        }

        // Includes the selection flag, so a change in selection makes DiffUtil rebind that row.
        override fun areContentsTheSame(oldItem: SizeBean, newItem: SizeBean): Boolean {
            return oldItem.sizeName == newItem.sizeName
                    && oldItem.getWidth() == newItem.getWidth()
                    && oldItem.getHeight() == newItem.getHeight()
                    && oldItem.upScale == newItem.upScale
                    && oldItem.isSelected.get() == newItem.isSelected.get()
        }
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: SizeBean)
    }

    class ContentViewHolder(
        private val binding: WpItemImageSizeBinding,
        private var selectedItem: HashSet<SizeBean>,
        private var clickItemListener: ((SizeBean) -> Unit)?,
        private var themeStyle: String?
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: SizeBean) {
            binding.itemData = data
            // These observable fields are derived from the bean on every bind, before
            // executePendingBindings pushes them into the layout; for example upScale 2 marks the
            // item as HD and upScale 1 does not.
            data.imageSizeName.set(data.sizeName)
            data.isHD.set(data.upScale > 1)
            data.isDarkThemeStyle.set(themeStyle == "DARK")

            val rectangleView = binding.rectangleView
            setRectangleShape(data, rectangleView)

            binding.clickListener = View.OnClickListener {
                // A click on the row that is already selected does nothing; a null flag counts as
                // unselected.
                if (data.isSelected.get() != true) {
                    selectedItem.forEach {
                        if (it.isSelected.get() == true) {
                            it.isSelected.set(false)
                        }
                    }
                    selectedItem.clear()
                    selectedItem.add(data)
                    data.isSelected.set(true)
                    clickItemListener?.invoke(data)
                }
            }
            binding.executePendingBindings()
        }

        // Sizes the preview rectangle to the item's aspect ratio, with its longer side at 29dp
        private fun setRectangleShape(data: SizeBean, rectangleView: View) {
            var rectW = 0f
            var rectH = 0f
            // With a height of 0 no ratio can be formed, so the layout params are left as they are
            // and a recycled view keeps the previous row's size. Example: 1920x1080 gives rate
            // about 1.78, so the width takes the 29dp length; if that is 87px, the height is 87 /
            // 1.78, about 48.9, which toInt cuts to 48.
            if (data.getHeight() != 0) {
                val rate: Float = data.getWidth() / data.getHeight().toFloat()
                if (rate == 1f) {
                    rectH = dp2px(rectangleView.context, 29f).toFloat()
                    rectW = rectH
                } else if (rate > 1) {
                    rectW = dp2px(rectangleView.context, 29f).toFloat()
                    rectH = rectW / rate
                } else if (rate < 1) {
                    rectH = dp2px(rectangleView.context, 29f).toFloat()
                    rectW = rectH * rate
                }
                val rectangleLayoutParams = rectangleView.layoutParams
                rectangleLayoutParams.width = rectW.toInt()
                rectangleLayoutParams.height = rectH.toInt()
                rectangleView.layoutParams = rectangleLayoutParams
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val binding: WpItemImageSizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wp_item_image_size,
            parent,
            false
        )
        // Passes the adapter's own set, not a copy, which is what lets holders clear each other's
        // selection.
        return ContentViewHolder(binding, mSelectedItem, clickItemListener, themeStyle)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

}
