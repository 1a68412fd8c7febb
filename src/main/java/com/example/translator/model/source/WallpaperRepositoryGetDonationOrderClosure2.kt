package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

// Logs the upstream failure and emits an empty result in its place.
internal class WallpaperRepositoryGetDonationOrderClosure2 :
    suspend (FlowCollector<BaseResult<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>, e: Throwable) {
        d("getDonationOrder, upstream error=${e.message}")
        // Runs after logging, so the log line comes before the substitute result. The exception is
        // not rethrown.
        collector.emit(BaseResult("", "", null))
    }
}
