package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.ConfigInfo
import kotlinx.coroutines.flow.FlowCollector

// Logs the upstream failure and emits an empty result in its place.
internal class WallpaperRepositoryGetConfigClosure2 :
    suspend (FlowCollector<BaseResult<ConfigInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ConfigInfo>>, e: Throwable) {
        d("getConfig, upstream error=${e.message}")
        // The exception stops here. Only its message is logged, and a substitute result is
        // emitted.
        collector.emit(BaseResult("", "", null))
    }
}
