/*
 * Handles a failed UGC result flow: it formats e.message into a string, then emits one BaseResult
 * made of two empty strings and null.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult<UGCData>>.getUgcErrorHandler(e: Throwable) {
    // 日志埋点
    "getUGC, upstream error=${e.message}".d()
    emit(BaseResult("", "", null))
}
