/*
 * Forwards each tab data result to the downstream collector unchanged, so this emit returns only
 * after downstream finishes with the value.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.TabData
import kotlinx.coroutines.flow.FlowCollector

class TabsFlowCollector(
    private val downstream: FlowCollector<BaseResult<TabData>>
) : FlowCollector<BaseResult<TabData>> {
    override suspend fun emit(value: BaseResult<TabData>) {
        downstream.emit(value)
    }
}
