/*
 * Builds one Retrofit client for the app server and hands out API interfaces from it. initBaseUrl
 * normalises the base URL and drops the current instance. The next getInstance builds a new
 * instance whose Retrofit reads that URL at construction, so initBaseUrl must run first. Every
 * request passes through HeaderInterceptor, which adds the token and version headers and logs the
 * method and URL.
 */
package com.example.businessbase.network

import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.d
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * App 服务端的 Retrofit 管理: NetworkManager.initBaseUrl(url) 后 NetworkManager.getInstance().getApi(XxxApi::class.java)
 * 每个请求带上用户 token (请求头 "token", 取自 SP_KEY_USER_TOKEN) 与版本号 (请求头 "versionCode")
 */
class NetworkManager private constructor() {

    companion object {
        private const val TIME_OUT = 30L

        private var mBaseUrl: String = ""

        @Volatile
        private var sInstance: NetworkManager? = null

        @JvmStatic
        fun initBaseUrl(baseUrl: String) {
            mBaseUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
            synchronized(this) {
                // Forces a rebuild with the new URL, while instances already handed out keep the
                // old one.
                sInstance = null
            }
        }

        @JvmStatic
        fun getInstance(): NetworkManager {
            return sInstance ?: synchronized(this) {
                sInstance ?: NetworkManager().also { sInstance = it }
            }
        }
    }

    /**
     * Connect, read and write timeouts are all 30 seconds.
     */
    private val mOkHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        .addInterceptor(HeaderInterceptor())
        .build()

    private val mRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(mBaseUrl)
        .client(mOkHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> getApi(apiClass: Class<T>): T {
        // Creates a new proxy on each call, with no caching.
        return mRetrofit.create(apiClass)
    }

    private class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            val token = SpManager.getInstance().getString("SP_KEY_USER_TOKEN")
            // The token header is added only when the stored token is non-blank, so signed-out
            // requests carry none.
            if (token.isNotBlank()) {
                builder.header("token", token)
            }
            builder.header("versionCode", versionCode())
            val request = builder.build()
            d("request: ${request.method} ${request.url}")
            return chain.proceed(request)
        }

        /**
         * Falls back to "0" so that a failing lookup never stops the request.
         */
        private fun versionCode(): String {
            return try {
                CommonUtil.getAppVersionCode()
            } catch (e: Exception) {
                "0"
            }
        }
    }
}
