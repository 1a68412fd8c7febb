/*
 * Error handler for the upload flow, shaped like the action of Flow.catch. It clears the item's
 * uploading flag and logs the message, emitting nothing.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.adapters.vm.ImagePreviewViewModel
import com.example.translator.model.bean.WallpaperBean

import kotlinx.coroutines.flow.FlowCollector

internal class ImagePreviewFmViewModelUploadClosure1x1(private val vm: ImagePreviewViewModel) :
    suspend (FlowCollector<BaseResult<WallpaperBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<WallpaperBean>>, e: Throwable) {
        // Resetting isuploading here keeps the flag from staying true when the request throws
        // instead of returning a result.
        vm.isuploading.set(false)
        d("upload error=" + e.message)
    }
}
