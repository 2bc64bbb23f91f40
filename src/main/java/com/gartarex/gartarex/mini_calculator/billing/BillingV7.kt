/*
 * Wraps a Google Play BillingClient for the single in-app product named by productId and reports
 * outcomes through ResultCallback. Call initBillingClient first, because every other method uses
 * the lateinit client, and wait for onBillingReady before querying. queryProductDetails caches the
 * fetched details, and purchase looks them up by product ID to launch the billing flow. Play
 * delivers results to onPurchasesUpdated, which passes each purchase to confirmPurchase to consume
 * and acknowledge it and then calls onResume to query owned purchases again. checkHistory
 * separately scans purchase history for productId.
 */
package com.gartarex.gartarex.mini_calculator.billing

import android.app.Activity
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast

/**
 * initBillingClient registers this object as the PurchasesUpdatedListener, so results from
 * launchBillingFlow arrive in onPurchasesUpdated.
 */
class BillingV7(
    val productId: String,
    val activity: Activity,
    val callback: ResultCallback
) : PurchasesUpdatedListener {

    private val TAG = this.javaClass.simpleName

    private lateinit var billingClient: BillingClient
    private lateinit var consumeListenser: ConsumeResponseListener
    /**
     * Each queryProductDetails result replaces this list. purchase can only find details that an
     * earlier query fetched.
     */
    private var productDetailsList = mutableListOf<ProductDetails>()

    /**
     * Builds the client and starts connecting. onBillingReady runs only when setup finishes with
     * OK, and other response codes and disconnects are only logged.
     */
    fun initBillingClient(onBillingReady: (() -> Unit)) {
        billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                KLog.d(TAG, "연결 실패")

            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                KLog.d(TAG, billingResult.toString())

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    KLog.d(TAG, "연결 성공")
                    KLog.d(TAG, "billingCilent.connectionState : ${billingClient.connectionState}")
                    onBillingReady.invoke()
                }
            }
        })

        // One listener is shared by every consumeAsync call in confirmPurchase. It only logs, so
        // the consume result never reaches the callback.
        consumeListenser = ConsumeResponseListener { billingResult, _ ->
            KLog.d(TAG, "billingResult.responseCode : ${billingResult.responseCode}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                KLog.d(TAG, "소모 성공")
            } else {
                KLog.d(TAG, "소모 실패")
            }
        }
    }

    /**
     * 상품에 대한 정보를 https://play.google.com 에서 조회하여 가져옵니다.
     */
    fun queryProductDetails(resultBlock: ((result: MutableList<ProductDetails>)->Unit)) {
        KLog.d(TAG, "querySkuDetails")

        // Asks Play for one INAPP product, the one named by productId.
        val productList: MutableList<QueryProductDetailsParams.Product> = mutableListOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, prodDetailsList ->
            KLog.d(TAG, "queryProductDetailsAsync listSize :  ${prodDetailsList.size}")
            // Cached so that a later purchase call can match against it.
            productDetailsList = prodDetailsList

            productDetailsList.forEachIndexed { index, element ->
                KLog.d(TAG, "queryProductDetailsAsync $index ${element.name}")
            }

            // The caller receives the same list that was just cached.
            resultBlock.invoke(prodDetailsList)
        }
    }

    /**
     * 인앱 구매를 진행합니다.
     */
    fun purchase(productDetails: ProductDetails) {
        val productDetailsParamsList: MutableList<ProductDetailsParams> = mutableListOf()
        // Keeps the cached details whose productId matches the argument. For example, a cache of
        // [pro_version, coffee_gift] and an argument for coffee_gift gives a one-entry list built
        // from the cached object, not from the argument.
        for (i in productDetailsList.indices) {
            if (productDetailsList[i].productId == productDetails.productId) {
                val productDetailsParams = ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList[i])
                    .build()

                productDetailsParamsList.add(productDetailsParams)
            }
        }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Only the launch response is logged here. The purchase outcome arrives later in
        // onPurchasesUpdated.
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
        KLog.d(TAG, "responseCode :: $responseCode")
    }

    /**
     * OK with purchases confirms each one. OK with a null list shows a toast carrying the code.
     * Any other code, including user cancellation, goes to callback.onFailure. In every case the
     * method then queries INAPP purchases again through onResume.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchase: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchase != null) {
                for (p in purchase) {
                    KLog.d(TAG, "구매 성공")

                    confirmPurchase(p)
                }
            } else {
                KToast.makeAndShow(activity, "Not Defined Error: <ERROR CODE : ${billingResult.responseCode}>", Toast.LENGTH_SHORT)
            }
        } else {
            callback.onFailure(billingResult.responseCode)
        }
        onResume(BillingClient.ProductType.INAPP)
    }

    /**
     * Consumes the purchase and, if it is PURCHASED but not yet acknowledged, acknowledges it.
     * callback.onSuccess fires only after a successful acknowledgement, so already-acknowledged or
     * pending purchases produce no callback.
     */
    fun confirmPurchase(purchase: Purchase) {
        // 아이템 소모
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // The consume runs asynchronously, and its result goes only to consumeListenser.
        billingClient.consumeAsync(consumeParams, consumeListenser)

        // 아이템을 구매했으나 확인 되지 않았을 경우 승인
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                    if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                        callback.onSuccess(purchase)
                    } else {
                        callback.onFailure(it.responseCode)
                    }
                }
            }
        }

    }

    /**
     * Does nothing unless the client is ready. Each owned purchase that contains coffee_gift is
     * confirmed, and so is any purchase that is PURCHASED and unacknowledged.
     */
    fun onResume(type: String) {
        if (billingClient.isReady) {
            billingClient.queryPurchasesAsync(type) { _, mutableList ->
                for (purchase in mutableList) {
                    for (p in purchase.products) {
                        // This is the same string as Product.COFFEE_GIFT.
                        if (p == "coffee_gift") {
                            confirmPurchase(purchase)
                        }
                    }

                    if (!purchase.isAcknowledged &&
                        (purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
                    ) {
                        confirmPurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Reports false when the history list is null. Otherwise it calls checkItem(true) at the first
     * record whose products include productId and stops scanning.
     */
    fun checkHistory(checkItem: (Boolean) -> Unit) {
        billingClient.queryPurchaseHistoryAsync(
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
        ) { p0, historyList ->
            KLog.d(TAG, "onPurchaseHistoryResponse")
            KLog.d(TAG, "p0.responseCode :: ${p0.responseCode}")

            if (historyList == null) {
                checkItem(false)
                return@queryPurchaseHistoryAsync
            }

            for (purchase in historyList) {
                for (p in purchase.products) {
                    KLog.d(TAG, "History :::: $p")
                    if (p == productId) {
                        checkItem(true)
                        return@queryPurchaseHistoryAsync
                    }
                }
            }
        }
    }

    /**
     * 구매 결과 콜백
     */
    interface ResultCallback{
        /**
         * Called only after an acknowledgement returns OK.
         */
        fun onSuccess(purchase: Purchase)
        /**
         * Receives a BillingResponseCode value from the purchase flow or from the acknowledgement.
         */
        fun onFailure(errorCode: Int)
    }
}
