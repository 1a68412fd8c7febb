/*
 * Runs Google Play Billing purchases for one Activity. It lazily builds a BillingClient, checks
 * that it is connected before each query, looks up product details, and then launches the purchase
 * flow. Completed purchases go to BillingRemoteRepository on an IO coroutine. The public entry
 * points (startBuyInAppProduct, startBuySubProduct, queryPurchases and queryAllInAppProducts) each
 * start with connection. Its callback runs at once when the client is already connected; otherwise
 * it is handed to BillingManagerConnectionClosure for startConnection. The purchase listener
 * compares each bought product id with SUBS_PRODUCT_ID and sends it to either subscription or
 * in-app handling.
 */
package com.example.billing.manager

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.billing.model.source.BillingRemoteRepository
import com.example.businessbase.utils.d
import com.google.gson.Gson
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * mActivity is the context for building the BillingClient, the Activity given to
 * launchBillingFlow, and the target of runOnUiThread, so each instance is tied to one Activity.
 */
class BillingManager(internal val mActivity: Activity) {
    companion object {
        private const val TAG = "SampleDevTAG"
        /**
         * These three ids are the fixed set that queryAllInAppProducts requests, one query per id.
         */
        const val IN_APP_PRODUCT_1_ID = "ai_wallpapers_coins_2usd"
        const val IN_APP_PRODUCT_2_ID = "ai_wallpapers_coins_4usd"
        const val IN_APP_PRODUCT_3_ID = "ai_wallpapers_coins_10usd"
        /**
         * This is a mutable companion property, so every BillingManager shares it. It is read when
         * the listener routes purchases and when querySubProducts runs, so it must be assigned
         * before either happens.
         */
        var SUBS_PRODUCT_ID = ""
    }

    /**
     * Used to turn product lists and offer details into JSON for the d calls; queryPurchases
     * creates its own Gson instead.
     */
    internal val mGson: Gson by lazy(BillingManagerMGsonClosure2)

    /**
     * The client is built on first access. For the public entry points, that first access is the
     * connectionState read in connection. The listener below receives every purchase update from
     * the billing flows this client launches.
     */
    private val mBillingClient: BillingClient by lazy {
        BillingClient.newBuilder(mActivity)
            .setListener { result, purchases ->
                d("结算客户端监听器，result=$result")
                // Purchases are processed only when the code is OK and the list is non-null; a
                // null list with OK falls through to the final else branch.
                if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        val packageName = purchase.packageName
                        // products is a list of ids, and these locals are used only in the d
                        // message.
                        val productId = purchase.products
                        val developerPayload = purchase.developerPayload
                        d("已完成付款，packageName=${packageName} productId=${productId} developerPayload=${developerPayload}")
                        // Routing is done per product id, not per purchase. A purchase whose
                        // products are [IN_APP_PRODUCT_1_ID, SUBS_PRODUCT_ID] triggers one
                        // handleInAppPurchase call and one handleSubPurchase call, both with the
                        // same purchaseToken.
                        for (id in purchase.products) {
                            if (id == SUBS_PRODUCT_ID) {
                                // 处理订阅的
                                d("正在处理订阅订单和分发商品，packageName=${purchase.packageName} productId=${id}")
                                // Only the subscription path forwards developerPayload to the
                                // repository.
                                handleSubPurchase(
                                    purchase.packageName,
                                    id,
                                    purchase.purchaseToken,
                                    purchase.developerPayload,
                                    BillingManagerMBillingClientClosure2x1x1x1(this)
                                )
                            } else {
                                // 处理内购的
                                d("正在处理内购订单和分发商品，packageName=${purchase.packageName} productId=${id}")
                                handleInAppPurchase(
                                    purchase.packageName,
                                    id,
                                    purchase.purchaseToken,
                                    BillingManagerMBillingClientClosure2x1x1x2(this)
                                )
                            }
                        }
                    }
                } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle an error caused by a user canceling the purchase flow
                    d("购买失败：用户已取消购买")
                } else {
                    // Handle any other error codes
                    d("购买失败，msg=${result.debugMessage} code=${result.responseCode}")
                }
            }
            .enablePendingPurchases()
            .build()
    }

    private val mRepository: BillingRemoteRepository by lazy(BillingManagerMRepositoryClosure2)

    /**
     * Although this is MainScope, both handle methods launch with Dispatchers.IO, so the
     * repository flows are collected off the main thread.
     */
    private val mScope = MainScope()

    /**
     * Queries the details for one in-app id and passes the resulting list to
     * BillingManagerStartBuyInAppProductClosure1x1 built with this manager.
     */
    fun startBuyInAppProduct(productId: String) {
        connection {
            // 已连接好，开始查询商品
            queryInAppProducts(productId, BillingManagerStartBuyInAppProductClosure1x1(this))
        }
    }

    /**
     * Same as startBuyInAppProduct, but the query uses the subscription id currently held in
     * SUBS_PRODUCT_ID.
     */
    fun startBuySubProduct() {
        connection {
            // 已连接好，开始查询商品
            querySubProducts(BillingManagerStartBuySubProductClosure1x1(this))
        }
    }

    /**
     * Asks for the subscription purchases the account owns. The callback only passes Gson JSON of
     * the result and the list to d.
     */
    fun queryPurchases() {
        connection {
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
            mBillingClient.queryPurchasesAsync(queryPurchasesParams.build()) { billingResult, list ->
                d("queryPurchases, BillingResult=${Gson().toJson(billingResult)} Purchases=${Gson().toJson(list)}")
            }
        }
    }

    /**
     * 处理内购的订单, 调用后台接口完成付款并分发商品
     */
    private fun handleInAppPurchase(
        packageName: String,
        productId: String,
        purchaseToken: String,
        complete: (Int) -> Unit,
    ) {
        d("handlePurchase packageName=$packageName productId=$productId purchaseToken=$purchaseToken")
        // catch sits before collect, so it receives exceptions from the repository flow but not
        // exceptions thrown inside the collect closure.
        mScope.launch(Dispatchers.IO) {
            mRepository.handleInAppPurchase(packageName, productId, purchaseToken)
                .catch(BillingManagerHandleInAppPurchaseClosure1x1(complete))
                .collect(BillingManagerHandleInAppPurchaseClosure1x2(this@BillingManager, complete))
        }
    }

    /**
     * 处理订阅的订单, 调用后台接口完成付款并分发商品
     */
    private fun handleSubPurchase(
        packageName: String,
        productId: String,
        purchaseToken: String,
        developerPayload: String,
        complete: (Int?) -> Unit
    ) {
        d("handleSubPurchase packageName=$packageName productId=$productId purchaseToken=$purchaseToken")
        // Same structure as handleInAppPurchase, but the completion type is (Int?) -> Unit and
        // developerPayload is also forwarded.
        mScope.launch(Dispatchers.IO) {
            mRepository.handleSubPurchase(packageName, productId, purchaseToken, developerPayload)
                .catch(BillingManagerHandleSubPurchaseClosure1x1(complete))
                .collect(BillingManagerHandleSubPurchaseClosure1x2(this@BillingManager, complete))
        }
    }

    /**
     * 确保BillingClient连接到Google
     */
    private fun connection(connectSuccess: (Boolean) -> Unit) {
        d("BillingClient connectionState=${mBillingClient.connectionState}")
        // When the client is already connected, the callback is invoked synchronously with true,
        // before d runs.
        if (mBillingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
            // 已连接到谷歌
            connectSuccess.invoke(true)
            d("结算库已连接")
        } else {
            // 未连接谷歌，连接到谷歌
            mBillingClient.startConnection(BillingManagerConnectionClosure(connectSuccess, this))
        }
    }

    /**
     * 查询内购商品
     * @param productId 商品id
     * @param callback 查询结果回调方法，参数为匹配结果ProductDetails对象
     */
    private fun queryInAppProducts(
        productId: String,
        callback: (products: List<ProductDetails>) -> Unit
    ) {
        // Builds a query for exactly one INAPP product, so the returned list holds at most that
        // product's details.
        val query = QueryProductDetailsParams.newBuilder()
            .setProductList(
                mutableListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        mBillingClient.queryProductDetailsAsync(query) { billingResult, list ->
            d("查询内购商品--products=${mGson.toJson(list)}")
            // The list is forwarded whatever billingResult reports; callers get no response code.
            callback.invoke(list)
        }
    }

    /**
     * 查询所有内购商品
     * @param callback 查询结果回调方法，参数为匹配结果ProductDetails对象
     */
    fun queryAllInAppProducts(callback: (products: List<ProductDetails>) -> Unit) {
        connection {
            // This must equal the number of queryInAppProducts calls below. The await returns only
            // after countDown has been called that many times on the latch.
            val totalCount = 3 // 总共要查询多少种商品
            val countDownLatch = CountDownLatch(totalCount)
            // This one list is shared by the three closures below and is the list finally handed
            // to callback.
            val products = arrayListOf<ProductDetails>()
            queryInAppProducts(IN_APP_PRODUCT_1_ID, BillingManagerQueryAllInAppProductsClosure1x1(products, countDownLatch))
            queryInAppProducts(IN_APP_PRODUCT_2_ID, BillingManagerQueryAllInAppProductsClosure1x2(products, countDownLatch))
            queryInAppProducts(IN_APP_PRODUCT_3_ID, BillingManagerQueryAllInAppProductsClosure1x3(products, countDownLatch))
            // 等待查询结果不能阻塞主线程（结算库在主线程回调）
            Thread {
                countDownLatch.await()
                // Posting back with runOnUiThread means callback always runs on the UI thread, as
                // the other query callbacks do.
                mActivity.runOnUiThread { callback.invoke(products) }
            }.start()
        }
    }


    /**
     * 查询订阅商品
     * @param callback 查询结果回调方法，参数为匹配结果ProductDetails对象
     */
    private fun querySubProducts(callback: (products: List<ProductDetails>) -> Unit) {
        // SUBS_PRODUCT_ID is read at the moment of the call, so a later reassignment changes which
        // subscription is queried.
        val query = QueryProductDetailsParams.newBuilder()
            .setProductList(
                mutableListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SUBS_PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        mBillingClient.queryProductDetailsAsync(query) { billingResult, list ->
            d("查询订阅商品--products=${mGson.toJson(list)}")
            callback.invoke(list)
        }
    }

    /**
     * 开启支付流程
     */
    internal fun startInAppPurchaseProcess(product: ProductDetails) {
        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(product)
                    .build() // To get an offer token, call ProductDetails.subscriptionOfferDetails()
                // for a list of offers that are available to the user
            )
        // A single ProductDetailsParams without an offer token is enough for a one-time INAPP
        // product.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        val billingResult = mBillingClient.launchBillingFlow(mActivity, billingFlowParams)
        d("开启购买内购商品 ，billingResult=$billingResult")
    }

    /**
     * The subscription variant must also set an offer token; it always takes the first entry of
     * subscriptionOfferDetails and ignores any others.
     */
    internal fun startSubPurchaseProcess(product: ProductDetails) {
        val subscriptionOfferDetails = product.subscriptionOfferDetails
        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(product)
                    .setOfferToken(product.subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                    .build() // To get an offer token, call ProductDetails.subscriptionOfferDetails()
                // for a list of offers that are available to the user
            )
        // The billing flow is built with a single product, and its outcome reaches the
        // BillingClient listener, not this method.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        val billingResult = mBillingClient.launchBillingFlow(mActivity, billingFlowParams)
        d("开启购买订阅商品 ，billingResult=$billingResult subscriptionOfferDetails=${mGson.toJson(subscriptionOfferDetails)}")
    }
}
