/*
 * Declares a view model that adds nothing beyond BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.help

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class HelpInHomeViewModel : BaseViewModel()
