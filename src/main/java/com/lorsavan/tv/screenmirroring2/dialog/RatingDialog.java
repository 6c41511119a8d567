package com.lorsavan.tv.screenmirroring2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Asks for a star rating. Rate with four or five stars calls rating() (the caller starts the
 * in-app review); with fewer it calls send(). Maybe later calls later(), and the back key calls
 * cancel(). None of them dismisses the dialog: the caller decides.
 */
public class RatingDialog extends Dialog {

    /**
     * The four answers the dialog can give.
     */
    public interface OnPress {
        void send();

        void rating();

        void cancel();

        void later();
    }

    private OnPress onPress;

    public RatingDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    public void init(Context context, OnPress onPress) {
        this.onPress = onPress;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);

        RatingBar rtbRate = findViewById(R.id.rtb_rate);
        TextView tvRate = findViewById(R.id.tv_rate);
        TextView tvLater = findViewById(R.id.tv_later);

        tvRate.setOnClickListener(v -> {
            if (rtbRate.getRating() >= 4) {
                onPress.rating();
            } else {
                onPress.send();
            }
        });
        tvLater.setOnClickListener(v -> onPress.later());
    }

    @Override
    public void onBackPressed() {
        onPress.cancel();
    }
}
