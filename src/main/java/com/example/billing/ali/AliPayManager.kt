/*
 * Runs one Alipay payment per call on a background thread and passes only its result status to the
 * callback on the UI thread. The companion holds product id constants and a mutable subscription
 * id.
 */
package com.example.billing.ali

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.example.businessbase.utils.d
import com.google.gson.Gson

class AliPayManager(private val mActivity: Activity) {

    /**
     * 调用支付宝
     * @param orderInfo 支付宝订单信息
     * @param callback  支付回调方法
     */
    fun startPay(orderInfo: String, callback: ((String?) -> Unit)) {
        // Each call starts a new thread, so payV2 never runs on the caller's thread.
        Thread {
            //构造PayTask对象
            val alipay = PayTask(mActivity)
            val result = alipay.payV2(orderInfo, true)
            d("result=${Gson().toJson(result)}")
            // The callback gets the resultStatus value, or null if the map lacks it, to be matched
            // against AliPayResultType status codes.
            mActivity.runOnUiThread {
                //触发回调方法
                callback(result["resultStatus"])
            }
        }.start()
    }

    companion object {
        private const val TAG = "SolelyMaxTAG"
        const val IN_APP_PRODUCT_1_ID = "ai_wallpapers_coins_2usd"
        const val IN_APP_PRODUCT_2_ID = "ai_wallpapers_coins_4usd"
        const val IN_APP_PRODUCT_3_ID = "ai_wallpapers_coins_10usd"
        var SUBS_PRODUCT_ID: String = ""
    }
}
