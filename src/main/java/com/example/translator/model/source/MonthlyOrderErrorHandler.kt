package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both string fields are empty and the data is null in the placeholder.
 */
internal suspend fun FlowCollector<BaseResult<String>>.onMonthlyOrderError(e: Throwable) {
    d("getMonthlyOrder, upstream error=${e.message}")
    // Emit an empty result so downstream still receives a value
    emit(BaseResult("", "", null))
}
