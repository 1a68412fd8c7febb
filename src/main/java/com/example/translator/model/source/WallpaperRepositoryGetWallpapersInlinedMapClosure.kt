/*
 * Gives an untyped upstream flow the type Flow<BaseResult<WallpaperData>> by casting each element
 * through WallpaperMapCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.WallpaperData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryGetWallpapersInlinedMapClosure constructor(
    private val upstream: Flow<*>
) : Flow<BaseResult<WallpaperData>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<WallpaperData>>) {
        // Nothing runs until collect; each call collects upstream again, wrapping this caller's
        // collector, and a failed cast ends collection.
        upstream.collect(WallpaperMapCollector<Any?>(collector))
    }

}
