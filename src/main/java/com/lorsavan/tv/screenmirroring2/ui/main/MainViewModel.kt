package com.lorsavan.tv.screenmirroring2.ui.main

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

/**
 * View model of MainScreenFragment; all it has comes from BaseViewModel.
 */
class MainViewModel : BaseViewModel()
