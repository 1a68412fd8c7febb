package com.example.translator.model.source

import com.example.businessbase.model.bean.Language
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs only the message; the placeholder carries null data, which collectors must handle.
 */
internal suspend fun FlowCollector<BaseResult<List<Language>>>.onLanguagesError(e: Throwable) {
    d("getLanguages, upstream error=${e.message}")
    // Emit an empty result so downstream still receives a value
    emit(BaseResult("", "", null))
}
