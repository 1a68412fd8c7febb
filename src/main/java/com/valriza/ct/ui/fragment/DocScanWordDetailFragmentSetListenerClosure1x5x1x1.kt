/*
 * Retry action for a failed update. It sends the delete and update lists carried in the error
 * again as a new request typed photo_scan_word.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.service.Result
import com.valriza.ct.ui.model.UpdateDocScanParam
import com.valriza.ct.ui.model.UpdateDocScanSuccess

class DocScanWordDetailFragmentSetListenerClosure1x5x1x1(
    private val result: Result<UpdateDocScanSuccess>,
    private val fragment: DocScanWordDetailFragment
) : () -> Unit {

    override fun invoke() {
        // The result must be an error whose extra is an UpdateDocScanParam; otherwise these casts
        // throw ClassCastException.
        val updateDocScanParam = (result as Result.Error).extra as UpdateDocScanParam
        fragment.viewModel.updateScanData(
            UpdateDocScanParam(
                updateDocScanParam.deletePictures,
                updateDocScanParam.updatePictures,
                "photo_scan_word"
            )
        )
    }
}
