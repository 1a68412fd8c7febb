/*
 * Error handler for the initial content load: it logs the exception message and sets the view
 * model's load state to FAIL, the same value the result collector uses for a rejected response.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCData

import kotlinx.coroutines.flow.FlowCollector

internal class MyCreationFmViewModelGetUGCClosure1x1(
    private val viewModel: MyCreationFmViewModel
) : suspend (FlowCollector<BaseResult<UGCData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UGCData>>, e: Throwable) {
        d("getUGC error=${e.message}")
        viewModel._loadState.value = "FAIL"
    }
}
