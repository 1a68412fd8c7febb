/*
 * Turns a getWallpapers upstream exception into one substitute BaseResult, so downstream receives
 * an item rather than the exception.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.WallpaperData

import kotlinx.coroutines.flow.FlowCollector

// Logs the upstream failure and emits an empty result instead
internal class WallpaperRepositoryGetWallpapersClosure2 : suspend (FlowCollector<BaseResult<WallpaperData>>, Throwable) -> Unit {
    /**
     * The receiver-style function type lets this stand where a FlowCollector<T>.(Throwable) lambda
     * is expected.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<WallpaperData>>, e: Throwable) {
        // A null message is interpolated as the text null.
        d("getWallpapers, upstream error=${e.message}")
        collector.emit(BaseResult("", "", null))
    }
}
