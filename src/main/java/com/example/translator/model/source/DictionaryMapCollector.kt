/*
 * Narrows each upstream value to BaseResult<SMSearchResult> and emits it downstream. A
 * non-BaseResult value fails with ClassCastException, while the type argument is left unchecked.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.SMSearchResult

import kotlinx.coroutines.flow.FlowCollector

class DictionaryMapCollector<T>(
    private val collector: FlowCollector<BaseResult<SMSearchResult>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as BaseResult<SMSearchResult>))
}
