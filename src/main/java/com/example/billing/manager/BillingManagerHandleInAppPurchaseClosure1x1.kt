/*
 * Handles errors in the in-app purchase flow: the exception message is logged and 0 goes to
 * complete, which is the same failure value used for a result with no data.
 */
package com.example.billing.manager

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d

import kotlinx.coroutines.flow.FlowCollector

class BillingManagerHandleInAppPurchaseClosure1x1(
    private val complete: (Int) -> Unit
) : suspend (FlowCollector<BaseResult<Int>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Int>>, e: Throwable) {
        d("handlePurchase error=" + e.message)
        complete.invoke(0)
    }
}
