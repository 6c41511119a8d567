/*
 * CheckInternet binds a context to the widget haveNetworkConnection check, for callers wanting an
 * object.
 */
package com.lorsavan.tv.screenmirroring2.utils

import android.content.Context
import com.lorsavan.tv.screenmirroring2.utils.widget.haveNetworkConnection as networkConnected

class CheckInternet(private val context: Context) {
    fun haveNetworkConnection(): Boolean = networkConnected(context)
}
