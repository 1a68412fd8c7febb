/*
 * Handles an upstream failure in the changeUserName flow by emitting one fallback
 * BaseResult<String>, and does not rethrow the exception.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

/**
 * Matches the action shape of the kotlinx catch operator.
 */
internal class WallpaperRepositoryChangeUserNameClosure2 :
    suspend (FlowCollector<BaseResult<String>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>, e: Throwable) {
        d("changeUserName, upstream error=${e.message}")
        //捕获到异常后向下游发送一个特殊的数据
        collector.emit(BaseResult("", "", null))
    }

}
