/*
 * Handles an upstream failure in the autoTranslate flow by emitting one fallback BaseResult to the
 * collector, and does not rethrow the exception.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.TranslateResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Its shape, a collector plus a Throwable, matches the action taken by the kotlinx catch operator.
 */
internal class WallpaperRepositoryAutoTranslateClosure2 :
    suspend (FlowCollector<BaseResult<TranslateResult>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResult<TranslateResult>>,
        e: Throwable
    ) {
        d("autoTranslate, upstream error=${e.message}")
        //捕获到异常后向下游发送一个特殊的数据
        collector.emit(BaseResult("", "", null))
    }

}
