/*
 * Retry callback that refetches photo_scan_img scan data for the images the adapter currently
 * holds.
 */
package com.valriza.ct.ui.fragment

internal class ReloadDocScanAction(
    private val fragment: DocScanImageDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getDocScanDataByImgKey(
            "photo_scan_img",
            fragment.imgsAdapter.mData
        )
    }
}
