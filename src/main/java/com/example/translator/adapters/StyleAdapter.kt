/*
 * Shows a list of style choices and lets the user pick up to three of them. The adapter hands the
 * same selection set, click listener and theme value to every view holder when it creates one.
 * Each holder's click handler adds or removes its item in that set and flips the item's observable
 * selected flag. It then passes the whole set to the listener. The list differs by name and
 * selected state, so flipping a flag on a submitted item changes that row's look through data
 * binding.
 */
package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.translator.R
import com.example.translator.databinding.WpItemStyleBinding
import com.example.translator.model.bean.StyleBean
import javax.inject.Inject

class StyleAdapter @Inject constructor() :
    ListAdapter<StyleBean, StyleAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    /**
     * Holders keep a reference to this set, so reassigning the field later leaves holders already
     * created on the old set.
     */
    var mSelectedItems = HashSet<StyleBean>()
    var themeStyle: String? = null
    var clickItemListener: ((HashSet<StyleBean>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val binding = DataBindingUtil.inflate<WpItemStyleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wp_item_style,
            parent,
            false
        )
        // The listener and theme are read only here, so they must be set before rows are first
        // created for later changes to reach them.
        return ContentViewHolder(binding, mSelectedItems, clickItemListener, themeStyle)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: StyleBean)
    }

    class DiffItemCallBack : DiffUtil.ItemCallback<StyleBean>() {
        override fun areItemsTheSame(oldItem: StyleBean, newItem: StyleBean): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: StyleBean, newItem: StyleBean): Boolean {
            // The row's content changes whenever its selected flag changes, even if the name stays
            // the same.
            return oldItem.name == newItem.name && oldItem.isSelected.get() == newItem.isSelected.get()
        }
    }

    class ContentViewHolder(
        private val binding: WpItemStyleBinding,
        private val selectedItems: HashSet<StyleBean>,
        private var clickItemListener: ((HashSet<StyleBean>) -> Unit)?,
        private var themeStyle: String?,
    ) : AbstractViewHolder(binding.root) {
        override fun bind(data: StyleBean) {
            with(binding) {
                itemData = data
                data.styleName.set(if (CommonUtil.isUseInChina()) data.chineseName else data.englishName)
                // Only the exact value "DARK" turns on the dark style; null or any other value
                // gives false.
                data.isDarkThemeStyle.set(this@ContentViewHolder.themeStyle == "DARK")
                setClickListener {
                    // An item with an empty name ignores clicks and never calls the listener.
                    if (data.name.isEmpty()) {

                    } else {
                        //未选中
                        if (data.isSelected.get() != true) {
                            // For example, with three styles already chosen, clicking a fourth
                            // only shows the tip built with the limit 3, and the set and listener
                            // stay unchanged.
                            if (selectedItems.size >= 3) {
                                ToastUtils.showToast(
                                    root.context, String.format(
                                        root.context.getString(com.example.businessbase.R.string.base_ai_create_style_count_over_tip),
                                        3
                                    )
                                )
                                return@setClickListener
                            } else {
                                selectedItems.add(data)
                                data.isSelected.set(true)
                            }
                        } else {
                            // Removal works by StyleBean equality, so it finds the entry added
                            // earlier for the same item.
                            selectedItems.remove(data)
                            data.isSelected.set(false)
                        }
                        // The listener gets the shared set itself, which later clicks keep
                        // changing.
                        clickItemListener?.invoke(selectedItems)
                    }
                }
                // Applies the new item's bindings right away, so a recycled row does not briefly
                // show the old item.
                executePendingBindings()
            }
        }
    }

}
