// Stand-in for Play Billing's ProductDetails: a product id with a plain display name made from it ("coffee_gift" gives "Coffee gift").
package com.android.billingclient.api;

public final class ProductDetails {

    private final String productId;
    private final String name;

    ProductDetails(String productId) {
        this.productId = productId;
        String words = productId.replace('_', ' ');
        this.name = words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', name='" + name + "'}";
    }
}
