/*
 * Flow body for TabData results: each call emits one fixed value and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.TabData
import kotlinx.coroutines.flow.FlowCollector

internal class LocalDataSourceGetTabsClosure2 : suspend (FlowCollector<BaseResult<TabData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<TabData>>) {
        // Suspends only while the collector handles the emit.
        collector.emit(BaseResult("", "", null))
    }
}
