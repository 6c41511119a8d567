/*
 * Dispatches items of the web cast screen's main popup menu to actions on the owning
 * WebCastActivity. These save the current page as a bookmark, open the bookmarks or history
 * screens, or show the search-engine and blocker dialogs. It holds no state of its own. Each
 * dialog it builds is stored in an activity field, replacing any earlier instance, so the activity
 * and the blocker callback can reach it later. An id not listed here falls through and does
 * nothing.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast

import android.content.Intent
import android.widget.Toast
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogBlockerWebBrowserCast
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogSearchEngineBrowser
import com.lorsavan.tv.screenmirroring2.popup_menu.PopupMenuMain
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.BookmarksScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryActivity
import java.util.Calendar

class WebCastMenuClickListener(private val activity: WebCastActivity): PopupMenuMain.PopupMenuCustomOnClickListener{
    override fun onClick(menuItemId: Int) {
        when (menuItemId) {
            R.id.tv_add_bookmarks -> {
                // Stores the bookmark with id 0 and an empty second field, together with the
                // WebView's current title, URL and the current time as text.
                activity.appDatabase.bookmarksDAO().insertBookmarksModel(BookmarksModel(
                    0,
                    "",
                    title = activity.mDataBinding.webView.title.toString(),
                    link = activity.mDataBinding.webView.url.toString(),
                    createdAt = Calendar.getInstance().time.toString()
                ))
                Toast.makeText(activity, activity.getString(R.string.Bookmark_added), Toast.LENGTH_SHORT).show()
            }
            R.id.tv_bookmarks -> {
                val intent = Intent(activity, BookmarksScreenActivity::class.java)
                // Request code 1111 is what the activity's result handling has to match to
                // recognise the return from the bookmarks screen.
                activity.startActivityForResult(intent, 1111)
            }
            R.id.tv_history -> {
                activity.showActivity(WebHistoryActivity::class.java, null)
            }
            R.id.tv_search_engine -> {
                activity.dialogSearchEngineBrowser = TV_DialogSearchEngineBrowser(activity, true, activity.dataManager)
                activity.dialogSearchEngineBrowser.show()
            }
            R.id.tv_blocker -> {
                // The OK handler reads the dialog through the activity field assigned just below.
                // It closes the dialog only while it is still showing.
                val callback: DialogCallback = object : DialogCallback() {
                    override fun onOk() {
                        super.onOk()
                        if (activity.dialogBlockerWebBrowserCast.isShowing)
                            activity.dialogBlockerWebBrowserCast.dismiss()
                    }
                }
                activity.dialogBlockerWebBrowserCast = TV_DialogBlockerWebBrowserCast(activity, true, callback)
                activity.dialogBlockerWebBrowserCast.show()
            }
        }
    }

}
