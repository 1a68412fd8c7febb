/*
 * Wraps an upstream String result flow so that collecting it routes each value through a
 * DonationOrderCollector to the caller.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every upstream value on to the collector unchanged.
class WallpaperRepositoryGetDonationOrderInlinedMapClosure(
    private val upstream: Flow<BaseResult<String>>
) : Flow<BaseResult<String>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<String>>) {
        // Upstream errors are not caught here and reach the caller of collect.
        upstream.collect(DonationOrderCollector(collector))
    }
}
