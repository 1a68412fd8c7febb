/*
 * On each page change, refreshes the select button, rebinds every thumbnail with the selected-item
 * payload so the selection mark follows the page, and scrolls the thumbnail strip to the same
 * index.
 */
package com.valriza.ct.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.valriza.ct.ui.adapter.DocScanGalleryThumbnailAdapter

/**
 * 翻页: 同步缩略图选中项与自动/全选按钮状态
 */
internal class DocScanEditFragmentOnPageChangeCallbackClosure(
    private val fragment: DocScanEditFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.updateSelectBtn()
        val adapter = fragment.docScanGalleryThumbnailAdapter
        adapter.notifyItemRangeChanged(0, adapter.itemCount, DocScanGalleryThumbnailAdapter.PAYLOAD_ITEM_SELECTED)
        fragment.nullableViewBinding?.rvGallery?.scrollToPosition(position)
    }
}
