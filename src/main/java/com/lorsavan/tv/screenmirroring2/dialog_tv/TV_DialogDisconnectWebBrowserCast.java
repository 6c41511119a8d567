/*
 * A two-button confirmation dialog that reports a disconnect or cancel tap to the callback and
 * never dismisses itself. Closing it is left to whoever handles those calls.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogDisconnectWebBrowserCastBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogDisconnectWebBrowserCast extends BaseDialog<DialogDisconnectWebBrowserCastBinding> {
    private DialogCallback callback;

    /**
     * canAble goes to setCancelable and decides whether the back key can close the dialog,
     * bypassing both callback methods.
     */
    public TV_DialogDisconnectWebBrowserCast(Activity activity, boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.callback = callback;
    }

    @Override
    protected void bindView() {
        dataBinding.tvDisconnect.setOnClickListener(view -> {
            callback.onDisconnect();
        });
        dataBinding.tvCancel.setOnClickListener(view -> {
            callback.onCancel();
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_disconnect_web_browser_cast;
    }
}
