/*
 * Receives billing product details and turns each one into a PointProductBean of name, price and
 * product id. It shows them in a ProductListDialog, where choosing an item starts an in-app
 * purchase through the view model's billing manager.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment
import com.android.billingclient.api.ProductDetails
import com.example.translator.dialogs.ProductListDialog
import com.example.translator.model.bean.PointProductBean

internal class MainViewModelShowProductListDialogClosure(
    private val fragment: Fragment,
    private val viewModel: MainViewModel
) :
    Function1<List<@JvmSuppressWildcards ProductDetails>, Unit> {
    override fun invoke(products: List<ProductDetails>) {
        // A product with no one-time offer shows its price as unknown.
        ProductListDialog(
            products.map { skuDetail ->
                PointProductBean(
                    skuDetail.name,
                    skuDetail.oneTimePurchaseOfferDetails?.formattedPrice ?: "unknown",
                    skuDetail.productId
                )
            },
            {
                // If mBillingManager is null, choosing a product does nothing.
                viewModel.mBillingManager?.startBuyInAppProduct(it)
            },
        ).show(fragment.childFragmentManager, "PRODUCT_DIALOG_TAG")
    }
}
