/*
 * Wraps an upstream flow of BaseResult<AiResponseData>. Each collect call re-collects the
 * upstream, and StartUGCTaskCollector forwards every value to the given collector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.AiResponseData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 启动ugc任务
 */
class WallpaperRepositoryStartUGCTaskInlinedMapClosure constructor(
    private val upstream: Flow<BaseResult<AiResponseData>>
) : Flow<BaseResult<AiResponseData>> {

    /**
     * Values are neither altered nor filtered; the wrapping collector only casts them, and
     * upstream errors propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<BaseResult<AiResponseData>>) {
        // 收集上游流，交给收集器转发
        upstream.collect(StartUGCTaskCollector(collector))
    }

}
