/*
 * Handles each upload result. Both paths clear the item's isuploading flag. A success code shows
 * the upload-success toast and logs the payload. Any other code shows the failure toast with the
 * server message appended and logs the whole result. UploadClosure1x1 clears the same flag on
 * caught errors.
 */
package com.example.translator.viewmodels

import com.example.businessbase.R
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.businessbase.utils.ToastUtils
import com.example.translator.adapters.vm.ImagePreviewViewModel
import com.example.translator.model.bean.WallpaperBean

import kotlinx.coroutines.flow.FlowCollector

internal class ImagePreviewFmViewModelUploadClosure1x2(
    private val viewModel: ImagePreviewFmViewModel,
    private val vm: ImagePreviewViewModel
) : FlowCollector<BaseResult<WallpaperBean>> {
    override suspend fun emit(data: BaseResult<WallpaperBean>) {
        if (data.code == ResponseConst.SUCCESS_CODE) {
            d("upload success, response=" + viewModel.mGson.toJson(data.data))
            ToastUtils.showToast(
                CommonUtil.appContext,
                CommonUtil.appContext.resources.getString(R.string.base_upload_success)
            )
            // On success the flag is cleared after the toast, and the return skips the failure
            // branch.
            vm.isuploading.set(false)
            return
        }
        vm.isuploading.set(false)
        // For example, the text becomes the base_upload_fail string followed by ", " and data.msg.
        ToastUtils.showToast(
            CommonUtil.appContext,
            CommonUtil.appContext.resources.getString(R.string.base_upload_fail) + ", " + data.msg
        )
        d("upload fail, data=" + viewModel.mGson.toJson(data))
    }
}
