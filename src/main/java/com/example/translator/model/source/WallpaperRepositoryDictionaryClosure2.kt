package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.SMSearchResult
import kotlinx.coroutines.flow.FlowCollector

// Logs the upstream failure and emits an empty result in its place.
internal class WallpaperRepositoryDictionaryClosure2 :
    suspend (FlowCollector<BaseResult<SMSearchResult>>, Throwable) -> Unit {
    /**
     * Gets the flow's collector and the exception. The exception is logged but not rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<SMSearchResult>>, e: Throwable) {
        d("dictionary, upstream error=${e.message}")
        // The collector receives this result in place of the failure.
        collector.emit(BaseResult("", "", null))
    }
}
