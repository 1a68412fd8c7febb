/*
 * Error handler for the textToSpeech1 flow: it sets originalTtsIsLoading to false before logging,
 * so a failed request does not leave the flag set.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelTextToSpeech1Closure2x1(private val viewModel: MainViewModel) :
    suspend (FlowCollector<BaseResult<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>, cause: Throwable) {
        viewModel.originalTtsIsLoading.set(false)
        d("textToSpeech1 error=${cause.message}")
    }
}
