/*
 * Exposes an upstream flow of tab data results; each collect wraps the caller in a
 * TabsFlowCollector and collects source through it.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.TabData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabsFlow(
    private val source: Flow<BaseResult<TabData>>
) : Flow<BaseResult<TabData>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<TabData>>) {
        source.collect(TabsFlowCollector(collector))
    }
}
