/*
 * Lets a caller collect an upstream ConfigInfo flow through a ConfigCollector, which forwards each
 * result to the caller's collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.ConfigInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every upstream value on to the collector unchanged.
class WallpaperRepositoryGetConfigInlinedMapClosure(
    private val upstream: Flow<BaseResult<ConfigInfo>>
) : Flow<BaseResult<ConfigInfo>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<ConfigInfo>>) {
        // Every collect call starts a new upstream collection, and any upstream error propagates
        // to the caller.
        upstream.collect(ConfigCollector(collector))
    }
}
