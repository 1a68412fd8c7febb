/*
 * Casts each incoming value to BaseResult<DeleteContent> and hands it to the wrapped collector. A
 * value that is not a BaseResult throws ClassCastException, and the generic argument is never
 * verified.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.DeleteContent

import kotlinx.coroutines.flow.FlowCollector

class DeleteUgcMapCollector<T>(
    private val collector: FlowCollector<BaseResult<DeleteContent>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as BaseResult<DeleteContent>))
}
