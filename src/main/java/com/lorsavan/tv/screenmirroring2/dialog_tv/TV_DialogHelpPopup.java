/*
 * Small help popup that shows the first help image and sends a tap on its help text to the
 * callback's onHelp, leaving any dismissal or next step to the caller.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogHelpPopupBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogHelpPopup extends BaseDialog<DialogHelpPopupBinding> {
    private DialogCallback callback;
    private Activity activity;

    public TV_DialogHelpPopup(Activity context, boolean canAble, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        setCancelable(canAble);
        activity = context;
        callback = callbackDialog;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_help_popup;
    }

    @Override
    protected void bindView() {
        // The image is fixed to help_1 on every bind. The three-page pager in TV_DialogPopupHelp
        // is what shows help_2 and help_3.
        dataBinding.ivimage.setImageResource(R.drawable.help_1);
        dataBinding.tvHelp.setOnClickListener(view -> callback.onHelp());
    }
}
