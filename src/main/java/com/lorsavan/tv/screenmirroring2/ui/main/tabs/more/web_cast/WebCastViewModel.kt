/*
 * Queries recent web-history rows from the database and publishes them through LiveData.
 * getDataLastVisited passes three blocks to executeAsync: start shows the progress bar, background
 * reads the DAO into lastVisited, and ui hides the bar and copies lastVisited into
 * liveLastVisited.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast

import android.content.Context
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel
import com.lorsavan.tv.screenmirroring2.utils.widget.executeAsync

import java.util.ArrayList

open class WebCastViewModel : BaseViewModel() {

    /**
     * Written by the background block and read by the ui block.
     */
    var lastVisited: List<WebHistoryModel> = ArrayList()
    /**
     * Starts as an empty list, so observers get a non-null value before any load.
     */
    var liveLastVisited: MutableLiveData<List<WebHistoryModel>> = MutableLiveData(ArrayList())

    fun getDataLastVisited(context: Context, db: AppDatabase, progressBar: ProgressBar) {
        // The context must be a LifecycleOwner, or the cast throws ClassCastException.
        executeAsync((context as LifecycleOwner).lifecycleScope, start = {
            progressBar.visibility = View.VISIBLE
        }, background = {
            if (db.webHistoryDAO().allData > 2) {
                // The argument is capped at 2. With 5 rows it passes 2.
                lastVisited = db.webHistoryDAO().getLastTwoData(2)
            } else {
                // With 1 row it passes 1, and with 0 rows it passes 0. allData is queried a second
                // time here.
                lastVisited =
                    db.webHistoryDAO().getLastTwoData(db.webHistoryDAO().allData)
            }
        }, ui = {
            progressBar.visibility = View.GONE
            liveLastVisited.value = lastVisited
        }, )
    }

}
