package com.lorsavan.tv.screenmirroring2.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags and counters kept in their own preference file, and the feedback address and
 * privacy policy link the screens open.
 */
public class SharePrefUtils {

    /** Address the feedback mails go to. */
    public static String email1 = "feedback@example.com";

    /** Privacy policy page opened from the settings screen. */
    public static String privacy = "https://example.com/privacy-policy";

    private static final String PREF_NAME = "share_pref_utils";
    private static final String KEY_FIRST_TIME = "first_time";
    private static final String KEY_RATED = "rated";
    private static final String KEY_COUNT_OPEN_APP = "count_open_app";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** True until setFirstTime(context, false) has been called. */
    public static boolean isFirstTime(Context context) {
        return getPreferences(context).getBoolean(KEY_FIRST_TIME, true);
    }

    public static void setFirstTime(Context context, boolean isFirstTime) {
        getPreferences(context).edit().putBoolean(KEY_FIRST_TIME, isFirstTime).apply();
    }

    /** True once the user has rated the app; nothing sets it back. */
    public static boolean isRated(Context context) {
        return getPreferences(context).getBoolean(KEY_RATED, false);
    }

    public static void forceRated(Context context) {
        getPreferences(context).edit().putBoolean(KEY_RATED, true).apply();
    }

    /** The number of the current opening of the app: 1 until increaseCountOpenApp is first called. */
    public static int getCountOpenApp(Context context) {
        return getPreferences(context).getInt(KEY_COUNT_OPEN_APP, 1);
    }

    public static void increaseCountOpenApp(Context context) {
        getPreferences(context).edit().putInt(KEY_COUNT_OPEN_APP, getCountOpenApp(context) + 1).apply();
    }
}
