// Stand-in for vimeoextractor.VimeoExtractor (JitPack, not on Maven Central), because Vimeo's
// servers can't be had here. Every fetch fails (on the main looper) with onFailure, the app's
// failure path.
package vimeoextractor;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class VimeoExtractor {
    private static VimeoExtractor instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized VimeoExtractor getInstance() {
        if (instance == null) {
            instance = new VimeoExtractor();
        }
        return instance;
    }

    /** Looks up a video by its numeric id (referrer may be null). */
    public void fetchVideoWithIdentifier(String identifier, String referrer, OnVimeoExtractionListener listener) {
        IOException failure = new IOException("player.vimeo.com can't be reached here: no streams for video " + identifier);
        main.post(() -> listener.onFailure(failure));
    }
}
