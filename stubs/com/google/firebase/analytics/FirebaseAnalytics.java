// Stand-in for com.google.firebase.analytics.FirebaseAnalytics, because the Firebase SDK is not
// served by Maven Central and its servers can't be had here. Events are logged and sent nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics(stand-in)", "event " + name + (params == null || params.isEmpty() ? "" : " " + params));
    }
}
