/*
 * Provides a flow body typed for WallpaperBean results; each invocation emits one BaseResult built
 * from two empty strings and a null.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.WallpaperBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 向 flow 发送一个空结果。
 */
internal class LocalDataSourceUploadUGCClosure2 : suspend (FlowCollector<BaseResult<WallpaperBean>>) -> Unit {
    /**
     * No state is kept between calls.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<WallpaperBean>>) {
        collector.emit(BaseResult("", "", null))
    }
}
