/*
 * Collects each polling result and publishes its data only when the view model's check accepts it.
 * Edit state is synced onto the new data before that data is stored.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCData

import kotlinx.coroutines.flow.FlowCollector

internal class MyCreationFmViewModelPollingToRefreshUGCClosure1x2(
    private val viewModel: MyCreationFmViewModel
) : FlowCollector<BaseResult<UGCData>> {
    override suspend fun emit(value: BaseResult<UGCData>) {
        if (viewModel.checkIsUsePollingRefreshData(value.data)) {
            value.data?.let {
                viewModel.syncUGCEditState(it)
                viewModel._ugcData.value = it
                d("使用轮询数据, data=${viewModel.mGson.toJson(value)}")
            }
        } else {
            d("不使用轮询数据")
        }
        // This runs on both branches, and also when the data is null, so the view model decides
        // after every poll whether to keep polling.
        viewModel.checkNeedPolling(value.data)
    }
}
