// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (play-services-ads),
// because that artifact is not served here. The app only keeps this type in slots; since no ad
// ever loads (see the com.nlbn.ads stand-in), no instance of it is ever made.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
