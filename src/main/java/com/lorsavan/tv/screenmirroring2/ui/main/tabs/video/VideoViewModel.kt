/*
 * Builds a list of video folders from MediaStore by grouping each video path under its bucket
 * display name. getVideoFolders passes three steps to executeAsync on the context's
 * lifecycleScope. The main step shows the progress bar and empties listFolder. The background step
 * queries videos newest first and groups them into listFolder. The ui step hides the progress bar,
 * copies the folders into the returned list and posts that list to liveListFolder. listFolder is
 * shared working state that each call clears and refills.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video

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

class VideoViewModel : BaseViewModel() {
    var listFolder: MutableList<FolderModel> = mutableListOf()
    var liveListFolder: MutableLiveData<MutableList<FolderModel>> = MutableLiveData(mutableListOf())

    fun getVideoFolders(context: Context, progressBar: ProgressBar): List<FolderModel> {
        val list = mutableListOf<FolderModel>()
        // The cast throws ClassCastException unless the context is a LifecycleOwner, such as an
        // Activity.
        val scope = (context as LifecycleOwner).lifecycleScope
        scope.executeAsync(
            main = {
                progressBar.visibility = View.VISIBLE
                listFolder.clear()
            },
            background = {
                var cursor: Cursor? = null
                try {
                    val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    val orderBy = MediaStore.Video.Media.DATE_TAKEN
                    cursor = context.contentResolver.query(uri, projection, null, null, "$orderBy DESC")

                    // If query returns null, both indices fall back to 0 and the while loop never
                    // runs, so no folders are produced.
                    val column_index_data = cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA) ?: 0
                    val column_index_folder_name = cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                        ?: 0

                    // Group video paths by their bucket (folder) name
                    var boolean = false
                    var position = 0
                    while (cursor != null && cursor.moveToNext()) {
                        val absolutePathOfImage = cursor.getString(column_index_data)

                        // This is a linear search over the folders found so far, repeated for
                        // every row. The break keeps boolean true and position at the match. Any
                        // mismatch sets boolean to false.
                        for (i in 0 until listFolder.size) {
                            if (listFolder[i].folderName == cursor.getString(column_index_folder_name)
                            ) {
                                boolean = true
                                position = i
                                break
                            } else {
                                boolean = false
                            }
                        }
                        // The video is appended to a copy of the folder's paths, and that copy is
                        // assigned back. Example: for rows Camera/x, Movies/y, Camera/z, the
                        // result is [Camera: x, z] and [Movies: y]. Folders appear in the order
                        // their newest video was seen.
                        if (boolean) {
                            val folderPath = mutableListOf<TypeModel>()
                            folderPath.addAll(listFolder[position].folderPath)
                            folderPath.add(
                                TypeModel(
                                    File(absolutePathOfImage).path
                                )
                            )
                            listFolder[position].folderPath = folderPath
                        } else {
                            val fileList = mutableListOf<TypeModel>()
                            fileList.add(
                                TypeModel(
                                    File(absolutePathOfImage).path
                                )
                            )
                            // Rows whose bucket name is not a string, for example NULL, are
                            // dropped entirely.
                            if (cursor.getType(column_index_folder_name) == Cursor.FIELD_TYPE_STRING) {
                                val folder = FolderModel(
                                    cursor.getString(column_index_folder_name),
                                    fileList, "video"
                                )
                                if (folder.folderPath.size > 0) {
                                    listFolder.add(folder)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception ends the loop early. Folders grouped before the failure stay in
                    // listFolder, and finally still closes the cursor.
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            }, ui = {
                progressBar.visibility = View.GONE
                list.addAll(listFolder)
                liveListFolder.value = list
            }
        )
        // list is filled only in the ui step, after the caller has built its adapter on it;
        // liveListFolder then tells the caller.
        return list
    }
}
