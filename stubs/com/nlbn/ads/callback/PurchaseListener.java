// Stand-in for com.nlbn.ads.callback.PurchaseListener of the private com.nlbn.ads ads/billing
// library, because that library is not served by Maven Central (nor any public registry).
package com.nlbn.ads.callback;

/** Outcome of a purchase flow started with AppPurchase.subscribe. */
public interface PurchaseListener {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String errorMsg);

    void onUserCancelBilling();
}
