/*
 * Forwards a media action from a notification to ForegroundService. It reads the int extra
 * "play_media_receiver", which defaults to 0, and passes it on as "action_service". If the intent
 * is null, a null value is passed, and if the context is null, nothing starts.
 */
package com.lorsavan.tv.screenmirroring2.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorsavan.tv.screenmirroring2.service.ForegroundService
import java.io.Serializable

class PlayMediaNotiReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val receive = intent?.getIntExtra("play_media_receiver", 0)
        val serviceIntent = Intent(context, ForegroundService::class.java)
        serviceIntent.putExtra(
            "action_service",
            receive as Serializable?
        )
        context?.startService(serviceIntent)
    }

}
