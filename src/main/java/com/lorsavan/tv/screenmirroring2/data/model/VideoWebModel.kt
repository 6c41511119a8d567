package com.lorsavan.tv.screenmirroring2.data.model

/**
 * A video stream found on the page shown in the web cast browser. The finders name the
 * constructor's values after their sources (duration, link_video, title, img_path, res_video);
 * the screens read them as size, link, name, image and format. The old Java screen passes two
 * more strings and four flags, always null and false, which nothing reads, so they are not kept.
 */
class VideoWebModel(
    duration: String?,
    type: String?,
    link_video: String?,
    title: String?,
    extra1: String? = null,
    extra2: String? = null,
    img_path: String?,
    res_video: String?,
    flag1: Boolean = false,
    flag2: Boolean = false,
    flag3: Boolean = false,
    flag4: Boolean = false
) {
    val size: String? = duration
    val type: String? = type
    val link: String? = link_video
    val name: String? = title
    val image: String? = img_path
    val format: String? = res_video
}
