/*
 * Flow body for DeleteContent results: each call emits one fixed value and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.DeleteContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Usable wherever a suspend collector block is expected.
 */
internal class LocalDataSourceDeleteWallpaperClosure2 : suspend (FlowCollector<BaseResult<DeleteContent>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<DeleteContent>>) {
        collector.emit(BaseResult("", "", null))
    }
}
