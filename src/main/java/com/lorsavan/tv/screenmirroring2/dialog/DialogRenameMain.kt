/*
 * Shows a rename prompt with a title, a name field prefilled from mesContent, and Cancel and OK
 * labels. onCreate finds the views and fills them in. It then keeps the OK label's color in step
 * with whether the trimmed name is blank, once at setup and again on every edit. OK hands the
 * trimmed name to onOk only when it is not blank, and otherwise shows a short toast. Cancel calls
 * onCancel. Neither handler calls dismiss here, so closing the dialog is left to the callbacks.
 */
package com.lorsavan.tv.screenmirroring2.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class DialogRenameMain(
    var activity: Activity,
    var canAble: Boolean,
    var mesTitle: String,
    var mesContent: String,
    private val onOk: (String) -> Unit,
    private val onCancel: () -> Unit
) :
    Dialog(activity, R.style.BaseDialog) {

    private var tvCancel: TextView? = null
    private var tvOk: TextView? = null
    private var edtName: EditText? = null
    private var tvTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rename_main)
        // canAble decides whether back presses and outside touches may close the dialog.
        setCancelable(canAble)

        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)
        edtName = findViewById(R.id.edt_name)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = mesTitle
        edtName?.hint = activity.getString(R.string.enter_a_playlist_name)
        // The text is set before the watcher is added further down, so it triggers no color
        // update; the check below sets the starting color instead.
        edtName?.setText(mesContent)
        // The text is trimmed before comparing, so "  " counts as blank and gets the gray color,
        // while " Road " gets the orange one.
        if (edtName?.text.toString().trim() != "") {
            tvOk?.setTextColor(activity.resources.getColor(R.color.color_FF9900))
        } else {
            tvOk?.setTextColor(activity.resources.getColor(R.color.color_828282))
        }

        tvCancel?.let {
            it.tap {
                onCancel()
            }
        }
        // Only onTextChanged does any work, repeating the blank check on each edit so the OK color
        // always matches the current text.
        edtName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edtName?.text.toString().trim() != "") {
                    tvOk?.setTextColor(activity.resources.getColor(R.color.color_FF9900))
                } else {
                    tvOk?.setTextColor(activity.resources.getColor(R.color.color_828282))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        tvOk?.tap {
            if (edtName?.text.toString().trim() == "") {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.this_field_is_invalid),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The callback receives the trimmed text, so " Road " arrives as "Road".
                onOk(edtName?.text.toString().trim())
            }
        }
    }
}
