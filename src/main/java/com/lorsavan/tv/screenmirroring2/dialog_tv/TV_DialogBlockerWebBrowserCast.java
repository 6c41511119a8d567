/*
 * A dialog whose only action forwards taps on its OK text to DialogCallback.onOk. bindView uses
 * dataBinding, so that binding has to be populated before bindView runs.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.view.View;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogBlockerWebBrowserCastBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogBlockerWebBrowserCast extends BaseDialog<DialogBlockerWebBrowserCastBinding> {

    private DialogCallback callback;

    /**
     * canAble goes to setCancelable, so passing false stops the back key and outside touches from
     * cancelling the dialog.
     */
    public TV_DialogBlockerWebBrowserCast(Activity activity, boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.callback = callback;
    }

    @Override
    protected void bindView() {
        dataBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself on OK; closing it is left to the callback.
                callback.onOk();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_blocker_web_browser_cast;
    }
}
