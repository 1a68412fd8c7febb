/*
 * Collects the monthly order response and branches on its code. On success, the returned order
 * string is passed to AliPayManager to start payment, and PayResultCallback routes the outcome to
 * the view model. On the fail code, a toast is shown.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.FragmentActivity
import com.example.billing.ali.AliPayManager
import com.example.businessbase.R
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetMonthlyOrderClosure1x2(
    private val activity: FragmentActivity,
    private val viewModel: MainViewModel
) : FlowCollector<BaseResult<String>> {
    override suspend fun emit(result: BaseResult<String>) {
        // Codes other than SUCCESS_CODE and FAIL_CODE fall through with no action and no log.
        when (result.code) {
            ResponseConst.SUCCESS_CODE -> {
                result.data?.let {
                    AliPayManager(activity).startPay(
                        it,
                        PayResultCallback(viewModel, activity)
                    )
                }
                d("getMonthlyOrder=${result.data}")
            }

            ResponseConst.FAIL_CODE -> {
                d("getMonthlyOrder=${result.msg}")
                ToastUtils.showToast(
                    activity,
                    activity.getString(R.string.base_operation_failed)
                )
            }
        }
    }
}
