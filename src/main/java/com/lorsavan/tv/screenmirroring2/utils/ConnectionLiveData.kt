/*
 * ConnectionLiveData seeds its value from haveNetworkConnection when it becomes active, then
 * tracks the internet-capable networks the system reports. Each new network posts true. Each loss
 * posts whether any tracked network remains. When it becomes inactive, it unregisters and forgets
 * the tracked networks.
 */
package com.lorsavan.tv.screenmirroring2.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.lorsavan.tv.screenmirroring2.utils.widget.haveNetworkConnection

/**
 * True while the phone has a network with internet access (Wi-Fi or other), false otherwise.
 * It listens to the system only while observed, and gives the current state when observing
 * starts.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A set is needed because several networks can be up at once. For example, with Wi-Fi and
     * mobile both available, losing Wi-Fi leaves mobile, so true is posted.
     */
    private val networks = HashSet<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The callbacks run off the main thread, hence postValue and the lock on the set.
            synchronized(networks) { networks.add(network) }
            postValue(true)
        }

        override fun onLost(network: Network) {
            val connected = synchronized(networks) {
                networks.remove(network)
                networks.isNotEmpty()
            }
            postValue(connected)
        }
    }

    override fun onActive() {
        super.onActive()
        // onActive runs on the main thread, so the value is set directly.
        value = haveNetworkConnection(context)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Clearing the set drops stale entries. Registering again reports the networks that are
        // available then.
        synchronized(networks) { networks.clear() }
    }
}
