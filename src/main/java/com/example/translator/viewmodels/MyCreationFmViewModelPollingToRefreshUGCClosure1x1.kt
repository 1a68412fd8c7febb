/*
 * Error handler for the polling refresh: it only logs the exception message and, unlike the other
 * load handlers, leaves the load state and the stored data unchanged.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCData

import kotlinx.coroutines.flow.FlowCollector

internal class MyCreationFmViewModelPollingToRefreshUGCClosure1x1 :
    suspend (FlowCollector<BaseResult<UGCData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UGCData>>, e: Throwable) {
        d("pollingToRefreshUGC error=${e.message}")
    }
}
