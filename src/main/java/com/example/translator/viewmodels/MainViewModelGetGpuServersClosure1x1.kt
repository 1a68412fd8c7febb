/*
 * Error handler for the GPU server flow that only logs the exception message. It does not touch
 * view model state, so the GPU list is not updated.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.GpuServerData
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetGpuServersClosure1x1() :
    suspend (FlowCollector<BaseResult<GpuServerData>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<BaseResult<GpuServerData>>, e: Throwable) {

        d("getGpuServers error=${e.message}")
    }
}
