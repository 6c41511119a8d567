/*
 * Loads every web history row from the database and publishes it through liveListHistory.
 * executeAsync gets three blocks in order: show the progress bar, run the query, then hide the bar
 * and post the result.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history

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

class WebHistoryViewModel : BaseViewModel() {
    var listHistory: List<WebHistoryModel> = ArrayList()
    /**
     * It starts with an empty list, so new observers get an empty list before the query finishes.
     */
    var liveListHistory = MutableLiveData<List<WebHistoryModel>>(ArrayList())

    fun getDataHistory(context: Context, db: AppDatabase, progressBar: ProgressBar) {
        // The cast throws if the context is not a LifecycleOwner. After it, context is smart-cast
        // so that lifecycleScope can be used.
        context as LifecycleOwner
        context.lifecycleScope.executeAsync({
            progressBar.visibility = View.VISIBLE
        }, {
            listHistory = db.webHistoryDAO().getHistoryData()
        }, {
            progressBar.visibility = View.GONE
            // listHistory keeps the last query result, and it is posted only after the query block
            // has finished.
            liveListHistory.value = listHistory
        })
    }
}
