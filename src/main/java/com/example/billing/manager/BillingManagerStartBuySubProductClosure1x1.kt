/*
 * A product-query callback that starts the manager's subscription purchase flow for the first
 * returned product; an empty list does nothing.
 */
package com.example.billing.manager

import com.android.billingclient.api.ProductDetails

class BillingManagerStartBuySubProductClosure1x1(private val manager: BillingManager) :
    (List<ProductDetails>) -> Unit {
    override fun invoke(products: List<ProductDetails>) {
        products.firstOrNull()?.let {
            manager.startSubPurchaseProcess(it)
        }
    }

}
