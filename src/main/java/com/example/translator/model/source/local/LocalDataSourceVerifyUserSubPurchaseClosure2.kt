/*
 * Acts as a flow body for UserBean results, emitting a single BaseResult built from constant
 * arguments and then returning.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 向 flow 发送一个空结果。
 */
internal class LocalDataSourceVerifyUserSubPurchaseClosure2 : suspend (FlowCollector<BaseResult<UserBean>>) -> Unit {
    /**
     * The class holds no fields, so one instance can serve many collections.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<UserBean>>) {
        collector.emit(BaseResult("", "", null))
    }
}
