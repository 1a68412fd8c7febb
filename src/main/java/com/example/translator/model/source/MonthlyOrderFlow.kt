/*
 * Exposes an upstream flow of monthly order string results, routing each collection through a
 * MonthlyOrderFlowCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonthlyOrderFlow(
    private val source: Flow<BaseResult<String>>
) : Flow<BaseResult<String>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<String>>) {
        // Source is collected again on every call.
        source.collect(MonthlyOrderFlowCollector(collector))
    }
}
