/*
 * The class's signature matches the action taken by kotlinx Flow.catch: it receives the collector
 * and the thrown error.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.AiCreatorParamData
import kotlinx.coroutines.flow.FlowCollector

// Logs the upstream failure and emits an empty result in its place.
internal class WallpaperRepositoryGetAiCreatorParamClosure2 :
    suspend (FlowCollector<BaseResult<AiCreatorParamData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<AiCreatorParamData>>, e: Throwable) {
        // When e.message is null, the string template writes "null" into the log.
        d("getAiCreatorParam, upstream error=${e.message}")
        // Collectors then receive a BaseResult with two empty strings and null data instead of the
        // exception.
        collector.emit(BaseResult("", "", null))
    }
}
