/*
 * Follows the same steps as getUgcTasksErrorHandlerA for the UGC task flow: it builds a message
 * from e.message, then emits a single BaseResult of two empty strings and null.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCTaskData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult<UGCTaskData>>.getUgcTasksErrorHandlerB(e: Throwable) {
    // 日志埋点
    "getUGCTasks, upstream error=${e.message}".d()
    emit(BaseResult("", "", null))
}
