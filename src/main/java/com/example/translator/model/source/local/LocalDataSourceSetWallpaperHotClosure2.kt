package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

// Nothing to update locally: emits a result with empty code, message and data.
internal class LocalDataSourceSetWallpaperHotClosure2 : suspend (FlowCollector<BaseResult<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>) {
        // Emits one null-data result and returns. No local state is read or written on this path.
        collector.emit(
            BaseResult(
                "",
                "",
                null
            )
        )
    }
}
