/*
 * Empty view model for recent videos, relying entirely on BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class RecentVideosModel : BaseViewModel()
