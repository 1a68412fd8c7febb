/*
 * Exposes an untyped upstream flow as a Flow<BaseResult<String>>: collecting it collects upstream
 * through ChangeUserNameFlowCollector, which casts each item on.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow类型，用于过渡操作符间的上游flow
 * 泛型是向下游发送的数据类型
 */
class WallpaperRepositoryChangeUserNameInlinedMapClosure(private val upstream: Flow<Any?>) : Flow<BaseResult<String>> {
    /**
     * collect是末端操作符
     * ChangeUserNameFlowCollector是操作符类型，用来连接上游flow
     */
    override suspend fun collect(collector: FlowCollector<BaseResult<String>>) {
        // Each collect call collects upstream again.
        upstream.collect(ChangeUserNameFlowCollector(collector))
    }

}
