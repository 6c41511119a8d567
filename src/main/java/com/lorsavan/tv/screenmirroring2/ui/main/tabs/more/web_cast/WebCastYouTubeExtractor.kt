/*
 * Collects playable YouTube streams for the web cast screen once YouTubeExtractor finishes. Each
 * returned stream that passes the format, height and audio filter becomes a VideoWebModel in the
 * activity's found-video list. Entries share the title and thumbnail of the video metadata and are
 * labelled with their height. The found-videos bar is refreshed afterwards. A null result adds
 * nothing and leaves the bar untouched.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast

import android.util.SparseArray
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel
import com.lorsavan.tv.screenmirroring2.utils.printLog

class WebCastYouTubeExtractor(private val activity: WebCastActivity): YouTubeExtractor(activity) {

    override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, videoMeta: VideoMeta?) {
        if (ytFiles != null) {


            // Iterates by index and reads each stream through its itag key, because a
            // SparseArray's keys are not contiguous.
            for (i in 0 until ytFiles.size()) {
                val iTag = ytFiles.keyAt(i)
                val ytFile: YtFile = ytFiles.get(iTag)
                // Keep only mp4/m3u streams with audio at common heights
                if ((ytFile.format.ext == "mp4" || ytFile.format.ext == "m3u" || ytFile.format.ext == "m3u8") &&
                    (ytFile.format.height == 144 || ytFile.format.height == 360 || ytFile.format.height == 240 || ytFile.format.height == 720 || ytFile.format.height == 1080|| ytFile.format.height == 480) && ytFile.format.audioBitrate != -1
                ) {
                    val title = videoMeta?.title
                    val url = videoMeta?.hqImageUrl
                    val link = ytFile.url
                    printLog("$link")
                    // The type is always mp4, and the resolution label is the height plus "p", so
                    // 720 gives "720p". With null videoMeta, duration and title become "null" and
                    // the image path is null.
                    activity.listVideoWebModel.add(
                        VideoWebModel(
                            duration = videoMeta?.videoLength.toString(),
                            type = "mp4",
                            link_video = link,
                            title = title.toString(),
                            img_path = url,
                            res_video = "${ytFile.format.height}p"
                        )
                    )
                }
            }
            activity.updateFoundVideosBar()
        }
    }

    override fun onProgressUpdate(vararg values: Void?) {
        super.onProgressUpdate(*values)
    }

    override fun onCancelled() {
        super.onCancelled()
    }

    override fun onCancelled(result: SparseArray<YtFile>?) {
        super.onCancelled(result)
    }
}
