/*
 * Dialog that shows a directory text supplied by the caller and reports taps on the back-folder
 * icon through the callback's onBack.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogOpenFromBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogOpenFrom extends BaseDialog<DialogOpenFromBinding> {
    private Activity activity;
    private DialogCallback callback;
    private String message;

    public TV_DialogOpenFrom(Activity context, boolean canAble, String mess, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        setCancelable(canAble);
        activity = context;
        callback = callbackDialog;
        // The message is only stored here and copied into tvDirectory in bindView. Changing this
        // field afterwards does not change the shown text unless bindView runs again.
        message = mess;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_open_from;
    }

    @Override
    protected void bindView() {
        dataBinding.tvDirectory.setText(message);
        dataBinding.ivBackFolder.setOnClickListener(v -> callback.onBack());
    }

}
