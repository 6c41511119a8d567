/*
 * Shares ad and remote-config helpers across screens through static state. The load methods ask
 * the Admob helper for an interstitial only when a remote flag allows it, defaulting to true. The
 * loaded ad is stored in a static field once its callback fires. initRemoteConfig resets Firebase
 * Remote Config, applies fetch settings and XML defaults, then fetches and activates, calling back
 * when that finishes. The getters read the active values from the same singleton, so reading them
 * before activation completes yields defaults.
 */
package com.lorsavan.tv.screenmirroring2.utils;

import android.content.Context;

import com.lorsavan.tv.screenmirroring2.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.util.Admob;

public class Common {
    /**
     * These static slots stay null until a load callback assigns them. Each successful load
     * replaces the previous ad.
     */
    public static InterstitialAd inter_screen;
    public static InterstitialAd inter_cast;
    public static InterstitialAd interWebCast;
    public static InterstitialAd interSearchDevice;
    public static InterstitialAd interItem;
    public static int countRateHome = 0;


    public static void loadInterCast(Context context) {
        // The remote flag gates the request, with true used as the fallback when the key is not
        // set.
        if (AdsConfig.Companion.getConfigBooleanWithKey(context, AdsConfig.Companion.is_load_inter_cast(), true)) {
            Admob.getInstance().loadInterAds(context, context.getString(R.string.inter_cast), new AdCallback() {
                @Override
                public void onInterstitialLoad(InterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    // Called asynchronously when the ad arrives; nothing is stored if loading
                    // fails.
                    inter_cast = interstitialAd;
                }
            });
        }
    }

    public static void loadInterScreen(Context context) {
        if (AdsConfig.Companion.getConfigBooleanWithKey(context, AdsConfig.Companion.is_load_inter_screen(), true)) {
            Admob.getInstance().loadInterAds(context, context.getString(R.string.inter_screen), new AdCallback() {
                @Override
                public void onInterstitialLoad(InterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    inter_screen = interstitialAd;
                }
            });
        }
    }


    /**
     * The caller's listener receives the fetchAndActivate task, so callers should read flags only
     * after it completes.
     */
    public static void initRemoteConfig(OnCompleteListener callback) {
        FirebaseRemoteConfig mFirebaseRemoteConfig;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Clears any activated and fetched values before applying new settings. The returned tasks
        // of this and the next two calls are not awaited.
        mFirebaseRemoteConfig.reset();
        // Fetches within 3600 seconds of the last fetch may be served from cache instead of the
        // backend.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Values in remote_config_defaults back any key that the fetch does not supply.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(callback);
    }

    /**
     * Returns the active boolean for the key, falling back to the XML defaults and then to the
     * library's static default.
     */
    public static boolean getRemoteConfigBoolean(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getBoolean(key);
    }
    /**
     * This and the two getters below each return the active string value for whatever key is
     * passed in, all in the same way.
     */
    public static String getRemoteConfigVerSub(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getString(key);
    }

    public static String getRemoteConfigVerMain(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getString(key);
    }
    public static String getRemoteConfigShowSub(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getString(key);
    }
}
