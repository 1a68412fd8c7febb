/*
 * Turns each purchase call on BillingApi into a cold Flow that emits the service's single
 * BaseResult<Int>, so callers can chain flow operators onto it.
 */
package com.example.billing.model.source

import com.example.billing.model.api.BillingApi
import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BillingRemoteDataSource(private val mService: BillingApi) {
    suspend fun handleInAppPurchase(
        packageName: String,
        productId: String,
        purchaseToken: String
    ): Flow<BaseResult<Int>> {
        // Nothing is sent to the service until the returned flow is collected, and each new
        // collection makes a fresh call.
        return flow {
            emit(mService.handleInAppPurchase(packageName, productId, purchaseToken))
        }
    }

    suspend fun handleSubPurchase(
        packageName: String,
        productId: String,
        purchaseToken: String,
        developerPayload: String
    ): Flow<BaseResult<Int>> {
        return flow {
            emit(mService.handleSubPurchase(packageName, productId, purchaseToken, developerPayload))
        }
    }
}
