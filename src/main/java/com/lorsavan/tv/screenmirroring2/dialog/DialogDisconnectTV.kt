/*
 * Confirmation dialog built in onCreate from dialog_disconnect_tv, which runs when the dialog is
 * first shown. It shows the caller's title text, wires the two buttons, and applies canAble to
 * decide whether the back key and outside touches can cancel it.
 */
package com.lorsavan.tv.screenmirroring2.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

/**
 * Asks before dropping the TV connection. Cancel dismisses the dialog itself; Disconnect leaves
 * dismissal to onClickYesDisconnectTV.
 */
class DialogDisconnectTV(
    val activity: Activity,
    var canAble: Boolean,
    private val title: String,
    var onClickYesDisconnectTV: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_disconnect_tv)
        // canAble is read only here, so changing it after the dialog was first created has no
        // effect. false blocks the back key and outside taps.
        setCancelable(canAble)

        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_disconnect).tap {
            onClickYesDisconnectTV()
        }
        findViewById<TextView>(R.id.tv_cancel).tap {
            dismiss()
        }
    }
}
