// Stand-in for com.nlbn.ads.util.AdsApplication (the Application base class of the private
// com.nlbn.ads ads library), because that library can't be had here. The subclass answers the
// ads setup questions below; with no ads here, the answers are only logged.
package com.nlbn.ads.util;

import android.app.Application;
import android.util.Log;

import java.util.List;

public abstract class AdsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("AdsApplication(stand-in)", "no ads here; resume ads " + (enableAdsResume() ? "wanted" : "off")
                + ", adjust tracking " + (enableAdjustTracking() ? "wanted" : "off")
                + ", debug " + buildDebug() + ", test devices " + getListTestDeviceId().size());
    }

    public abstract boolean enableAdjustTracking();

    public abstract String getAdjustToken();

    public abstract boolean enableAdsResume();

    public abstract List<String> getListTestDeviceId();

    public abstract String getResumeAdId();

    public abstract boolean buildDebug();
}
