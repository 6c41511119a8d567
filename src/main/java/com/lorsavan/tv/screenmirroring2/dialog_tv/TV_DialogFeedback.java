/*
 * A feedback form that pairs a device-type spinner with a free-text field. Submit passes the
 * chosen category name and the trimmed text to the callback, and "not now" calls onNotNow. The
 * spinner's selection listener stores the chosen name in itemSelect, which submit reads later. A
 * text watcher recolours the submit label to show whether text has been entered, but no code here
 * disables submit, so empty text is still forwarded.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogFeedbackBinding;
import com.lorsavan.tv.screenmirroring2.drop_down_list.CategoryModel;
import com.lorsavan.tv.screenmirroring2.drop_down_list.DropDownListAdapter;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

import java.util.ArrayList;

public class TV_DialogFeedback extends BaseDialog<DialogFeedbackBinding> {
    private DropDownListAdapter dropDownListAdapter;
    /**
     * Holds the last selected category name. It keeps its initial value if the spinner never
     * reports a selection, and that value is what submit then sends.
     */
    private String itemSelect = "";
    private Activity activity;
    private DialogCallback callback;

    public TV_DialogFeedback(Activity activity, boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void bindView() {
        dropDownListAdapter = new DropDownListAdapter(activity, R.layout.custom_drop_down_list_feedback, getListTV());
        dataBinding.spinnerFeedback.setAdapter(dropDownListAdapter);
        dataBinding.spinnerFeedback.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter is built from getListTV(), so position i indexes straight into that
                // list. For example, i = 3 gives "Roku".
                itemSelect = dropDownListAdapter.getItem(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        dataBinding.edtHelpInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The colour depends on the trimmed text being empty, so a field of spaces alone
                // keeps the inactive colour.
                if (dataBinding.edtHelpInfo.getText().toString().trim().isEmpty()) {
                    dataBinding.tvSubmit.setTextColor(activity.getColor(R.color.color_828282));
                } else {
                    dataBinding.tvSubmit.setTextColor(activity.getColor(R.color.color_FF9900));
                }

            }
        });
        dataBinding.tvSubmit.setOnClickListener(view -> {
            // The text is forwarded trimmed and without an empty check, so an all-space entry
            // arrives as an empty string.
            callback.onSubmit(itemSelect,dataBinding.edtHelpInfo.getText().toString().trim());
        });
        dataBinding.tvNotNow.setOnClickListener(view -> {
            callback.onNotNow();
        });
    }

    /**
     * Builds the eight fixed device categories. The list order is the spinner order, and "Others"
     * comes last.
     */
    private ArrayList<CategoryModel> getListTV() {
        ArrayList<CategoryModel> categoryModels = new ArrayList<>();
        categoryModels.add(new CategoryModel("DLNA"));
        categoryModels.add(new CategoryModel("Chromecast"));
        categoryModels.add(new CategoryModel("Fire Stick"));
        categoryModels.add(new CategoryModel("Roku"));
        categoryModels.add(new CategoryModel("XBox"));
        categoryModels.add(new CategoryModel("AppleTV"));
        categoryModels.add(new CategoryModel("WebOs"));
        categoryModels.add(new CategoryModel("Others"));
        return categoryModels;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_feedback;
    }
}
