/*
 * Retry callback that resubmits a failed update's delete and update pictures, forcing the type to
 * photo_scan_img.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.service.Result
import com.valriza.ct.ui.model.UpdateDocScanParam
import com.valriza.ct.ui.model.UpdateDocScanSuccess

internal class RetryUpdateAction(
    private val result: Result<UpdateDocScanSuccess>,
    private val fragment: DocScanImageDetailFragment
) : () -> Unit {
    override fun invoke() {
        // Both casts throw ClassCastException unless result is an Error carrying an
        // UpdateDocScanParam.
        val params = ((result as Result.Error).extra as UpdateDocScanParam)
        fragment.viewModel.updateScanData(
            UpdateDocScanParam(
                params.deletePictures,
                params.updatePictures,
                "photo_scan_img"
            )
        )
    }
}
