/*
 * Handles an error from the dictionary lookup flow. It marks the view model's dictionary load
 * state as FAIL and logs the exception message; the collector argument is never used.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.SMSearchResult
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelDictionaryClosure1x1(private val viewModel: MainViewModel) :
    suspend (FlowCollector<BaseResult<SMSearchResult>>, Throwable) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<BaseResult<SMSearchResult>>,
        e: Throwable
    ) {
        viewModel._dictionaryLoadState.value = "FAIL"
        d("dictionary error=${e.message}")
    }
}
