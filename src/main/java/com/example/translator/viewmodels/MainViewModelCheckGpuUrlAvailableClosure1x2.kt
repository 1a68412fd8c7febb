/*
 * Applies an availability check reply to the GPU entry whose url matches, sets its availability
 * field and shows the result in a toast. It then reassigns the list to notify observers.
 */
package com.example.translator.viewmodels

import androidx.databinding.ObservableField

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelCheckGpuUrlAvailableClosure1x2(
    private val viewModel: MainViewModel,
    private val url: String,
) : FlowCollector<BaseResult<Boolean>> {

    override suspend fun emit(result: BaseResult<Boolean>) {
        if (result.data == null) return
        // Only the first matching entry is updated. With no match there is no toast, but the list
        // is still reassigned.
        viewModel._gpuList.value?.firstOrNull { it.url == url }?.let { gpu ->
            if (gpu.isAvailable == null) {
                gpu.isAvailable = ObservableField(false)
            }
            gpu.isAvailable?.set(result.data)
            ToastUtils.showToast(CommonUtil.appContext,"测试结果=${result.data.toString()}")

        }
        // 触发更新
        viewModel._gpuList.value = viewModel._gpuList.value
    }
}
