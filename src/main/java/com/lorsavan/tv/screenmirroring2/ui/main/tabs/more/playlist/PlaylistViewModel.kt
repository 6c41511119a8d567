/*
 * Adds nothing to BaseViewModel, so all of its behavior comes from that base class.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class PlaylistViewModel : BaseViewModel()
