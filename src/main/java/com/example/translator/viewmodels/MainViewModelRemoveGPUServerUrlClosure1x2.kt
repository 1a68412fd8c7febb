/*
 * Collects a GPU server result, copies each GPU's plain available value into its observable
 * isAvailable field, then publishes the list to the view model's _gpuList.
 */
package com.example.translator.viewmodels

import androidx.databinding.ObservableField
import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.GpuServerData
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelRemoveGPUServerUrlClosure1x2(private val viewModel: MainViewModel) :
    FlowCollector<BaseResult<GpuServerData>> {
    override suspend fun emit(value: BaseResult<GpuServerData>) {
        // A result with no data leaves _gpuList unchanged.
        if (value.data == null) {
            return
        }

        value.data?.gpus?.forEach { bean ->
            if (bean.isAvailable == null) {
                // The field is created when missing, so the set below always has a target.
                bean.isAvailable = ObservableField(false)
            }
            bean.isAvailable?.set(bean.available)
        }
        viewModel._gpuList.value = value.data?.gpus
    }
}
