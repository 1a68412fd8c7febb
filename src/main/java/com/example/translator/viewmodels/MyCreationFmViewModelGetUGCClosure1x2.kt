/*
 * Maps each result of the initial content load onto the view model's load state. A success that
 * carries data either marks NO_CONTENT for an empty list, or stores the data, sets hasContent,
 * marks SUCCESS and asks the view model whether polling is needed. Every other result becomes
 * FAIL.
 */
package com.example.translator.viewmodels

import com.example.businessbase.R
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCData

import kotlinx.coroutines.flow.FlowCollector

internal class MyCreationFmViewModelGetUGCClosure1x2(
    private val viewModel: MyCreationFmViewModel
) : FlowCollector<BaseResult<UGCData>> {
    override suspend fun emit(value: BaseResult<UGCData>) {
        if (value.code == ResponseConst.SUCCESS_CODE && value.data != null) {
            // An empty list only sets NO_CONTENT; hasContent and the stored data keep their
            // previous values.
            if (value.data?.ugcList?.isEmpty() == true) {
                viewModel._loadState.value = "NO_CONTENT"
            } else {
                viewModel.hasContent.set(true)
                viewModel._ugcData.value = value.data
                viewModel._loadState.value = "SUCCESS"
                d("getUGC success, data=${viewModel.mGson.toJson(value)}")
                // Polling is checked only after the data has been stored and the state set to
                // SUCCESS.
                viewModel.checkNeedPolling(value.data)
            }
        } else {
            viewModel._loadState.value = "FAIL"
            // Only the not-logged-in code adds a toast with the login tip; other failures just log
            // the message.
            if (value.code == ResponseConst.FAIL_CODE_USER_UN_LOGIN) {
                ToastUtils.showToast(
                    CommonUtil.appContext,
                    CommonUtil.appContext
                        .resources
                        .getString(R.string.base_login_to_view_my_creation_tip)
                )
            }
            d("getUGC error: ${value.msg}")
        }
    }
}
