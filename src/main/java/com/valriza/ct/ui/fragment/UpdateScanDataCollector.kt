/*
 * Applies the result of saving edited or deleted pictures and chooses the next step from it.
 * Errors show a retry that resubmits the failed parameters, and loading shows the overlay; both
 * disable action views. A success either closes the activity, reloads, renders the returned images
 * directly, or re-fetches photo_scan_img scan data. In that last case ImgScanDataCollector renders
 * the fetched data, because this success does not block it.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.service.Result
import com.valriza.ct.ui.model.UpdateDocScanSuccess
import kotlinx.coroutines.flow.FlowCollector

// Collector for updateScanDataShareFlow: error/loading retry, update items/doShowOcrScanFileResultSuccess, reload list.
internal class UpdateScanDataCollector(private val fragment: DocScanImageDetailFragment) :
    FlowCollector<Result<UpdateDocScanSuccess>> {

    override suspend fun emit(updateScanData: Result<UpdateDocScanSuccess>) {
        when (updateScanData) {
            is Result.Error -> {
                with(fragment.viewBinding) {
                    vTipsViewBg.visibility = View.VISIBLE
                    tipsView.show(
                        0,
                        1,
                        RetryUpdateAction(updateScanData, fragment)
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
                // With no pictures left in the view model there is nothing to show, so the overlay
                // is cleared and the hosting activity finishes.
                if (fragment.viewModel.pictures.isEmpty()) {
                    with(fragment.viewBinding) {
                        vTipsViewBg.visibility = View.GONE
                        tipsView.show(0, 3)
                    }
                    fragment.actionViewsEnable(true)
                    fragment.requireActivity().finish()
                } else if (updateScanData.data.imgsInfo.isEmpty()) {
                    fragment.viewModel.reload()
                } else {
                    // Only photo_scan_img data is rendered here; other types trigger a
                    // photo_scan_img fetch for the adapter's current images.
                    if (updateScanData.data.docScanType == "photo_scan_img") {
                        with(fragment) {
                            imgsAdapter.setData(updateScanData.data.imgsInfo, true)
                            viewBinding.vpImgs.setCurrentItem(0)
                            onPageChangeCallback.onPageSelected(0)
                            viewBinding.vTipsViewBg.visibility = View.GONE
                            viewBinding.tipsView.show(0, 3)
                            actionViewsEnable(true)
                            doShowOcrScanFileResultSuccess()
                        }
                    } else {
                        val list = fragment.imgsAdapter.mData
                        fragment.viewModel.getDocScanDataByImgKey(
                            "photo_scan_img",
                            list
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
