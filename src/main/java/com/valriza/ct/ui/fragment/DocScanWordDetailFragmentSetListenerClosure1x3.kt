/*
 * Drives the tips overlay from the image key flow. An error shows a retry tip that reruns the view
 * model's init, and loading shows a progress tip; both disable the action views. A success asks
 * for the word scan data by image key.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.service.Result
import com.valriza.ct.ui.activity.isNotEmpty
import kotlinx.coroutines.CoroutineScope

class DocScanWordDetailFragmentSetListenerClosure1x3(
    private val fragment: DocScanWordDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.imageKeyShareFlow.collect {
            // Each emission is ignored while either scan data flow reports isNotEmpty, so that
            // flow's collector controls the overlay instead.
            if (fragment.viewModel.wordScanDataShareFlow.isNotEmpty()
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
            } else if (it is Result.Success && fragment.viewModel.docScanType != "photo_scan_word") {
                fragment.viewModel.getDocScanDataByImgKey("photo_scan_word", fragment.wordsAdapter.mData)
            }
        }
    }
}
