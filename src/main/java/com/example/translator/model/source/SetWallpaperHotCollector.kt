/*
 * Lets a BaseResult<String> collector accept values typed T, casting each one and forwarding it as
 * is.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class SetWallpaperHotCollector<T> constructor(
    private val collector: FlowCollector<BaseResult<String>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value as BaseResult<String>)
    }

}
