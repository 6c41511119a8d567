/*
 * Shows a non-cancelable mirroring warning with cancel and confirm buttons; the layout and
 * handlers are set up in onCreate, which runs the first time showDialog shows it.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView

import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class DialogWarningCast(
    activity: Activity,
    private val onConfirm: () -> Unit
) : Dialog(activity) {
    var tvCancel: TextView? = null
    var tvConfirm: TextView? = null
    var activity: Activity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_warning_mirror)
        // Back presses and outside touches do not close it, so the cancel button is the built-in
        // way out.
        setCancelable(false)
        window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)

        tvCancel = findViewById(R.id.tv_cancel)
        tvConfirm = findViewById(R.id.tv_confirm)

        tvCancel?.tap {
            dismissDialog()
        }
        // Confirm only runs the callback; the dialog stays open unless onConfirm dismisses it.
        tvConfirm?.tap {
            onConfirm()
        }
    }


    fun showDialog() {
        show()
    }

    fun dismissDialog() {
        dismiss()
    }
}
