/*
 * Asks for a playlist name and passes the trimmed text to onOk, or calls onCancel. The text
 * watcher only recolours the OK label as a hint. The real check runs again on the OK tap, which
 * refuses blank input with a toast and leaves the dialog open.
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

class DialogPlaylistName(
    var activity: Activity,
    var canAble: Boolean,
    private val onOk: (namePlaylist: String) -> Unit,
    private val onCancel: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {
    private var tvCancel: TextView? = null
    private var tvOk: TextView? = null
    private var edtPlaylistName: EditText? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_playlist_name)
        setCancelable(canAble)
        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)
        edtPlaylistName = findViewById(R.id.edt_playlist_name)
        edtPlaylistName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputed on every edit and trimmed first, so input made only of spaces keeps
                // the grey colour.
                if (edtPlaylistName?.text.toString().trim() != "") {
                    tvOk?.setTextColor(activity.resources.getColor(R.color.color_FF9900))
                } else {
                    tvOk?.setTextColor(activity.resources.getColor(R.color.color_828282))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Only the callback runs here; this class never dismisses itself on cancel.
        tvCancel?.tap {
            onCancel()
        }
        tvOk?.tap {
            // Trimming happens once and both the check and the callback use it, so "  Road trip "
            // reaches onOk as "Road trip".
            val settingName = edtPlaylistName?.text?.trim()
            if (settingName.toString().isNotEmpty()) {
                onOk(settingName.toString())
            } else {
                // Blank input shows this toast, onOk is not called and the dialog stays on screen.
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.This_field_must),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
