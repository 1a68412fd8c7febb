package com.example.businessbase.utils

/**
 * "xxx".d() 形式打印日志
 */
fun String.d() {
    d(this)
}
