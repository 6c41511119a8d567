/*
 * Asks for permission to keep working in the background and forwards the answer: Allow calls the
 * callback's onAllow and Deny calls its onDenny. Neither listener dismisses the dialog, so closing
 * it is up to the callback or the caller.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogWorkInBackgroundBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogWorkInBackground extends BaseDialog<DialogWorkInBackgroundBinding> {
    private Activity activity;
    private DialogCallback callback;
    public TV_DialogWorkInBackground(Activity activity,Boolean canAble,DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        // canAble controls whether the back key can close the dialog without either answer.
        setCancelable(canAble);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_work_in_background;
    }

    @Override
    protected void bindView() {
        dataBinding.tvAllow.setOnClickListener(view -> callback.onAllow());
        dataBinding.tvDeny.setOnClickListener(view -> callback.onDenny());
    }
}
