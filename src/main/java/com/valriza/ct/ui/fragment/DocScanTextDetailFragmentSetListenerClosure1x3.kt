/*
 * Drives the tip view and action buttons from the image key state. A value is ignored once the
 * text or update scan-data flows report data, so a shown result is not covered again. Error shows
 * a retry tip that reruns init, and Loading shows a progress tip; both disable the actions. On
 * Success, unless the scan type is already text, it asks for text scan data for the adapter's
 * pages.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.service.Result
import com.valriza.ct.ui.activity.isNotEmpty
import kotlinx.coroutines.CoroutineScope

internal class DocScanTextDetailFragmentSetListenerClosure1x3(
    private val fragment: DocScanTextDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.imageKeyShareFlow.collect {
            if (fragment.viewModel.textScanDataShareFlow.isNotEmpty()
                || fragment.viewModel.updateScanDataShareFlow.isNotEmpty()
            ) return@collect
            if (it is Result.Error) {
                fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                fragment.viewBinding.tipsView.show(0, 1) {
                    fragment.viewModel.init()
                }
                fragment.actionViewsEnable(false)
            } else if (it is Result.Loading) {
                fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                fragment.viewBinding.tipsView.show(0, 0)
                fragment.actionViewsEnable(false)
            } else if (it is Result.Success && fragment.viewModel.docScanType != "photo_scan_text") {
                fragment.viewModel.getDocScanDataByImgKey("photo_scan_text", fragment.textsAdapter.mData)
            }
        }
    }
}
