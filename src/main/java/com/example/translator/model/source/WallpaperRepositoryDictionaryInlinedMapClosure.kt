/*
 * Adapts an untyped Flow into a Flow of BaseResult<SMSearchResult>. Every collect re-collects the
 * upstream and casts each element through DictionaryMapCollector, and exceptions reach the caller
 * unchanged.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.SMSearchResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryDictionaryInlinedMapClosure(private val flow: Flow<*>) : Flow<BaseResult<SMSearchResult>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<SMSearchResult>>) =
        flow.collect(DictionaryMapCollector(collector))
}
