/*
 * Casts each upstream value to BaseResult<String> and emits it unchanged, one for one, to the
 * downstream collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class UpdateConfigMapCollector<T>(
    private val downstream: FlowCollector<BaseResult<String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the BaseResult class is verified, so a null or a value of another type throws here.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(value as BaseResult<String>)
    }
}
