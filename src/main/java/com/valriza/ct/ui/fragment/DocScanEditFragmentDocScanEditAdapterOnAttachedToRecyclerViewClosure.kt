package com.valriza.ct.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * 编辑页 ViewPager2 内部列表的分隔(页面间无额外间距)
 */
internal class DocScanEditFragmentDocScanEditAdapterOnAttachedToRecyclerViewClosure : RecyclerView.ItemDecoration()
