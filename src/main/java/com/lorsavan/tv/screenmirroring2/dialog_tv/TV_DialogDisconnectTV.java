/*
 * Shows a confirmation dialog whose title is the message passed in by the caller. A disconnect tap
 * goes to the callback, and a cancel tap closes the dialog.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogDisconnectTvBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogDisconnectTV extends BaseDialog<DialogDisconnectTvBinding> {
    private DialogCallback callback;
    private String message;

    /**
     * canAble is passed to setCancelable, so it decides whether the back key can close the dialog
     * without going through either button.
     */
    public TV_DialogDisconnectTV(Activity activity, boolean canAble, String message, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.callback = callback;
        this.message = message;
    }

    @Override
    protected void bindView() {
        dataBinding.tvTitle.setText(message);
        // Disconnect only notifies the callback and leaves this dialog on screen. Cancel dismisses
        // locally and never reaches the callback.
        dataBinding.tvDisconnect.setOnClickListener(view -> {
            callback.onDisconnect();
        });
        dataBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_disconnect_tv;
    }
}
