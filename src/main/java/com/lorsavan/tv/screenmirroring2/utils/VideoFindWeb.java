package com.lorsavan.tv.screenmirroring2.utils;

import android.app.Activity;
import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Looks at one resource a web page has loaded and tells whether it is a video. The URL's file
 * extension decides first; otherwise the server is asked for the resource's headers (HEAD, or a
 * GET when HEAD is refused) and the content type decides. A video found is reported through
 * onVideoFound on the activity's UI thread. onStartInspectingURL and onFinishedInspectingURL run
 * on this thread, before and after the inspection.
 */
public abstract class VideoFindWeb extends Thread {

    private static final String[] VIDEO_EXTENSIONS = {"mp4", "webm", "m3u8", "mkv", "3gp", "mov", "m4v", "ts", "mpd"};
    /**
     * Page assets that are never video; these are not asked for.
     */
    private static final String[] ASSET_EXTENSIONS = {"js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "woff", "woff2", "ttf", "otf"};
    private static final int TIMEOUT_MS = 10000;

    private final Activity activity;
    private final String resourceUrl;
    private final String pageUrl;
    private final String pageTitle;

    public VideoFindWeb(Activity activity, String resourceUrl, String pageUrl, String pageTitle) {
        this.activity = activity;
        this.resourceUrl = resourceUrl;
        this.pageUrl = pageUrl;
        this.pageTitle = pageTitle;
    }

    public abstract void onStartInspectingURL();

    public abstract void onFinishedInspectingURL(boolean finishedAll);

    public abstract void onVideoFound(String size, String type, String link, String name, String page,
                                      boolean chunked, String website, boolean audio);

    @Override
    public void run() {
        onStartInspectingURL();
        try {
            inspect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        onFinishedInspectingURL(true);
    }

    private void inspect() throws Exception {
        if (resourceUrl == null || !(resourceUrl.startsWith("http://") || resourceUrl.startsWith("https://"))) {
            return;
        }
        String extension = extensionOf(resourceUrl);
        if (contains(ASSET_EXTENSIONS, extension)) {
            return;
        }
        String type = contains(VIDEO_EXTENSIONS, extension) ? extension : null;

        HttpURLConnection connection = open("HEAD");
        int code = connection.getResponseCode();
        if (code == HttpURLConnection.HTTP_BAD_METHOD || code == HttpURLConnection.HTTP_FORBIDDEN) {
            connection.disconnect();
            connection = open("GET");
            code = connection.getResponseCode();
        }
        String contentType = connection.getContentType();
        long length = connection.getContentLengthLong();
        boolean chunked = "chunked".equalsIgnoreCase(connection.getHeaderField("Transfer-Encoding"));
        connection.disconnect();
        if (code >= 400) {
            return;
        }

        if (type == null) {
            type = videoTypeOf(contentType);
        }
        if (type == null) {
            return;
        }
        if (type.equals("m3u8") || type.equals("mpd")) {
            chunked = true;
        }
        final String finalType = type;
        final String size = length > 0 ? DateUtils.INSTANCE.convertByteToMB(length) : "";
        final boolean finalChunked = chunked;
        final String website = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        activity.runOnUiThread(() -> onVideoFound(size, finalType, resourceUrl, pageTitle, pageUrl,
                finalChunked, website, false));
    }

    private HttpURLConnection open(String method) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(resourceUrl).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setInstanceFollowRedirects(true);
        if (pageUrl != null) {
            connection.setRequestProperty("Referer", pageUrl);
        }
        return connection;
    }

    /**
     * The lower-case extension of the URL's path, e.g. "mp4" for ".../a.MP4?x=1", or "".
     */
    private static String extensionOf(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.US);
    }

    private static boolean contains(String[] extensions, String extension) {
        for (String candidate : extensions) {
            if (candidate.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The video type for a content type, e.g. "mp4" for "video/mp4" and "m3u8" for an HLS
     * playlist, or null when it is no video.
     */
    private static String videoTypeOf(String contentType) {
        if (contentType == null) {
            return null;
        }
        String mime = contentType.split(";")[0].trim().toLowerCase(Locale.US);
        if (mime.equals("application/x-mpegurl") || mime.equals("application/vnd.apple.mpegurl")) {
            return "m3u8";
        }
        if (mime.equals("application/dash+xml")) {
            return "mpd";
        }
        if (mime.startsWith("video/")) {
            String subtype = mime.substring("video/".length());
            if (subtype.equals("quicktime")) {
                return "mov";
            }
            if (subtype.equals("x-matroska")) {
                return "mkv";
            }
            if (subtype.equals("mp2t")) {
                return "ts";
            }
            if (subtype.equals("3gpp")) {
                return "3gp";
            }
            return subtype;
        }
        return null;
    }
}
