/*
 * Flow body for SMSearchResult results: each call emits one fixed value and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.SMSearchResult
import kotlinx.coroutines.flow.FlowCollector

internal class LocalDataSourceDictionaryClosure2 : suspend (FlowCollector<BaseResult<SMSearchResult>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<SMSearchResult>>) {
        // The emitted result carries null as its third argument.
        collector.emit(BaseResult("", "", null))
    }
}
