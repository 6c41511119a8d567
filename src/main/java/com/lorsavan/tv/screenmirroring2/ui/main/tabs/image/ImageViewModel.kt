/*
 * ImageViewModel scans the phone's images from MediaStore through three blocks handed to
 * executeAsync. The main block shows the progress bar and clears listFolder. The background block
 * queries path and bucket name for each image and groups the paths by bucket name. The ui block
 * hides the bar, copies listFolder into the list the call returned, and publishes that same list
 * through liveListFolder, so observers and the returned list see the same result.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.image

import android.content.Context
import android.database.Cursor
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

/**
 * Groups the phone's images into FolderModel entries, one per folder (bucket) name, each tagged
 * "image".
 */
class ImageViewModel : BaseViewModel() {
    /**
     * The working list the scan writes into. It is kept between calls and cleared at the start of
     * each one, so every call rebuilds the folders from nothing.
     */
    var listFolder: MutableList<FolderModel> = mutableListOf()
    var liveListFolder: MutableLiveData<List<FolderModel>> = MutableLiveData()

    /**
     * context must be a LifecycleOwner. The returned list is filled in the last step, after the
     * scan, so it is empty until then.
     */
    fun getImagesFolders(context: Context, progressBar: ProgressBar): List<FolderModel> {
        val list = mutableListOf<FolderModel>()
        // The cast throws ClassCastException for a context that is not a LifecycleOwner.
        // lifecycleScope is cancelled when that owner is destroyed.
        val scope = (context as LifecycleOwner).lifecycleScope
        scope.executeAsync(
            main = {
                progressBar.visibility = View.VISIBLE
                listFolder.clear()
            },
            background = {
                try {
                    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    // Newest first, so each folder lists its images newest to oldest.
                    val orderBy = MediaStore.Images.Media.DATE_TAKEN
                    val cursor = context.contentResolver.query(uri, projection, null, null, "$orderBy DESC")
                    cursor?.use {
                        // A missing column throws here. The catch below ends the scan, and the ui
                        // block still publishes the folders found so far.
                        val columnData = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val columnFolderName = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                        while (it.moveToNext()) {
                            // Rows without a path are skipped.
                            val path = it.getString(columnData) ?: continue
                            // Rows whose bucket name is not a string belong to no folder.
                            if (it.getType(columnFolderName) != Cursor.FIELD_TYPE_STRING) continue
                            val folderName = it.getString(columnFolderName)
                            // Folders are matched by a linear search by name. For example, rows
                            // Camera/2.jpg, Camera/1.jpg and Download/3.jpg give two entries:
                            // Camera [2.jpg, 1.jpg] and Download [3.jpg].
                            val folder = listFolder.firstOrNull { model -> model.folderName == folderName }
                            if (folder != null) {
                                // The folder gets a fresh list holding its old paths plus this
                                // one, so each added image copies that folder's list once.
                                val folderPath = mutableListOf<TypeModel>()
                                folderPath.addAll(folder.folderPath)
                                // File(path).path gives the path string in java.io.File's
                                // normalized form.
                                folderPath.add(TypeModel(File(path).path))
                                folder.folderPath = folderPath
                            } else {
                                val fileList = mutableListOf<TypeModel>()
                                fileList.add(TypeModel(File(path).path))
                                // A folder is created at the first image seen in its bucket, so
                                // folders are ordered by their newest image.
                                listFolder.add(FolderModel(folderName, fileList, "image"))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The error is logged and swallowed, so the background block ends normally and
                    // the ui block still runs.
                    e.printStackTrace()
                }
            }, ui = {
                progressBar.visibility = View.GONE
                list.addAll(listFolder)
                liveListFolder.value = list
            }
        )
        // The list is still empty at this point.
        return list
    }
}
