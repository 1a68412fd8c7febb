/*
 * Renders scan-data results, but the update flow's replayed value decides first whether this
 * collector acts at all. On success it hides the overlay and replaces the adapter's images with
 * the returned ones. It then moves the pager to the first page and fires the page callback by
 * hand, re-enables actions and reports the OCR result.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.service.Result
import com.valriza.ct.ui.model.ScanResultData
import kotlinx.coroutines.flow.FlowCollector

// Collector for imgScanDataShareFlow: error/loading UI, refresh imgs/scan list, doShowOcrScanFileResultSuccess.
internal class ImgScanDataCollector(private val fragment: DocScanImageDetailFragment) :
    FlowCollector<Result<ScanResultData>> {

    override suspend fun emit(scanData: Result<ScanResultData>) {
        // Reads the first item of the update flow's replay cache, or null when the cache is empty.
        val updateSuccess = fragment.viewModel.updateScanDataShareFlow.replayCache.getOrNull(0)
        // While an update is failing or loading, or after an update already delivered
        // photo_scan_img data, UpdateScanDataCollector owns the screen and this result is ignored;
        // with no update yet, scan data is shown.
        if (updateSuccess != null && updateSuccess !is Result.Success) return
        if (updateSuccess != null && updateSuccess is Result.Success && updateSuccess.data.docScanType == "photo_scan_img") return

        when (scanData) {
            is Result.Error -> {
                with(fragment.viewBinding) {
                    vTipsViewBg.visibility = View.VISIBLE
                    tipsView.show(
                        0,
                        1,
                        ReloadDocScanAction(fragment)
                    )
                }
                fragment.actionViewsEnable(false)
            }

            is Result.Loading -> {
                with(fragment.viewBinding) {
                    vTipsViewBg.visibility = View.VISIBLE
                    tipsView.show(0, 0)
                }
                fragment.actionViewsEnable(false)
            }

            is Result.Success -> {
                fragment.viewBinding.vTipsViewBg.visibility = View.GONE
                fragment.viewBinding.tipsView.show(0, 3)
                fragment.imgsAdapter.setData(scanData.data.imgsInfo, true)
                fragment.viewBinding.vpImgs.setCurrentItem(0)
                // The pager may not dispatch a page change when it is already on page 0, so the
                // callback is invoked directly to refresh per-page state.
                fragment.onPageChangeCallback.onPageSelected(0)
                fragment.actionViewsEnable(true)
                fragment.doShowOcrScanFileResultSuccess()
            }

            else -> {}
        }
    }
}
