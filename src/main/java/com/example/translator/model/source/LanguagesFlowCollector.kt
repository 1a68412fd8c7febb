/*
 * Relays each language-list result to the downstream collector as is, in order; exceptions thrown
 * downstream propagate back into the source flow's emit.
 */
package com.example.translator.model.source

import com.example.businessbase.model.bean.Language
import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class LanguagesFlowCollector(
    private val downstream: FlowCollector<BaseResult<List<Language>>>
) : FlowCollector<BaseResult<List<Language>>> {
    override suspend fun emit(value: BaseResult<List<Language>>) {
        downstream.emit(value)
    }
}
