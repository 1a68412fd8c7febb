/*
 * Exposes an upstream flow of language-list results, routing each collection through a
 * LanguagesFlowCollector that forwards values unchanged.
 */
package com.example.translator.model.source

import com.example.businessbase.model.bean.Language
import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguagesFlow(
    private val source: Flow<BaseResult<List<Language>>>
) : Flow<BaseResult<List<Language>>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<List<Language>>>) {
        // Each call collects source again, so nothing is cached between collectors.
        source.collect(LanguagesFlowCollector(collector))
    }
}
