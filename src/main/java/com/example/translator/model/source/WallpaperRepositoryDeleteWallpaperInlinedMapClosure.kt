/*
 * Presents an untyped Flow as a Flow of BaseResult<DeleteContent>. Each collect re-runs the
 * upstream and casts every element via DeleteWallpaperMapCollector, and upstream failures
 * propagate unchanged.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.DeleteContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryDeleteWallpaperInlinedMapClosure(private val flow: Flow<*>) : Flow<BaseResult<DeleteContent>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<DeleteContent>>) =
        flow.collect(DeleteWallpaperMapCollector(collector))
}
