/*
 * Lists History records. Each item's root view gets its record and its position as a tag. The
 * hosting fragment and the show callback are wired in once, when the view is created. addData
 * replaces the whole list, delete removes records, and every change redraws all rows.
 */
package com.valriza.ct.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.service.model.history.History
import com.valriza.ct.ui.fragment.HistoryTranslateDetailFragment
import com.valriza.ct.ui.view.translate.OcrTranslateView
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiHistoryDetailItemBinding

class HistoryDetailAdapter(
    private val onHistoryDetailItemViewCall: HistoryTranslateDetailFragment,
    private val onShowCallback: OcrTranslateView.OnShowCallback,
) : RecyclerView.Adapter<HistoryDetailAdapter.HistoryDetailViewHolder>() {
    private val list: MutableList<History> = mutableListOf()

    class HistoryDetailViewHolder(val ctUiHistoryDetailItemBinding: CtUiHistoryDetailItemBinding) :
        RecyclerView.ViewHolder(ctUiHistoryDetailItemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryDetailViewHolder {
        val inflate = CtUiHistoryDetailItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        inflate.ocrResultView.setOnShowCallback(onShowCallback)
        // The item's root view keeps the fragment so it can call back into it.
        inflate.root.onHistoryDetailItemViewCall = onHistoryDetailItemViewCall

        return HistoryDetailViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: HistoryDetailViewHolder, position: Int) {
        holder.ctUiHistoryDetailItemBinding.root.setData(list[position])
        // The tag holds the position from the latest bind and is updated on each rebind.
        holder.ctUiHistoryDetailItemBinding.root.tag = position
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the contents instead of appending, so passing an empty list empties the adapter.
     */
    fun addData(list: List<History>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Returns null instead of throwing when the position is out of range, for example -1 or
     * size().
     */
    operator fun get(position: Int): History? {
        return if (position >= 0 && position < list.size) list[position] else null
    }

    fun size(): Int {
        return list.size
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    fun delete(list: List<History>) {
        // Records are matched by History equality. When nothing is removed, including for an empty
        // input list, a failure toast is shown instead of a redraw.
        if (this.list.removeAll(list)) {
            notifyDataSetChanged()
        } else {
            SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_del_fail_toast)
        }
    }

    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    /**
     * True only when the list holds two or more records.
     */
    fun isMoreThanOneElement(): Boolean {
        return size() > 1
    }
}
