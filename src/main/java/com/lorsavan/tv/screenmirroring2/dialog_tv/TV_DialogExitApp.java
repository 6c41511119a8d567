/*
 * An exit confirmation dialog whose Exit and Cancel buttons each call the matching callback method
 * without dismissing the dialog themselves.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogExitAppBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogExitApp extends BaseDialog<DialogExitAppBinding>{
    private Activity activity;
    private DialogCallback callback;

    /**
     * canAble is passed to setCancelable and decides whether the back key can close the dialog,
     * which bypasses both callback methods.
     */
    public TV_DialogExitApp(Activity activity, boolean canAble, DialogCallback callback ) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.activity = activity;
        this.callback =  callback;
    }

    @Override
    protected void bindView() {
        loadNativeExit();
        // Tapping Exit only forwards onExit. The caller handles dismissal and whatever exiting
        // involves.
        dataBinding.tvExit.setOnClickListener(view -> {
            callback.onExit();
        });
        dataBinding.tvCancel.setOnClickListener(view -> {
            callback.onCancel();
        });
    }

    private void loadNativeExit() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_exit_app;
    }

}
