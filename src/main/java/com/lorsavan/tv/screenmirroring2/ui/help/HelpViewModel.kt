/*
 * Declares a second help view model with no members beyond BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.help

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class HelpViewModel : BaseViewModel() {
}
