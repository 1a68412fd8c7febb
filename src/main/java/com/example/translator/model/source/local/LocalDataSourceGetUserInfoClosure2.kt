package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

// Local source holds no user info: emits a result with empty code, message and data.
internal class LocalDataSourceGetUserInfoClosure2 : suspend (FlowCollector<BaseResult<UserBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UserBean>>) {
        // A single emission whose data is null. Any consumer that reads user info must handle that
        // null.
        collector.emit(
            BaseResult(
                "",
                "",
                null
            )
        )
    }
}
