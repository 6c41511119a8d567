/*
 * Shows the saved web history as a vertical list, with a per-row remove action, a toolbar
 * remove-all action and an empty-state panel. initView creates the database handle and adapter,
 * and bindViewModel uses both, so initView must run first. bindViewModel asks the view model to
 * load the rows and observes liveListHistory, passing each emitted list to the adapter. Every
 * load, single delete and full clear ends in showOrHideNotEmpty, which keeps the list, empty panel
 * and delete icon in step with the adapter's count.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.databinding.ActivityWebHistoryBinding
import com.lorsavan.tv.screenmirroring2.dialog.DialogRemoveMain
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.adapter.WebHistoryAdapter
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import kotlin.reflect.KClass

class WebHistoryActivity : BaseActivity<WebHistoryViewModel, ActivityWebHistoryBinding>() {
    override fun getContentView(): Int {
        return R.layout.activity_web_history
    }

    override fun createViewModel(): Class<WebHistoryViewModel> {
        return WebHistoryViewModel::class.java
    }

    override fun switchFragment(
        fragment: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun onResume() {
        super.onResume()
        // The banner is reloaded on resume only when the base class flag is set. The flag is
        // cleared before loading, so one request to reload gives one load.
        if (isReloadAds()) {
            disableReloadAds()
            AdsConfig.loadBanner(
                this,
                this,
                findViewById(R.id.banner),
                findViewById(R.id.shimmer)
            )
        }
    }

    lateinit var webHistoryAdapter: WebHistoryAdapter
    lateinit var appDatabase: AppDatabase

    override fun initView() {
        AdsConfig.loadBanner(
            this,
            this,
            findViewById(R.id.banner),
            findViewById(R.id.shimmer)
        )
        mDataBinding!!.toolbarWebHistory.tvToolbar.text = getString(R.string.web_history)
        mDataBinding!!.toolbarWebHistory.ivDelete.visibility = View.VISIBLE
        // The `!!` makes startup throw if getInstance returns null.
        appDatabase = AppDatabase.getInstance(this)!!
        with(mDataBinding!!.rclWebHistory) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WebHistoryActivity, RecyclerView.VERTICAL, false)
            webHistoryAdapter = WebHistoryAdapter(this@WebHistoryActivity, onItemClick = { item ->
            }, onItemClickRemove = { item ->
                appDatabase.webHistoryDAO().deleteHistoryModel(item)
                val handler = Handler()
                handler.postDelayed({
                    showOrHideNotEmpty()
                }, 50)
            }, mutableListOf())
            adapter = webHistoryAdapter
        }

        mDataBinding!!.linearNoWebHistory.tap {
            Toast.makeText(this, getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show()
        }
    }

    override fun bindViewModel() {
        mDataBinding!!.toolbarWebHistory.imgBack.tap {
            onBackPressed()
        }
        mDataBinding!!.toolbarWebHistory.ivDelete.tap {
            val content = getString(R.string.remove_all_items)
            dialogRemoveMain = DialogRemoveMain(
                this,
                title = content,
                canAble = true,
                onClickDelete = {
                    if (dialogRemoveMain.isShowing) {
                        // Both the adapter and the whole table are cleared. The following check
                        // then sees a count of 0, hides the list and the delete icon, and shows
                        // the empty panel.
                        webHistoryAdapter.removeAll()
                        appDatabase.webHistoryDAO().deleteTableHistoryModel()
                        showOrHideNotEmpty()
                        dialogRemoveMain.dismiss()
                    }
                }
            )
            dialogRemoveMain.show()
        }

        // This depends on appDatabase having been set in initView.
        mViewModel.getDataHistory(this, appDatabase, mDataBinding!!.progressBar)
        // The LiveData starts with an empty list, so this observer runs once at once with no rows
        // and shows the empty panel until the load delivers data.
        mViewModel.liveListHistory.observe(this) {
            // A null value skips the adapter, but the empty-state check still runs.
            it?.let {
                webHistoryAdapter.addList(it)
            }
            showOrHideNotEmpty()
        }
    }

    /**
     * A new dialog is built on every delete tap. It is only read inside its own onClickDelete,
     * after it has been assigned.
     */
    lateinit var dialogRemoveMain: DialogRemoveMain

    override fun onBackPressed() {
        finish()
    }

    override fun initStatusBar() {

    }

    private fun showOrHideNotEmpty() {
        // The result of getList() is compared as a count. With 3 rows, the list and delete icon
        // show and the empty panel is hidden. With 0 rows, the reverse happens.
        if (webHistoryAdapter.getList() > 0) {
            mDataBinding!!.toolbarWebHistory.ivDelete.visibility = View.VISIBLE
            mDataBinding!!.linearNoWebHistory.visibility = View.GONE
            mDataBinding!!.rclWebHistory.visibility = View.VISIBLE
        } else {
            mDataBinding!!.linearNoWebHistory.visibility = View.VISIBLE
            mDataBinding!!.rclWebHistory.visibility = View.GONE
            mDataBinding!!.toolbarWebHistory.ivDelete.visibility = View.GONE
        }
    }
}
