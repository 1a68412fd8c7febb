/*
 * Flow body for GpuServerData results: each call emits one fixed value and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.GpuServerData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Usable wherever a suspend collector block is expected.
 */
internal class LocalDataSourceGetGpuServersClosure2 : suspend (FlowCollector<BaseResult<GpuServerData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<GpuServerData>>) {
        collector.emit(BaseResult("", "", null))
    }
}
