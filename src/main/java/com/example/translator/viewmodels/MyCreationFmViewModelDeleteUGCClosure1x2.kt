/*
 * Handles each result of the delete request by its status code. On success the view model leaves
 * edit mode, reloads the list and shows a tip built from the returned data; any other code shows
 * the server message as a toast.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.example.translator.model.bean.DeleteContent

import kotlinx.coroutines.flow.FlowCollector

internal class MyCreationFmViewModelDeleteUGCClosure1x2(private val viewModel: MyCreationFmViewModel) :
    FlowCollector<BaseResult<DeleteContent>> {
    override suspend fun emit(value: BaseResult<DeleteContent>) {
        if (value.code == ResponseConst.SUCCESS_CODE) {
            d("deleteUGC success, response=${viewModel.mGson.toJson(value.data)}")
            viewModel.exitEditModel()
            viewModel.refreshUGC()
            viewModel.showDeleteSuccessTip(value.data)
        } else {
            // Any code other than the success constant lands here, and the message is passed to
            // the toast as it was returned.
            ToastUtils.showToast(CommonUtil.appContext, value.msg)
            d("deleteUGC fail, data=${viewModel.mGson.toJson(value)}")
        }
    }
}
