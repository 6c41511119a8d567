package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter

import android.app.Activity
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel

/**
 * VideoAdapter driven by an IClickVideo instead of five lambdas.
 */
class TV_VideoAdapter(
    activity: Activity,
    listVideo: ArrayList<TypeModel>,
    displayType: Int,
    iClickVideo: IClickVideo
) : VideoAdapter(
    activity, listVideo, displayType,
    iClickVideo::onClickCastTo,
    iClickVideo::onClickPlayOnPhone,
    iClickVideo::onClickAddToPlaylist,
    iClickVideo::onClickDelete,
    iClickVideo::onClickRlItem
)
