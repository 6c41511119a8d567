package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.audios

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos.ListVideoViewModel

/**
 * The audio list fills its rows exactly as the video list does (getVideoDetails), so it shares
 * that view model's code.
 */
class ListAudioViewModel : ListVideoViewModel()
