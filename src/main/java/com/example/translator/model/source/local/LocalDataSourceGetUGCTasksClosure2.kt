package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UGCTaskData
import kotlinx.coroutines.flow.FlowCollector

// Local source holds no tasks: emits a result with empty code, message and data.
internal class LocalDataSourceGetUGCTasksClosure2 : suspend (FlowCollector<BaseResult<UGCTaskData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UGCTaskData>>) {
        // The only emission: the collector receives exactly one result, and its data is null, so
        // callers must null-check it.
        collector.emit(
            BaseResult(
                "",
                "",
                null
            )
        )
    }
}
