/*
 * Wraps a fusion authentication SDK in a single login manager that sets up the SDK, fetches and
 * checks auth tokens through a repository, opens a templated login dialog and tears the SDK down.
 * Both token calls start an IO coroutine in mScope, collect a repository flow and pass the result
 * to a complete callback, where an empty string or null means failure. The login dialog opens only
 * when verifySuccess is true; otherwise a toast asks the user to wait. Protocol taps inside the
 * dialog become Jump2ProtocolBean events on the default EventBus.
 */
package com.obveza.ai.login.manager

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dorsarix.fusion.auth.DorsarixFusionAuthUICallBack
import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthModel
import com.dorsarix.fusion.auth.smsauth.DorsarixFusionVerifyCodeView
import com.dorsarix.fusion.auth.upsms.DorsarixFusionUpSMSView
import com.example.businessbase.R
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.businessbase.utils.dp2px
import com.google.gson.Gson
import com.obveza.ai.login.model.bean.Jump2ProtocolBean
import com.obveza.ai.login.model.bean.TokenVerifyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The private constructor means the companion object is the only place an instance can be created.
 */
class LoginManager private constructor() :
    BaseLoginManager() {

    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance on first access, even when threads race,
         * and every later access returns that same object.
         */
        private val sInstance: ILoginManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginManager()
        }

        /**
         * Returns the interface type, so callers can use only the ILoginManager members.
         */
        fun getInstance(): ILoginManager = sInstance
    }

    /**
     * Delegates to initLoginSdk.
     */
    override fun initFusionSdk() {
        initLoginSdk()
    }

    /**
     * 获取认证Token
     * @param packageName 包名
     * @param packageSign 包签名
     * @param complete 返回Token
     */
    override fun getAuthToken(packageName: String, packageSign: String,complete: (token: String) -> Unit) {
        val schemeCode = "YOUR_FUSION_SCHEME_CODE"
        d("getAuthToken packageSign=$packageSign SCHEME_CODE=${schemeCode}")
        // The flow is collected on a Dispatchers.IO thread, so complete also runs there; a
        // callback that touches views must switch to the main thread itself.
        mScope.launch(Dispatchers.IO) {
            mRepository.getAuthToken(packageName, packageSign, schemeCode)
                .catch {
                    d("getAuthToken error=${it.message}")
                    complete.invoke("")
                }.collect {
                    // A response whose data is non-null counts as success. When data is null, the
                    // whole response is logged as JSON, and complete receives the same empty
                    // string used for exceptions.
                    val token = it.data
                    if (token != null) {
                        d("getAuthToken success")
                        complete.invoke(token)
                    } else {
                        d("getAuthToken error, data=${mGson.toJson(it)}")
                        complete.invoke("")

                    }
                }
        }
    }

    /**
     * 核验Token正确性
     * @param token 已经获取到的可用Token
     * @param complete 返回TokenVerifyBean
     */
    override fun verifyAuthToken(token: String,complete: (verifyBean: TokenVerifyBean?) -> Unit) {
        // This follows the same pattern as getAuthToken, but a failure is reported as null rather
        // than as an empty string.
        mScope.launch(Dispatchers.IO) {
            mRepository.verifyAuthToken(token)
                .catch {
                    d("verifyAuthToken error=${it.message}")
                    complete.invoke(null)
                }.collect {
                    val token = it.data
                    if(token!=null){
                        d("verifyAuthToken success, data=${mGson.toJson(token)}")
                        complete.invoke(token)
                    }else{
                        d("verifyAuthToken error, data=${mGson.toJson(it)}")
                        complete.invoke(null)
                    }
                }
        }
    }

    /**
     * App主页面弹窗(登录、注册)
     */
    override fun startLoginTemplate() {
        // The dialog opens only after verifySuccess is set; before that the user sees a toast
        // instead.
        if (verifySuccess) {
            d("开启 100001(登录注册) 场景")
            // Because of the safe call, a null mFusionBusiness opens nothing and shows no toast,
            // so the request is silently dropped.
            mFusionBusiness?.startSceneWithTemplateId(
                CommonUtil.appContext, "100001",
                object :DorsarixFusionAuthUICallBack{
                    /**拉起一键登录弹窗回调**/
                    override fun onPhoneNumberVerifyUICustomView(
                        templateId: String?,
                        nodeId: String?,
                        authConfig: FusionNumberAuthModel?
                    ) {
                        // 协议点击后通过EventBus转发
                        authConfig?.setUiClickListener { _, _, json ->
                            val bean: Jump2ProtocolBean = Gson().fromJson(json, Jump2ProtocolBean::class.java)
                            // Only these three protocol names are posted to EventBus for a
                            // subscriber to handle; a tap with any other name is parsed and then
                            // ignored.
                            when (bean.name) {
                                "中国联通认证服务协议" -> EventBus.getDefault().post(bean)
                                "个人信息保护政策" -> EventBus.getDefault().post(bean)
                                "用户协议" -> EventBus.getDefault().post(bean)
                            }
                        }
                        //自定义view回调
                        authConfig?.builder?.apply {
                            // Logo, number colour and button background are set on the SDK
                            // builder. The logo is given by the resource name string, not by a
                            // resource id.
                            isLogoHidden = false
                            logoImgPath = "login_main_ic" //自定义标题logo
                            numberColor = ContextCompat.getColor(CommonUtil.appContext, R.color.base_color_text_black)//自定义手机号字体颜色
                            logBtnBackgroundDrawable = ContextCompat.getDrawable(CommonUtil.appContext, com.obveza.ai.login.R.drawable.login_btn_bg)  //自定义登录按钮背景
                            isSwitchAccHidden = true//是否隐藏切换账号按钮，true隐藏
                        }
                    }

                    /**拉起短信登录弹窗回调，允许在此处自定义弹窗内容**/
                    override fun onSMSCodeVerifyUICustomView(
                        templateId: String?,
                        nodeId: String?,
                        isAutoInput: Boolean,
                        view: DorsarixFusionVerifyCodeView?
                    ) {
                        // Hides the SMS dialog's title bar and restyles its background, its number
                        // input row and its send-code buttons.
                        view?.run {
                            // 标题栏
                            titleRl?.visibility = View.GONE
                            // 获取根布局
                            rootRl?.setBackgroundResource(R.color.base_color_main_light)
                            inputView?.run {
                                inputNumberContentRL?.apply {
                                    // Horizontal padding of 30 dp is applied on both sides of the
                                    // number row, and vertical padding is reset to 0.
                                    val padding = dp2px(context, 30f)
                                    setPadding(padding, 0, padding, 0)
                                }
                                inputNumberET?.apply {
                                    //输入框
                                    val params = layoutParams as ViewGroup.MarginLayoutParams
                                    params.marginStart = dp2px(context, 8f)
                                    // Reassigning layoutParams makes the view request a new
                                    // layout, so the changed margin actually takes effect.
                                    layoutParams = params
                                    hint = CommonUtil.appContext.resources.getString(com.obveza.ai.login.R.string.login_sms_input_number_hint)
                                }
                                inputNumberRequestCodeTV?.apply {
                                    //发送验证码
                                    val params = layoutParams as ViewGroup.MarginLayoutParams
                                    // The send-code button gets symmetric 30 dp margins and the
                                    // same background drawable as the login button.
                                    params.marginStart = dp2px(context, 30f)
                                    params.marginEnd = dp2px(context, 30f)
                                    layoutParams = params
                                    setBackgroundResource(com.obveza.ai.login.R.drawable.login_btn_bg)
                                }
                            }
                            sendVerifyCodeView?.run {
                                sendSmsCode?.apply {
                                    //发送验证码按钮
                                    setBackgroundResource(com.obveza.ai.login.R.drawable.login_btn_bg)
                                }
                            }
                        }
                    }

                    /**拉起上行短信弹窗回调**/
                    override fun onSMSSendVerifyUICustomView(
                        templateId: String?,
                        nodeId: String?,
                        view: DorsarixFusionUpSMSView?,
                        receivePhoneNumber: String?,
                        verifyCode: String?
                    ) {
                    }
                }
            )
        }else{
            // Shown whenever the dialog is requested before verifySuccess becomes true.
            Toast.makeText(CommonUtil.appContext,"初始化未完成,请稍候",Toast.LENGTH_SHORT).show()
        }
    }

    override fun release() {
        // Ends the SDK business object; when it is null, nothing happens.
        mFusionBusiness?.destory()
    }

}
