/*
 * Logs the error message from a failed delete-wallpaper flow. Its shape matches the action of
 * Flow.catch, and it emits nothing, so the flow ends quietly after the error.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.DeleteContent

import kotlinx.coroutines.flow.FlowCollector

internal class ImagePreviewFmViewModelDeleteWallpaperClosure1x1 :
    suspend (FlowCollector<BaseResult<DeleteContent>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<DeleteContent>>, e: Throwable) {
        // Only the message is logged, so the stack trace is lost.
        d("deleteWallpaper error=" + e.message)
    }
}
