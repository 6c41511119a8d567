/*
 * Delete confirmation that shows a title supplied by the caller. The remove button calls
 * onClickDelete and cancel only dismisses, so after a delete the callback decides whether the
 * dialog closes.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogRemoveMainBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogRemoveMain extends BaseDialog<DialogRemoveMainBinding> {
    private Activity activity;
    String title;
    DialogCallback callback;

    /**
     * canAble is a boxed Boolean, so passing null throws when it is unboxed for setCancelable.
     */
    public TV_DialogRemoveMain(Activity context, String title, Boolean canAble, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        setCancelable(canAble);
        activity = context;
        callback = callbackDialog;
        this.title = title;

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_remove_main;
    }

    @Override
    protected void bindView() {
        dataBinding.tvTitleRemove.setText(title);
        dataBinding.tvRemove.setOnClickListener(v -> {
            callback.onClickDelete();
        });
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
