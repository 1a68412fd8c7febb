/*
 * Turns an upstream Throwable into a value: it logs the message, which prints as "null" when the
 * message is absent, then emits a BaseResult built from two empty strings and null, without
 * rethrowing.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d

import kotlinx.coroutines.flow.FlowCollector

internal class WallpaperRepositoryCheckGpuUrlAvailableClosure2 :
    suspend (FlowCollector<BaseResult<Boolean>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>>, e: Throwable
    ) {
        d("checkGpuUrlAvailable, upstream error=${e.message}")
        collector.emit(BaseResult("", "", null))
    }
}
