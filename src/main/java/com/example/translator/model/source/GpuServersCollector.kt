/*
 * Generic relay: any BaseResult of type T emitted here goes unchanged to the wrapped downstream
 * collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class GpuServersCollector<T>(
    private val downstream: FlowCollector<BaseResult<T>>
) : FlowCollector<BaseResult<T>> {
    override suspend fun emit(value: BaseResult<T>) = downstream.emit(value)
}
