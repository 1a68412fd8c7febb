/*
 * Handles the billing client's setup callbacks for a BillingManager. A successful setup reports
 * true through connectSuccess and logs. Any other response code only logs, and also shows a toast
 * on the manager's activity when billing is unavailable.
 */
package com.example.billing.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.businessbase.R
import com.example.businessbase.utils.d
import com.example.businessbase.utils.ToastUtils

class BillingManagerConnectionClosure(
    private val connectSuccess: (Boolean) -> Unit,
    private val manager: BillingManager
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            connectSuccess.invoke(true)
            d("结算库连接成功")
        } else {
            // Only BILLING_UNAVAILABLE shows a toast; other failure codes are just logged, and
            // connectSuccess is never called with false.
            if (billingResult.responseCode== BillingClient.BillingResponseCode.BILLING_UNAVAILABLE){
                ToastUtils.showToast(
                    manager.mActivity,
                    "发生错误！" + billingResult.responseCode + ":" + manager.mActivity.getString(
                        R.string.base_Billing_error_3
                    )
                )

            }
            d("结算库连接失败, code=" + billingResult.responseCode + " msg=" + billingResult.debugMessage)
        }
    }

    /**
     * A disconnect only logs; nothing here reconnects or calls connectSuccess.
     */
    override fun onBillingServiceDisconnected() {
        d("结算库连接失败")
    }
}
