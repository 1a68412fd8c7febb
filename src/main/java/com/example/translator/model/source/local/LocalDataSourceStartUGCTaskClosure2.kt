/*
 * Acts as a flow body with the shape kotlinx.coroutines flow builders take; each call emits one
 * BaseResult of AiResponseData and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.AiResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 向 flow 发送一个空结果。
 */
internal class LocalDataSourceStartUGCTaskClosure2 : suspend (FlowCollector<BaseResult<AiResponseData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<AiResponseData>>) {
        // Suspends until the collector has handled the value.
        collector.emit(BaseResult("", "", null))
    }
}
