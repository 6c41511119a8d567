// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads), because that
// artifact is not served here. The app only passes this type around; since no ad ever loads
// (see the com.nlbn.ads stand-in), no instance of it is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
