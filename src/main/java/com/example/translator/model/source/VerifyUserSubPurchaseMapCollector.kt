/*
 * Adapts a collector of user results so an untyped upstream flow can feed it, casting each element
 * as it passes.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserBean

import kotlinx.coroutines.flow.FlowCollector

class VerifyUserSubPurchaseMapCollector<T>(
    private val collector: FlowCollector<BaseResult<UserBean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because of type erasure, only the BaseResult class is checked at runtime; a null or
        // other value fails here.
        @Suppress("UNCHECKED_CAST")
        collector.emit(value as BaseResult<UserBean>)
    }
}
