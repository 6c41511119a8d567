/*
 * Shows the user's saved playlists from the local database and lets the user create, rename, open
 * and remove them. It also runs the TV cast connection from the header. The playlist rows are
 * loaded in initView. Every create, rename or remove writes to the database, reloads
 * listFolderPlaylist, rebuilds the adapter and re-checks which layout is visible. The connected TV
 * lives in the shared Constants.MTV: the cast dialog swaps it for a chosen device, and
 * deviceListener reacts to its state. Results reach the header icon through app.onConnectTV, which
 * initView points back at this activity.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.databinding.ActivityPlaylistBinding
import com.lorsavan.tv.screenmirroring2.dialog.DialogDisconnectTV
import com.lorsavan.tv.screenmirroring2.dialog.DialogFeedback
import com.lorsavan.tv.screenmirroring2.dialog.DialogPlaylistName
import com.lorsavan.tv.screenmirroring2.dialog.DialogRemoveMain
import com.lorsavan.tv.screenmirroring2.dialog.DialogRenameMain
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.adapter.PlaylistAdapter
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlayListActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import kotlin.reflect.KClass

class PlaylistActivity : BaseActivity<PlaylistViewModel, ActivityPlaylistBinding>(),
    IConnectTV {

    private lateinit var playlistAdapter: PlaylistAdapter
    /**
     * Holds only the playlist most recently created on this screen; it is replaced on each create.
     */
    private lateinit var folderPlaylistModel: FolderPlaylistModel
    lateinit var db: AppDatabase
    var dialogPopupHelp : TV_DialogPopupHelp? = null
    private lateinit var app: App
    /**
     * In-memory copy of the database rows that the duplicate-name checks, the adapter and
     * checkVisibility all read. It is replaced after each database change, so it is only as
     * current as the last getListFolderPlaylist call.
     */
    lateinit var listFolderPlaylist: List<FolderPlaylistModel>
    private val TAG = "PlaylistActivity"
    private lateinit var dialogFeedback: DialogFeedback
    private lateinit var dialogPlaylistName: DialogPlaylistName
    lateinit var dialogRename: DialogRenameMain
    lateinit var dialogRemove: DialogRemoveMain
    private lateinit var dialogCastToTv: TV_DialogCastToTv
    private lateinit var   dialogDisconnectTv: DialogDisconnectTV

    override fun createViewModel(): Class<PlaylistViewModel> {
        return PlaylistViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_playlist
    }

    override fun initView() {
        AdsConfig.loadBanner(this,this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer))
        mDataBinding.header.tvToolbar.text = getString(R.string.Playlist)
        mDataBinding.header.imgBack.tap { onBackPressed() }
        mDataBinding.header.imgPlus.visibility = View.VISIBLE
        mDataBinding.header.imgCast.visibility = View.VISIBLE
        // The !! throws at start-up if getInstance returns null. db must be set here, before
        // getListFolderPlaylist runs on the next line.
        db = AppDatabase.getInstance(this)!!
        listFolderPlaylist = getListFolderPlaylist()
        checkVisibility()
        // Pointing app.onConnectTV at this activity routes the listener's app.onConnectTV calls to
        // onConnect, onDisconnect and onFail below.
        app= App()
        app.onConnectTV = this
        setDialogCast()
        // The device may have connected on another screen, so the icon is set from the live
        // connection state rather than a default.
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    /**
     * initAdapter reads listFolderPlaylist, so initView must fill it before this runs; otherwise
     * the lateinit access throws. The plus button and the create-playlist row both open the same
     * dialog.
     */
    override fun bindViewModel() {
        initAdapter()
        mDataBinding.linearCreatePlaylist.tap {
            showDialogCreatePlaylist()
        }
        mDataBinding.header.imgPlus.tap {
            showDialogCreatePlaylist()
        }
        mDataBinding.header.imgCast.tap {
            hConnectToggle()
        }
    }
    /**
     * When a TV is connected, the tap offers to disconnect it, naming the device. Otherwise it
     * opens the device picker built in setDialogCast.
     */
    private fun hConnectToggle() {
        if (Constants.MTV != null && Constants.MTV!!.isConnected) setDialogDisconnectTV("Connect to ${Constants.MTV?.friendlyName}") else dialogCastToTv.show()

    }
    /**
     * Builds the cast dialog once; hConnectToggle and deviceListener both reuse it. It must exist
     * before the header cast button is tapped or before any device becomes ready.
     */
    private fun setDialogCast() {
        dialogCastToTv = TV_DialogCastToTv(this, true, object : DialogCallback() {
            override fun onHelp() {
                super.onHelp()
                // A new help popup is built on each help tap, and its cancel callback dismisses
                // that same instance.
                dialogPopupHelp = TV_DialogPopupHelp(this@PlaylistActivity, true,
                    object : DialogCallback() {
                        override fun onCancel() {
                            super.onCancel()
                            dialogPopupHelp!!.dismiss()
                        }
                    })
                dialogPopupHelp!!.show()
            }

            override fun onCancel() {
                super.onCancel()
                dialogCastToTv.dismiss()
            }

            // The previous device's listener is removed and it is disconnected before the swap, so
            // only one device at a time reports to deviceListener. connect() returns at once;
            // success or failure arrives later through deviceListener.
            override fun onClickDevice(device: ConnectableDevice) {
                super.onClickDevice(device)
                if (Constants.MTV != null) {
                    Constants.MTV!!.removeListener(deviceListener)
                    Constants.MTV!!.disconnect()
                    Constants.MTV = null
                }
                Constants.MTV = device
                Constants.MTV!!.addListener(deviceListener)
                Constants.MTV!!.connect()
            }
        })
        // Not cancelable, so the dialog closes only through its cancel callback or when a device
        // becomes ready.
        dialogCastToTv.setCancelable(false)
    }
    /**
     * Callbacks for whichever device is in Constants.MTV. Each callback posts its UI work to the
     * main looper, so views are touched on the main thread whichever thread the callback arrives
     * on.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {
            FirebaseAnalytics.getInstance(this@PlaylistActivity).logEvent("User_Connect_Success", Bundle())
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) Handler(mainLooper).post {
                app.onConnectTV.onConnect()
                // The picker is closed only after the device reports ready, not when the device is
                // tapped.
                if (dialogCastToTv.isShowing) dialogCastToTv.dismiss()
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")
            // Clears the shared device before the icon is updated, so onResume and hConnectToggle
            // then see no connection.
            connectEnded(Constants.MTV)
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) Handler(mainLooper).post { app.onConnectTV.onDisconnect() }
        }

        // No pairing type triggers any action here.
        override fun onPairingRequired(device: ConnectableDevice, service: DeviceService, pairingType: DeviceService.PairingType) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {}
                DeviceService.PairingType.PIN_CODE -> {}
                DeviceService.PairingType.NONE -> {}
                else -> {}
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            // Drops and disconnects the failed device before the failure toast is shown.
            connectFailed(Constants.MTV)
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) Handler(mainLooper).post { app.onConnectTV.onFail() }
        }
    }
    /**
     * A new dialog is built on each call. Its confirm action tears down the shared device and then
     * notifies onDisconnect on the main thread.
     */
    private fun setDialogDisconnectTV(text: String) {
        dialogDisconnectTv = DialogDisconnectTV(this, false, text) {
            if (Constants.MTV != null) {
                // disconnect is called only while the device still reports connected, but the
                // listener is removed and MTV cleared in either case.
                if (Constants.MTV?.isConnected!!) Constants.MTV?.disconnect()
                Constants.MTV?.removeListener(deviceListener)
                Constants.MTV = null
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) Handler(mainLooper).post { app.onConnectTV.onDisconnect() }
            }
            if (dialogDisconnectTv.isShowing) dialogDisconnectTv.dismiss()
        }
        dialogDisconnectTv.show()
    }
    /**
     * The icon turns to connected first. The toast is shown only if MTV still reports connected
     * when this runs. Any exception is printed instead of being thrown.
     */
    override fun onConnect() {
        try {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
            if (Constants.MTV != null && Constants.MTV!!.isConnected) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnect() {
        mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
    }

    override fun onFail() {
        mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
    }
    /**
     * Used after a failed connection. It logs the device address when one is given, then detaches
     * the listener, disconnects and clears Constants.MTV.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        }
        if (Constants.MTV != null) {
            Constants.MTV?.removeListener(deviceListener)
            Constants.MTV?.disconnect()
            Constants.MTV = null
        }
    }

    /**
     * Called from onDeviceDisconnected. It only detaches the listener and clears Constants.MTV,
     * without calling disconnect.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.MTV?.removeListener(deviceListener)
        Constants.MTV = null
    }
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    /**
     * Detaches the listener so the shared device stops calling back into this activity; the
     * connection itself is left open.
     */
    override fun onDestroy() {
        Constants.MTV?.removeListener(deviceListener)
        super.onDestroy()
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun initStatusBar() {

    }

    /**
     * Reads the database synchronously on the calling thread.
     */
    internal fun getListFolderPlaylist(): List<FolderPlaylistModel> {
        return db.folderPlaylistDao().getFolderPlaylist()
    }

    /**
     * Builds a fresh adapter and layout manager from the current listFolderPlaylist on every call.
     * That is how each change is shown, rather than by notifying the existing adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun initAdapter() {
        playlistAdapter = PlaylistAdapter(this,
            onDetailPlaylist@ {
                val bundle = Bundle()
                bundle.putParcelable("intent item playlist", it)
                showActivity(ListOfItemPlayListActivity::class.java, bundle)
            }, onRename@ {
                // The id and the old name are captured before the dialog opens. The type table is
                // matched by the old name, so it must be read before the rename.
                val currentId = it.id
                val currentName = it.namePlaylist
                dialogRename = DialogRenameMain(
                    this,
                    true,
                    getString(R.string.Rename),
                    it.namePlaylist,
                    onClick@{ value ->
                        var isDuplicate = false
                        // The name is compared exactly, case included, against every playlist,
                        // including the one being renamed. For example, with "Gym" and "Road"
                        // saved, entering "Gym" sets isDuplicate, shows a toast and keeps the
                        // dialog open. Renaming "Gym" to "Gym" also counts as a duplicate.
                        for (i in listFolderPlaylist.indices) {
                            if (listFolderPlaylist[i].namePlaylist == value) {
                                isDuplicate = true
                            }
                        }
                        if (isDuplicate) {
                            Toast.makeText(
                                this,
                                resources.getString(R.string.playlist_name_already_exists),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else{
                            // The folder row is renamed by id, and then matching type rows are
                            // renamed from the old name to the new value.
                            db.folderPlaylistDao().renamePlaylist(value, currentId)
                            db.typePlaylistDao().renameTypePlaylist(value, currentName)
                            listFolderPlaylist = getListFolderPlaylist()
                            // The list is reloaded before the adapter is rebuilt, so the adapter
                            // shows the new name.
                            initAdapter()
                            dialogRename.dismiss()
                        }
                           }, onClick@{
                        dialogRename.dismiss()
                    }
                )
                dialogRename.show()
            }, onRemove@ {
                dialogRemove = DialogRemoveMain(
                    this, getString(R.string.remove) + " " + it.namePlaylist + " ?", true
                ) {
                    // Only the folder playlist row is deleted here. The list is reloaded, and then
                    // the visibility check runs, so removing the last playlist shows the empty
                    // layout.
                    db.folderPlaylistDao().deleteItemPlaylist(it)
                    listFolderPlaylist = getListFolderPlaylist()
                    initAdapter()
                    checkVisibility()
                    dialogRemove.dismiss()
                }
                dialogRemove.show()
            }, listFolderPlaylist
        )
        mDataBinding.rvPlaylist.setAdapter(playlistAdapter)
        mDataBinding.rvPlaylist.setLayoutManager(
            LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
        )
    }

    /**
     * Shows the list layout when at least one playlist is loaded and the empty layout otherwise.
     * It reads listFolderPlaylist, so callers must reload that first.
     */
    internal fun checkVisibility() {
        if (listFolderPlaylist.isNotEmpty() && listFolderPlaylist.isNotEmpty()) {
            mDataBinding.linearNoPlaylist.visibility = View.GONE
            mDataBinding.linearPlaylist.visibility = View.VISIBLE
        } else {
            mDataBinding.linearNoPlaylist.visibility = View.VISIBLE
            mDataBinding.linearPlaylist.visibility = View.GONE
        }
    }

    @SuppressLint("SimpleDateFormat", "NotifyDataSetChanged")
    private fun showDialogCreatePlaylist() {
        dialogPlaylistName = DialogPlaylistName(
            this, true, onCreatePlaylist@{
                // Same exact-match duplicate check as rename: an existing name keeps the dialog
                // open with a toast and writes nothing.
                var isDuplicate = false
                for (i in listFolderPlaylist.indices) {
                    if (listFolderPlaylist[i].namePlaylist == it) {
                        isDuplicate = true
                    }
                }
                if (isDuplicate) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.playlist_name_already_exists),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The creation date is stored as the default toString text of the current
                    // time, not in any chosen format.
                    val stringDate: String = Calendar.getInstance().time.toString()
                    folderPlaylistModel = FolderPlaylistModel(it, stringDate)
                    db.folderPlaylistDao().insertFolderPlaylist(folderPlaylistModel)
                    dialogPlaylistName.dismiss()
                    Toast.makeText(
                        this,
                        it + " " + resources.getString(R.string.is_created_successful),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The list is reloaded before the visibility check and the adapter rebuild, so
                    // both see the new playlist.
                    listFolderPlaylist = getListFolderPlaylist()
                    checkVisibility()
                    initAdapter()
                }
            }, onCancel@{
                dialogPlaylistName.dismiss()
            }
        )
        dialogPlaylistName.show()
    }

    /**
     * Reloads the banner only when the base class flags it. Visibility is re-checked against the
     * list already in memory, and the cast icon is refreshed because the connection may have
     * changed while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        if (isReloadAds()) {
            disableReloadAds()
            AdsConfig.loadBanner(this,this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer))
        }
        checkVisibility()
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }
}
