/*
 * Wraps a list of UserBean records so they travel as one immutable value.
 */
package com.example.translator.model.bean

data class UserData(
    val users: List<UserBean>
)
