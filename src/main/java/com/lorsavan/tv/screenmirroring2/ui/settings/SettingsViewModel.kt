/*
 * Declares a view model that adds nothing to what BaseViewModel provides.
 */
package com.lorsavan.tv.screenmirroring2.ui.settings

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {

}
