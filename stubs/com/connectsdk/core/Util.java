// Stand-in for com.connectsdk.core.Util (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

public final class Util {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Util() {
    }

    /** Runs the code later on the main (UI) thread. */
    public static void runOnUI(Runnable runnable) {
        MAIN.post(runnable);
    }
}
