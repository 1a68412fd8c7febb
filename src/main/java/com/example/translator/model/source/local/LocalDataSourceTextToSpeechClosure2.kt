/*
 * Serves as a String-typed flow body; every run sends one BaseResult and completes.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 向 flow 发送一个空结果。
 */
internal class LocalDataSourceTextToSpeechClosure2 : suspend (FlowCollector<BaseResult<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>) {
        // The arguments are fixed, so repeated collection yields values with the same contents.
        collector.emit(BaseResult("", "", null))
    }
}
