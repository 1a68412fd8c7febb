/*
 * Handles a failed translate upstream by taking the collector and the throwable, passing the
 * message to d, and emitting one fixed BaseResult<TranslateResult> instead of letting the error
 * continue.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.TranslateResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 上游出错时打印日志，并发出空的 BaseResult 数据
 */
internal class WallpaperRepositoryTranslateClosure2 :
    suspend (FlowCollector<in BaseResult<TranslateResult>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in BaseResult<TranslateResult>>, e: Throwable) {
        // When the throwable carries no message, the text null is written.
        d("translate, upstream error=${e.message}")
        // The emitted result holds two empty strings and a null, and the exception itself is not
        // rethrown.
        collector.emit(BaseResult("", "", null))
    }
}
