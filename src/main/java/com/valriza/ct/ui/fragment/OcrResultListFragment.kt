package com.valriza.ct.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valriza.ct.base.model.LineBean
import com.valriza.ct.ui.model.ContrastItemData
import com.valriza.ct.ui.model.EditBrushOcrResultData
import com.valriza.ct.ui.view.contrast.ContrastItemCardView
import com.valriza.max.orc.ui.databinding.CtUiFragmentOcrResultListBinding

/**
 * 涂抹识别结果列表: 每行一张原文/译文对照卡片
 */
class OcrResultListFragment : ViewBindFragment<CtUiFragmentOcrResultListBinding>() {

    private val contrastItemDataList = ArrayList<ContrastItemData>()

    /**
     * 当前结果, 供编辑原文使用; 没有结果时为 null
     */
    var editBrushOcrResultData: EditBrushOcrResultData? = null
        private set

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = ContrastItemCardView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ContrastItemCardView).bindData(contrastItemDataList[position])
        }

        override fun getItemCount(): Int = contrastItemDataList.size
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        viewBinding.rcOcrResultList.layoutManager = LinearLayoutManager(context)
        viewBinding.rcOcrResultList.adapter = adapter
        return super.initView(savedInstanceState)
    }

    fun bindData(data: List<ContrastItemData>, requestId: String) {
        contrastItemDataList.clear()
        contrastItemDataList.addAll(data)
        editBrushOcrResultData = data.firstOrNull()?.let { first ->
            EditBrushOcrResultData(
                first.fromLanguage, first.toLanguage,
                data.map { LineBean(it.originalText, it.translationText) }, requestId
            )
        }
        adapter.notifyDataSetChanged()
        nullableViewBinding?.rcOcrResultList?.scrollToPosition(0)
    }
}
