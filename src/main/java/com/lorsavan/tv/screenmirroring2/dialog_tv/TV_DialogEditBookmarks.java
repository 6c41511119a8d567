/*
 * An edit form for a bookmark's name and URL, prefilled from the constructor and returned through
 * the callback. Two text watchers keep the OK button enabled only while both fields hold text. The
 * OK click checks the trimmed values again before handing them over, so onOk only receives
 * non-blank, trimmed strings.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogEditBookmarksBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogEditBookmarks extends BaseDialog<DialogEditBookmarksBinding> {
    private Activity activity;
    private String name, link;
    private DialogCallback callback;

    public TV_DialogEditBookmarks(Activity activity, boolean canAble,String name,String link, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.activity = activity;
        this.name = name;
        this.link = link;
        this.callback = callback;
    }
    @Override
    protected void bindView() {
        // The fields are prefilled before the watchers are attached, so the prefill does not run
        // the enable check. The OK button keeps its layout state until the first edit.
        dataBinding.edtName.setText(name);
        dataBinding.edtUrl.setText(link);
        dataBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length is checked without trimming here, so a field holding only spaces still
                // enables OK; the click handler catches that case. The URL watcher repeats this
                // check, so an edit to either field re-evaluates both.
                if (dataBinding.edtName.getText().toString().length() > 0 && dataBinding.edtUrl.getText().toString().length() > 0) {
                    dataBinding.tvOk.setEnabled(true);
                    dataBinding.tvOk.setTextColor(Color.parseColor("#F5871A"));
                    dataBinding.tvOk.setAlpha(1);

                } else {
                    dataBinding.tvOk.setEnabled(false);
                    dataBinding.tvOk.setTextColor(Color.parseColor("#E0E0E0"));
                    // Alpha is set to 1 in both branches, so only the enabled flag and the text
                    // colour mark the state.
                    dataBinding.tvOk.setAlpha(1);

                }
            }
        });
        dataBinding.edtUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (dataBinding.edtName.getText().toString().length() > 0 && dataBinding.edtUrl.getText().toString().length() > 0) {
                    dataBinding.tvOk.setEnabled(true);
                    dataBinding.tvOk.setTextColor(Color.parseColor("#F5871A"));
                    dataBinding.tvOk.setAlpha(1);

                } else {
                    dataBinding.tvOk.setEnabled(false);
                    dataBinding.tvOk.setTextColor(Color.parseColor("#E0E0E0"));
                    dataBinding.tvOk.setAlpha(1);

                }
            }
        });
        dataBinding.tvOk.setOnClickListener(view -> {
            // For example, a name of "  " and a URL of "a.com" pass the watcher with lengths 2 and
            // 5. Here the name trims to "", so a toast is shown and no callback fires.
            if (dataBinding.edtName.getText().toString().trim().equals("") || dataBinding.edtUrl.getText().toString().trim().equals("")) {
                Toast.makeText(activity, R.string.this_field_is_invalid, Toast.LENGTH_SHORT).show();
            } else {
                callback.onOk(dataBinding.edtName.getText().toString().trim(),dataBinding.edtUrl.getText().toString().trim());
            }

        });
        // Cancel neither dismisses the dialog nor restores the edited fields. Both are left to the
        // callback.
        dataBinding.tvCancel.setOnClickListener(view -> {
            callback.onCancel();
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_edit_bookmarks;
    }
}
