/*
 * Forwards each AiCreatorParamData result it receives to the wrapped downstream collector, without
 * filtering or changing it.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.AiCreatorParamData
import kotlinx.coroutines.flow.FlowCollector

class AiCreatorParamCollector(
    private val downstream: FlowCollector<BaseResult<AiCreatorParamData>>
) : FlowCollector<BaseResult<AiCreatorParamData>> {
    /**
     * Suspends until the downstream collector has finished with the value.
     */
    override suspend fun emit(value: BaseResult<AiCreatorParamData>) = downstream.emit(value)
}
