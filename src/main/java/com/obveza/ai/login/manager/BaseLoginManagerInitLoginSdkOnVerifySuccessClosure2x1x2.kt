/*
 * Suspending block that posts a LoginSuccessEvent built from the bean's userId, userName and
 * token, timed around whether the login auth activity is on top. Invoked at time 0, it checks at 1
 * s and posts at once if that activity is gone. Otherwise it checks again at 3 s and posts if it
 * has left. If it is still there, it posts anyway, waits until 3.5 s and reboots the app when the
 * activity is still on top.
 */
package com.obveza.ai.login.manager

import com.example.businessbase.model.bean.LoginSuccessEvent
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.businessbase.utils.isTopActivity
import com.example.businessbase.utils.rebootApp
import com.obveza.ai.login.model.bean.TokenVerifyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal class BaseLoginManagerInitLoginSdkOnVerifySuccessClosure2x1x2(private val bean: TokenVerifyBean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 等待 1 秒
        delay(1000)

        // 检查是否是登录页在栈顶
        if (!isTopActivity(CommonUtil.appContext, "com.mobile.auth.gatewayauth.LoginAuthActivity")) {
            d("栈顶不是登录页，正常流程")
            EventBus.getDefault().post(LoginSuccessEvent(bean.userId, bean.userName, token = bean.token))
            return
        }

        if (!isTopActivity(CommonUtil.appContext, "com.mobile.auth.gatewayauth.LoginAuthActivity")) {
            return
        }

        // 栈顶是登录页，等待 2 秒
        d("栈顶是登录页，等待2秒...")
        // Gives the login page time to close before the second check.
        delay(2000)

        // 再次检查
        if (!isTopActivity(CommonUtil.appContext, "com.mobile.auth.gatewayauth.LoginAuthActivity")) {
            // 栈顶已经不是登录页了，正常流程
            EventBus.getDefault().post(LoginSuccessEvent(bean.userId, bean.userName, token = bean.token))
            return
        }

        // 还是登录页，发送登录成功状态，继续等待 0.5 秒
        d("栈顶还是登录页，发送登录成功状态，继续等待0.5秒...")
        EventBus.getDefault().post(LoginSuccessEvent(bean.userId, bean.userName, token = bean.token))
        // Gives the posted event time to close the login page before the last check.
        delay(500)

        // 最后一次检查
        if (isTopActivity(CommonUtil.appContext, "com.mobile.auth.gatewayauth.LoginAuthActivity")) {
            // 栈顶还是登录页，需要重启应用
            d("栈顶还是登录页，需要重启应用")
            rebootApp(CommonUtil.appContext)
        }
    }
}
