/*
 * Finds audio files through MediaStore and groups them into FolderModel entries tagged "audio",
 * one entry per folder name. getAudioFolders passes executeAsync three blocks. The first shows the
 * progress bar. The second refills listFolder using the query path that matches the SDK level. The
 * third hides the bar and copies listFolder into both the returned list and liveListFolder. On
 * Android 10 and above, folders are grouped by the MediaStore bucket name. Below that, they are
 * grouped by the last segment of each file's parent path.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.lorsavan.tv.screenmirroring2.data.model.FolderModel
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel
import com.lorsavan.tv.screenmirroring2.utils.widget.executeAsync

import java.io.File

class AudioViewModel : BaseViewModel() {
    lateinit var cursor: Cursor
    /**
     * Working result shared by the loading block and the publishing block, and cleared at the
     * start of every load.
     */
    var listFolder: MutableList<FolderModel> = mutableListOf()
    /**
     * Observers receive tempListFolder, a separate list, so later clears of listFolder don't
     * change what was already published.
     */
    var liveListFolder: MutableLiveData<List<FolderModel>> = MutableLiveData(mutableListOf())
    /**
     * context must also be a LifecycleOwner, such as an activity, or the cast throws
     * ClassCastException. The returned list is the same object that the final block fills, so its
     * contents depend on when that block has run.
     */
    fun getAudioFolders(context: Context, progressBar: ProgressBar): List<FolderModel> {
        val tempListFolder = mutableListOf<FolderModel>()
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            progressBar.visibility = View.VISIBLE
        }, {
            try {
                // If a helper throws, it does so before addAll runs, so a failed query leaves
                // listFolder empty rather than holding the previous load.
                listFolder.clear()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // API level >= 29
                    listFolder.addAll(getAudioDeviceAPIOnQ(context))
                } else {
                    listFolder.addAll(getAudioDeviceAPIBelowQ(context))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }, {
            progressBar.visibility = View.GONE
            tempListFolder.clear()
            tempListFolder.addAll(listFolder)
            liveListFolder.value = tempListFolder
        })

        return tempListFolder
    }

    /**
     * Walks the rows in sort order and adds each file to the folder whose name equals its bucket
     * name, found by linear search. For example, rows Music/a.mp3, Rec/b.mp3 and Music/c.mp3 with
     * buckets Music, Rec and Music give Music with two paths, then Rec with one.
     */
    private fun getAudioDeviceAPIOnQ(context: Context): MutableList<FolderModel> {
        val list = mutableListOf<FolderModel>()
        val contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.BUCKET_DISPLAY_NAME)
        val sortOrder = "datetaken" + " DESC"
        val cursor = context.contentResolver.query(contentUri, projection, null, null, sortOrder)
        // If the query returns null, the indexes fall back to 0 and the use block is skipped, so
        // the result is empty.
        val columnIndexData = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA) ?: 0
        val columnIndexBucketName = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME) ?: 0
        cursor?.use {
            while (it.moveToNext()) {
                var isExits = false
                var posExits = 0
                val listFolderAPI = it.getString(columnIndexData)
                for (i in list.indices) {
                    if (list[i].getFolderName() == it.getString(columnIndexBucketName)) {
                        isExits = true
                        posExits = i
                        break
                    }
                }
                if (isExits) {
                    val list1: MutableList<TypeModel> = mutableListOf()
                    // The folder's paths are copied into a new list, the file is appended, and the
                    // list is set back on the folder.
                    list1.addAll(list[posExits].getFolderPath())
                    list1.add(TypeModel(File(listFolderAPI!!).path))
                    list[posExits].setFolderPath(list1)
                } else {
                    val list2: MutableList<TypeModel> = mutableListOf()
                    list2.add(TypeModel(File(listFolderAPI!!).path))
                    // Rows whose bucket value isn't a string, such as a null bucket, create no
                    // folder.
                    if (it.getType(columnIndexBucketName) == Cursor.FIELD_TYPE_STRING) {
                        val model = FolderModel(it.getString(columnIndexBucketName), list2, "audio")
                        if (model.getFolderPath().size > 0) list.add(model)
                    }
                }
            }
        }
        return list
    }

    /**
     * Reads every column of every audio row but keeps only DATA, then groups the paths by parent
     * folder name. Folders with the same final name in different directories merge into one entry.
     */
    private fun getAudioDeviceAPIBelowQ(context: Context): MutableList<FolderModel> {
        val audioList = mutableListOf<FolderModel>()

        val temp: MutableList<String> = mutableListOf()
        val contentResolver: ContentResolver = context.contentResolver
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val cursor = contentResolver.query(uri, null, null, null, null)
        // moveToFirst is false for an empty result, which leaves temp and the returned list empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val fullPath: String = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                temp.add(fullPath)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        val filePaths: ArrayList<String> = ArrayList()
        // The parent folder name of each entry of temp, at the same index.
        val folderNames: MutableList<String> = mutableListOf()
        for (i in temp.indices) {
            // For example, /storage/emulated/0/Music/song.mp3 is cut to /storage/emulated/0/Music
            // and then to Music. A path with no slash makes substring(0, -1) throw, and the catch
            // in getAudioFolders absorbs that.
            var folderpath = temp[i].substring(0, temp[i].lastIndexOf("/"))
            folderpath = folderpath.substring(folderpath.lastIndexOf("/") + 1, folderpath.length)
            folderNames.add(folderpath)

            // filePaths ends up holding each distinct folder name once, in first-seen order; it
            // stores names, not full paths.
            var isDuplicate = 0
            for (j in filePaths.indices) {
                if (folderpath == filePaths[j]) {
                    isDuplicate++
                }
            }

            if (isDuplicate <= 0) {
                filePaths.add(folderpath)
            }
        }

        // For each distinct name, a scan over all entries collects the matching full paths, so the
        // work grows with names times files.
        for (i in filePaths.indices) {
            val list: ArrayList<TypeModel> = ArrayList()
            for (j in temp.indices) {
                if (folderNames[j] == filePaths[i]) {
                    list.add(TypeModel(File(temp[j]).path))
                }
            }
            val model = FolderModel(filePaths[i], list, "audio")
            if (model.getFolderPath().size > 0) {
                audioList.add(model)
            }
        }
        return audioList
    }
}
