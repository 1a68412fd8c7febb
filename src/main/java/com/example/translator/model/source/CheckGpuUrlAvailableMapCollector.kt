/*
 * Passes each value from an untyped upstream to a Boolean BaseResult collector by casting it; at
 * runtime only the BaseResult class is checked, not its type argument.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class CheckGpuUrlAvailableMapCollector<T>(
    private val collector: FlowCollector<BaseResult<Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as BaseResult<Boolean>))
}
