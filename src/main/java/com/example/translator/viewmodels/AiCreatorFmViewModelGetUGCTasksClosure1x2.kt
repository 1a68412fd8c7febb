/*
 * Error handler for the UGC task request: it clears the published task data, resets
 * isStartCreating to false and logs the exception message.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCTaskData

import kotlinx.coroutines.flow.FlowCollector

internal class AiCreatorFmViewModelGetUGCTasksClosure1x2(private val model: AiCreatorFmViewModel) :
    suspend (FlowCollector<BaseResult<UGCTaskData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UGCTaskData>>, e: Throwable) {
        model._ugcTaskData.value = null
        model.isStartCreating.set(false)
        d("getUGCTasks error=" + e.message)
    }
}
