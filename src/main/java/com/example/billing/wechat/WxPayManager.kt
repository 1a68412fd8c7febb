/*
 * Starts a WeChat payment from one activity. startPay parses the order JSON from the backend into
 * a PayReq and sends it through an IWXAPI that is built on first use. When WeChat is missing or
 * the JSON cannot be parsed, startPay only logs and returns, so the caller gets nothing back from
 * this class.
 */
package com.example.billing.wechat

import android.app.Activity
import com.example.businessbase.utils.d
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * 微信支付：把后台下单返回的支付参数交给微信，结果由 WXPayEntryActivity 接收
 */
class WxPayManager(private val mActivity: Activity) {

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"
    }

    /**
     * Lazy, so the API object is created and registerApp runs once, on the first startPay call,
     * not when the manager is constructed.
     */
    private val mWxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(mActivity, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
    }

    /**
     * 调用微信支付
     * @param orderInfo 后台下单返回的支付参数(json: appid, partnerid, prepayid, package, noncestr, timestamp, sign)
     */
    fun startPay(orderInfo: String) {
        if (!mWxApi.isWXAppInstalled) {
            d("startPay, WeChat is not installed")
            return
        }
        val req = try {
            val json = JSONObject(orderInfo)
            PayReq().apply {
                // Missing keys fall back: appid to WX_APP_ID, package to "Sign=WXPay", and the
                // others to the empty string that optString gives.
                appId = json.optString("appid", WX_APP_ID)
                partnerId = json.optString("partnerid")
                prepayId = json.optString("prepayid")
                packageValue = json.optString("package", "Sign=WXPay")
                nonceStr = json.optString("noncestr")
                timeStamp = json.optString("timestamp")
                sign = json.optString("sign")
            }
        } catch (e: Exception) {
            d("startPay, bad orderInfo=$orderInfo error=${e.message}")
            return
        }
        // The boolean from sendReq is only logged; the outcome of the payment itself does not come
        // back here.
        val sent = mWxApi.sendReq(req)
        d("startPay, sendReq result=$sent")
    }
}
