/*
 * Dismisses the web cast activity's help popup when the dialog reports a cancel, after the base
 * DialogCallback handling runs.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast

import com.lorsavan.tv.screenmirroring2.callback.DialogCallback

class WebCastHelpCallback(private val activity: WebCastActivity): DialogCallback() {
    override fun onCancel() {
        super.onCancel()
        activity.dialogPopupHelp!!.dismiss()
    }
}
