/*
 * Empty view model for the TV mirror screen; it adds nothing to BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror.tv_mirror

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class TvMirrorModel : BaseViewModel()
