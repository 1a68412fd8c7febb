/*
 * Exposes an untyped Flow as a Flow of Boolean BaseResult. Each collect re-collects the upstream
 * and routes every element through CheckGpuUrlAvailableMapCollector, and upstream exceptions
 * propagate unchanged.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryCheckGpuUrlAvailableInlinedMapClosure(
    private val flow: Flow<*>
) : Flow<BaseResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<Boolean>>) =
        flow.collect(CheckGpuUrlAvailableMapCollector(collector))
}
