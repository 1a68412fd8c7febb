/*
 * Exposes an untyped upstream flow as a Flow<BaseResult<GpuServerData>>: collecting it collects
 * upstream and hands every item through AddGpuServerUrlFlowCollector, which casts it on.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.GpuServerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow类型，用于过渡操作符间的上游flow
 * 泛型是向下游发送的数据类型
 */
class WallpaperRepositoryAddGPUServerUrlInlinedMapClosure(private val upstream: Flow<Any?>) : Flow<BaseResult<GpuServerData>> {
    /**
     * collect是末端操作符
     * AddGpuServerUrlFlowCollector是操作符类型，用来连接上游flow
     */
    override suspend fun collect(collector: FlowCollector<BaseResult<GpuServerData>>) {
        // Each collect call collects upstream again, and nothing is cached between calls.
        upstream.collect(AddGpuServerUrlFlowCollector(collector))
    }

}
