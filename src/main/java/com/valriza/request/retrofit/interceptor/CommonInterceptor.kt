/*
 * When Request.bridge is set, copies each entry of its common info onto the outgoing request as a
 * header, after passing the value through escapeSource.
 */
package com.valriza.request.retrofit.interceptor

import com.valriza.request.retrofit.Request
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求加上 Request.bridge 提供的公共信息 (请求头, 值经 Bridge.escapeSource 过滤为请求头可用的字符)
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no bridge, the request proceeds unchanged.
        val bridge = Request.bridge ?: return chain.proceed(chain.request())
        val builder = chain.request().newBuilder()
        for ((key, value) in bridge.getCommonInfo()) {
            // header replaces any existing value of the same name rather than adding a second one.
            builder.header(key, bridge.escapeSource(value))
        }
        return chain.proceed(builder.build())
    }
}
