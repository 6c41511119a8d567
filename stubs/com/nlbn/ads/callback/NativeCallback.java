// Stand-in for com.nlbn.ads.callback.NativeCallback of the private com.nlbn.ads ads library,
// because that library is not served by Maven Central (nor any public registry).
package com.nlbn.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

/** Callbacks of a native ad request; every method is an optional hook. */
public class NativeCallback {
    public NativeCallback() {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdImpression() {
    }
}
