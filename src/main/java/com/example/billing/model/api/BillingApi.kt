/*
 * Retrofit interface for the billing backend with two suspend GET calls. Each call passes a
 * purchase's package name, product id and token as query parameters, and the subscription call
 * also sends a developer payload. Both return a BaseResult wrapping an Int.
 */
package com.example.billing.model.api

import com.example.businessbase.network.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.Query

interface BillingApi {

    /**
     * 内购订单交给后台完成付款并分发商品
     * @return data 为本次发放的金币数，大于 0 表示成功
     */
    @GET("translator/api/v2/handleInAppPurchase")
    suspend fun handleInAppPurchase(
        @Query("packageName") packageName: String,
        @Query("productId") productId: String,
        @Query("purchaseToken") purchaseToken: String
    ): BaseResult<Int>

    /**
     * 订阅订单交给后台完成付款并开通会员
     * @return data 不为空表示成功
     */
    @GET("translator/api/v2/handleSubPurchase")
    suspend fun handleSubPurchase(
        @Query("packageName") packageName: String,
        @Query("productId") productId: String,
        @Query("purchaseToken") purchaseToken: String,
        @Query("developerPayload") developerPayload: String
    ): BaseResult<Int>
}
