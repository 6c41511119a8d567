/*
 * Serves one file for every request, whatever the uri or method. It uses the given mimeType, or
 * returns a plain-text 404 when path is null.
 */
package com.lorsavan.tv.screenmirroring2.elonen

import com.lorsavan.tv.screenmirroring2.utils.Constants
import java.io.File

class WebServer(
    var path: String?,
    var mimeType: String,
    var port: Int? = Constants.DEFAULT_SERVER_PORT
) : SimpleWebServer(
    null,
    port!!, null, true
) {
    override fun serve(
        uri: String?,
        method: Method?,
        header: MutableMap<String, String>?,
        parms: MutableMap<String, String>?,
        files: MutableMap<String, String>?
    ): Response {
        return if (path != null) {
            serveFile(File(path!!), mimeType, header)
        } else Response(
            Response.Status.NOT_FOUND,
            "text/plain",
            "Error 404, file not found."
        )
    }
}
