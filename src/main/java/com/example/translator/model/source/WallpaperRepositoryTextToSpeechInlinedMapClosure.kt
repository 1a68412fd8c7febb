/*
 * Presents an untyped upstream flow as a Flow<BaseResult<String>> by passing its values through
 * TextToSpeechMapCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryTextToSpeechInlinedMapClosure(private val upstream: Flow<Any?>) : Flow<BaseResult<String>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<String>>) {
        // Each collect starts a new upstream collection, and a non-BaseResult value throws during
        // the emit.
        upstream.collect(TextToSpeechMapCollector<Any?>(collector))
    }
}
