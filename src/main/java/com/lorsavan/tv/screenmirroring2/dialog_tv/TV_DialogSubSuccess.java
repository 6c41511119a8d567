/*
 * Shows a confirmation dialog whose only action, the okay button, calls the callback's onSuccess.
 * Closing the dialog or moving on is left to that callback, because the listener does not dismiss
 * it.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSubSuccessBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogSubSuccess extends BaseDialog<DialogSubSuccessBinding> {
    private Activity activity;
    private DialogCallback callback;
    public TV_DialogSubSuccess(Activity activity, Boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        // canAble decides whether the back key can close the dialog.
        setCancelable(canAble);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_sub_success;
    }

    @Override
    protected void bindView() {
        dataBinding.btnOkay.setOnClickListener(view -> callback.onSuccess());
    }
}
