// Stand-in for com.nlbn.ads.util.ConsentHelper of the private com.nlbn.ads ads library (a wrapper
// of Google's consent form), because neither can be had here. It answers as a device where no
// consent is required: ads may be requested, and no form is ever shown.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentHelper {
    private static ConsentHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentHelper();
        }
        return instance;
    }

    /** No consent is required here, so ads may be requested. */
    public boolean canRequestAds() {
        return true;
    }

    /** No consent is required here, so ads may be loaded and shown. */
    public boolean canLoadAndShowAds() {
        return true;
    }

    /** Nothing was stored, so there is nothing to forget. */
    public void reset() {
    }

    /** No form is needed: the caller is told right away (on the main looper) that it is done. */
    public void obtainConsentAndShow(Activity activity, Runnable onDone) {
        main.post(onDone);
    }
}
