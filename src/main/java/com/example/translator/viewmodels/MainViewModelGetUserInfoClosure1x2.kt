/*
 * Applies a user-info response to the model. A token parse error posts a logout event. A success
 * code with data fills the VIP, limit, price, feature and date fields, saves the VIP flag, resets
 * the retry count and may raise a once-a-day update prompt. Any other result schedules a retry
 * after 2000 ms and marks the load FAIL.
 */
package com.example.translator.viewmodels

import com.example.billing.manager.BillingManager
import com.example.businessbase.R
import com.example.businessbase.model.bean.LogoutSuccessEvent
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.d
import com.example.businessbase.utils.e
import com.example.translator.model.bean.UserBean

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

internal class MainViewModelGetUserInfoClosure1x2(private val model: MainViewModel) : FlowCollector<BaseResult<UserBean>> {
    override suspend fun emit(value: BaseResult<UserBean>) {
        d("getUserInfo data = ${model.mGson.toJson(value)}")
        // There is no return here, so the success check below still runs on the same result.
        if (value.code == ResponseConst.FAIL_TOKEN_PARSE_ERROR) {
            EventBus.getDefault().post(LogoutSuccessEvent())
            e("getUserInfo, token parse error: ${value.msg}")
        }
        if ((value.code == ResponseConst.SUCCESS_CODE || value.code == ResponseConst.SUCCESS_WITH_UPDATE_CODE)
            && value.data != null
        ) {
            model._userInfoLoadState.value = "SUCCESS"
            model.isVip.set(value.data!!.vip)
            model.maxInputTextCount.set(value.data!!.maxInputTextCount)
            model.maxTtsCharacterCount.set(value.data!!.maxTtsCharCount)
            model.monthlyPaymentCost.set(value.data!!.monthlyPrice)
            model.yearlyPaymentCost.set(value.data!!.yearlyPrice)
            // Dictionary and OCR are enabled only when the server allows them and
            // CommonUtil.isUseInChina() is true.
            model.openDic.set(value.data!!.openDic && CommonUtil.isUseInChina())
            model.openOcr.set(value.data!!.openOcr && CommonUtil.isUseInChina())
            // An empty expiry leaves subscriptionExpiredTime at its previous value.
            if (value.data!!.vip_expired_time.isNotEmpty()) {
                model.subscriptionExpiredTime.set(
                    String.format(
                        CommonUtil.appContext.getString(R.string.base_subscription_expired_time),
                        value.data!!.vip_expired_time
                    )
                )
            }
            model._userInfo.value = value.data
            model.usedDays.set(
                String.format(
                    CommonUtil.appContext.resources.getString(R.string.base_used_days),
                    CommonUtil.getUsedDays(value.data!!.register_time)
                )
            )
            //设置订阅产品ID
            BillingManager.SUBS_PRODUCT_ID = value.data!!.subsProductId
            SpManager.getInstance().saveBoolean("IS_VIP", value.data!!.vip)
            // Reset only on success; the failure branch here does not touch it.
            model.mRetryGetUserInfoCounts = 5
            if (value.code == ResponseConst.SUCCESS_WITH_UPDATE_CODE) {
                val lastTime =
                    SpManager.getInstance().getLong("KEY_LAST_ALERT_UPDATE_APP_TIME")
                // The window is 60*60*1000*24 = 86,400,000 ms, one day, which fits in Int range; a
                // stored 0 means no alert yet. Example: a last alert 23 hours ago gives 82,800,000
                // ms, which is not above the limit, so no alert is shown.
                if (lastTime == 0.toLong() || System.currentTimeMillis() - lastTime > 60 * 60 * 1000 * 24 * 1) {
                    // The value is the current time as a string, so each alert differs from the
                    // last.
                    model._alertUpdateApp.value = System.currentTimeMillis().toString()
                    SpManager.getInstance()
                        .saveLong("KEY_LAST_ALERT_UPDATE_APP_TIME", System.currentTimeMillis())
                }
            }
            d("getUserInfo user=${model.mGson.toJson(value.data)}")
        } else {
            model.mRetryHandle.sendEmptyMessageDelayed(1, 2000)
            model._userInfoLoadState.value = "FAIL"
            d("getUserInfo error ${model.mGson.toJson(value)}")
        }
    }
}
