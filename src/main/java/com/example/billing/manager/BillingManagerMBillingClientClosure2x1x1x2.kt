/*
 * Shows the outcome of an in-app points purchase on the activity's UI thread. A positive count
 * posts RefreshCoins on the default EventBus and shows a success toast built from the count. Zero
 * or a negative count shows a failure toast.
 */
package com.example.billing.manager

import com.example.businessbase.R
import com.example.businessbase.model.event.RefreshCoins
import com.example.businessbase.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

class BillingManagerMBillingClientClosure2x1x1x2(
    private val manager: BillingManager
) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        manager.mActivity.runOnUiThread {
            showResult(integer, manager)
        }
    }

    private fun showResult(
        integer: Int,
        manager: BillingManager
    ) {
        // The in-app handlers send 0 on errors or missing data, so that case lands in the else
        // branch; for example, 50 fills the success format string with 50.
        if (integer > 0) {
            EventBus.getDefault().post(RefreshCoins())
            val str = String.format(
                manager.mActivity.getString(R.string.base_successful_purchase_points),
                integer
            )
            ToastUtils.showToast(manager.mActivity, str)
        } else {
            val str = manager.mActivity.getString(R.string.base_fail_purchase_points)
            ToastUtils.showToast(manager.mActivity, str)
        }
    }

}
