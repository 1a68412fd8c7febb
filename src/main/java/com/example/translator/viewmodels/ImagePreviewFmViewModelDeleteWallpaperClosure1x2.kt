/*
 * Handles each delete-wallpaper result. On a success code it logs the payload, posts a
 * RefreshWallpapers event, shows the success tip and pops the given fragment. Any other code is
 * only logged.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.d
import com.example.translator.model.bean.DeleteContent
import com.example.translator.model.bean.event.RefreshWallpapers

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

internal class ImagePreviewFmViewModelDeleteWallpaperClosure1x2(
    private val viewModel: ImagePreviewFmViewModel,
    private val fragment: Fragment
) : FlowCollector<BaseResult<DeleteContent>> {
    override suspend fun emit(data: BaseResult<DeleteContent>) {
        // Only an exact match with ResponseConst.SUCCESS_CODE takes the success path.
        if (data.code == ResponseConst.SUCCESS_CODE) {
            d("deleteWallpaper success, response=" + viewModel.mGson.toJson(data.data))
            EventBus.getDefault().post(RefreshWallpapers())
            viewModel.showDeleteSuccessTip(data.data)
            viewModel.popBackStackFragment(fragment)
            // Returning here keeps the failure log from also running after a success.
            return
        }
        // The whole result is serialized here, not just its data, so the code and message show in
        // the log.
        d("deleteWallpaper fail, data=" + viewModel.mGson.toJson(data))
    }
}
