/*
 * Casts each value to BaseResult<UserBean> and passes it unchanged to the wrapped collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserBean

import kotlinx.coroutines.flow.FlowCollector

class UserInfoMapCollector<T>(
    private val unsafeFlow: FlowCollector<BaseResult<UserBean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Erasure means only the BaseResult class is checked; any other value throws
        // ClassCastException.
        unsafeFlow.emit(value as BaseResult<UserBean>)
    }
}
