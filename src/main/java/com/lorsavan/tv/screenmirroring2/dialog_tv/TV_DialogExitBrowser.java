/*
 * Exit and Cancel taps go straight to the callback, and the dialog leaves its own dismissal to the
 * caller.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogExitBrowserBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogExitBrowser extends BaseDialog<DialogExitBrowserBinding> {
    private DialogCallback callback;

    public TV_DialogExitBrowser(Activity activity, boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.callback = callback;
    }

    @Override
    protected void bindView() {
        // No input is read, so onExit and onCancel carry no arguments, and the dialog's state is
        // the same whichever one is tapped.
        dataBinding.tvExit.setOnClickListener(view -> {
            callback.onExit();
        });
        dataBinding.tvCancel.setOnClickListener(view -> {
            callback.onCancel();
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_exit_browser;
    }
}
