/*
 * Wraps an upstream flow of BaseResult<String>. Each collect call collects the upstream again and
 * passes every value unchanged through IncreaseWpDownloadCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计数下载值作品
 */
class WallpaperRepositoryIncreaseWpDownloadInlinedMapClosure constructor(
    private val upstream: Flow<BaseResult<String>>
) : Flow<BaseResult<String>> {

    override suspend fun collect(collector: FlowCollector<BaseResult<String>>) {
        upstream.collect(IncreaseWpDownloadCollector(collector))
    }
}
