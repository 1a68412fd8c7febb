/*
 * Error handler for the GPU URL availability check that only passes the error message to d, so no
 * GPU entry or toast changes.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelCheckGpuUrlAvailableClosure1x1 : suspend (FlowCollector<BaseResult<Boolean>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResult<Boolean>>,
        e: Throwable,
    ) {
        d("checkGpuUrlAvailable error=" + e.message)
    }
}
