/*
 * A third callback of the same shape: it appends at most one product per call to the shared list,
 * then always releases one latch count.
 */
package com.example.billing.manager

import com.android.billingclient.api.ProductDetails

import java.util.concurrent.CountDownLatch

class BillingManagerQueryAllInAppProductsClosure1x3(
    private val products: ArrayList<ProductDetails>,
    private val latch: CountDownLatch
) : (List<ProductDetails>) -> Unit {
    override fun invoke(p: List<ProductDetails>) {
        p.firstOrNull()?.let { products.add(it) }
        latch.countDown()
    }
}
