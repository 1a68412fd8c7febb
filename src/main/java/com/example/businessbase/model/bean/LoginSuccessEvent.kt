/*
 * Carries a user id, a user name and an optional token.
 */
package com.example.businessbase.model.bean

data class LoginSuccessEvent(
    val userId: String?,
    val userName: String?,
    val token: String? = null
)
