/*
 * Shows a feedback form in which the user picks a device type from a fixed spinner list and types
 * details, then hands both strings to the caller's onSubmit, or calls onNotNow instead. onCreate
 * wires everything in one pass. The spinner listener stores the latest choice in itemSelect, and
 * the text watcher recolours the submit label. The submit tap reads the stored choice and the
 * current text at press time, so nothing needs to be synced in between.
 */
package com.lorsavan.tv.screenmirroring2.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.drop_down_list.CategoryModel
import com.lorsavan.tv.screenmirroring2.drop_down_list.DropDownListAdapter
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

/**
 * canAble goes straight to setCancelable, so false stops the back key and outside taps from
 * cancelling the dialog.
 */
class DialogFeedback(
    var activity: Activity,
    var canAble: Boolean,
    private val onSubmit: (reason: String, detail: String) -> Unit,
    private val onNotNow: () -> Unit,
) : Dialog(activity, R.style.BaseDialog) {

    private var edtHelpInfo: EditText? = null
    private var rbYes: RadioButton? = null
    private var rbNo: RadioButton? = null
    private var tvNotNow: TextView? = null
    private var tvSubmit: TextView? = null
    private var spinnerFeedback: Spinner? = null
    private var dropDownListAdapter: DropDownListAdapter? = null
    /**
     * Stays empty until the spinner reports a selection; submit sends whatever value it holds when
     * tapped.
     */
    private var itemSelect: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, or Android rejects the window
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_feedback)
        setCancelable(canAble)
        edtHelpInfo = findViewById(R.id.edt_help_info)
        rbYes = findViewById(R.id.rb_yes)
        rbNo = findViewById(R.id.rb_no)
        tvNotNow = findViewById(R.id.tv_not_now)
        tvSubmit = findViewById(R.id.tv_submit)
        spinnerFeedback = findViewById(R.id.spinner_feedback)

        // The adapter is rebuilt from getListTV on every onCreate, so spinner positions always
        // match that list's order.
        dropDownListAdapter = DropDownListAdapter(
            activity = activity,
            resource = R.layout.custom_drop_down_list_feedback,
            objects = getListTV()
        )
        spinnerFeedback?.adapter = dropDownListAdapter
        spinnerFeedback?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This local shadows the field, which is why the assignment below qualifies it
                // with this@DialogFeedback; if getItem returned null, toString would store the
                // text "null".
                val itemSelect = dropDownListAdapter?.getItem(position)
                this@DialogFeedback.itemSelect = itemSelect?.name.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        edtHelpInfo?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed before the check, so "   " leaves the label grey and "ok "
                // turns it orange; this only changes colour and does not block submitting empty
                // detail.
                if (edtHelpInfo?.text?.trim().toString().isNotEmpty()) {
                    tvSubmit?.setTextColor(
                        activity.getColor(R.color.color_FF9900)
                    )
                } else {
                    tvSubmit?.setTextColor(
                        activity.getColor(R.color.color_828282)
                    )
                }
            }
        })
        tvSubmit?.tap {
            // The detail is trimmed, so " slow " is sent as "slow"; this handler does not dismiss
            // the dialog.
            onSubmit(itemSelect, edtHelpInfo?.text?.trim().toString())
        }
        tvNotNow?.tap { onNotNow() }
    }

    /**
     * List order defines spinner positions: position 0 is "DLNA" and position 7 is "Others", and
     * each entry's name is what submit reports.
     */
    private fun getListTV(): ArrayList<CategoryModel> {
        val arrayList = arrayListOf<CategoryModel>()
        arrayList.add(CategoryModel("DLNA"))
        arrayList.add(CategoryModel("Chromecast"))
        arrayList.add(CategoryModel("Fire Stick"))
        arrayList.add(CategoryModel("Roku"))
        arrayList.add(CategoryModel("XBox"))
        arrayList.add(CategoryModel("AppleTV"))
        arrayList.add(CategoryModel("WebOs"))
        arrayList.add(CategoryModel("Others"))
        return arrayList
    }

}
