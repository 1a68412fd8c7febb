/*
 * Deletes the picture on the current page. If the list becomes empty, the activity finishes with
 * RESULT_OK, the empty list and the scan type. Otherwise the pager removes the page, the thumbnail
 * strip reloads from the same list, and the page callback runs for whatever page is now current.
 */
package com.valriza.ct.ui.fragment

import android.app.Activity
import android.content.Intent

/**
 * 删除确认框的"删除": 移除当前图片; 全部删除后带空结果返回
 */
internal class DocScanEditFragmentSetListenerClosure1x3x1x2(
    private val fragment: DocScanEditFragment
) : () -> Unit {
    override fun invoke() {
        val data = fragment.mDocScanEditAdapter.mData
        if (data.isEmpty()) return
        val position = fragment.currentPosition()
        data.removeAt(position)
        if (data.isEmpty()) {
            val activity = fragment.activity ?: return
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putParcelableArrayListExtra("result_doc_scan_edit_pictures", data)
                putExtra("result_doc_scan_type", fragment.docScanType)
            })
            activity.finish()
            return
        }
        fragment.mDocScanEditAdapter.notifyItemRemoved(position)
        fragment.docScanGalleryThumbnailAdapter.setData(data, true)
        fragment.onPageChangeCallback.onPageSelected(fragment.currentPosition())
    }
}
