// Stand-in for com.nlbn.ads.billing.AppPurchase (the Play Billing wrapper of the private
// com.nlbn.ads library), because that library and Google Play's billing service can't be had
// here. It answers unpaid: nothing is purchased, prices are empty, and isPurchased is false
// unless a test sets it with setPurchasedForTest.
package com.nlbn.ads.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nlbn.ads.callback.BillingListener;
import com.nlbn.ads.callback.PurchaseListener;

import java.util.ArrayList;
import java.util.List;

public class AppPurchase {
    private static final String TAG = "AppPurchase(stand-in)";
    private static AppPurchase instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> inAppIds = new ArrayList<>();
    private final List<String> subsIds = new ArrayList<>();
    private boolean billingInitFinished;
    private BillingListener billingListener;
    private PurchaseListener purchaseListener;
    private boolean purchasedForTest;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    /** Billing "starts" at once: there is no store to reach, so it finishes with no purchases. */
    public void initBilling(Application application, List<String> inAppList, List<String> subsList) {
        inAppIds.clear();
        inAppIds.addAll(inAppList);
        subsIds.clear();
        subsIds.addAll(subsList);
        billingInitFinished = true;
        Log.i(TAG, "billing ready, no store: " + inAppIds.size() + " in-app and " + subsIds.size()
                + " subscription products, none owned");
        if (billingListener != null) {
            notifyFinished(billingListener);
        }
    }

    public void setBillingListener(BillingListener listener) {
        setBillingListener(listener, 0);
    }

    /**
     * The listener is told (on the main looper) once billing has finished starting, right away
     * if it already has; with a timeout it is told after timeoutMs at the latest.
     */
    public void setBillingListener(BillingListener listener, int timeoutMs) {
        billingListener = listener;
        if (billingInitFinished) {
            notifyFinished(listener);
        } else if (timeoutMs > 0) {
            main.postDelayed(() -> {
                if (billingListener == listener && !billingInitFinished) {
                    billingListener = null;
                    listener.onInitBillingFinished();
                }
            }, timeoutMs);
        }
    }

    private void notifyFinished(BillingListener listener) {
        main.post(() -> {
            if (billingListener == listener) {
                billingListener = null;
                listener.onInitBillingFinished();
            }
        });
    }

    public boolean isPurchased(Context context) {
        return purchasedForTest;
    }

    /** Test only: makes isPurchased answer as if a subscription were owned (or not). */
    public void setPurchasedForTest(boolean purchased) {
        purchasedForTest = purchased;
    }

    /** No store, so no price is known. */
    public String getFormattedPriceSub(String productId) {
        return "";
    }

    /** No store to buy from: nothing is purchased and the listener hears why. */
    public void subscribe(Activity activity, String productId) {
        Log.i(TAG, "subscribe " + productId + ": billing unavailable, nothing purchased");
        PurchaseListener listener = purchaseListener;
        if (listener != null) {
            main.post(() -> listener.displayErrorMessage("Billing is not available"));
        }
    }

    public void setPurchaseListener(PurchaseListener listener) {
        purchaseListener = listener;
    }
}
