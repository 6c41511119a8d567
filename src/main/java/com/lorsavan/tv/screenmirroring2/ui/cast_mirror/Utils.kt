/*
 * Keeps a shared JPEG frame behind a read-write lock and encodes raw pixel buffers to JPEG on a
 * background coroutine, handing the bytes to a callback.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Utils {
    companion object {
        val frameLock = ReentrantReadWriteLock()
        private lateinit var jpegFrame: ByteArray

        fun getJpegFrame(): ByteArray {
            try {
                frameLock.readLock().lock()
                // Returns the array itself rather than a copy, so the read lock covers only
                // fetching the reference.
                return jpegFrame
            } finally {
                frameLock.readLock().unlock()
            }
        }

        fun getOutputStream(
            buffer: ByteBuffer,
            displayWidth: Int,
            displayHeight: Int,
            loadImageCallback: LoadImageCallback
        ) {
            // Returns at once. The buffer must hold width × height × 4 bytes (720×1280 needs
            // 3,686,400) and must stay unchanged until success runs, which happens on an IO thread
            // rather than the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                val bitmap: Bitmap? = Bitmap.createBitmap(displayWidth, displayHeight, Bitmap.Config.ARGB_8888)
                bitmap?.copyPixelsFromBuffer(buffer)

                val stream = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                bitmap?.recycle()
                loadImageCallback.success(stream)
            }
        }
    }

    interface LoadImageCallback {
        fun success(stream: ByteArrayOutputStream)
    }
}
