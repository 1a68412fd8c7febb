/*
 * Lists inflections for display, one data-bound row per item. When a new list is submitted,
 * DiffUtil decides which rows change. Each row only hands its item to the layout binding, and the
 * layout decides what is shown.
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
import com.example.translator.databinding.WpItemInflectionBinding
import com.example.translator.model.bean.Inflection
import javax.inject.Inject

class InflectionAdapter @Inject constructor() :
    ListAdapter<Inflection, InflectionAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    var clickItemListener: ((Inflection) -> Unit)? = null

    private var mDataList: List<Inflection>? = null

    /**
     * Rows are matched by value. If a new list keeps an item's value but changes its name, such as
     * value "ran" with name "past" becoming "past tense", that row is rebound in place instead of
     * replaced.
     */
    class DiffItemCallBack : DiffUtil.ItemCallback<Inflection>() {
        override fun areItemsTheSame(oldItem: Inflection, newItem: Inflection): Boolean {
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: Inflection, newItem: Inflection): Boolean {
            return oldItem.value == newItem.value
                    && oldItem.name == newItem.name
        }
    }

    /**
     * Keeps the submitted reference before ListAdapter diffs it against the current list.
     */
    override fun submitList(list: List<Inflection>?) {
        mDataList = list
        super.submitList(list)
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: Inflection)
    }

    class ContentViewHolder(
        private val binding: WpItemInflectionBinding,
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: Inflection) {
            // executePendingBindings applies the new item at once, so a recycled row does not
            // briefly show the old one.
            binding.itemData = data
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val binding: WpItemInflectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wp_item_inflection,
            parent,
            false
        )
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

}
