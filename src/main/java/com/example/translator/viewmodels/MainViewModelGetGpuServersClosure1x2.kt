/*
 * Collects GPU server results and publishes the GPU list to the view model. Each GPU gets an
 * observable availability flag that mirrors its plain available value, and that flag is created
 * only if missing. A result with null data is ignored entirely.
 */
package com.example.translator.viewmodels

import androidx.databinding.ObservableField
import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.GpuServerData
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetGpuServersClosure1x2(private val viewModel: MainViewModel) :
    FlowCollector<BaseResult<GpuServerData>> {

    override suspend fun emit(gpuServersResult: BaseResult<GpuServerData>) {
        if (gpuServersResult.data != null) {
            gpuServersResult.data?.gpus?.forEach { gpu ->
                if (gpu.isAvailable == null) {
                    gpu.isAvailable = ObservableField(false)
                }
                gpu.isAvailable?.set(gpu.available)
            }
            viewModel._gpuList.value = gpuServersResult.data?.gpus
        }
    }
}
