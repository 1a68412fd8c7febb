package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.WallpaperData
import kotlinx.coroutines.flow.FlowCollector

// Local source holds no wallpapers: emits a result with empty code, message and data.
internal class LocalDataSourceGetWallpapersClosure2 : suspend (FlowCollector<BaseResult<WallpaperData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<WallpaperData>>) {
        // Exactly one result per call, with null data, so a wallpaper list is never delivered from
        // here.
        collector.emit(
            BaseResult(
                "",
                "",
                null
            )
        )
    }
}
