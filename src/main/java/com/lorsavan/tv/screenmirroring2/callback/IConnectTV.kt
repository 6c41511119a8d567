/*
 * Callback contract for the outcome of a TV connection: connected, disconnected or failed.
 */
package com.lorsavan.tv.screenmirroring2.callback

interface IConnectTV {
    fun onConnect()
    fun onDisconnect()
    fun onFail()
}
