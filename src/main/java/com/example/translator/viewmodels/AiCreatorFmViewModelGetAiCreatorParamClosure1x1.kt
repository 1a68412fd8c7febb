/*
 * Error handler for the parameter request: it marks the view model's load state FAIL and logs the
 * exception message.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.AiCreatorParamData

import kotlinx.coroutines.flow.FlowCollector

internal class AiCreatorFmViewModelGetAiCreatorParamClosure1x1(private val model: AiCreatorFmViewModel) :
    suspend (FlowCollector<BaseResult<AiCreatorParamData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<AiCreatorParamData>>, e: Throwable) {
        // Only the state changes here, so any parameter data already published stays as it was.
        model._loadState.value = "FAIL"
        d("getAiCreatorParam error=" + e.message)
    }
}
