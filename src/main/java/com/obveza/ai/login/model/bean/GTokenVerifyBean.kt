package com.obveza.ai.login.model.bean

/**
 * 谷歌 idToken 服务端校验结果
 */
class GTokenVerifyBean {
    val token: String? = null
    val userId: String? = null
    val userName: String? = null
    val email: String? = null
    val verifyResult: String? = null
}
