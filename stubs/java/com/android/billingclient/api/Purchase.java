// Stand-in for Play Billing's Purchase: a bought product list with its order id, token, state and acknowledgement.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    private final List<String> products;
    private final String orderId;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(List<String> products, String orderId, String purchaseToken, boolean acknowledged) {
        this.products = new ArrayList<>(products);
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{products=" + products + ", orderId='" + orderId + "', purchaseToken='" + purchaseToken
                + "', acknowledged=" + acknowledged + "}";
    }
}
