package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserData
import kotlinx.coroutines.flow.FlowCollector

// Local source holds no users: emits a result with empty code, message and data.
internal class LocalDataSourceGetUsersClosure2 : suspend (FlowCollector<BaseResult<UserData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UserData>>) {
        // Suspends until downstream has processed this single result. It carries no user list,
        // only null data.
        collector.emit(
            BaseResult(
                "",
                "",
                null
            )
        )
    }
}
