/*
 * Rethrows any failure from the rest of the chain, runtime errors included, as IOExceptionWrapper,
 * so callers see only IOException.
 */
package com.valriza.request.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class SafeGuardInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: Throwable) {
            throw IOExceptionWrapper(e.message, e)
        }
    }
}
