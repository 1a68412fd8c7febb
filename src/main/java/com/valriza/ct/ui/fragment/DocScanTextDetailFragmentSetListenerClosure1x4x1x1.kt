/*
 * Retry: asks the view model again for text scan data for the adapter's current pages.
 */
package com.valriza.ct.ui.fragment

internal class DocScanTextDetailFragmentSetListenerClosure1x4x1x1(
    private val fragment: DocScanTextDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getDocScanDataByImgKey("photo_scan_text", fragment.textsAdapter.mData)
    }
}
