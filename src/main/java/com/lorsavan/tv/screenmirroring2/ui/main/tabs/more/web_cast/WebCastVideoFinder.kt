/*
 * Adapts VideoFindWeb for the web cast screen. Each video the inspection reports is appended to
 * the activity's found-video list as a VideoWebModel, and the found-videos bar is refreshed. When
 * inspection finishes, the default HTTPS socket factory is set back to the one the activity kept.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast

import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel
import com.lorsavan.tv.screenmirroring2.utils.VideoFindWeb
import javax.net.ssl.HttpsURLConnection

class WebCastVideoFinder(private val activity: WebCastActivity, name: String, url: String, referrer: String): VideoFindWeb(activity, url, name, referrer) {
    // Restores the socket factory saved before inspection started
    override fun onFinishedInspectingURL(finishedAll: Boolean) {
        HttpsURLConnection.setDefaultSSLSocketFactory(activity.defaultSSLSF)
    }

    override fun onStartInspectingURL() {
    }

    override fun onVideoFound(size: String?, type: String?, link: String?, name: String?, page: String?, chunked: Boolean, website: String?, audio: Boolean) {
        // The size argument fills the duration field, and the link doubles as the preview image
        // path. Resolution is fixed at 360p, and any null argument becomes the text "null" through
        // toString.
        activity.listVideoWebModel.add(VideoWebModel(duration = size.toString(), type = type.toString(), link_video = link.toString(), title = name.toString(), img_path = link.toString(), res_video = "360p"))

        activity.updateFoundVideosBar()
    }
}
