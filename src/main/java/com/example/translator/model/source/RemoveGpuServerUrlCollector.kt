/*
 * Lets a collector of BaseResult<GpuServerData> accept values typed T by casting each value and
 * forwarding it unchanged.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.GpuServerData

import kotlinx.coroutines.flow.FlowCollector

class RemoveGpuServerUrlCollector<T> constructor(
    private val collector: FlowCollector<BaseResult<GpuServerData>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a BaseResult throws ClassCastException here. The GpuServerData
        // argument is not checked.
        collector.emit(value as BaseResult<GpuServerData>)
    }

}
