package com.obveza.ai.login.manager

import com.obveza.ai.login.model.bean.TokenVerifyBean

/**
 * 登陆管理接口
 */
interface ILoginManager {
    /**
     * 初始化sdk,以供获取token使用
     */
    fun initFusionSdk()

    /**
     * @param complete 获取token完成回调
     */
    fun getAuthToken(
        packageName: String,
        packageSign: String,
        complete: (String) -> Unit
    )

    /**
     * 核销token
     */
    fun verifyAuthToken(token: String, complete: (TokenVerifyBean?) -> Unit)

    /**
     * 启动登录页面
     */
    fun startLoginTemplate()

    /**
     * 销毁资源
     */
    fun release()
}
