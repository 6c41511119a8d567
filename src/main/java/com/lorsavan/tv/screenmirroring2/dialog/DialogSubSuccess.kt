/*
 * Shows a success dialog with one okay button that calls onSuccess. canAble controls whether it
 * can be cancelled, and SystemUtil.setLocale runs first.
 */
package com.lorsavan.tv.screenmirroring2.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.utils.SystemUtil
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class DialogSubSuccess(
    var activity: Activity,
    var canAble: Boolean,
    var onSuccess: () -> Unit,
) :
    Dialog(activity,R.style.BaseDialog) {
    private var btnOkay: Button? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContentView, so it comes ahead of any view
        // inflation.
        SystemUtil.setLocale(activity)
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_sub_success)
        setCancelable(canAble)

        btnOkay = findViewById(R.id.btn_okay)

        btnOkay?.let {
            // No dismiss call is made here, so onSuccess must close the dialog if needed.
            it.tap { onSuccess() }
        }
    }
}
