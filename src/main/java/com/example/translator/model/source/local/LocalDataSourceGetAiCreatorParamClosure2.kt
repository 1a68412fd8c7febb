/*
 * Flow body for AiCreatorParamData results: each call emits one fixed value and returns, reading
 * no state.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.AiCreatorParamData
import kotlinx.coroutines.flow.FlowCollector

internal class LocalDataSourceGetAiCreatorParamClosure2 : suspend (FlowCollector<BaseResult<AiCreatorParamData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<AiCreatorParamData>>) {
        // Third constructor argument is null.
        collector.emit(BaseResult("", "", null))
    }
}
