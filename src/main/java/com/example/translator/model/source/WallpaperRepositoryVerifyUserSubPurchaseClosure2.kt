/*
 * Its suspend function type has the same shape as the action of kotlinx Flow.catch, so an instance
 * can recover a failed user-result flow.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UserBean

import kotlinx.coroutines.flow.FlowCollector

// Logs the upstream error and emits an empty result in its place.
internal class WallpaperRepositoryVerifyUserSubPurchaseClosure2 :
    suspend (FlowCollector<BaseResult<UserBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UserBean>>, e: Throwable) {
        d("verifyUserSubPurchase, upstream error=${e.message}")
        // invoke never rethrows e, so its caller receives this one user-typed element instead of
        // the exception.
        collector.emit(
            BaseResult(
                "",
                "",
                null
            )
        )
    }
}
