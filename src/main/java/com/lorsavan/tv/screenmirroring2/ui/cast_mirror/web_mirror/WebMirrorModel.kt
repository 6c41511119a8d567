/*
 * Empty view model for the web mirror screen; it adds nothing to BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror.web_mirror

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class WebMirrorModel : BaseViewModel()
