// Stand-in for vimeoextractor.VimeoVideo (JitPack, not on Maven Central), because Vimeo's
// servers can't be had here; the stand-in extractor never finds a video.
package vimeoextractor;

import java.util.Map;

/** A Vimeo video: stream URLs by quality, thumbnail URLs by size, title, duration in seconds. */
public class VimeoVideo {
    private final String title;
    private final long duration;
    private final Map<String, String> streams;
    private final Map<String, String> thumbs;

    public VimeoVideo(String title, long duration, Map<String, String> streams, Map<String, String> thumbs) {
        this.title = title;
        this.duration = duration;
        this.streams = streams;
        this.thumbs = thumbs;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public Map<String, String> getStreams() {
        return streams;
    }

    public Map<String, String> getThumbs() {
        return thumbs;
    }
}
