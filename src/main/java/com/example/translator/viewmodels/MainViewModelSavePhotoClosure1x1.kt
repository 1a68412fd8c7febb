/*
 * Runs when a photo save finishes. On success it increases the download count and picks the
 * success text, otherwise the failure text. It then shows that text as a toast and clears the
 * preview item's saving flag.
 */
package com.example.translator.viewmodels

import com.example.businessbase.R
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.translator.adapters.vm.ImagePreviewViewModel
import kotlinx.coroutines.CoroutineScope

internal class MainViewModelSavePhotoClosure1x1(
    private val success: Boolean,
    private val viewModel: MainViewModel,
    private val adapterVm: ImagePreviewViewModel?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val msg = if (success) {
            viewModel.increaseWpDownload(adapterVm)
            CommonUtil.appContext.resources.getString(R.string.base_str_download_success)
        } else {
            CommonUtil.appContext.resources.getString(R.string.base_str_download_fail)
        }
        ToastUtils.showToast(CommonUtil.appContext, msg)
        // Runs for both outcomes; a null adapterVm skips it.
        adapterVm?.isSaving?.set(false)
    }
}
