/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_web_browser_successfully

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class CastWebBrowserSuccessfullyViewModel : BaseViewModel() {

}
