/*
 * Feeds Cn2EnMeaning items into a RecyclerView through ListAdapter, which diffs each submitted
 * list with DiffItemCallBack and rebinds only changed rows. onCreateViewHolder inflates a
 * data-bound row and gives it the play and stop listeners held at that moment. bind fills the row
 * and routes both click targets to those listeners, with the item as receiver.
 */
package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.utils.antiShakeClick
import com.example.translator.R
import com.example.translator.databinding.WpItemCnEnMeaningBinding
import com.example.translator.model.bean.Cn2EnMeaning
import javax.inject.Inject

class Cn2EnMeaningAdapter @Inject constructor() :
    ListAdapter<Cn2EnMeaning, Cn2EnMeaningAdapter.AbstractViewHolder>(DiffItemCallBack()) {


    /**
     * areContentsTheSame is only consulted after areItemsTheSame matched on trans, so rebinding is
     * in practice decided by a change in w.
     */
    class DiffItemCallBack : DiffUtil.ItemCallback<Cn2EnMeaning>() {
        override fun areItemsTheSame(oldItem: Cn2EnMeaning, newItem: Cn2EnMeaning): Boolean {
            return oldItem.trans == newItem.trans
        }

        override fun areContentsTheSame(oldItem: Cn2EnMeaning, newItem: Cn2EnMeaning): Boolean {
            return oldItem.trans == newItem.trans && oldItem.w == newItem.w
        }

    }

    private var mDataList: List<Cn2EnMeaning>? = null

    /**
     * Each holder copies these values when onCreateViewHolder runs, so assign them before rows are
     * created; a later assignment reaches only holders made afterwards.
     */
    var clickPlayListener: (Cn2EnMeaning.() -> Unit)? = null
    var clickStopListener: (Cn2EnMeaning.() -> Unit)? = null
    override fun submitList(list: List<Cn2EnMeaning>?) {
        super.submitList(list)
        mDataList = list
    }

    class ContentViewHolder(
        private val binding: WpItemCnEnMeaningBinding,
        private var clickPlayListener: (Cn2EnMeaning.() -> Unit)?,
        private var clickStopListener: (Cn2EnMeaning.() -> Unit)?
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: Cn2EnMeaning) {
            binding.itemData = data

            // Holders are recycled, so visibility is set in both branches; a null or empty value
            // hides the view instead of leaving the previous row's text.
            if (data.w.isNullOrEmpty()) {
                binding.wordTv.visibility = View.GONE
            } else {
                binding.wordTv.visibility = View.VISIBLE
                binding.wordTv.text = data.w
            }

            if (data.trans.isNullOrEmpty()) {
                binding.tranTv.visibility = View.GONE
            } else {
                binding.tranTv.visibility = View.VISIBLE
                binding.tranTv.text = data.trans
            }
            // Handlers are registered again on every bind so they capture the item now shown, not
            // the one the recycled holder last displayed.
            binding.playIv.antiShakeClick {
                clickPlayListener?.invoke(data)

            }
            binding.loadingView.antiShakeClick {
                clickStopListener?.invoke(data)

            }
            // Applies the itemData binding now rather than on the next frame, so the row is
            // complete before it is measured.
            binding.executePendingBindings()
        }


    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: Cn2EnMeaning)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ContentViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.wp_item_cn_en_meaning, parent, false
            ), clickPlayListener, clickStopListener
        )

    }

    override fun onBindViewHolder(holder: Cn2EnMeaningAdapter.AbstractViewHolder, position: Int) {

        holder.bind(getItem(position))


    }


}
