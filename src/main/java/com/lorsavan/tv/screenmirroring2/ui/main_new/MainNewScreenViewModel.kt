package com.lorsavan.tv.screenmirroring2.ui.main_new

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

/**
 * View model of MainNewScreenActivity; all it has comes from BaseViewModel.
 */
class MainNewScreenViewModel : BaseViewModel()
