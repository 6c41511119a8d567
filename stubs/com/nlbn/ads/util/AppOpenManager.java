// Stand-in for com.nlbn.ads.util.AppOpenManager of the private com.nlbn.ads ads library, because
// that library (and the AdMob service behind it) can't be had here. It keeps the app's
// resume-ad switches; an app-open ad never loads, so the splash request ends in onNextAction.
package com.nlbn.ads.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nlbn.ads.callback.AdCallback;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static final String TAG = "AppOpenManager(stand-in)";
    private static AppOpenManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    /** The app-open ad fails after timeDelay ms; the flow goes on with onNextAction. */
    public void loadOpenAppAdSplash(Context context, String adUnitId, long timeDelay, long timeOut,
                                    boolean isShowAdIfReady, AdCallback callback) {
        Log.i(TAG, "app-open ad " + adUnitId + ": no ads here, load failed (resume ads "
                + (appResumeEnabled ? "on" : "off") + ", off for " + disabledActivities.size() + " screens)");
        main.postDelayed(() -> {
            if (callback != null) {
                callback.onNextAction();
            }
        }, timeDelay);
    }
}
