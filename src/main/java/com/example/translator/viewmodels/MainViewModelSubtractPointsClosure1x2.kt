/*
 * Collects the point-subtraction result. On SUCCESS_CODE it logs the message and runs the given
 * callback. On any other code it shows a use-point failure toast and logs the server message.
 */
package com.example.translator.viewmodels

import com.example.businessbase.R
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelSubtractPointsClosure1x2(private val callback: Function0<Unit>) :
    FlowCollector<BaseResult<String>> {
    override suspend fun emit(value: BaseResult<String>) {
        if (value.code == ResponseConst.SUCCESS_CODE) {
            d("subtractPoints success! msg=${value.msg}")
            // The callback runs only after the server confirms the deduction.
            callback.invoke()
        } else {
            ToastUtils.showToast(
                CommonUtil.appContext,
                CommonUtil.appContext.resources.getString(R.string.base_use_point_fail)
            )
            d("subtractPoints error ${value.msg}")
        }
    }
}
