/*
 * Collects each refresh result and branches on whether it carries data, not on its status code.
 * Present data is synced with edit state and stored before the load state is chosen, so an empty
 * list is still stored. Missing data yields FAIL and clears the stored data.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCData

import kotlinx.coroutines.flow.FlowCollector

internal class MyCreationFmViewModelRefreshUGCClosure1x2(
    private val viewModel: MyCreationFmViewModel
) : FlowCollector<BaseResult<UGCData>> {
    override suspend fun emit(value: BaseResult<UGCData>) {
        value.data?.let {
            viewModel.syncUGCEditState(it)
            viewModel._ugcData.value = it
            // Polling is checked only for a non-empty list.
            if (it.ugcList.isEmpty()) {
                viewModel._loadState.value = "NO_CONTENT"
            } else {
                viewModel._loadState.value = "SUCCESS"
                d("refreshUGC success, data=${viewModel.mGson.toJson(value)}")
                viewModel.checkNeedPolling(it)
            }
        } ?: let {
            viewModel._loadState.value = "FAIL"
            viewModel._ugcData.value = null
            d("refreshUGC fail, data=${viewModel.mGson.toJson(value)}")
        }
    }
}
