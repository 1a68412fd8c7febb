/*
 * Exposes an upstream flow of GPU server results, routing each collection through a
 * GpuServersFlowCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.GpuServerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GpuServersFlow(
    private val source: Flow<BaseResult<GpuServerData>>
) : Flow<BaseResult<GpuServerData>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<GpuServerData>>) {
        // Each call collects source again, so nothing is cached or shared between collectors.
        source.collect(GpuServersFlowCollector(collector))
    }
}
