package com.lorsavan.tv.screenmirroring2.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app language chosen by the user. It is kept in the "MY_PRE" preferences under
 * "KEY_LANGUAGE", where the language screens and the splash read it too; "en" when none is set.
 */
public class SystemUtil {
    private static final String PREFERENCES = "MY_PRE";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    /**
     * Applies the saved language to the app and to the given context's resources.
     */
    public static void setLocale(Context context) {
        Constants.INSTANCE.setLanguage(context, getPreLanguage(context));
    }

    public static void setPreLanguage(Context context, String language) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public static String getPreLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(KEY_LANGUAGE, "en");
    }
}
