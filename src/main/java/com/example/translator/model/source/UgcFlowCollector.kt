/*
 * Forwards each result, whose payload may be any value or null, to the downstream collector
 * unchanged and in order.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class UgcFlowCollector(
    private val downstream: FlowCollector<BaseResult<Any?>>
) : FlowCollector<BaseResult<Any?>> {
    override suspend fun emit(value: BaseResult<Any?>) {
        downstream.emit(value)
    }
}
