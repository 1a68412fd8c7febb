/*
 * Flow body for UGCData results: each call emits one fixed value and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UGCData
import kotlinx.coroutines.flow.FlowCollector

internal class LocalDataSourceGetUGCClosure2 : suspend (FlowCollector<BaseResult<UGCData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UGCData>>) {
        // Exceptions thrown by the collector propagate out of invoke.
        collector.emit(BaseResult("", "", null))
    }
}
