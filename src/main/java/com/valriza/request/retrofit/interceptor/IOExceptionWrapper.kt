/*
 * Lets any throwable be rethrown as an IOException, keeping its message and cause.
 */
package com.valriza.request.retrofit.interceptor

import java.io.IOException

class IOExceptionWrapper(message: String?, cause: Throwable?) : IOException(message, cause)
