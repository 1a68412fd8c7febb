/*
 * Coroutine block that toggles the hot flag of one wallpaper. It reads the current state from the
 * item view model, asks the repository to set the opposite, and mirrors the new value into the
 * observable flag only when the server reports success. Thrown errors are only logged, while a
 * non-success result shows a toast with the server message.
 */
package com.example.translator.viewmodels

import com.example.businessbase.R
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.businessbase.utils.ToastUtils
import com.example.translator.adapters.vm.ImagePreviewViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class ImagePreviewFmViewModelSetWallpaperHotClosure(
    private val vm: ImagePreviewViewModel?,
    private val viewModel: ImagePreviewFmViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null vm or null isHot counts as not hot, so the request then asks for hot = true.
        val hot = vm?.isHot?.get() ?: false
        // With no item view model the request is sent with wId -1L.
        val wId = vm?.wId ?: -1L
        viewModel.mRepository.setWallpaperHot(wId, !hot)
            .catch {
                d("setWallpaperHot error=" + it.message)
            }.collect { data ->
                if (data.code == ResponseConst.SUCCESS_CODE) {
                    d("setWallpaperHot success, response=" + viewModel.mGson.toJson(data.data))
                    // Uses the hot value captured before the request rather than re-reading it, so
                    // the flag ends up as the value the server accepted.
                    vm?.isHot?.set(!hot)
                    ToastUtils.showToast(
                        CommonUtil.appContext,
                        CommonUtil.appContext.resources.getString(R.string.base_update_success)
                    )
                    // This ends only the handling of this emission, which skips the failure toast
                    // below.
                    return@collect
                }
                ToastUtils.showToast(
                    CommonUtil.appContext,
                    CommonUtil.appContext.resources.getString(R.string.base_update_fail) + ", " + data.msg
                )
                d("setWallpaperHot fail, data=" + viewModel.mGson.toJson(data))
            }
    }
}
