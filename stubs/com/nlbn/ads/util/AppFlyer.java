// Stand-in for com.nlbn.ads.util.AppFlyer (the AppsFlyer wrapper of the private com.nlbn.ads
// library), because that library and the AppsFlyer service can't be had here. It sends nothing.
package com.nlbn.ads.util;

import android.app.Application;
import android.util.Log;

public class AppFlyer {
    private static AppFlyer instance;

    public static synchronized AppFlyer getInstance() {
        if (instance == null) {
            instance = new AppFlyer();
        }
        return instance;
    }

    public void initAppFlyer(Application application, String devKey, boolean enableDebugLog) {
        Log.i("AppFlyer(stand-in)", "attribution not started: nothing is sent from here");
    }
}
