/*
 * Contract for persisted user settings, where each property is a plain get and set with no change
 * notification.
 */
package com.lorsavan.tv.screenmirroring2.data.local

interface IPreferenceHelper {

    var token: String?
    var modePlayList: Int

    var keyGuide: Boolean

    var keyLanguage: Boolean

    var keySearch: Boolean
    var keySearchEngine: String?

    var isPremium: Boolean
}
