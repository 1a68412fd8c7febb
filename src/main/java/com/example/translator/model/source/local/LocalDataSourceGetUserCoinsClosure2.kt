package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserPoint
import kotlinx.coroutines.flow.FlowCollector

// Local source holds no coins: emits a result with empty code, message and data.
internal class LocalDataSourceGetUserCoinsClosure2 : suspend (FlowCollector<BaseResult<UserPoint>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UserPoint>>) {
        // Exactly one result is emitted per call. Its data is null, so readers of the coin value
        // must check for null.
        collector.emit(
            BaseResult(
                "",
                "",
                null
            )
        )
    }
}
