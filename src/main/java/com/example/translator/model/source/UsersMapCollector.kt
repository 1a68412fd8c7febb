/*
 * Casts each value to BaseResult<UserData> and passes it unchanged to the wrapped collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserData

import kotlinx.coroutines.flow.FlowCollector

class UsersMapCollector<T>(
    private val unsafeFlow: FlowCollector<BaseResult<UserData>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the BaseResult class is checked at runtime; any other value throws
        // ClassCastException.
        unsafeFlow.emit(value as BaseResult<UserData>)
    }
}
