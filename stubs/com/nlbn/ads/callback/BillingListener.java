// Stand-in for the billing-ready listener of the private com.nlbn.ads ads/billing library
// (passed to AppPurchase.setBillingListener), because that library is not served by Maven
// Central (nor any public registry).
package com.nlbn.ads.callback;

/** Told once billing has finished starting up (or the wait for it has timed out). */
public interface BillingListener {
    void onInitBillingFinished();
}
