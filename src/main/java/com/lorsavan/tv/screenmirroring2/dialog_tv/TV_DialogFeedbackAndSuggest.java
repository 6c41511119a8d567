/*
 * A single-field feedback dialog. Submit forwards the trimmed text to the callback only when it is
 * non-blank and otherwise shows a toast; "not now" calls onNotNow. A text watcher recolours the
 * submit label as the field moves between blank and non-blank.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogFeedbackAndSuggestBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogFeedbackAndSuggest extends BaseDialog<DialogFeedbackAndSuggestBinding> {

    private Activity activity;
    private DialogCallback callback;

    public TV_DialogFeedbackAndSuggest(Activity activity, boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void bindView() {
        dataBinding.tvSubmit.setOnClickListener(view -> {
            // For example, "  great app " trims to "great app" and is submitted, while "   " trims
            // to "" and only triggers the toast.
            if (dataBinding.edtFeedbackSuggest.getText().toString().trim().equals("")) {
                Toast.makeText(activity, activity.getString(R.string.Please_enter_feedback), Toast.LENGTH_SHORT).show();
            } else {
                callback.onSubmit(dataBinding.edtFeedbackSuggest.getText().toString().trim());
            }

        });

        dataBinding.edtFeedbackSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The colour is updated here by reading the field again rather than using
                // charSequence. It uses the same trimmed-empty test as the submit check, so the
                // colour shows whether a tap will submit.
                if (!dataBinding.edtFeedbackSuggest.getText().toString().trim().equals("")) {
                    dataBinding.tvSubmit.setTextColor(activity.getColor(R.color.color_FF9900));
                } else {
                    dataBinding.tvSubmit.setTextColor(activity.getColor(R.color.color_828282));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // "Not now" skips validation and never reads the field.
        dataBinding.tvNotNow.setOnClickListener(view -> {
            callback.onNotNow();
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_feedback_and_suggest;
    }
}
