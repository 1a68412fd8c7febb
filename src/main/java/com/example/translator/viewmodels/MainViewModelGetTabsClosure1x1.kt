/*
 * Error handler for the tab-loading flow, taking the collector and the throwable: it logs the
 * message and sets _loadState to FAIL, emitting nothing downstream.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.TabData

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetTabsClosure1x1(private val model: MainViewModel) :
    suspend (FlowCollector<BaseResult<TabData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<TabData>>, e: Throwable) {
        d("getTabs error=${e.message}")
        model._loadState.value = "FAIL"
    }
}
