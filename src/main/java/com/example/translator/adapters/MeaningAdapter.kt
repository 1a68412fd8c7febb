/*
 * Lists word meanings, one data-bound row per item, each row showing the meaning's name and
 * description. When a list is submitted, DiffUtil matches rows by description, so a changed name
 * rebinds the existing row instead of replacing it.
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
import com.example.translator.databinding.WpItemMeaningBinding
import com.example.translator.model.bean.Meaning
import javax.inject.Inject

class MeaningAdapter @Inject constructor() :
    ListAdapter<Meaning, MeaningAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    var clickItemListener: ((Meaning) -> Unit)? = null

    private var mDataList: List<Meaning>? = null

    class DiffItemCallBack : DiffUtil.ItemCallback<Meaning>() {
        /**
         * Two meanings with the same desc count as one item, even when their names differ.
         */
        override fun areItemsTheSame(oldItem: Meaning, newItem: Meaning): Boolean {
            return oldItem.desc == newItem.desc
        }

        override fun areContentsTheSame(oldItem: Meaning, newItem: Meaning): Boolean {
            return oldItem.desc == newItem.desc
                    && oldItem.name == newItem.name
        }
    }

    /**
     * Keeps the submitted reference before ListAdapter diffs it against the current list.
     */
    override fun submitList(list: List<Meaning>?) {
        mDataList = list
        super.submitList(list)
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: Meaning)
    }

    class ContentViewHolder(
        private val binding: WpItemMeaningBinding,
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: Meaning) {
            binding.itemData = data
            // A null or empty name shows "-" in its place; for example name "" prints "-" while
            // name "noun" prints "noun".
            if (data.name.isNullOrEmpty()) {
                binding.nameTv.text = "-"
            } else {
                binding.nameTv.text = data.name
            }
            // The description is written as given, with no placeholder for empty text.
            binding.descTv.text = data.desc
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val binding: WpItemMeaningBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wp_item_meaning,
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
