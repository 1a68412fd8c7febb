/*
 * Handles a failure of the auto-translate result flow by setting the view model's translate load
 * state to FAIL and passing the error message to d. Its signature matches the flow catch action.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.TranslateResult

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelAutoTranslateClosure1x1(
    private val viewModel: MainViewModel,
) : suspend (FlowCollector<BaseResult<TranslateResult>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResult<TranslateResult>>,
        e: Throwable,
    ) {
        viewModel._translateLoadState.value = "FAIL"
        d("autoTranslate error=" + e.message)
    }
}
