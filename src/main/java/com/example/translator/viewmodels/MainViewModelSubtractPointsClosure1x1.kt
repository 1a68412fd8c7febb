/*
 * Catch handler for the point-subtraction flow: it only logs the error message through d, and
 * neither emits nor rethrows.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelSubtractPointsClosure1x1 :
    suspend (FlowCollector<BaseResult<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<String>>, e: Throwable) {
        d("subtractPoints error=${e.message}")
    }
}
