/*
 * Shows history records grouped by coarse creation time, inserting a synthetic time header before
 * each run of records that share one, and supports multi-select in edit mode. originHistoryList
 * holds the real records and their select flags; buildShowList rebuilds showHistoryList from it
 * after every setData and delete, and item count, view types and binding all read that derived
 * list. The host reports editing state and opens details through HistoryListAdapterCall, while
 * HistoryListAdapterProvider is told about editing, selection, cancel, delete and data changes.
 */
package com.valriza.ct.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valriza.ct.service.history.HistoryProvider
import com.valriza.ct.service.model.history.History
import com.valriza.ct.service.model.history.coarseCreateTime
import com.valriza.ct.service.model.history.getTypeTagTitle
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.view.history.HistoryMainListOcrItemView
import com.valriza.ct.ui.view.history.HistoryMainListTimeItemView
import com.valriza.max.orc.ui.R

/**
 * 历史记录列表: 按创建日期分组(每组前插入一条时间条目), 支持编辑模式下多选
 */
class HistoryListAdapter(
    private val historyListAdapterCall: HistoryListAdapterCall,
    private val historyListAdapterProvider: HistoryListAdapterProvider
) : RecyclerView.Adapter<HistoryListAdapter.ViewHolder>() {

    /**
     * Asked at bind and click time, so the adapter keeps no editing flag of its own.
     */
    interface HistoryListAdapterCall {
        fun isEditing(): Boolean
        fun startHistoryDetail(list: List<History>, position: Int)
    }

    /**
     * In onSelect and onCancelSelect, auto is true for select-all and cancel-all, false for a
     * single tapped record.
     */
    interface HistoryListAdapterProvider {
        fun onEdit()
        fun onSelect(allSelect: Boolean, auto: Boolean)
        fun onCancelSelect(cancelAllSelect: Boolean, auto: Boolean)
        fun onCancel()
        fun onDelete(isEmpty: Boolean)
        fun onSetData(isEmpty: Boolean, isRefresh: Boolean)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** 服务端返回的历史记录(不含时间条目) */
    val originHistoryList = ArrayList<History>()

    /** 展示用列表(含时间条目) */
    private val showHistoryList = ArrayList<History>()

    /**
     * Null for an out-of-range position, headers included in the count.
     */
    fun get(position: Int): History? = showHistoryList.getOrNull(position)

    /**
     * Counts only real records, not headers.
     */
    fun isEmpty(): Boolean = originHistoryList.isEmpty()

    /**
     * A refresh replaces the records, otherwise the new list is appended; either way the display
     * list is rebuilt and fully redrawn.
     */
    fun setData(list: List<History>, isRefresh: Boolean) {
        if (isRefresh) originHistoryList.clear()
        originHistoryList.addAll(list)
        buildShowList()
        notifyDataSetChanged()
        historyListAdapterProvider.onSetData(isEmpty(), isRefresh)
    }

    /**
     * Rebinds every row so updateSelectView shows or hides the select icon according to the host's
     * isEditing.
     */
    fun edit() {
        historyListAdapterProvider.onEdit()
        notifyDataSetChanged()
    }

    fun allSelect() {
        originHistoryList.forEach { it.select = true }
        notifyDataSetChanged()
        historyListAdapterProvider.onSelect(true, true)
    }

    fun cancelAllSelect() {
        originHistoryList.forEach { it.select = false }
        notifyDataSetChanged()
        historyListAdapterProvider.onCancelSelect(true, true)
    }

    /**
     * Clears every selection and tells the host; the editing state itself is the host's to change.
     */
    fun cancel() {
        originHistoryList.forEach { it.select = false }
        notifyDataSetChanged()
        historyListAdapterProvider.onCancel()
    }

    fun selectedHistory(): List<History> = originHistoryList.filter { it.select }

    fun delete(delList: List<History>) {
        // Removes every record equal to one in delList, then rebuilds so headers of emptied groups
        // disappear.
        originHistoryList.removeAll(delList.toSet())
        buildShowList()
        notifyDataSetChanged()
        historyListAdapterProvider.onDelete(isEmpty())
    }

    /**
     * Groups only consecutive records: coarse times A, A, B, A give header A, r1, r2, header B,
     * r3, header A, r4. A header carries the full createTime of its group's first record.
     */
    private fun buildShowList() {
        showHistoryList.clear()
        var lastTime: String? = null
        originHistoryList.forEach {
            val time = it.coarseCreateTime
            if (time != lastTime) {
                showHistoryList.add(History(type = HistoryProvider.PHOTO_TIME, createTime = it.createTime))
                lastTime = time
            }
            showHistoryList.add(it)
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (showHistoryList[position].type == HistoryProvider.PHOTO_TIME) TYPE_TIME else TYPE_OCR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == TYPE_TIME) R.layout.ct_ui_history_main_list_time_item
        else R.layout.ct_ui_history_main_list_ocr_item
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = showHistoryList[position]
        // Time rows just show their header; record rows get data, tag, select icon and a click
        // handler rebound on each bind.
        when (val itemView = holder.itemView) {
            is HistoryMainListTimeItemView -> itemView.bindData(history)
            is HistoryMainListOcrItemView -> {
                itemView.setData(history)
                itemView.bind.tvTypeTag.text = history.getTypeTagTitle()
                updateSelectView(itemView, history)
                itemView.throttleClick {
                    // In edit mode a tap toggles selection and reports the new total; otherwise it
                    // opens details.
                    if (historyListAdapterCall.isEditing()) {
                        history.select = !history.select
                        updateSelectView(itemView, history)
                        notifySelectChanged()
                    } else {
                        // Passes the index in originHistoryList, not the adapter position: the
                        // first record, at adapter position 1 after its header, is index 0.
                        historyListAdapterCall.startHistoryDetail(
                            originHistoryList, originHistoryList.indexOf(history)
                        )
                    }
                }
            }
        }
    }

    /**
     * The icon is shown only while editing and reflects the record's select flag.
     */
    private fun updateSelectView(itemView: HistoryMainListOcrItemView, history: History) {
        itemView.bind.aivSelect.visibility =
            if (historyListAdapterCall.isEditing()) View.VISIBLE else View.GONE
        itemView.bind.aivSelect.setImageResource(
            if (history.select) R.drawable.ct_ui_history_list_selected
            else R.drawable.ct_ui_history_list_unselected
        )
    }

    /**
     * None selected sends onCancelSelect(true, false); all selected sends onSelect(true, false);
     * some sends onSelect(false, false).
     */
    private fun notifySelectChanged() {
        val selectedCount = originHistoryList.count { it.select }
        if (selectedCount == 0) {
            historyListAdapterProvider.onCancelSelect(true, false)
        } else {
            historyListAdapterProvider.onSelect(selectedCount == originHistoryList.size, false)
        }
    }

    override fun getItemCount(): Int = showHistoryList.size

    companion object {
        private const val TYPE_TIME = 0
        private const val TYPE_OCR = 1
    }
}
