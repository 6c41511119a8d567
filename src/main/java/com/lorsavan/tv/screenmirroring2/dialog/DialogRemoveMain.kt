/*
 * A confirmation dialog that shows a caller-supplied title and runs onClickDelete when the remove
 * label is tapped; the cancel label just dismisses it.
 */
package com.lorsavan.tv.screenmirroring2.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class DialogRemoveMain(
    val activity: Activity,
    private val title: String,
    var canAble: Boolean,
    var onClickDelete: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {
    /**
     * These are assigned only in onCreate, so reading them before the dialog is created throws.
     */
    private lateinit var btnDelete: TextView
    private lateinit var btnCancel: TextView
    private lateinit var tvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_remove_main)
        setCancelable(canAble)

        btnDelete = findViewById(R.id.tv_remove)
        btnCancel = findViewById(R.id.tv_cancel)
        tvTitle = findViewById(R.id.tv_title_remove)

        tvTitle.text = title

        // Deleting does not dismiss the dialog here; closing it is left to the onClickDelete
        // callback.
        btnDelete.tap {
            onClickDelete()
        }

        btnCancel.tap {
            dismiss()
        }


    }

}
