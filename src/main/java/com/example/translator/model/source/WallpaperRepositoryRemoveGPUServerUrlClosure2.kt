/*
 * Handles an upstream error by logging its message under a removeGPUServerUrl tag and emitting a
 * fallback result instead of rethrowing.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.GpuServerData

import kotlinx.coroutines.flow.FlowCollector

// 上游出错时记录日志并发出空结果
internal class WallpaperRepositoryRemoveGPUServerUrlClosure2 :
    suspend (FlowCollector<BaseResult<GpuServerData>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResult<GpuServerData>>, e: Throwable) {
        d("removeGPUServerUrl, upstream error=${e.message}")
        // Collectors get this BaseResult of empty strings and null in place of the exception.
        collector.emit(BaseResult("", "", null))
    }

}
