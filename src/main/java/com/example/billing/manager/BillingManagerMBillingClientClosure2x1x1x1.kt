/*
 * Shows the outcome of a subscription purchase. For any non-null value, including 0, it posts
 * VerifyUserSubPurchase on the default EventBus and shows a success toast. For null it shows a
 * failure toast.
 */
package com.example.billing.manager

import com.example.businessbase.R
import com.example.businessbase.model.event.VerifyUserSubPurchase
import com.example.businessbase.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

class BillingManagerMBillingClientClosure2x1x1x1(
    private val manager: BillingManager
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // Toasts need the UI thread; runOnUiThread runs the block at once when already on it and
        // posts it otherwise.
        manager.mActivity.runOnUiThread {
            showResult(integer, manager)
        }
    }

    private fun showResult(
        integer: Int?,
        manager: BillingManager
    ) {
        val str = integer?.let {
            EventBus.getDefault().post(VerifyUserSubPurchase())
            manager.mActivity.getString(R.string.base_vip_join_success)

        } ?: run {
            manager.mActivity.getString(R.string.base_vip_join_fail)
        }
        ToastUtils.showToast(manager.mActivity, str)

    }
}
