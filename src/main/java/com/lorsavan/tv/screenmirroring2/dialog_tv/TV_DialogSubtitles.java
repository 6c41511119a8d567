/*
 * Offers two subtitle options shown as image-based radio buttons, plus download and open-from
 * actions. Clicking an option row swaps the selected and unselected icons between the two images.
 * The choice exists only in those icons and is not passed to the callback, whose onDownload and
 * onOpenFrom are called with no arguments.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSubtitlesBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogSubtitles extends BaseDialog<DialogSubtitlesBinding> {
    private Activity activity;
    private DialogCallback callback;

    ImageView rbsub1,rbsub2;
    RelativeLayout relaysub1,relaysub2;


    public TV_DialogSubtitles(Activity activity, Boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        setCancelable(canAble);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_subtitles;
    }

    @Override
    protected void bindView() {
        // The icon views are fetched by id here and reused by both click handlers, which always
        // set one icon to selected and the other to unselected.
        rbsub1 = findViewById(R.id.rb_sub1);
        rbsub2 = findViewById(R.id.rb_sub2);
        relaysub1 = findViewById(R.id.relay_sub1);
        relaysub2 = findViewById(R.id.relay_sub2);

        // Each handler sets both icons, so repeated clicks on the same row leave the state
        // unchanged.
        dataBinding.relaySub1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbsub1.setImageResource(R.drawable.ic_radio_selected);
                rbsub2.setImageResource(R.drawable.ic_radio_un_select);
            }
        });

        dataBinding.relaySub2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbsub2.setImageResource(R.drawable.ic_radio_selected);
                rbsub1.setImageResource(R.drawable.ic_radio_un_select);
            }
        });

        dataBinding.tvDownload.setOnClickListener(view -> callback.onDownload());
        dataBinding.tvOpenFrom.setOnClickListener(view -> callback.onOpenFrom());
    }
}
