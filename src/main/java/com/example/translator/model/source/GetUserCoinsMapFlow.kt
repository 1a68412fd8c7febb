/*
 * Re-emits each value of a wrapped user coins flow unchanged and in order; nothing runs until
 * collect is called, and each call collects upstream again.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUserCoinsMapFlow(
    private val upstream: Flow<BaseResult<UserPoint>>
) : Flow<BaseResult<UserPoint>> {

    override suspend fun collect(collector: FlowCollector<BaseResult<UserPoint>>) {
        upstream.collect {
            collector.emit(it)
        }
    }

}
