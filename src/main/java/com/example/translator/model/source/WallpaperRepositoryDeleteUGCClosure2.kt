/*
 * Catches an upstream Throwable for deleteUGC by logging its message through d, which prints
 * "null" when there is no message. It then emits BaseResult("", "", null) downstream, so the error
 * is not rethrown from here.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.DeleteContent

import kotlinx.coroutines.flow.FlowCollector

internal class WallpaperRepositoryDeleteUGCClosure2 :
    suspend (FlowCollector<BaseResult<DeleteContent>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<BaseResult<DeleteContent>>, e: Throwable) {
        d("deleteUGC, upstream error=${e.message}")
        collector.emit(BaseResult("", "", null))
    }
}
