/*
 * Flow body for List<Language> results: each call emits one fixed value and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.model.bean.Language
import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class LocalDataSourceGetLanguagesClosure2 : suspend (FlowCollector<BaseResult<List<Language>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<List<Language>>>) {
        // No list is built; the third argument is null.
        collector.emit(BaseResult("", "", null))
    }
}
