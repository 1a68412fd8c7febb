/*
 * A factory that builds a new BillingRemoteRepository on each call. The repository wraps a
 * BillingRemoteDataSource, which gets its BillingApi from the NetworkManager singleton.
 */
package com.example.billing.manager

import com.example.billing.model.api.BillingApi
import com.example.billing.model.source.BillingRemoteDataSource
import com.example.billing.model.source.BillingRemoteRepository
import com.example.businessbase.network.NetworkManager

object BillingManagerMRepositoryClosure2 : () -> BillingRemoteRepository {

    override fun invoke(): BillingRemoteRepository {
        return BillingRemoteRepository(
            mDataSource = BillingRemoteDataSource(
                NetworkManager.getInstance().getApi(BillingApi::class.java)
            )
        )
    }
}
