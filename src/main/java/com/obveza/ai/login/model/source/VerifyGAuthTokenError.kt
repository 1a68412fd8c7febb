/*
 * Turns an upstream verifyGAuthToken failure into a logged and emitted BaseResult, rather than
 * letting the exception propagate.
 */
package com.obveza.ai.login.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.obveza.ai.login.model.bean.GTokenVerifyBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResult<GTokenVerifyBean>>.verifyGAuthTokenError(
    e: Throwable
) {
    "verifyGAuthToken, upstream error=${e.message}".d()
    // The message is wrapped as "[error:...]", so a null message becomes "[error:null]".
    val baseResult = BaseResult<GTokenVerifyBean>(
        "[error:${e.message}]", "", null
    )
    this.emit(baseResult)
}
