// Stand-in for com.nlbn.ads.util.Admob of the private com.nlbn.ads ads library, because that
// library (and the AdMob service behind it) can't be had here. No ad ever loads: every request
// ends, on the main looper, in the callback the app gets when an ad fails or is absent.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.callback.NativeCallback;

public class Admob {
    private static final String TAG = "Admob(stand-in)";
    private static Admob instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean openActivityAfterShowInterAds;
    /** A splash interstitial whose failure came while its screen was not in front. */
    private AdCallback pendingSplashCallback;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void loadNativeAd(Context context, String adUnitId, NativeCallback callback) {
        Log.i(TAG, "native ad " + adUnitId + ": no ads here, load failed");
        main.post(callback::onAdFailedToLoad);
    }

    public void loadNativeAdFullScreen(Context context, String adUnitId, int mediaAspectRatio, NativeCallback callback) {
        Log.i(TAG, "full-screen native ad " + adUnitId + ": no ads here, load failed");
        main.post(callback::onAdFailedToLoad);
    }

    /** There is never a loaded NativeAd to bind, so the ad view keeps whatever it holds. */
    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
        Log.i(TAG, "pushAdsToViewCustom: nothing to show");
    }

    /** The load fails: onInterstitialLoad is never called, so the caller's slot stays empty. */
    public void loadInterAds(Context context, String adUnitId, AdCallback callback) {
        Log.i(TAG, "interstitial " + adUnitId + ": no ads here, load failed");
    }

    /** With no ad to show, the flow goes straight on: onNextAction. */
    public void showInterAds(Context context, InterstitialAd interstitialAd, AdCallback callback) {
        Log.i(TAG, "showInterAds: no ad, next action (open activity after ad: "
                + openActivityAfterShowInterAds + ")");
        if (callback != null) {
            callback.onNextAction();
        }
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    /**
     * The splash interstitial fails after timeDelay ms. If its screen is then in front the flow
     * goes on with onNextAction; otherwise the failure waits for onCheckShowSplashWhenFail.
     */
    public void loadSplashInterAds2(Context context, String adUnitId, long timeDelay, AdCallback callback) {
        Log.i(TAG, "splash interstitial " + adUnitId + ": no ads here, load failed");
        main.postDelayed(() -> {
            if (callback == null) {
                return;
            }
            if (isResumed(context)) {
                callback.onNextAction();
            } else {
                pendingSplashCallback = callback;
            }
        }, timeDelay);
    }

    /** Back on the splash screen: a splash ad that failed meanwhile now lets the flow go on. */
    public void onCheckShowSplashWhenFail(AppCompatActivity activity, AdCallback callback, int timeDelay) {
        if (pendingSplashCallback == null) {
            return;
        }
        pendingSplashCallback = null;
        if (callback != null) {
            main.postDelayed(callback::onNextAction, timeDelay);
        }
    }

    /** No loading dialog is ever shown. */
    public void dismissLoadingDialog() {
    }

    /** The banner request fails: the banner view stays empty. */
    public void loadBannerPlugin(Activity activity, ViewGroup container, ViewGroup bannerView, BannerPlugin.Config config) {
        Log.i(TAG, "banner " + (config == null ? null : config.defaultAdUnitId) + ": no ads here, stays empty");
    }

    private static boolean isResumed(Context context) {
        if (context instanceof LifecycleOwner) {
            return ((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        return true;
    }
}
