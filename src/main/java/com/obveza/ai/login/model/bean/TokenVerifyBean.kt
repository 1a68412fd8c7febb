/*
 * Holds a token verification response; unset fields stay null, and phoneScore stays zero.
 */
package com.obveza.ai.login.model.bean

class TokenVerifyBean {
    val token: String? = null
    val phoneNumber: String? = null
    val requestId: String? = null
    val phoneScore: Long = 0
    val verifyResult: String? = null
    val userId: String? = null
    val userName: String? = null
}
