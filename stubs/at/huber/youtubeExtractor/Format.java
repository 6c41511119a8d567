// Stand-in for at.huber.youtubeExtractor.Format (JitPack, not on Maven Central), because
// YouTube's servers can't be had here; the stand-in extractor never finds a stream.
package at.huber.youtubeExtractor;

/** A stream's container extension, video height and audio bitrate (-1 when it has none). */
public class Format {
    private final String ext;
    private final int height;
    private final int audioBitrate;

    public Format(String ext, int height, int audioBitrate) {
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }
}
