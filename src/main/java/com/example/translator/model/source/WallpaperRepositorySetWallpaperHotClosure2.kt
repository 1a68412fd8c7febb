/*
 * Handles an upstream error by logging its message under a setWallpaperHot tag and emitting a
 * fallback result instead of rethrowing.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d

import kotlinx.coroutines.flow.FlowCollector

// 上游出错时记录日志并发出空结果
internal class WallpaperRepositorySetWallpaperHotClosure2 :
    suspend (FlowCollector<BaseResult<String>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>, e: Throwable) {
        d("setWallpaperHot, upstream error=${e.message}")
        // Downstream receives this BaseResult, built from empty strings and null, rather than the
        // exception.
        collector.emit(BaseResult("", "", null))
    }

}
