/*
 * Rename dialog that shows a title supplied by the caller, pre-fills the name field with the
 * current value and hands the edited result to the callback.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogRenameMainBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogRenameMain extends BaseDialog<DialogRenameMainBinding> {
    private Activity activity;
    DialogCallback callback;
    String mesContent, mesTitle;

    /**
     * mesTitle becomes the heading and mesContent becomes the initial field text. canAble is a
     * boxed Boolean, so null throws when it is unboxed for setCancelable.
     */
    public TV_DialogRenameMain(Activity context, Boolean canAble, String mesTitle, String mesContent, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        setCancelable(canAble);
        activity = context;
        this.mesTitle = mesTitle;
        this.mesContent = mesContent;
        callback = callbackDialog;

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_rename_main;
    }

    /**
     * Fills the title and pre-fills the field with the current text. Both buttons go to the
     * callback, and OK passes the trimmed text of the field.
     */
    @Override
    protected void bindView() {
        dataBinding.tvTitle.setText(mesTitle);
        dataBinding.edtName.setHint(activity.getString(R.string.enter_a_playlist_name));
        dataBinding.edtName.setText(mesContent);

        dataBinding.tvCancel.setOnClickListener(view -> callback.onCancel());
        // No emptiness check is made here: a field holding "   " reaches onOk as an empty string,
        // so the callback must check the name itself. Neither button dismisses the dialog.
        dataBinding.tvOk.setOnClickListener(view -> callback.onOk(dataBinding.edtName.getText().toString().trim()));
    }
}
