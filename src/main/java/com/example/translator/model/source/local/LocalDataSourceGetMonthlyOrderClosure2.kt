/*
 * Flow body for String results: each call emits one fixed value and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class LocalDataSourceGetMonthlyOrderClosure2 : suspend (FlowCollector<BaseResult<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>) {
        // Emits once; the third argument is null.
        collector.emit(BaseResult("", "", null))
    }
}
