/*
 * Collects a subtitle download request through a video name field, a language picker opened from
 * this dialog, and OK and cancel buttons that report to the caller's callback. The picker is built
 * each time bindView runs. Opening it dismisses this dialog, so only the picker stays on screen.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogDownloadSubtitlesBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogDownloadSubtitles extends BaseDialog<DialogDownloadSubtitlesBinding> {
    private TV_DialogSelectLanguage dialogSelectLanguage;
    private DialogCallback callback;
    private Activity activity;

    public TV_DialogDownloadSubtitles(Activity activity, boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    protected void bindView() {
        // The picker's own handlers run the DialogCallback base behaviour and then close the
        // picker. Nothing here shows this dialog again afterwards.
        dialogSelectLanguage = new TV_DialogSelectLanguage(activity, activity, true, new DialogCallback() {
            @Override
            public void onOk(String language) {
                super.onOk(language);
                dialogSelectLanguage.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dialogSelectLanguage.dismiss();
            }
        });
        dataBinding.tvLanguage.setOnClickListener(view -> {
            dialogSelectLanguage.show();
            dismiss();
        });
        dataBinding.tvOk.setOnClickListener(view -> {
            callback.onOk();
        });
        dataBinding.tvCancel.setOnClickListener(view -> {
            callback.onCancel();
        });
        // This icon clears the video name field rather than picking anything.
        dataBinding.ivSuggestDevice.setOnClickListener(view -> {
            dataBinding.edtNameVideo.setText(null);
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_download_subtitles;
    }
}
