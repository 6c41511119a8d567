/*
 * Loads bookmarks from the database off the main thread, shows a progress bar during the load and
 * then publishes the list through LiveData.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks

import android.content.Context
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel
import com.lorsavan.tv.screenmirroring2.utils.widget.executeAsync

class BookmarksViewModel : BaseViewModel() {

    /**
     * Assigned in the background step and read in doOnPost.
     */
    var listBookmarks: List<BookmarksModel> = arrayListOf()
    /**
     * Starts with an empty list, so observers never receive null.
     */
    var liveListBookmarks = MutableLiveData<List<BookmarksModel>>(arrayListOf())

    /**
     * The context must be a LifecycleOwner, otherwise the cast throws, and the load is tied to its
     * lifecycleScope.
     */
    fun getDataBookmarks(context: Context, progressBar: ProgressBar, db: AppDatabase){
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            doOnPre = {progressBar.visibility = View.VISIBLE},
            doOnBackground = { listBookmarks = db.bookmarksDAO().getBookmarksData() },
            doOnPost = {
                progressBar.visibility = View.GONE
                liveListBookmarks.value = listBookmarks
            }
        )
    }
}
