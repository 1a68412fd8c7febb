/*
 * Passes a wrapped UGC task flow through untouched: each upstream value is emitted as is, and emit
 * suspends until the downstream collector has handled it.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UGCTaskData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUgcTasksSecondMapFlow(
    private val upstream: Flow<BaseResult<UGCTaskData>>
    ) : Flow<BaseResult<UGCTaskData>> {

    override suspend fun collect(collector: FlowCollector<BaseResult<UGCTaskData>>) {
        upstream.collect {
            collector.emit(it)
        }
    }

}
