/*
 * Shows the items saved in one playlist folder as a list the user can reorder by dragging, and
 * lets them cast an item to a TV, play it on the phone or delete it after confirming. The folder
 * arrives as a parcelable intent extra, and its name is used to query the items from the
 * Room-backed database before the adapter is built from that list. The connected TV lives in the
 * shared Constants.mtv, so this screen and others see the same device. A ConnectableDeviceListener
 * attached to that device posts connect, disconnect and failure results to the main looper through
 * app.onConnectTV, which this activity sets to itself so the cast icon and toasts update. initView
 * must run first, because it fills folder, db and dialogCastToTv, which the other methods use.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsavan.tv.screenmirroring2.App
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV
import com.lorsavan.tv.screenmirroring2.connect_sdk_tv.DialogCastToTv
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.databinding.ActivityListOfItemPlaylistBinding
import com.lorsavan.tv.screenmirroring2.dialog.DialogDisconnectTV
import com.lorsavan.tv.screenmirroring2.dialog.DialogFeedback
import com.lorsavan.tv.screenmirroring2.dialog.DialogRemoveMain
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.help.HelpScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.adapter.ListOfItemPlayListAdapter
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Collections
import kotlin.reflect.KClass

class ListOfItemPlayListActivity :
    BaseActivity<ListOfItemPlaylistViewModel, ActivityListOfItemPlaylistBinding>(), IConnectTV {
    private val TAG: String = "ListOfItemPlayListActiv"
    lateinit var dialogFeedback: DialogFeedback
    lateinit var dialogCastToTv: DialogCastToTv
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    lateinit var db: AppDatabase
    /**
     * Backing list handed to the adapter. Drag gestures swap its entries in place, and a deletion
     * replaces it with a fresh query result.
     */
    lateinit var listOfItemPlaylist: List<TypeModel>
    lateinit var folder: FolderPlaylistModel
    private lateinit var listOfItemPlaylistAdapter: ListOfItemPlayListAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var app: App
    /**
     * Sent as the mime type for every cast request from this screen, whatever the item is.
     */
    val mimeType = "video/mp4"
    lateinit var dialogRemove: DialogRemoveMain

    override fun initView() {
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // The caller must put the folder under this key. The toolbar title and the item query
            // below read folder without checking whether it was set.
            folder = bundle.getParcelable("intent item playlist") as FolderPlaylistModel
        }
        mDataBinding.header.imgCast.visibility = View.VISIBLE
        mDataBinding.header.tvToolbar.text = folder.namePlaylist
        tap(mDataBinding.header.imgBack) {
            onBackPressed()
        }
        db = AppDatabase.getInstance(this)!!
        // The list must be loaded before initAdapter, which passes it to the adapter and to every
        // click handler.
        listOfItemPlaylist = getListFolderPlaylist(folder.namePlaylist)
        initAdapter()
        checkVisibility()
        // Connection callbacks are routed through this App instance's onConnectTV, which now
        // points back to this activity.
        app = App()
        app.onConnectTV = this
        setDialogCast()
        // The icon is set from the shared device's state, because a connection may already exist
        // from another screen.
        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
        AdsConfig.loadBanner(
            context = this,
            activity = this,
            adsContainer = findViewById(R.id.banner),
            loadingView = findViewById(R.id.shimmer)

        )
    }

    override fun bindViewModel() {
        tap(mDataBinding.header.imgCast) {
            hConnectToggle()
        }
    }
    private fun hConnectToggle() {
        // When a device is connected, this offers to disconnect it and titles the dialog with the
        // device's friendly name. Otherwise it opens the device picker.
        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            setDialogDisconnectTV("Connect to " + Constants.mtv?.friendlyName)
        } else {
            dialogCastToTv.show()
        }
    }
    private fun setDialogCast() {
        // The dialog receives five callbacks. The bodies open help, open the web browser, open a
        // feedback form, close the dialog, and switch to a newly chosen device.
        dialogCastToTv = DialogCastToTv(this, true, {
            showActivity(HelpScreenActivity::class.java)
        }, {
            showActivity(CastWebBrowserScreenActivity::class.java, null)
        }, {
            dialogFeedback = DialogFeedback(this, false, { device, help ->
                val email = Intent(Intent.ACTION_SEND)
                email.type = "message/rfc822"
                email.putExtra(Intent.EXTRA_EMAIL, arrayOf(SharePrefUtils.email1))
                email.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                email.putExtra(Intent.EXTRA_TEXT, device + ": " + help)
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."))
                    dialogFeedback.dismiss()
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        getString(R.string.there_are_no_email), Toast.LENGTH_SHORT
                    ).show()
                }
            }, {
                // Closing the feedback form brings the device picker back.
                if (dialogFeedback.isShowing) {
                    dialogFeedback.dismiss()
                    dialogCastToTv.show()
                }
            })
            // The picker is hidden so that only the feedback form is on screen.
            dialogCastToTv.dismiss()
            dialogFeedback.show()

        }, {
            if (dialogCastToTv.isShowing) {
                dialogCastToTv.dismiss()
            }
        }, {
            // Before the new device is stored, the previous device loses this listener and is
            // disconnected. This keeps its events from reaching this screen.
            if (Constants.mtv != null) {
                Constants.mtv?.removeListener(deviceListener)
                Constants.mtv?.disconnect()
                Constants.mtv = null
            }
            Constants.mtv = it
            // The listener is attached before connect() so that the ready or failure event for
            // this attempt is not missed.
            Constants.mtv?.addListener(deviceListener)
            Constants.mtv?.connect()
        }
        )
    }
    private fun setDialogDisconnectTV(title: String) {
        dialogDisconnectTv = DialogDisconnectTV(this, false, title, {
            if (Constants.mtv != null) {
                // The device is disconnected only if it still reports a connection. It is cleared
                // in either case, and the icon is reset by posting onDisconnect to the main
                // looper.
                fun disconnect() {
                    if (Constants.mtv != null && Constants.mtv!!.isConnected) {
                        Constants.mtv?.disconnect()
                    }
                    Constants.mtv?.removeListener(deviceListener)
                    Constants.mtv = null

                    val mainLooper: Looper? = Looper.getMainLooper()
                    mainLooper?.let { lp ->
                        Handler(lp).post {
                            app.onConnectTV.onDisconnect()
                        }
                    }
                }
                disconnect()
            }
            // The dialog closes whether or not a device was present.
            if (dialogDisconnectTv.isShowing) {
                dialogDisconnectTv.dismiss()
            }
        })
        dialogDisconnectTv.show()
    }
    override fun onConnect() {
        try {
            // The icon switches to connected at once, and the toast is shown only if the shared
            // device still reports a connection.
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
            if (Constants.mtv != null && Constants.mtv!!.isConnected) {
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
     * Each handler that changes the UI posts its work through a Handler on the main looper, so
     * views are touched on the UI thread whichever thread reported the event.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        // A successful connection is logged to Firebase Analytics, then the icon is updated and
        // the picker is closed if it is still showing.
        override fun onDeviceReady(device: ConnectableDevice) {
            FirebaseAnalytics.getInstance(this@ListOfItemPlayListActivity)
                .logEvent("User_Connect_Success", Bundle())
            val mainLooper = Looper.getMainLooper()
            mainLooper?.let { lp ->
                Handler(lp).post {
                    app.onConnectTV.onConnect()
                    if (dialogCastToTv.isShowing) {
                        dialogCastToTv.dismiss()
                    }
                }
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")

            // The shared device is cleared first, so the icon refresh posted afterwards matches
            // the new state.
            connectEnded(Constants.mtv)
            val mainLooper = Looper.getMainLooper()
            mainLooper?.let { lp ->
                Handler(lp).post {
                    app.onConnectTV.onDisconnect()
                }
            }
        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {
                }
                DeviceService.PairingType.NONE -> {
                }
                DeviceService.PairingType.PIN_CODE -> {
                }
                else -> {
                }
            }
        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            // The failed device is detached and cleared before the failure toast is posted.
            connectFailed(Constants.mtv)
            val mainLooper: Looper? = Looper.getMainLooper()
            mainLooper?.let { lp ->
                Handler(lp).post {
                    app.onConnectTV.onFail()
                }
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
        }
    }
    fun connectFailed(transientDevice: ConnectableDevice?) {
        // Only the address is logged. The cleanup below acts on Constants.mtv, not on the
        // parameter.
        transientDevice?.let { Log.d("2ndScreenAPP", "Failed to connect to " + it.ipAddress) }
        if (Constants.mtv != null) {
            Constants.mtv?.removeListener(deviceListener)
            Constants.mtv?.disconnect()
            Constants.mtv = null
        }
    }
    /**
     * Detaches and clears the shared device without calling disconnect, since this runs after the
     * device has already reported that it disconnected.
     */
    fun connectEnded(transientDevice: ConnectableDevice?) {

        Constants.mtv?.removeListener(deviceListener)
        Constants.mtv = null
    }


    private fun getListFolderPlaylist(): List<FolderPlaylistModel> {
        return db.folderPlaylistDao().getFolderPlaylist()
    }

     /**
      * Returns the playlist rows stored under the given folder name, in the order the DAO gives
      * them.
      */
     fun getListFolderPlaylist(folderName: String): List<TypeModel> {
        return db.typePlaylistDao().getTypePlaylistWithFolder(folderName)
    }

     /**
      * Builds a new adapter over the current list with four callbacks: two cast handlers with
      * identical bodies, play on phone, and delete. It is called again after each deletion, so it
      * also replaces the touch helper.
      */
     fun initAdapter() {
        listOfItemPlaylistAdapter =
            ListOfItemPlayListAdapter(
                this@ListOfItemPlayListActivity,
                listOfItemPlaylist,
                {
                    // Casting needs a connected device. Without one, the device picker opens
                    // instead.
                    if (Constants.mtv != null && Constants.mtv!!.isConnected) {
                        val intent = Intent(this, CastVideoAudioScreenActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelableArrayList(
                            "intent list video",
                            listOfItemPlaylist as ArrayList<TypeModel>
                        )
                        // The cast screen receives the tapped item's image and path alongside the
                        // whole list.
                        bundle.putString("intent bundle video select", it.image)
                        bundle.putString(
                            " intent bundle video path",
                            it.path
                        )
                        bundle.putString("intent bundle mime", mimeType)
                        bundle.putString("intent bundle activity", "not cast web")
                        intent.putExtra("intent bundle video", bundle)
                        startActivity(intent)
                    }else{
                        dialogCastToTv.show()
                    }

                },
                {
                    if (Constants.mtv != null && Constants.mtv!!.isConnected) {
                        val intent = Intent(this, CastVideoAudioScreenActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelableArrayList(
                            "intent list video",
                            listOfItemPlaylist as ArrayList<TypeModel>
                        )
                        bundle.putString("intent bundle video select", it.image)
                        bundle.putString(
                            " intent bundle video path",
                            it.path
                        )
                        bundle.putString("intent bundle mime", mimeType)
                        bundle.putString("intent bundle activity", "not cast web")
                        intent.putExtra("intent bundle video", bundle)
                        startActivity(intent)
                    }else{
                        dialogCastToTv.show()
                    }
                },
                {
                    // Playing on the phone needs no TV. The full list and the tapped item are
                    // passed to the player screen.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "bundle list video play on phone",
                        listOfItemPlaylist as ArrayList<TypeModel>
                    )
                    bundle.putParcelable("bundle video play on phone", it)
                    showActivity(PlayOnPhoneScreenActivity::class.java, bundle)
                },
                {
                    dialogRemove = DialogRemoveMain(this, it.name, true, {
                        // After the row is deleted, the list is queried again and the adapter is
                        // rebuilt, so the screen matches the database. The empty placeholder
                        // appears when the last item is removed.
                        db.typePlaylistDao().deleteItem(it)
                        folder.let { folder ->
                            listOfItemPlaylist = getListFolderPlaylist(folder.namePlaylist)
                        }
                        initAdapter()
                        checkVisibility()
                        dialogRemove.dismiss()
                    })
                    dialogRemove.show()
                }
            )

        mDataBinding.rvItemPlaylist.adapter = listOfItemPlaylistAdapter
        mDataBinding.rvItemPlaylist.layoutManager =
            LinearLayoutManager(this@ListOfItemPlayListActivity, RecyclerView.VERTICAL, false)
        // The previous helper is detached first, so that only one helper handles drags on the list
        // after a rebuild.
        if (::itemTouchHelper.isInitialized) {
            itemTouchHelper.attachToRecyclerView(null)
        }
        itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(mDataBinding.rvItemPlaylist)

    }

     fun checkVisibility() {
        // An empty list hides the RecyclerView and shows the no-items layout. Any other size does
        // the reverse.
        if (listOfItemPlaylist.size > 0) {
            mDataBinding.linearNoItemPlaylist.visibility = View.GONE
            mDataBinding.rvItemPlaylist.visibility = View.VISIBLE
        } else {
            mDataBinding.linearNoItemPlaylist.visibility = View.VISIBLE
            mDataBinding.rvItemPlaylist.visibility = View.GONE
        }
    }
    // Drag to reorder playlist items; swiping is disabled.
    private val simpleCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                ItemTouchHelper.START or ItemTouchHelper.END, 0) {

        // Swaps the two positions in the in-memory list only; nothing here writes the new order to
        // the database. For example, dragging the item at position 3 onto position 1 swaps those
        // two and leaves position 2 in place.
        override fun onMove(recyclerView: RecyclerView, dragged: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val draggedPosition: Int = dragged.adapterPosition
            val targetPosition: Int = target.adapterPosition
            Collections.swap(listOfItemPlaylist, draggedPosition, targetPosition)
            listOfItemPlaylistAdapter.notifyItemMoved(draggedPosition, targetPosition)
            // Both rows are redrawn from their positions onward, so any views that show an index
            // or depend on position are refreshed.
            listOfItemPlaylistAdapter.notifyItemRangeChanged(draggedPosition, listOfItemPlaylist.size)
            listOfItemPlaylistAdapter.notifyItemRangeChanged(targetPosition, listOfItemPlaylist.size)
            return false
        }
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is reloaded only when the base activity has flagged it, and the flag is
        // cleared first so that the next resume does not reload again.
        if (isReloadAds()) {
            disableReloadAds()
            AdsConfig.loadBanner(
                context = this,
                activity = this,
                adsContainer = findViewById(R.id.banner),
                loadingView = findViewById(R.id.shimmer)

            )
        }
        // The icon is refreshed here because the shared connection may have changed while another
        // screen was in front.
        if(Constants.mtv!=null && Constants.mtv!!.isConnected){
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
        }else{
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }

    }

    override fun onDestroy() {
        // Only the listener is removed, and the device stays connected for other screens. This
        // stops the device from calling back into this finished activity.
        Constants.mtv?.removeListener(deviceListener)
        super.onDestroy()
    }

    override fun createViewModel(): Class<ListOfItemPlaylistViewModel> {
        return ListOfItemPlaylistViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_list_of_item_playlist
    }

    override fun initStatusBar() {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }
}
