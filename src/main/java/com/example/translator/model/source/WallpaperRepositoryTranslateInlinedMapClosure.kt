/*
 * Presents an untyped upstream flow as a Flow<BaseResult<TranslateResult>> by relaying every value
 * through TranslateMapCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.TranslateResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryTranslateInlinedMapClosure(private val upstream: Flow<Any?>) : Flow<BaseResult<TranslateResult>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<TranslateResult>>) {
        // Upstream is collected again on each call, and the cast throws for a null or
        // non-BaseResult value.
        upstream.collect(TranslateMapCollector<Any?>(collector))
    }
}
