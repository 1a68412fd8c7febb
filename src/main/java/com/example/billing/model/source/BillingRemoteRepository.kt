/*
 * Adds threading and error handling to the data source's purchase flows. The service call runs on
 * the IO dispatcher. Any exception it throws becomes an emitted error result, so collectors get a
 * value rather than an exception.
 */
package com.example.billing.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BillingRemoteRepository(private val mDataSource: BillingRemoteDataSource) {
    suspend fun handleInAppPurchase(packageName: String, productId: String, purchaseToken: String): Flow<BaseResult<Int>> {
        // flowOn moves only the upstream data-source call onto IO; catch and downstream operators
        // still run in the collector's context.
        return mDataSource.handleInAppPurchase(packageName,productId,purchaseToken)
            .flowOn(Dispatchers.IO)
            .catch { e ->
                d("handlePurchase, upstream error=${e.message}")
                // catch sees only upstream exceptions, so errors thrown by the collector still
                // propagate. A message of "timeout" yields msg "[error:timeout]", and a null
                // message yields "[error:null]".
                emit(BaseResult(msg = "[error:${e.message}]", "", null))
            }
            .map { it }
    }

    suspend fun handleSubPurchase(
        packageName: String,
        productId: String,
        purchaseToken: String,
        developerPayload: String
    ): Flow<BaseResult<Int>> {
        return mDataSource.handleSubPurchase(packageName,productId,purchaseToken,developerPayload)
            .flowOn(Dispatchers.IO)
            .catch { e ->
                d("handleSubPurchase, upstream error=${e.message}")
                emit(BaseResult(msg = "[error:${e.message}]", "", null))
            }
            .map { it }
    }
}
