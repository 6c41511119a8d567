// Stand-in for at.huber.youtubeExtractor.YtFile (JitPack, not on Maven Central), because
// YouTube's servers can't be had here; the stand-in extractor never finds one.
package at.huber.youtubeExtractor;

/** One stream of a video: its format and URL. */
public class YtFile {
    private final Format format;
    private final String url;

    public YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public Format getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
