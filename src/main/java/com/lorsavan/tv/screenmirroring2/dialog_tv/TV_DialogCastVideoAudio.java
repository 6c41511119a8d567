/*
 * Offers Cancel and Disconnect, which forward to DialogCallback.onCancel and onDisconnect. Neither
 * handler dismisses the dialog; that is left to the callback.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogCastVideoAudioBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogCastVideoAudio extends BaseDialog<DialogCastVideoAudioBinding> {

    private DialogCallback callback;

    /**
     * canAble goes to setCancelable, so passing false stops the back key and outside touches from
     * cancelling the dialog.
     */
    public TV_DialogCastVideoAudio(Activity activity, boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.callback = callback;
    }

    @Override
    protected void bindView() {
        dataBinding.tvCancel.setOnClickListener(v -> {
            callback.onCancel();
        });
        // Only forwards the request to onDisconnect; this dialog stops no casting itself.
        dataBinding.tvDisconnect.setOnClickListener(v -> {
            callback.onDisconnect();
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_cast_video_audio;
    }
}
