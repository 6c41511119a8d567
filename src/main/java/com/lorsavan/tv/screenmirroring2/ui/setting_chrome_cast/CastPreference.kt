/*
 * Declares an empty class that has no members or behaviour.
 */
package com.lorsavan.tv.screenmirroring2.ui.setting_chrome_cast

class CastPreference {
}
