package com.lorsavan.tv.screenmirroring2.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.net.wifi.WifiManager
import com.connectsdk.device.ConnectableDevice
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale

/**
 * Process-wide state shared by the screens and the service: the connected TV, the playlist mode,
 * and a few helpers.
 */
object Constants {
    /**
     * The TV the app is connected to, or null when none is.
     */
    var MTV: ConnectableDevice? = null

    /**
     * Another name for MTV.
     */
    var mtv: ConnectableDevice?
        get() = MTV
        set(value) {
            MTV = value
        }

    /**
     * 1 repeats the current item, 2 plays the whole list in order, 3 shuffles.
     */
    var MODE_PLAY_LIST: Int = 1

    /**
     * Port of the local web server that serves a file to the TV when no other port is given.
     */
    val DEFAULT_SERVER_PORT: Int = 8080

    var serviceId: String = ""
    var checkSearchMain: Boolean = false
    var verSub: String = "v0"

    fun haveNetworkConnection(context: Context): Boolean {
        return com.lorsavan.tv.screenmirroring2.utils.widget.haveNetworkConnection(context)
    }

    /**
     * Switches the app's locale (and the given context's resources) to the language code, e.g.
     * "en" or "pt".
     */
    fun setLanguage(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * The address under which this phone serves files on its network, e.g.
     * "http://192.168.1.5:8080": the Wi-Fi address, or else the first IPv4 address of any
     * network interface that is up.
     */
    fun getPathLocal(context: Context, port: Int): String {
        return "http://" + getLocalIp(context) + ":" + port
    }

    private fun getLocalIp(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ip = wifiManager?.connectionInfo?.ipAddress ?: 0
        if (ip != 0) {
            // The address comes lowest byte first.
            return (ip and 0xFF).toString() + "." + (ip shr 8 and 0xFF) + "." +
                    (ip shr 16 and 0xFF) + "." + (ip shr 24 and 0xFF)
        }
        try {
            for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                if (!networkInterface.isUp || networkInterface.isLoopback) continue
                for (address in networkInterface.inetAddresses) {
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        return address.hostAddress ?: continue
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "127.0.0.1"
    }
}
