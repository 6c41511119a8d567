/*
 * Stores each setting in one private SharedPreferences file whose name is given at construction.
 * Getters read with a per-key default, so a missing key yields that default. Setters open an
 * editor, put one value and call apply(), which updates the in-memory copy at once and writes to
 * disk in the background. Each getter and its setter share one key constant from the companion
 * object, so renaming a key leaves values already saved under the old name unread.
 */
package com.lorsavan.tv.screenmirroring2.data.local

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class PreferencesHelper @Inject constructor(context: Context, prefFileName: String) : IPreferenceHelper {
    /**
     * MODE_PRIVATE makes the file readable only by this app's own uid.
     */
    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)


    override var token: String?
        get() = sharedPreferences.getString(TOKEN_KEY, "")


        set(token) {
            val editor = sharedPreferences.edit()
            // Passing null to putString removes the key, so the getter then returns its default
            // again.
            editor.putString(TOKEN_KEY, token)
            editor.apply()
        }
    /**
     * Defaults to 1 until a mode is first saved.
     */
    override var modePlayList: Int
        get() = sharedPreferences.getInt(MODE_PLAYLIST_KEY,1)
        set(mode) {
            val editor = sharedPreferences.edit()
            editor.putInt(MODE_PLAYLIST_KEY, mode)
            editor.apply()
        }
    override var keySearchEngine: String?
        get() = sharedPreferences.getString(KEY_SEARCH_ENGINE, "https://www.google.com/search?q=")
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_SEARCH_ENGINE, value)
            editor.apply()
        }

    override var keyGuide: Boolean
        get() = sharedPreferences.getBoolean(KEY_GUIDE, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_GUIDE, value)
            editor.apply()
        }

    override var keyLanguage: Boolean
        get() = sharedPreferences.getBoolean(KEY_LANGUAGE, false)

        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_LANGUAGE, value)
            editor.apply()
        }

    override var keySearch: Boolean
        get() = sharedPreferences.getBoolean(KEY_SEARCH, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_SEARCH, value)
            editor.apply()
        }
    override var isPremium: Boolean
        get() = sharedPreferences.getBoolean(KEY_PREMIUM, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_PREMIUM, value)
            editor.apply()
        }

    companion object {

        private const val MASTER_KEY_ALIAS = "Base_ALIAS"

        private const val KEY_SIZE = 256

        const val TOKEN_KEY = "token"
        const val MODE_PLAYLIST_KEY="mode_playlist_key"
        const val KEY_SEARCH_ENGINE="key_search_engine"
        const val KEY_GUIDE="key_guide"
        const val KEY_LANGUAGE="key_language"
        const val KEY_SEARCH="key_search"
        const val KEY_PREMIUM="key_premium"
    }
}
