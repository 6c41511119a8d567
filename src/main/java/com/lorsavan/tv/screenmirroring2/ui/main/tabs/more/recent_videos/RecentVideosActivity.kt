/*
 * Lists the user's recent videos grouped by the keys stored in the recent-folder table, and lets
 * the user search them, clear the history, open one for playback and connect or disconnect a TV.
 * setUpList reads every folder key from recentFolderDAO and that key's records from recentDAO,
 * then builds a fresh adapter; it runs at startup, after remove-all and after each per-item
 * removal. The TV connection lives in the global Constants.MTV. The cast dialog replaces it with
 * the picked device, and deviceListener reacts to its events. Results are posted to the main
 * thread through app.onConnectTV, which is this activity, so the toolbar icon and toasts follow
 * the connection.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsavan.tv.screenmirroring2.App
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV
import com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.databinding.ActivityRecentVideosBinding
import com.lorsavan.tv.screenmirroring2.dialog.DialogDisconnectTV
import com.lorsavan.tv.screenmirroring2.dialog.DialogFeedback
import com.lorsavan.tv.screenmirroring2.dialog.DialogRemoveMain
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.adapter.RecentAdapter
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.printLog
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.reflect.KClass

/**
 * Implements IConnectTV so deviceListener can reach onConnect, onDisconnect and onFail through
 * app.onConnectTV.
 */
class RecentVideosActivity : BaseActivity<RecentVideosModel, ActivityRecentVideosBinding>(), IConnectTV {
    /**
     * Rebuilt on each item tap and handed to the player screen as the playlist.
     */
    private var listVideo = ArrayList<TypeModel>()
    /**
     * One flat list of every recent video across all folders; it is a val, so setUpList clears and
     * refills the same instance before giving it to the adapter.
     */
    private val listFilter = ArrayList<TypeModel>()
    private lateinit var listDateRecent: List<String>
    /**
     * One RecentFolderModel per key from getRecentFolderData, in the order the DAO returns them.
     */
    private lateinit var listRecentFolder :MutableList<RecentFolderModel>
    private lateinit var recentAdapter: RecentAdapter
    lateinit var dialogRemoveMain: DialogRemoveMain
    var dialogPopupHelp : TV_DialogPopupHelp? = null
    private lateinit var dialogCastToTv: TV_DialogCastToTv
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    private lateinit var dialogFeedback: DialogFeedback
    /**
     * Assigned in initView with !!, so a null from getInstance throws there before any query runs.
     */
    lateinit var db: AppDatabase
    /**
     * A new App instance built in initView, used here only to hold the onConnectTV callback.
     */
    private lateinit var app: App
    private val TAG = "RecentVideosActivity"


    override fun getContentView(): Int = R.layout.activity_recent_videos

    override fun createViewModel(): Class<RecentVideosModel> = RecentVideosModel::class.java

    /**
     * BaseActivity requires these hooks; this screen needs none of them, so each does nothing.
     */
    override fun bindViewModel() = Unit

    override fun initStatusBar() = Unit

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) = Unit

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) = Unit

    override fun initView() {

        // The banner loads once here; onResume loads it again only when the reload flag is set.
        AdsConfig.loadBanner(this, this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer))
        mDataBinding.toolbar.tvToolbar.text = resources.getString(R.string.recent_videos)
        mDataBinding.toolbar.imgCast.visibility = View.VISIBLE
        mDataBinding.toolbar.imgSearch.visibility = View.VISIBLE
        mDataBinding.toolbar.imgBack.tap {
            finish()

        }

        // Must be set before setUpList, which queries both DAOs.
        db = AppDatabase.getInstance(this)!!
        setUpList()
        mDataBinding.toolbar.ivDelete.tap {
            val title = resources.getString(R.string.remove_all_items)
            // Confirming clears both tables and then rebuilds the list, so the empty view shows
            // and the delete icon hides; the callback dismisses the dialog through the field that
            // holds it.
            dialogRemoveMain = DialogRemoveMain(this, title, true, onClickDelete = {
                db.recentDAO().deleteAllRecentModel()
                db.recentFolderDAO().deleteAllRecentFolderModel()
                setUpList()
                dialogRemoveMain.dismiss()

            })
            dialogRemoveMain.show()
        }

        // Entering search mode hides the title row and option row and shows the search field in
        // their place.
        mDataBinding.toolbar.imgSearch.setOnClickListener {
            mDataBinding.toolbar.llToolbar.visibility = View.GONE
            mDataBinding.toolbar.linearOption.visibility = View.GONE
            mDataBinding.toolbar.layoutSearch.rlSearch.visibility = View.VISIBLE
            mDataBinding.toolbar.layoutSearch.imgSearchDrawableLeft.visibility = View.VISIBLE
        }


        // Clearing the text here fires the watcher again with an empty query before the search
        // field is hidden.
        mDataBinding.toolbar.layoutSearch.imgCloseDrawableRight.setOnClickListener {
            mDataBinding.toolbar.llToolbar.visibility = View.VISIBLE
            mDataBinding.toolbar.linearOption.visibility = View.VISIBLE
            mDataBinding.toolbar.layoutSearch.rlSearch.visibility = View.GONE
            mDataBinding.toolbar.layoutSearch.edtSearchVideo.setText("")
        }

        mDataBinding.toolbar.layoutSearch.edtSearchVideo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // The query is trimmed of leading and trailing characters at or below a space,
                    // so "  cat " filters as "cat".
                    recentAdapter.getFilter().filter(s.toString().trim { it <= ' ' })
                    if (mDataBinding.toolbar.layoutSearch.edtSearchVideo.text.toString().trim() == "") {
                    }
                    val handler = Handler()
                    // give the filter time to publish its results before updating the empty state
                    handler.postDelayed({
                        // After the 50 ms delay, the adapter's getSizeList decides which view
                        // shows: zero rows shows linearNoData and hides the list. This is a
                        // different view from rlEmpty, which setUpList toggles.
                        if (recentAdapter.getSizeList() > 0) {
                            mDataBinding.linearNoData.visibility = View.GONE
                            mDataBinding.recyclerView.visibility = View.VISIBLE
                        } else {

                            mDataBinding.linearNoData.visibility = View.VISIBLE
                            mDataBinding.recyclerView.visibility = View.GONE
                        }
                    }, 50)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // Must be set before any deviceListener callback posts to app.onConnectTV.
        app = App()
        app.onConnectTV = this
        // Builds dialogCastToTv, which hConnectToggle and onDeviceReady both use, so it must run
        // before either can.
        setDialogCast()
        // The connected icon needs a device that reports isConnected; a null device or one still
        // connecting shows the disconnected icon.
        if (Constants.MTV != null) {
            if (Constants.MTV!=null && Constants.MTV!!.isConnected){
                mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)
            }else{
                mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
            }
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
        mDataBinding.toolbar.imgCast.tap {
            hConnectToggle()
        }
        mDataBinding.rlEmpty.tap {
            Toast.makeText(
                this@RecentVideosActivity, getString(R.string.txt_smaple), Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Any held device, even one still connecting, leads to the disconnect dialog. For a device
     * named "Living Room" its title is "Connect to Living Room". With no device, the picker opens.
     */
    private fun hConnectToggle() {
        if (Constants.MTV != null) {
            setDialogDisconnectTV("Connect to " + Constants.MTV?.friendlyName)
        } else {
            dialogCastToTv.show()
        }
    }

    /**
     * Built once per activity and made non-cancelable, so it closes only through onCancel or when
     * a device becomes ready.
     */
    private fun setDialogCast() {
        dialogCastToTv = TV_DialogCastToTv(this, true, object : DialogCallback() {
            override fun onClickDevice(device: ConnectableDevice) {
                super.onClickDevice(device)
                // The old device's listener is detached before its disconnect. Otherwise its
                // disconnect event could reach connectEnded and null out the device chosen next.
                if (Constants.MTV != null) {
                    Constants.MTV!!.removeListener(deviceListener)
                    Constants.MTV!!.disconnect()
                    Constants.MTV = null
                }
                // connect returns at once; success or failure arrives later through
                // deviceListener.
                Constants.MTV = device
                Constants.MTV!!.addListener(deviceListener)
                Constants.MTV!!.connect()

            }

            override fun onCancel() {
                super.onCancel()

                dialogCastToTv.dismiss()
            }

            override fun onHelp() {
                super.onHelp()
                // A new help popup is built on each tap, and the field keeps it so its own cancel
                // can dismiss it.
                dialogPopupHelp = TV_DialogPopupHelp(this@RecentVideosActivity, true, object : DialogCallback() {
                    override fun onCancel() {
                        super.onCancel()
                        dialogPopupHelp!!.dismiss()
                    }
                })
                dialogPopupHelp!!.show()
            }
        })
        dialogCastToTv.setCancelable(false)

    }

    /**
     * Builds a new dialog on each call, replacing the previous reference in dialogDisconnectTv.
     */
    private fun setDialogDisconnectTV(title: String) {
        dialogDisconnectTv =
            DialogDisconnectTV(this@RecentVideosActivity, false, title, onClickYesDisconnectTV = {
                if (Constants.MTV != null) {
                    // disconnect() is called whether connected or still connecting. The listener is
                    // removed first, so the icon is reset by the posted onDisconnect below.
                    Constants.MTV?.removeListener(deviceListener)
                    Constants.MTV!!.disconnect()
                    Constants.MTV = null
                    // The posted onDisconnect runs on this activity, which switches the toolbar
                    // icon to disconnected.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        app.onConnectTV.onDisconnect()
                    }
                }

                if (dialogDisconnectTv.isShowing) dialogDisconnectTv.dismiss()

            })
        dialogDisconnectTv.show()
    }

    /**
     * Every UI change from these callbacks is posted to the main looper rather than done in the
     * callback.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            // Clears the global device first, so the failure toast appears with no device held.
            connectFailed(Constants.MTV)
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                app.onConnectTV.onFail()
            }
        }

        override fun onDeviceReady(device: ConnectableDevice) {
            // Logs a success event each time a device becomes ready, before the UI update is
            // posted.
            FirebaseAnalytics.getInstance(this@RecentVideosActivity).logEvent("User_Connect_Success", Bundle())

            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                app.onConnectTV.onConnect()
                // Closes the picker if it is still open once the chosen device is ready.
                if (dialogCastToTv.isShowing) {
                    dialogCastToTv.dismiss()
                }

            }

        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")
            // Drops the global device and its listener without calling disconnect, because the
            // device has already disconnected.
            connectEnded(Constants.MTV)
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                app.onConnectTV.onDisconnect()
            }
        }

        // no pairing type needs handling here
        override fun onPairingRequired(device: ConnectableDevice, service: DeviceService, pairingType: DeviceService.PairingType) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {
                }

                DeviceService.PairingType.PIN_CODE -> {}
                DeviceService.PairingType.NONE -> {
                }

                else -> {}
            }
        }

        override fun onCapabilityUpdated(device: ConnectableDevice, added: List<String>, removed: List<String>) {}
    }

    /**
     * The icon always switches to connected, but the toast appears only when the device reports
     * isConnected; any exception is printed and dropped.
     */
    override fun onConnect() {
        try {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)
            if (Constants.MTV != null && Constants.MTV!!.isConnected)
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnect() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
    }

    override fun onFail() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()

    }

    /**
     * The device argument is used only for the log line. The shared device is then detached,
     * disconnected and cleared.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        if (Constants.MTV != null) {
            Constants.MTV?.removeListener(deviceListener)
            Constants.MTV?.disconnect()
            Constants.MTV = null
        }
    }

    /**
     * Detaches and clears the shared device but does not call disconnect on it.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.MTV?.removeListener(deviceListener)
        Constants.MTV = null
    }


    fun setUpList() {
        listDateRecent = ArrayList()
        listRecentFolder = ArrayList()
        // Each returned key is also the argument to getRecentData. For example, keys "a" and "b"
        // holding 2 and 3 records give 2 folder rows and a listFilter of 5 videos.
        listDateRecent = db.recentFolderDAO().getRecentFolderData()
        listFilter.clear()
        for (i in listDateRecent){
            listRecentFolder.add(RecentFolderModel(i))
            // Every recent video, with its record's id, is what the search box filters.
            for (r in db.recentDAO().getRecentData(i)) {
                listFilter.add(TypeModel(r.id, r.path, r.image, r.name, r.size, r.duration, r.dataType, r.dateCreated, ""))
            }
        }
        // A new adapter is built on each call, and its remove callback rebuilds everything from
        // the database.
        recentAdapter= RecentAdapter(this,listRecentFolder, listFilter, onClickRemove = {
            setUpList()
        }, onItemClick = {data,listData->
            val modelTypes = TypeModel()
            listVideo = ArrayList()
            modelTypes.id = data.id
            modelTypes.path = data.path
            modelTypes.image = data.image
            modelTypes.size = data.size
            modelTypes.name = data.name
            modelTypes.duration = data.duration
            modelTypes.dataType = data.dataType
            modelTypes.dateCreated = data.dateCreated
            modelTypes.folderPlaylist = ""

            printLog("ListData "+listData.size)

            for (i in listData) {
                // Each entry in the tapped list is copied into a new TypeModel with an empty
                // folderPlaylist, the same way the tapped item is copied.
                listVideo.add(
                    TypeModel(
                        i.id,
                        i.path,
                        i.image,
                        i.name,
                        i.size,
                        i.duration,
                        i.dataType,
                        i.dateCreated,
                        ""
                    )
                )

            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("bundle list video play on phone",listVideo)
            bundle.putParcelable("bundle video play on phone", modelTypes)
           showActivity(PlayOnPhoneScreenActivity::class.java,bundle)
        })
        // A new vertical layout manager is attached together with the new adapter on every
        // rebuild.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = recentAdapter
        // The empty state counts folder keys, not videos, so a key with no records still hides
        // rlEmpty and shows the delete icon.
        if (listRecentFolder.size > 0) {
            mDataBinding.rlEmpty.visibility = View.GONE
            mDataBinding.recyclerView.visibility = View.VISIBLE
            mDataBinding.toolbar.ivDelete.visibility = View.VISIBLE

        } else {
            mDataBinding.rlEmpty.visibility = View.VISIBLE
            mDataBinding.recyclerView.visibility = View.GONE
            mDataBinding.toolbar.ivDelete.visibility = View.GONE

        }
    }

    /**
     * Only the listener is detached here; the device in Constants.MTV stays set and is not
     * disconnected.
     */
    override fun onDestroy() {
        Constants.MTV?.removeListener(deviceListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so each set flag causes one reload.
        if (isReloadAds()) {
            disableReloadAds()
            AdsConfig.loadBanner(this, this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer))
        }
        // Unlike initView, this checks only for a non-null device, so a device that is still
        // connecting shows the connected icon.
        if (Constants.MTV != null) {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

}
