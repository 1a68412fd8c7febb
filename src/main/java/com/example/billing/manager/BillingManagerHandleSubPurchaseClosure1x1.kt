/*
 * Handles errors in the subscription purchase flow: the exception message is logged and complete
 * gets null rather than the 0 used for in-app purchases.
 */
package com.example.billing.manager

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d

import kotlinx.coroutines.flow.FlowCollector

class BillingManagerHandleSubPurchaseClosure1x1(
    private val complete: (Int?) -> Unit
) : suspend (FlowCollector<BaseResult<Int>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Int>>, e: Throwable) {
        d("handleSubPurchase error=" + e.message)
        complete.invoke(null)
    }
}
