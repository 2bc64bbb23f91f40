// Stand-in for Play Billing's QueryPurchaseHistoryParams: the stand-in keeps one history of in-app purchases, so the product type asked for is not kept.
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {

    private QueryPurchaseHistoryParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            return new QueryPurchaseHistoryParams();
        }
    }
}
