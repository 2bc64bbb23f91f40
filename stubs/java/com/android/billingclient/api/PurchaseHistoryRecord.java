// Stand-in for Play Billing's PurchaseHistoryRecord: the products of one past purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseHistoryRecord {

    private final List<String> products;

    PurchaseHistoryRecord(List<String> products) {
        this.products = new ArrayList<>(products);
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }
}
