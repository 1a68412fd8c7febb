package com.obveza.ai.login.google

import android.app.Activity
import android.content.IntentSender
import com.example.businessbase.model.bean.LoginSuccessEvent
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obveza.ai.login.R
import com.obveza.ai.login.manager.BaseLoginManagerMRepositoryClosure2
import com.obveza.ai.login.model.source.LoginRemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 谷歌登录（One Tap）：拉起登录页，拿到 idToken 后交给服务端校验
 */
class GLoginManager private constructor() {

    companion object {
        /** LoginActivity.onActivityResult 中处理的请求码 */
        const val REQ_ONE_TAP = 1001
        private const val SERVER_CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID"

        private val sInstance: GLoginManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GLoginManager()
        }

        fun getInstance(): GLoginManager = sInstance
    }

    private val mRepository: LoginRemoteRepository by lazy(BaseLoginManagerMRepositoryClosure2)

    private val mScope = MainScope()

    /**
     * 拉起谷歌登录页
     * @param complete 返回本次使用的 SignInClient，用于在 onActivityResult 中解析结果
     */
    fun showSignInPage(activity: Activity, complete: (SignInClient) -> Unit) {
        val available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        if (available != ConnectionResult.SUCCESS) {
            d("showSignInPage, google play services unavailable, code=$available")
            ToastUtils.showToast(activity, activity.getString(R.string.login_fail))
            return
        }
        val oneTapClient = Identity.getSignInClient(activity)
        complete.invoke(oneTapClient)
        val signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(SERVER_CLIENT_ID)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(activity) { result ->
                try {
                    activity.startIntentSenderForResult(result.pendingIntent.intentSender, REQ_ONE_TAP, null, 0, 0, 0)
                } catch (e: IntentSender.SendIntentException) {
                    d("Couldn't start One Tap UI: ${e.localizedMessage}")
                }
            }
            .addOnFailureListener(activity) { e ->
                d("beginSignIn failed: ${e.localizedMessage}")
                ToastUtils.showToast(activity, activity.getString(R.string.login_fail))
            }
    }

    /**
     * 服务端校验谷歌 idToken，通过后发送登录成功事件
     */
    fun verifyGAuthToken(idToken: String?) {
        if (idToken.isNullOrEmpty()) {
            d("verifyGAuthToken, idToken is empty")
            ToastUtils.showToast(CommonUtil.appContext, CommonUtil.appContext.getString(R.string.login_fail))
            return
        }
        mScope.launch(Dispatchers.IO) {
            mRepository.verifyGAuthToken(idToken).collect {
                val bean = it.data
                if (bean != null && bean.verifyResult == "PASS") {
                    d("verifyGAuthToken success, userId=${bean.userId}")
                    EventBus.getDefault().post(LoginSuccessEvent(bean.userId, bean.userName, token = bean.token))
                } else {
                    d("verifyGAuthToken error, code=${it.code} msg=${it.msg}")
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(CommonUtil.appContext, CommonUtil.appContext.getString(R.string.login_fail))
                    }
                }
            }
        }
    }
}
