/*
 * Exposes the app's stored settings and the GitHub repository search through one DataManager
 * object. Each settings property reads and writes straight through the injected IPreferenceHelper
 * and holds no value of its own, so a write is seen by the next read from anything sharing that
 * helper. As a @Singleton, one instance is shared by everything injected from the same component.
 */
package com.lorsavan.tv.screenmirroring2.data

import com.lorsavan.tv.screenmirroring2.data.api.ApiHelper
import com.lorsavan.tv.screenmirroring2.data.local.IPreferenceHelper
import com.lorsavan.tv.screenmirroring2.data.model.GitResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataManager @Inject constructor(private val mPreferencesHelper: IPreferenceHelper) : DataManager {

    override var token: String?
        get() = mPreferencesHelper.token
        set(token) {
            mPreferencesHelper.token = token
        }

    /**
     * This is not cached and does not go through an injected helper: every read constructs a new
     * ApiHelper and returns that helper's Observable.
     */
    override val repoGit: Observable<GitResponse>
        get() = ApiHelper().repoGit

    override var modePlayList: Int
        get() = mPreferencesHelper.modePlayList
        set(modePlayList) {
            mPreferencesHelper.modePlayList = modePlayList
        }

    override var keySearchEngine: String?
        get() = mPreferencesHelper.keySearchEngine
        set(keySearchEngine) {
            mPreferencesHelper.keySearchEngine = keySearchEngine
        }

    override var keyGuide: Boolean
        get() = mPreferencesHelper.keyGuide
        set(isGuide) {
            mPreferencesHelper.keyGuide = isGuide
        }

    override var keyLanguage: Boolean
        get() = mPreferencesHelper.keyLanguage
        set(languageChanged) {
            mPreferencesHelper.keyLanguage = languageChanged
        }

    override var keySearch: Boolean
        get() = mPreferencesHelper.keySearch
        set(keySearch) {
            mPreferencesHelper.keySearch = keySearch
        }

    /**
     * Delegated like the other properties, so the default seen before any write comes from the
     * helper, not from this class.
     */
    override var isPremium: Boolean
        get() = mPreferencesHelper.isPremium
        set(premium) {
            mPreferencesHelper.isPremium = premium
        }
}
