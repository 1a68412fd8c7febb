package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.TabData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only the message is logged; a null message prints the text "null" instead.
 */
internal suspend fun FlowCollector<BaseResult<TabData>>.onTabsError(e: Throwable) {
    d("getTabs, upstream error=${e.message}")
    // Emit an empty result so downstream still receives a value
    emit(BaseResult("", "", null))
}
