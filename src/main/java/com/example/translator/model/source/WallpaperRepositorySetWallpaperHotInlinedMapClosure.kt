/*
 * Wraps an upstream flow of BaseResult<String>. Each collect call collects the upstream again and
 * forwards every value unchanged through SetWallpaperHotCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设置壁纸的热度
 */
class WallpaperRepositorySetWallpaperHotInlinedMapClosure constructor(
    private val upstream: Flow<BaseResult<String>>
) : Flow<BaseResult<String>> {

    override suspend fun collect(collector: FlowCollector<BaseResult<String>>) {
        upstream.collect(SetWallpaperHotCollector(collector))
    }

}
