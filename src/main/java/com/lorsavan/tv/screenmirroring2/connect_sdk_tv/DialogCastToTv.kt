/*
 * Shows a dialog that lists TVs found by Connect SDK discovery, with a Wi-Fi status row and links
 * to help, feedback and browser casting. onCreate binds the views, builds the discovery listener
 * and the list adapter, and wires taps to the constructor callbacks. onStart clears the list and
 * registers the listener with the shared DiscoveryManager, and onStop unregisters it, so callbacks
 * arrive only while the dialog is shown. Discovery callbacks run on the UI thread and switch
 * between the help panel and the device list. A network LiveData tied to the activity's lifecycle
 * switches the Wi-Fi row between its connected and disconnected looks.
 */
package com.lorsavan.tv.screenmirroring2.connect_sdk_tv

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.utils.CheckInternet
import com.lorsavan.tv.screenmirroring2.utils.ConnectionLiveData
import com.lorsavan.tv.screenmirroring2.utils.printLog
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Dialog whose choices are passed back through the lambda parameters; canAble goes to
 * setCancelable, so false stops back-press and outside taps from closing it.
 */
class DialogCastToTv(
    var activity: Activity,
    var canAble: Boolean,
    var onHelp: () -> Unit,
    var onWebBrowserCast: () -> Unit,
    var onFeedback: () -> Unit,
    var onCancel: () -> Unit,
    var onClickDevice: (ConnectableDevice) -> Unit
) : Dialog(activity, R.style.BaseDialog) {

    /**
     * View references stay null until onCreate binds them, so every use goes through a safe call.
     */
    private var tvFeedback: TextView? = null
    private var tvCancel: TextView? = null
    private var tvStatusWifi: TextView? = null
    private var tvStatusConnect: TextView? = null
    private var ivWifiOnOff: ImageView? = null
    private var ivHelp: ImageView? = null
    private var ivReload: ImageView? = null
    private var listDeviceTV: ListView? = null
    private var relayHelp: RelativeLayout? = null
    private var linearListDevice: LinearLayout? = null
    private var pickerAdapter: DevicePickerTVAdapter? = null
    private var linearWebBrowserCast: LinearLayout? = null
    private var linearWeb: LinearLayout? = null
    /**
     * Both lateinit fields are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectionLiveData: ConnectionLiveData
    private lateinit var discoveryListener: DiscoveryManagerListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cast_to_tv)
        setCancelable(canAble)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent("Dialog_Search_Device", bundle)
        tvFeedback = this.findViewById(R.id.tv_feedback)
        tvCancel = this.findViewById(R.id.tv_cancel)
        tvStatusWifi = this.findViewById(R.id.tv_status_wifi)
        tvStatusConnect = this.findViewById(R.id.tv_status_connect)
        ivWifiOnOff = this.findViewById(R.id.iv_wifi_on_off)
        ivHelp = this.findViewById(R.id.iv_help)
        ivReload = this.findViewById(R.id.iv_reload)
        linearWebBrowserCast = this.findViewById(R.id.linear_web_browser_cast)
        listDeviceTV = this.findViewById(R.id.list_view_tv)
        linearWeb = this.findViewById(R.id.linear_web)
        relayHelp = this.findViewById(R.id.relay_help)
        linearListDevice = this.findViewById(R.id.linear_list_device)

        // The listener is added in onStart and removed in onStop. Each callback hops to the UI
        // thread before it touches the adapter or the views.
        discoveryListener = object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
                printLog("onDeviceAdded ${device?.modelName}")
                Util.runOnUI {
                    // Walks the adapter until it finds an entry to replace or the first entry
                    // whose name sorts after the new device; i becomes -1 when the walk runs off
                    // the end.
                    val count: Int = pickerAdapter!!.count
                    var i = 0
                    // Keep the list sorted by name; replace an existing entry for the same device
                    while (true) {
                        if (i >= count) {
                            i = -1
                            break
                        }
                        val otherDevice = pickerAdapter!!.getItem(i)!!
                        // Ordering uses friendlyName and falls back to modelName when it is null,
                        // on both sides.
                        var deviceName = device?.friendlyName
                        var otherDeviceName = otherDevice.friendlyName

                        if (deviceName == null) deviceName = device?.modelName

                        if (otherDeviceName == null) otherDeviceName = otherDevice.modelName

                        // A match needs the same IP and friendlyName. If service integration is
                        // enabled, or the serviceId differs, the match falls through to the name
                        // comparison; equal names compare as 0, so the new entry goes after the
                        // existing one.
                        if (otherDevice.ipAddress == device?.ipAddress
                            && otherDevice.friendlyName.equals(device?.friendlyName)
                        ) {
                            val ignoreSameDeviceModelName =
                                manager!!.isServiceIntegrationEnabled()
                            if (!ignoreSameDeviceModelName
                                && otherDevice.serviceId.equals(device?.serviceId)
                            ) {
                                // Replacement keeps the old entry's position; the new device is
                                // put back at index i unless it is filtered out below, in which
                                // case the old entry simply disappears.
                                pickerAdapter?.remove(otherDevice)
                                // Devices reporting the DIAL service are never listed, and an
                                // LG-named device is skipped when its service is DLNA; this filter
                                // repeats at each insert and add.
                                if(device?.serviceId != "DIAL"){
                                    val checkLG = (device?.friendlyName?.contains("LG") == true)
                                    if (!(checkLG && device!!.serviceId == "DLNA")) {
                                        pickerAdapter?.insert(device, i)
                                    }
                                }
                                return@runOnUI
                            }
                        }
                        // Worked example: with Bedroom and Living Room listed, Kitchen compares
                        // greater than Bedroom, then less than Living Room, so it is inserted at
                        // index 1.
                        if (deviceName!!.compareTo(otherDeviceName!!, ignoreCase = true) < 0) {
                            if (device?.serviceId != "DIAL") {
                                val checkLG = (device?.friendlyName?.contains("LG") == true)
                                if (!(checkLG && device!!.serviceId == "DLNA")) {
                                    pickerAdapter?.insert(device, i)
                                }
                            }
                            break
                        }
                        i++
                    }
                    // Only the append path switches panels. Insertion at an index below count
                    // needs at least one listed entry already, so the list is normally showing by
                    // then.
                    if (i == -1) {
                        if(device?.serviceId != "DIAL") {
                            val checkLG = (device?.friendlyName?.contains("LG") == true)
                            if (!(checkLG && device!!.serviceId == "DLNA")) {
                                pickerAdapter?.add(device)
                            }
                        }
                        // This runs even when the filter above skipped the device, so the list
                        // panel can appear while the adapter stays empty.
                        relayHelp?.visibility = View.GONE
                        linearListDevice?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
                Util.runOnUI {
                    // The adapter already holds the device object, so a redraw picks up its new
                    // details without moving it.
                    pickerAdapter?.notifyDataSetChanged()
                    if (device != null) {
                        relayHelp?.visibility = View.GONE
                        linearListDevice?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
                Util.runOnUI {
                    // Removing the last device switches back to the help panel.
                    pickerAdapter?.remove(device)
                    if (pickerAdapter?.count == 0) {
                        relayHelp?.visibility = View.VISIBLE
                        linearListDevice?.visibility = View.GONE
                    }
                }
            }

            override fun onDiscoveryFailed(
                manager: DiscoveryManager?,
                error: ServiceCommandError?
            ) {
                Util.runOnUI {
                    // A failed discovery empties the list and shows the help panel again.
                    pickerAdapter?.clear()
                    relayHelp?.visibility = View.VISIBLE
                    linearListDevice?.visibility = View.GONE
                }
            }
        }

        // Row taps first forward the device to onClickDevice, then log a brand event for each
        // brand name found in the upper-cased friendlyName. For example, a name containing LG logs
        // TV_LG; a name holding two brand names logs both events.
        pickerAdapter = DevicePickerTVAdapter(context) { tvConnect ->
            onClickDevice.invoke(tvConnect)
            if (tvConnect.friendlyName.orEmpty().uppercase(Locale.getDefault()).contains("LG")) {
                FirebaseAnalytics.getInstance(activity).logEvent("TV_LG", Bundle())
            }
            if (tvConnect.friendlyName.orEmpty().uppercase(Locale.getDefault()).contains("SAMSUNG")) {
                FirebaseAnalytics.getInstance(activity).logEvent("TV_SAMSUNG", Bundle())
            }
            if (tvConnect.friendlyName.orEmpty().uppercase(Locale.getDefault()).contains("SONY")) {
                FirebaseAnalytics.getInstance(activity).logEvent("TV_SONY", Bundle())
            }
            if (tvConnect.friendlyName.orEmpty().uppercase(Locale.getDefault()).contains("PANASONIC")) {
                FirebaseAnalytics.getInstance(activity).logEvent("TV_PANASONIC", Bundle())
            }
            if (tvConnect.friendlyName.orEmpty().uppercase(Locale.getDefault()).contains("ROKU")) {
                FirebaseAnalytics.getInstance(activity).logEvent("TV_ROKU", Bundle())
            }
        }
        // Picks the panel from the adapter's current count at creation; onStart resets it again
        // before discovery begins.
        if (pickerAdapter!!.count != 0) {
            relayHelp?.visibility = View.GONE
            linearListDevice?.visibility = View.VISIBLE
        } else {
            relayHelp?.visibility = View.VISIBLE
            linearListDevice?.visibility = View.GONE
        }
        listDeviceTV?.adapter = pickerAdapter

        // Sets the Wi-Fi row once from a one-off check, then hands later changes to the LiveData
        // observer below.
        if (!CheckInternet(activity).haveNetworkConnection()) {
            statusDisconnectWifi()
        } else {
            statusConnectWifi()
        }
        connectionLiveData = ConnectionLiveData(activity)
        // The cast requires the hosting activity to be a LifecycleOwner, otherwise it throws
        // ClassCastException; the observer stops with the activity's lifecycle, not the dialog's.
        connectionLiveData.observe(activity as LifecycleOwner, {
            if (it) {
                statusConnectWifi()
            } else {
                statusDisconnectWifi()
            }
        })
        tvFeedback?.tap { onFeedback.invoke() }
        tvCancel?.tap { onCancel.invoke() }
        // This prompt is visible only in the disconnected state. Nothing happens if Wi-Fi is
        // already on.
        tvStatusConnect?.tap {
            val wifiManager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (!wifiManager.isWifiEnabled) {
                // From Android Q apps cannot switch Wi-Fi themselves, so the system Wi-Fi panel is
                // opened instead; earlier versions enable it directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        activity.startActivity(
                            Intent(Settings.Panel.ACTION_WIFI).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        // Failures are only printed; the status row still updates once the
                        // LiveData reports a change.
                        wifiManager.isWifiEnabled = true
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        ivHelp?.tap {
            onHelp.invoke()
        }
        ivReload?.tap {
            // Spins the icon around its own centre for 500 ms. A repeatCount of 2 plays it three
            // times, about 1.5 seconds in all.
            val ra = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            ra.duration = 500
            ra.repeatCount = 2
            ra.repeatMode = -1
            ra.interpolator = LinearInterpolator()
            ivReload?.startAnimation(ra)
            // Each tap registers another observer with the same handler, bound to the activity's
            // lifecycle.
            connectionLiveData.observe(activity as LifecycleOwner, {
                if (it) {
                    statusConnectWifi()
                } else {
                    statusDisconnectWifi()
                }
            })
        }
        // Both layouts lead to the same browser-cast callback.
        linearWebBrowserCast?.tap {
            onWebBrowserCast.invoke()
        }
        linearWeb?.tap {
            onWebBrowserCast.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each showing lists the TVs afresh: the manager reports every known TV to a new listener.
        pickerAdapter?.clear()
        relayHelp?.visibility = View.VISIBLE
        linearListDevice?.visibility = View.GONE
        DiscoveryManager.getInstance().addListener(discoveryListener)
    }

    override fun onStop() {
        // Removing the listener before super.onStop keeps discovery callbacks from touching the
        // dialog after it is hidden.
        DiscoveryManager.getInstance().removeListener(discoveryListener)
        super.onStop()
    }

    /**
     * Hides the turn-on-Wi-Fi prompt, whose tap handler is set up in onCreate.
     */
    private fun statusConnectWifi() {
        ivWifiOnOff?.setImageResource(R.drawable.ic_wifi_on)
        tvStatusWifi?.text = activity.getString(R.string.wi_fi_connected)
        tvStatusWifi?.setTextColor(activity.getColor(R.color.color_626263))
        tvStatusConnect?.visibility = View.GONE
    }

    /**
     * Shows the prompt again in red so the user can open the Wi-Fi settings from it.
     */
    private fun statusDisconnectWifi() {
        ivWifiOnOff?.setImageResource(R.drawable.ic_wifi_off)
        tvStatusWifi?.text = activity.getString(R.string.wi_fi_disconnected)
        tvStatusWifi?.setTextColor(activity.getColor(R.color.color_AE2218))
        tvStatusConnect?.visibility = View.VISIBLE
    }
}
