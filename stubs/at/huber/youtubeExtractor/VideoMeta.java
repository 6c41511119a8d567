// Stand-in for at.huber.youtubeExtractor.VideoMeta (JitPack, not on Maven Central), because
// YouTube's servers can't be had here; the stand-in extractor never finds a video.
package at.huber.youtubeExtractor;

/** A video's title, large thumbnail URL and length in seconds. */
public class VideoMeta {
    private final String title;
    private final String hqImageUrl;
    private final long videoLength;

    public VideoMeta(String title, String hqImageUrl, long videoLength) {
        this.title = title;
        this.hqImageUrl = hqImageUrl;
        this.videoLength = videoLength;
    }

    public String getTitle() {
        return title;
    }

    public String getHqImageUrl() {
        return hqImageUrl;
    }

    public long getVideoLength() {
        return videoLength;
    }
}
