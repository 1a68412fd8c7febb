/*
 * Collects each in-app purchase result, logs it as JSON with the manager's Gson, and passes its
 * data to complete, or 0 when the data is null.
 */
package com.example.billing.manager

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d

import kotlinx.coroutines.flow.FlowCollector

class BillingManagerHandleInAppPurchaseClosure1x2(
    private val manager: BillingManager,
    private val complete: (Int) -> Unit
) : FlowCollector<BaseResult<Int>> {
    override suspend fun emit(result: BaseResult<Int>) {
        // Any non-null value is passed unchanged, so a data of 0 reaches complete the same way a
        // missing one does.
        result.data?.let {
            d("handlePurchase success, data=" + manager.mGson.toJson(result))
            complete.invoke(it)
        } ?: run {
            d("handlePurchase error, data=" + manager.mGson.toJson(result))
            complete.invoke(0)
        }
    }
}
