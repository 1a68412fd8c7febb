/*
 * Wraps an untyped flow as a flow of wallpaper results; each collection re-collects the source
 * through UploadUgcMapCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.WallpaperBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryUploadUGCInlinedMapClosure(
    private val source: Flow<Any?>
) : Flow<BaseResult<WallpaperBean>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<WallpaperBean>>) {
        // Nothing is buffered, and a failed cast throws out of collect.
        source.collect(UploadUgcMapCollector(collector))
    }
}
