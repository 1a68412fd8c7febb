/*
 * Lets a BaseResult<String> collector accept any type T: each value is cast and forwarded
 * unchanged, and a non-BaseResult throws ClassCastException.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

//泛型T是当前操作符的输入参数类型
class CancelAccountFlowCollector<T>(private val downstream: FlowCollector<BaseResult<String>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value as BaseResult<String>)
    }
}
