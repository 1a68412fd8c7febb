/*
 * Receives WeChat SDK callbacks: each created or re-delivered intent goes to handleIntent, which
 * calls back onReq or onResp on this activity. Only pay responses are acted on. A success code
 * posts VerifyUserSubPurchase on the default EventBus so subscribers can refresh membership, and
 * the activity then finishes.
 */
package com.obveza.ai.translator.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.businessbase.model.event.VerifyUserSubPurchase
import com.example.businessbase.utils.d
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var mWxApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //注册APP到微信
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        mWxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replacing the stored intent keeps getIntent() matched to the intent just handled when
        // this activity instance is reused.
        setIntent(intent)
        mWxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        "onReq baseReq.type=${baseReq.type}".d()
    }

    override fun onResp(baseResp: BaseResp) {
        "onResp---> baseResp=${Gson().toJson(baseResp)}".d()
        // Non-pay responses return here, before finish(), so the activity stays open.
        if (baseResp.type != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return
        }
        //微信支付回调
        when (baseResp.errCode) {
            0 -> {
                "onResp---> 支付成功".d()
                // 通知刷新会员信息
                EventBus.getDefault().post(VerifyUserSubPurchase())
            }
            -1 -> "onResp---> 支付失败".d()
            -2 -> "onResp---> 用户取消".d()
            else -> {}
        }
        // Reached for every pay response, unknown codes included.
        finish()
    }

    companion object {
        private const val TAG = "SolelyMaxTAG"
    }
}
