package com.lorsavan.tv.screenmirroring2.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.util.Locale

object DateUtils {
    /**
     * The play length of the media file at path as "mm:ss" ("h:mm:ss" from one hour on). A file
     * whose length cannot be read gives "00:00".
     */
    fun getDurationBase(context: Context, path: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.parse(path))
            val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val totalSeconds = millis / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            if (hours > 0) {
                String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%02d:%02d", minutes, seconds)
            }
        } catch (e: Exception) {
            "00:00"
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A byte count as megabytes with two decimals, e.g. 1572864 gives "1.50 MB".
     */
    fun convertByteToMB(size: Long): String {
        return String.format(Locale.US, "%.2f MB", size / (1024.0 * 1024.0))
    }
}
