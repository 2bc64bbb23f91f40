// Stand-in for Play Billing's BillingClient: connects at once and answers "unpaid" (no purchases; every billing flow ends USER_CANCELED). All answers arrive on the main looper.
//
// TEST-ONLY SWITCH: BillingClient.testOnlyPaid. Only test code may set it; nothing under src/main does.
// While it is true, launchBillingFlow buys the products of its params: the PurchasesUpdatedListener
// gets OK with one Purchase (PURCHASED, the product ids, an order id, a purchase token), and the
// purchase stays in queryPurchasesAsync until consumed and in queryPurchaseHistoryAsync for the rest
// of the process. While it is false, every query answers as if nothing was ever bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class BillingClient {

    /** Test-only switch, see the file header. */
    public static volatile boolean testOnlyPaid = false;

    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<PurchaseHistoryRecord> HISTORY = new ArrayList<>();

    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    /**
     * The context is ignored here, whereas Play Billing's builder needs it to reach the Play Store
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * build() here accepts a missing listener and no enablePendingPurchases call, while Play
         * Billing's build() throws in both cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int connectionState = DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    /**
     * Setup here always succeeds and onBillingServiceDisconnected is never called, whereas Play
     * Billing can report a failed or lost connection.
     */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            connectionState = CONNECTED;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public int getConnectionState() {
        return connectionState;
    }

    public boolean isReady() {
        return connectionState == CONNECTED;
    }

    /**
     * Every requested product id gets details here, whether or not such a product exists, unlike
     * Play Billing.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId()));
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /** Returns OK for the launched flow; its outcome goes to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is ignored and no purchase screen shows, unlike Play Billing.
        if (!testOnlyPaid) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            return result(BillingResponseCode.OK);
        }
        List<String> productIds = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
            productIds.add(p.getProductDetails().getProductId());
        }
        Random random = new Random();
        String orderId = String.format("GPA.%04d-%04d-%04d-%05d", random.nextInt(10000), random.nextInt(10000),
                random.nextInt(10000), random.nextInt(100000));
        Purchase purchase = new Purchase(productIds, orderId, UUID.randomUUID().toString(), false);
        synchronized (OWNED) {
            OWNED.add(purchase);
            HISTORY.add(new PurchaseHistoryRecord(productIds));
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        synchronized (OWNED) {
            OWNED.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        }
        main.post(() -> listener.onConsumeResponse(result(BillingResponseCode.OK), params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        synchronized (OWNED) {
            for (int i = 0; i < OWNED.size(); i++) {
                Purchase p = OWNED.get(i);
                if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                    OWNED.set(i, new Purchase(p.getProducts(), p.getOrderId(), p.getPurchaseToken(), true));
                }
            }
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    /**
     * productType is ignored here, whereas Play Billing returns only purchases of that type.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (testOnlyPaid) {
            synchronized (OWNED) {
                purchases.addAll(OWNED);
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        if (testOnlyPaid) {
            synchronized (OWNED) {
                records.addAll(HISTORY);
            }
        }
        main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }
}
