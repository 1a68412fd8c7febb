/*
 * Takes a collector and an upstream throwable, calls d with the error message, and emits one fixed
 * BaseResult<String> instead of rethrowing.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d

import kotlinx.coroutines.flow.FlowCollector

/**
 * 上游出错时打印日志，并发出空的 BaseResult 数据
 */
internal class WallpaperRepositorySubtractPointsClosure2 :
    suspend (FlowCollector<in BaseResult<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in BaseResult<String>>, e: Throwable) {
        // A throwable with a null message shows up as the text null.
        d("subtractPoints, upstream error=${e.message}")
        // Two empty strings and a null make up the emitted result, and the original exception is
        // dropped.
        collector.emit(BaseResult("", "", null))
    }
}
