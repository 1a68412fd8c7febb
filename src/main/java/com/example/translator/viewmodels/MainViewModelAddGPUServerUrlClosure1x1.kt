/*
 * Adds a GPU server URL through the repository. When the reply carries the success code, it
 * rebuilds each returned GPU's availability field and publishes the list on the view model. Flow
 * errors are only passed to d, so a toast appears only for answered requests.
 */
package com.example.translator.viewmodels

import androidx.databinding.ObservableField

import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class MainViewModelAddGPUServerUrlClosure1x1(
    private val viewModel: MainViewModel,
    private val url: String,
    private val level: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // level must hold an integer string: toInt runs before the flow exists, so a bad value
        // throws here rather than reaching catch.
        viewModel.mRepository.addGPUServerUrl(url, level.toInt())
            .catch { e ->
                // 添加失败
                d("addGPUServerUrl error=" + e.message)
            }.collect { result ->
                if (result.code == ResponseConst.SUCCESS_CODE) {
                    result.data?.gpus?.forEach { gpu ->
                        if (gpu.isAvailable == null) {
                            gpu.isAvailable = ObservableField(false)
                        }
                        gpu.isAvailable?.set(gpu.available)
                    }
                    viewModel._gpuList.value = result.data?.gpus
                    // 添加成功
                   ToastUtils.showToast(CommonUtil.appContext,"添加成功")

                } else {
                    // 添加失败
                    ToastUtils.showToast(CommonUtil.appContext,"添加失败: ${result.msg}")
                }
            }
    }
}
