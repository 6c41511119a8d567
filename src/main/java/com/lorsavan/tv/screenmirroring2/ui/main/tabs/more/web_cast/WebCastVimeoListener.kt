/*
 * Turns a Vimeo extraction result into entries of the activity's found-video list, then refreshes
 * the found-videos bar. It walks activity.qualityList in order. For each quality the video has a
 * stream for, it adds one mp4 entry using the first name in activity.thumbList that the video has
 * a thumbnail for. A failed extraction adds nothing.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast

import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel
import vimeoextractor.OnVimeoExtractionListener
import vimeoextractor.VimeoVideo

class WebCastVimeoListener(private val activity: WebCastActivity): OnVimeoExtractionListener {
    override fun onFailure(throwable: Throwable?) {}

    override fun onSuccess(video: VimeoVideo?) {
        for (value in activity.qualityList.indices) {
            // A quality with a stream but no matching thumbnail adds no entry. For example, two
            // listed qualities with streams and a shared thumbnail yield two entries, one per
            // quality.
            if (video != null && video.streams != null && video.streams.containsKey(activity.qualityList[value])) {
                // Take the first thumbnail size that the video offers
                for (thumb in activity.thumbList.indices) {
                    if (video.thumbs.containsKey(activity.thumbList[thumb])) {
                        activity.listVideoWebModel.add(
                            VideoWebModel(
                                duration = video.duration.toString(),
                                type = "mp4",
                                link_video = video.streams[activity.qualityList[value]].toString(),
                                title = video.title.toString(),
                                img_path = video.thumbs[activity.thumbList[thumb]],
                                res_video = activity.qualityList[value]
                            )
                        )
                        break
                    }
                }
            }
        }
        // Runs even when nothing was added, including when the video is null.
        activity.updateFoundVideosBar()
    }
}
