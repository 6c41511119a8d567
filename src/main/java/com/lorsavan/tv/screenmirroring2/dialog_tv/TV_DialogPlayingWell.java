/*
 * Yes/no prompt whose two buttons forward to the callback's onYes and onNo. It neither dismisses
 * itself nor records the answer, so both steps belong to the caller.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.view.View;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogPlayingWellBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogPlayingWell extends BaseDialog<DialogPlayingWellBinding> {

    private Activity activity;
    private DialogCallback callback;

    public TV_DialogPlayingWell(Activity context, boolean canAble, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        // The callback stored here is what both buttons call. It must be non-null by the time a
        // button is clicked, since each handler calls it directly without a check.
        activity = context;
        callback = callbackDialog;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_playing_well;
    }

    @Override
    protected void bindView() {
        dataBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               callback.onNo();
            }
        });
        dataBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYes();
            }
        });
    }
}
