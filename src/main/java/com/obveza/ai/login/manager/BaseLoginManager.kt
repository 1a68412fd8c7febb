/*
 * Sets up a fusion authentication SDK session for login and reacts to its callbacks.
 * initLoginSdk() takes the token cached in SpManager under "KEY_AUTH_TOKEN", or fetches one from
 * LoginManager first, then creates the SDK, initialises it and registers one callback object.
 * Whenever the SDK asks for a new token or rejects the current one, the callbacks fetch a fresh
 * token and save it to that cache key. On verify success the mask token goes to
 * LoginManager.verifyAuthToken.
 */
package com.obveza.ai.login.manager

import com.dorsarix.fusion.auth.DorsarixFusionAuthCallBack
import com.dorsarix.fusion.auth.DorsarixFusionBusiness
import com.dorsarix.fusion.auth.HalfWayVerifyResult
import com.dorsarix.fusion.auth.error.DorsarixFusionEvent
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.PackageUtil
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.d
import com.google.gson.Gson
import com.obveza.ai.login.model.source.LoginRemoteRepository
import java.util.concurrent.CountDownLatch
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Subclasses call initLoginSdk() and can use verifySuccess, mRepository and the shared main scope.
 */
abstract class BaseLoginManager : ILoginManager {

    /**
     * Stays null until initLoginSdk(token) runs, which may wait for a token fetch; every use goes
     * through ?. and does nothing before then.
     */
    internal var mFusionBusiness: DorsarixFusionBusiness? = null

    private var mFusionAuthCallBack: DorsarixFusionAuthCallBack? = null

    /**
     * Written from the SDK success callback; volatile so other threads see the new value without
     * locking. Nothing here sets it back to false.
     */
    @Volatile
    protected var verifySuccess = false

    internal val mGson: Gson by lazy(BaseLoginManagerMGsonClosure2)

    protected val mRepository: LoginRemoteRepository by lazy(BaseLoginManagerMRepositoryClosure2)

    /**
     * MainScope dispatches launched coroutines on the main thread; nothing in this class cancels
     * it.
     */
    internal val mScope: CoroutineScope = MainScope()

    protected fun initLoginSdk() {
        val cacheToken = SpManager.getInstance().getString("KEY_AUTH_TOKEN")
        // An empty cache means no token was saved yet or the last fetch saved an empty one; either
        // way SDK setup waits for the fetch callback.
        if (cacheToken.isEmpty()) {
            LoginManager.getInstance().getAuthToken(CommonUtil.appContext.packageName, PackageUtil.getSign(CommonUtil.appContext)) {
                SpManager.getInstance().saveString("KEY_AUTH_TOKEN", it)
                initLoginSdk(it)
            }
        } else {
            // A cached token is used as is; if the SDK rejects it, onSDKTokenAuthFailure fetches
            // and pushes a replacement.
            initLoginSdk(cacheToken)
        }
    }

    private fun initLoginSdk(token: String) {
        // 初始化SDK
        mFusionBusiness = DorsarixFusionBusiness()
        val dorsarixFusionAuthToken = DorsarixFusionAuthToken()
        dorsarixFusionAuthToken.authToken = token
        mFusionBusiness?.initWithToken(CommonUtil.appContext,"FA000000006490016009", dorsarixFusionAuthToken)
        // 初始化回调
        mFusionAuthCallBack = object : DorsarixFusionAuthCallBack {
            override fun onSDKTokenUpdate(): DorsarixFusionAuthToken {
                d("token 需要更新")
                val authToken = DorsarixFusionAuthToken()
                // The SDK takes the new token as this method's return value, so the calling thread
                // blocks here until the fetch callback has saved a token.
                val countDownLatch = CountDownLatch(1)
                LoginManager.getInstance().getAuthToken(CommonUtil.appContext.packageName, PackageUtil.getSign(CommonUtil.appContext)) {
                    SpManager.getInstance().saveString("KEY_AUTH_TOKEN", it)
                    countDownLatch.countDown()
                }
                countDownLatch.await()
                // The token is read back from the cache, so it is whatever the callback saved, an
                // empty string included.
                authToken.setAuthToken(SpManager.getInstance().getString("KEY_AUTH_TOKEN"))
                return authToken
            }

            override fun onSDKTokenAuthSuccess() {
                d("鉴权成功")
                verifySuccess = true
            }

            override fun onSDKTokenAuthFailure(token: DorsarixFusionAuthToken, event: DorsarixFusionEvent) {
                d("鉴权失败，code=${event.errorCode} msg=${event.errorMsg}")
                // 鉴权失败，尝试去获取新的token，并调用更新token的接口，主动更新token
                LoginManager.getInstance().getAuthToken(CommonUtil.appContext.packageName, PackageUtil.getSign(CommonUtil.appContext)) {
                    SpManager.getInstance().saveString("KEY_AUTH_TOKEN", it)
                    // The fetched value is cached even when empty, which makes the next
                    // initLoginSdk() fetch again; only a non-empty token is pushed into the SDK.
                    if (it.isNotEmpty()) {
                        //-----开始更新token------
                        val freshToken = DorsarixFusionAuthToken()
                        freshToken.authToken = it
                        d("开始更新 token")
                        mFusionBusiness?.updateToken(freshToken)
                    }
                }
            }

            override fun onVerifyFailed(error: DorsarixFusionEvent, nodeName: String) {
                d("认证失败，当前节点=$nodeName error=$error")
                // 重试场景
                mFusionBusiness?.continueSceneWithTemplateId("100001", false)
            }

            override fun onVerifySuccess(maskToken: String, nodeName: String, event: DorsarixFusionEvent) {
                // 认证成功，将maskToken传递至服务端验证
                d("认证成功, 当前节点=$nodeName，event=${event.errorMsg}")
                // The mask token is checked through LoginManager; the result is handled by the
                // closure, which holds a reference to this manager.
                LoginManager.getInstance().verifyAuthToken(maskToken, BaseLoginManagerInitLoginSdkOnVerifySuccessClosure2x1(this@BaseLoginManager))
            }

            override fun onHalfWayVerifySuccess(nodeName: String, maskToken: String, event: DorsarixFusionEvent, verifyResult: HalfWayVerifyResult) {
                d("中途认证节点成功，maskToken=$maskToken")
            }

            override fun onTemplateFinish(event: DorsarixFusionEvent) {
                d("场景流程结束，code=${event.errorCode} msg=${event.errorMsg}")
                // 结束当前场景
                mFusionBusiness?.stopSceneWithTemplateId("100001")
            }

            override fun onAuthEvent(event: DorsarixFusionEvent) {
                val code = event.errorCode
                val msg = event.errorMsg
                val templeId: String? = mFusionBusiness?.currentTemplateId
                d("onAuthEvent，code=$code msg=$msg 当前场景ID=$templeId")
            }

            override fun onGetPhoneNumberForVerification(nodeId: String, event: DorsarixFusionEvent): String {
                d("onGetPhoneNumberForVerification")
                // Always returns an empty string, so no phone number is supplied for verification.
                return ""
            }

            override fun onVerifyInterrupt(event: DorsarixFusionEvent) {
                d("认证中断，event=$event")
            }
        }
        mFusionBusiness?.setDorsarixFusionAuthCallBack(mFusionAuthCallBack)
    }


}
