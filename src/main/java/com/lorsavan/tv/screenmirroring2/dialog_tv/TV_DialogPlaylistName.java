/*
 * Asks for a playlist name. The OK label turns orange while the trimmed field has text and grey
 * while it is blank, and cancel dismisses the dialog. OK either shows a toast asking to fill the
 * field or hands the trimmed name to onOk. The dialog does not dismiss itself after a valid OK, so
 * closing on success is up to the callback.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogPlaylistNameBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogPlaylistName extends BaseDialog<DialogPlaylistNameBinding> {

    private Activity activity;
    private DialogCallback callback;

    public TV_DialogPlaylistName(Activity context, Boolean canAble, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        activity = context;
        callback = callbackDialog;

        setCancelable(canAble);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_playlist_name;
    }

    @Override
    protected void bindView() {
        // Only onTextChanged does any work. It re-reads the whole field instead of using the
        // change arguments, so typing, pasting and deleting are all judged the same way. Until the
        // first edit, the OK label keeps the color set by the layout.
        dataBinding.edtPlaylistName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!dataBinding.edtPlaylistName.getText().toString().trim().equals("")) {
                    dataBinding.tvOk.setTextColor(activity.getResources().getColor(R.color.color_FF9900));
                } else {
                    dataBinding.tvOk.setTextColor(activity.getResources().getColor(R.color.color_828282));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        dataBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty: "   " trims to nothing and gets the
                // toast, while "  Rock " reaches onOk as "Rock".
                if (dataBinding.edtPlaylistName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.This_field_must), Toast.LENGTH_SHORT).show();
                } else {
                    callback.onOk(dataBinding.edtPlaylistName.getText().toString().trim());
                }
            }
        });
    }

}
