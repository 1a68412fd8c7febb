package com.valriza.ct.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * 文字页 ViewPager2 内部列表的分隔(页面间无额外间距)
 */
internal class DocScanTextDetailFragmentTextsAdapterOnAttachedToRecyclerViewClosure : RecyclerView.ItemDecoration()
