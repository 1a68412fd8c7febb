/*
 * Re-emits every value of a wrapped UGC result flow unchanged and in order; each collect starts a
 * new upstream collection, and upstream exceptions propagate to the caller.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UGCData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUgcMappedFlow(
    private val upstream: Flow<BaseResult<UGCData>>
) : Flow<BaseResult<UGCData>> {

    override suspend fun collect(collector: FlowCollector<BaseResult<UGCData>>) {
        upstream.collect {
            collector.emit(it)
        }
    }

}
