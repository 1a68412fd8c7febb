/*
 * Relays each GPU server result to the downstream collector as is, in order, suspending until
 * downstream has handled it.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.GpuServerData
import kotlinx.coroutines.flow.FlowCollector

class GpuServersFlowCollector(
    private val downstream: FlowCollector<BaseResult<GpuServerData>>
) : FlowCollector<BaseResult<GpuServerData>> {
    override suspend fun emit(value: BaseResult<GpuServerData>) {
        downstream.emit(value)
    }
}
