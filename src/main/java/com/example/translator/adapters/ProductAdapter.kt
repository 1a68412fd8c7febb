/*
 * Lists ProductBean items as single-choice options: tapping an unselected product clears the
 * selection on every item in the submitted list, marks the tapped one and reports it. submitList
 * keeps its own reference to the list. onCreateViewHolder passes that reference, the click
 * callback and themeStyle into each new holder. Because these values are read only when holders
 * are created, they should be set before the list is first shown.
 */
package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.R
import com.example.translator.databinding.WpItemProductBinding
import com.example.translator.model.bean.ProductBean
import javax.inject.Inject

class ProductAdapter @Inject constructor() :
    ListAdapter<ProductBean, ProductAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    private var mDataList: MutableList<ProductBean>? = null

    var clickItemListener: ((ProductBean) -> Unit)? = null

    /**
     * Compared with the exact string DARK during bind; any other value, including null, gives the
     * non-dark style.
     */
    var themeStyle: String? = null

    override fun submitList(list: MutableList<ProductBean>?) {
        super.submitList(list)
        mDataList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return ContentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.wp_item_product,
                parent,
                false
            ), mDataList, clickItemListener, themeStyle
        )
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: ProductBean)
    }

    class ContentViewHolder(
        private val binding: WpItemProductBinding,
        private var dataList: MutableList<ProductBean>?,
        private var clickItemListener: ((ProductBean) -> Unit)?,
        private var themeStyle: String?
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: ProductBean) {
            binding.itemData = data
            // The price text is rebuilt on each bind; for example, a price of 6 becomes ¥6.
            data.priceDesc.set("¥${data.price}")
            data.isDarkThemeStyle.set(themeStyle == "DARK")

            binding.clickListener = View.OnClickListener {
                // Tapping the item that is already selected changes nothing and fires no callback.
                if (data.isSelected.get() == true) return@OnClickListener

                // Clears every selected entry in the list, including rows that are off screen, so
                // at most one item remains selected once this one is set.
                dataList?.forEach { it ->
                    if (it.isSelected.get() == true) {
                        it.isSelected.set(false)
                    }
                }

                if (data.isSelected.get() != true) {
                    data.isSelected.set(true)
                    clickItemListener?.invoke(data)
                }

            }

            binding.executePendingBindings()
        }
    }

    /**
     * Items are matched by name, so two products with the same name count as one item. Selection
     * is not compared, so selection changes reach the views through the observable fields rather
     * than through a rebind.
     */
    class DiffItemCallBack : DiffUtil.ItemCallback<ProductBean>() {
        override fun areItemsTheSame(oldItem: ProductBean, newItem: ProductBean): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: ProductBean, newItem: ProductBean): Boolean {
            return oldItem.name == newItem.name
                    && oldItem.price == newItem.price
        }
    }
}
