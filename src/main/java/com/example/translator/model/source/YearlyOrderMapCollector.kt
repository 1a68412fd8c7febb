/*
 * Casts each value to BaseResult<String> and passes it unchanged to the wrapped collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class YearlyOrderMapCollector<T>(
    private val unsafeFlow: FlowCollector<BaseResult<String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the BaseResult class is checked at runtime; any other value throws
        // ClassCastException.
        unsafeFlow.emit(value as BaseResult<String>)
    }
}
