/*
 * Handles the account-cancellation response. On success it posts a LogoutSuccessEvent on the
 * default EventBus, shows a confirmation toast and pops back through the view model. On failure it
 * only shows an error toast.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment
import com.example.businessbase.R
import com.example.businessbase.model.bean.LogoutSuccessEvent
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal class MainViewModelStartCancelAccountClosure1x2(
    private val fragment: Fragment,
    private val viewModel: MainViewModel
) : FlowCollector<BaseResult<String>> {
    override suspend fun emit(value: BaseResult<String>) {
        // Codes other than SUCCESS_CODE and FAIL_CODE are ignored with no feedback.
        if (value.code == ResponseConst.SUCCESS_CODE) {
            EventBus.getDefault().post(LogoutSuccessEvent())
            // requireActivity throws if the fragment is no longer attached to an activity.
            ToastUtils.showToast(
                fragment.requireActivity(),
                fragment.getString(R.string.base_account_has_been_canceled)
            )
            viewModel.popBackStackFragment(fragment)
            viewModel.popBackStackFragment(fragment)
        } else if (value.code == ResponseConst.FAIL_CODE) {
            ToastUtils.showToast(
                fragment.requireActivity(),
                fragment.getString(R.string.base_operation_failed)
            )
        }
    }
}
