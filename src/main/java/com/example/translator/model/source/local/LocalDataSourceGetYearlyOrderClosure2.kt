package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

// Local source holds no order: emits a result with empty code, message and data.
internal class LocalDataSourceGetYearlyOrderClosure2 : suspend (FlowCollector<BaseResult<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>) {
        // One result with null data is emitted, then invoke returns. Callers must not expect an
        // order string.
        collector.emit(
            BaseResult(
                "",
                "",
                null
            )
        )
    }
}
