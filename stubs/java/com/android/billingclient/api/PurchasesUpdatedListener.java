// Stand-in for Play Billing's PurchasesUpdatedListener: receives the outcome of a billing flow (purchases is null when none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
