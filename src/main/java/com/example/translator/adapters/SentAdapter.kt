/*
 * Shows sentences, each with its 1-based position, the sentence text with highlighted words, its
 * translation, and play and stop controls. ListAdapter diffs submitted lists with
 * DiffItemCallBack. onCreateViewHolder hands both tap callbacks to each new holder, and bind fills
 * the row. The callbacks are read only when a holder is created, so they should be set before the
 * list is first shown.
 */
package com.example.translator.adapters

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.utils.antiShakeClick
import com.example.translator.R
import com.example.translator.databinding.WpItemSentBinding
import com.example.translator.model.bean.Sentence
import javax.inject.Inject

class SentAdapter @Inject constructor() :
    ListAdapter<Sentence, SentAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    private var mDataList: List<Sentence>? = null
    var clickPlayListener: ((Sentence) -> Unit)? = null
    var clickStopListener: ((Sentence) -> Unit)? = null

    override fun submitList(list: List<Sentence>?) {
        super.submitList(list)
        mDataList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return ContentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.wp_item_sent,
                parent,
                false
            ), clickPlayListener,clickStopListener
        )
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: Sentence)
    }

    class ContentViewHolder(
        private val binding: WpItemSentBinding,
        private var clickPlayListener: ((Sentence) -> Unit)?,
        private var clickStopListener: ((Sentence) -> Unit)?
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: Sentence) {
            binding.itemData = data
            // adapterPosition is read at bind time, so the first row shows 1.
            binding.posTv.text = (adapterPosition + 1).toString()
            if (data.tagSent != null){
                // Each <b>...</b> span becomes a colored font tag. The lazy .*? makes "a <b>x</b>
                // b <b>y</b>" yield two separate tags instead of one tag spanning both. Spans that
                // break across lines are not matched, because . does not match line breaks.
                var s = data.tagSent.replace(Regex("<b>(.*?)</b>"), "<font color='#4285F4'>$1</font>")
                var ss :Spanned
                // FROM_HTML_MODE_LEGACY is available only from API 24; older versions use the
                // deprecated one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ss = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    ss = Html.fromHtml(s)
                }
                binding.sentTv.text = ss
            }else{
                // Without tagged text, the plain sentence is shown without highlighting.
                binding.sentTv.text = data.sent
            }

            binding.tranTv.text = data.tran
            // Taps on the play icon and on the loading view go through antiShakeClick to the play
            // and stop callbacks, carrying this row's sentence.
            binding.playIv.antiShakeClick {
                clickPlayListener?.invoke(data)
            }

            binding.loadingView.antiShakeClick {
                clickStopListener?.invoke(data)
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Rows match by sentence text, so duplicate sentences count as one item; a change in the
     * translation alone still rebinds the row.
     */
    class DiffItemCallBack : DiffUtil.ItemCallback<Sentence>() {
        override fun areItemsTheSame(oldItem: Sentence, newItem: Sentence): Boolean {
            return oldItem.sent == newItem.sent
        }

        override fun areContentsTheSame(oldItem: Sentence, newItem: Sentence): Boolean {
            return oldItem.sent == newItem.sent
                    && oldItem.tran == newItem.tran
        }
    }
}
