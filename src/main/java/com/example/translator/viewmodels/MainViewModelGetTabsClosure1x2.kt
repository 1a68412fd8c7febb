/*
 * Maps each tab result to _loadState: null data gives FAIL, an empty tab list gives NO_CONTENT,
 * and otherwise the tabs are published and SUCCESS is set.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.TabData

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetTabsClosure1x2(private val model: MainViewModel) : FlowCollector<BaseResult<TabData>> {
    override suspend fun emit(value: BaseResult<TabData>) {
        if (value.data == null) {
            model._loadState.value = "FAIL"
        } else if (value.data?.tabs?.isEmpty() == true) {
            model._loadState.value = "NO_CONTENT"
        } else {
            model._tabList.value = value.data?.tabs
            model._loadState.value = "SUCCESS"
            d("getTabs success, data=${model.mGson.toJson(value)}")
        }
    }
}
