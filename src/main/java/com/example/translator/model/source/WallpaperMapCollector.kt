/*
 * Casts each value to BaseResult<WallpaperData> and passes it unchanged to the wrapped collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.WallpaperData

import kotlinx.coroutines.flow.FlowCollector

class WallpaperMapCollector<T>(
    private val unsafeFlow: FlowCollector<BaseResult<WallpaperData>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The type argument is erased, so only BaseResult itself is checked; any other value
        // throws ClassCastException.
        unsafeFlow.emit(value as BaseResult<WallpaperData>)
    }
}
