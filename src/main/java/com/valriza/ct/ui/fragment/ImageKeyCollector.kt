/*
 * Reacts to image-key results in one of two ways. On error or loading it shows the tips overlay
 * and disables action views. Once a key arrives, it requests photo_scan_img scan data for the
 * adapter's current images. It stays silent whenever either of the other two shared flows already
 * reports content, so it only drives the screen before any scan or update result exists.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.service.Result
import com.valriza.ct.ui.activity.isNotEmpty
import kotlinx.coroutines.flow.FlowCollector

// Collector for imageKeyShareFlow: show error/loading or trigger getDocScanDataByImgKey.
internal class ImageKeyCollector(private val fragment: DocScanImageDetailFragment) :
    FlowCollector<Result<String>> {

    override suspend fun emit(imageKey: Result<String>) {
        if (fragment.viewModel.imgScanDataShareFlow.isNotEmpty() ||
            fragment.viewModel.updateScanDataShareFlow.isNotEmpty()
        ) return

        when (imageKey) {
            is Result.Error -> {
                with(fragment.viewBinding) {
                    vTipsViewBg.visibility = View.VISIBLE
                    tipsView.show(
                        0,
                        1,
                        InitRetryAction(fragment)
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
                // Skipped when docScanType is already photo_scan_img, so no fetch starts from here
                // in that mode.
                if (fragment.viewModel.docScanType != "photo_scan_img") {
                    val list = fragment.imgsAdapter.mData
                    fragment.viewModel.getDocScanDataByImgKey("photo_scan_img", list)
                }
            }

            else -> {}
        }
    }
}
