/*
 * Forwards every upstream value to a collector of BaseResult<TranslateResult>, casting each one
 * and changing nothing else.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.TranslateResult

import kotlinx.coroutines.flow.FlowCollector

class TranslateMapCollector<T>(
    private val downstream: FlowCollector<BaseResult<TranslateResult>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Erasure leaves the TranslateResult argument unchecked: any BaseResult passes, while a
        // null or another class throws.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(value as BaseResult<TranslateResult>)
    }
}
