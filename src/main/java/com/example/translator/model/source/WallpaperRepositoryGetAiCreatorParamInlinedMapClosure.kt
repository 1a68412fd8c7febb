/*
 * Wraps an upstream Flow so that collecting this flow collects the upstream through an
 * AiCreatorParamCollector. That collector relays each value to the caller's collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.AiCreatorParamData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every upstream value on to the collector unchanged.
class WallpaperRepositoryGetAiCreatorParamInlinedMapClosure(
    private val upstream: Flow<BaseResult<AiCreatorParamData>>
) : Flow<BaseResult<AiCreatorParamData>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<AiCreatorParamData>>) {
        // Each call collects the upstream again, and exceptions from the upstream are not caught
        // here.
        upstream.collect(AiCreatorParamCollector(collector))
    }
}
