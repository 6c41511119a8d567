// Stand-in for com.nlbn.ads.callback.AdCallback, the callback of the private com.nlbn.ads ads
// library, because that library is not served by Maven Central (nor any public registry).
package com.nlbn.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Callbacks of interstitial and app-open ad requests; every method is an optional hook. */
public class AdCallback {
    public AdCallback() {
    }

    /** The ad flow is over (shown, closed, failed or absent): the app moves on. */
    public void onNextAction() {
    }

    public void onAdLoaded() {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onAdClosedByUser() {
    }
}
