/*
 * Help dialog whose two text buttons only forward to the caller, cancel to onCancel and feedback
 * to onFeedback. Neither button dismisses the dialog, so closing it is left to the callback.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogHelpBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogHelp extends BaseDialog<DialogHelpBinding> {

    private Activity activity;
    private DialogCallback callback;

    /**
     * canAble goes straight to setCancelable and decides whether the back key can close the
     * dialog.
     */
    public TV_DialogHelp(Activity context, boolean canAble, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        this.activity = context;
        this.callback = callbackDialog;
        setCancelable(canAble);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_help;
    }

    @Override
    protected void bindView() {
        dataBinding.tvCancel.setOnClickListener(view -> callback.onCancel());
        dataBinding.tvFeedback.setOnClickListener(view -> callback.onFeedback());
    }
}
