/*
 * Error handler for the monthly order request. It logs the exception message and shows the generic
 * operation-failed toast in the given activity, and the collector argument is never used.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.FragmentActivity
import com.example.businessbase.R
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetMonthlyOrderClosure1x1(private val activity: FragmentActivity) :
    suspend (FlowCollector<BaseResult<String>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<BaseResult<String>>, e: Throwable) {

        d("getMonthlyOrder error=${e.message}")
        ToastUtils.showToast(
            activity,
            activity.getString(R.string.base_operation_failed)
        )
    }
}
