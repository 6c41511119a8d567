/*
 * Turns an IPv4 address held in an int into dotted text, read either from the current Wi-Fi
 * connection or from a given value. It puts the bytes in big-endian order and lets InetAddress
 * format them, returning null when the bytes are not a valid address.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror

import android.content.Context
import android.net.wifi.WifiManager

import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteOrder

class NetworkUtils {
    companion object {
        fun getWifiIpAddress(context: Context): String? {
            val wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            var ipAddress = wifiManager.connectionInfo.ipAddress

            // Convert little-endian to big-endian if needed
            if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                // Example: 0x0501A8C0 on a little-endian device becomes 0xC0A80105, whose bytes C0
                // A8 01 05 format as 192.168.1.5.
                ipAddress = Integer.reverseBytes(ipAddress)
            }
            // toByteArray returns the shortest two's-complement form, so its length depends on the
            // value: 0 gives one byte, which getByAddress rejects with UnknownHostException,
            // returned here as null.
            val ipByteArray =
                BigInteger.valueOf(ipAddress.toLong()).toByteArray()
            var ipAddressString: String?
            ipAddressString = try {
                InetAddress.getByAddress(ipByteArray).hostAddress
            } catch (ex: UnknownHostException) {
                null
            }
            return ipAddressString
        }

        /**
         * Applies the same conversion as getWifiIpAddress to an int supplied by the caller.
         */
        fun getIpAddress(ip: Int): String? {
            var ip = ip
            // Convert little-endian to big-endian if needed
            if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                ip = Integer.reverseBytes(ip)
            }
            val ipByteArray = BigInteger.valueOf(ip.toLong()).toByteArray()
            val ipAddressString: String?
            ipAddressString = try {
                InetAddress.getByAddress(ipByteArray).hostAddress
            } catch (ex: UnknownHostException) {
                null
            }
            return ipAddressString
        }
    }
}
