/*
 * Gives a flow body typed for TranslateResult; invoking it emits one fixed BaseResult as its only
 * emission.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.TranslateResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 向 flow 发送一个空结果。
 */
internal class LocalDataSourceTranslateClosure2 : suspend (FlowCollector<BaseResult<TranslateResult>>) -> Unit {
    /**
     * Runs on the collector's coroutine, because nothing here switches context.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<TranslateResult>>) {
        collector.emit(BaseResult("", "", null))
    }
}
