/*
 * Error handler for the target-side text-to-speech flow, shaped like the action of Flow.catch: it
 * clears targetTtsIsLoading and logs the message, emitting nothing.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelTextToSpeech2Closure2x1(
    private val model: MainViewModel,
) : suspend (FlowCollector<BaseResult<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>, e: Throwable) {
        model.targetTtsIsLoading.set(false)
        d("textToSpeech error=${e.message}")
    }
}
