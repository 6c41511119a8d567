// Stand-in for at.huber.youtubeExtractor.YouTubeExtractor (JitPack, not on Maven Central),
// because YouTube's servers can't be had here. The extraction runs as an AsyncTask, finds no
// streams, and ends in onExtractionComplete(null, null), the app's failure path.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;

@SuppressWarnings("deprecation")
public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {
    public YouTubeExtractor(Context context) {
    }

    /** Starts looking for the streams of a YouTube watch URL. */
    public void extract(String youtubeLink) {
        execute(youtubeLink);
    }

    @Override
    protected SparseArray<YtFile> doInBackground(String... params) {
        Log.i("YouTubeExtractor(stand-in)", "no YouTube here: no streams for " + params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> ytFiles) {
        onExtractionComplete(ytFiles, null);
    }

    /** The streams found, by itag, and the video's details; both null when none were found. */
    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
