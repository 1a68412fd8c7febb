package com.example.businessbase.network.response

/**
 * 服务端统一返回结构: {"code": "...", "msg": "...", "data": ...}
 */
data class BaseResult<T>(
    val msg: String,
    val code: String,
    val data: T?
)
