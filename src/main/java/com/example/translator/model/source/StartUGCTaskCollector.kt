/*
 * Lets a collector of BaseResult<AiResponseData> accept values typed T by casting each value and
 * forwarding it unchanged.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.AiResponseData

import kotlinx.coroutines.flow.FlowCollector

class StartUGCTaskCollector<T> constructor(
    private val collector: FlowCollector<BaseResult<AiResponseData>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a BaseResult throws ClassCastException here.
        collector.emit(value as BaseResult<AiResponseData>)
    }
}
