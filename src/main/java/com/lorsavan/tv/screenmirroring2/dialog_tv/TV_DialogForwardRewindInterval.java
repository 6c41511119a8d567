/*
 * Lets the user pick one of six seek intervals (15, 30, 60, 120, 180 and 300 seconds), stored in
 * milliseconds under the key "timeForwardRewind" in the private preferences file "MY_PRE". On bind
 * it reads the stored value, using 15000 if none is stored, and checks the matching radio button.
 * Each row click writes its value back, reports it through the callback's onClickRb, and then
 * checks its own button and unchecks the other five. That hand-written unchecking is what keeps
 * only one of the six buttons marked.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.DialogForwardRewindIntervalBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogForwardRewindInterval extends BaseDialog<DialogForwardRewindIntervalBinding> {
    private SharedPreferences sharedPreferences;
    /**
     * Interval in milliseconds. It stays 0 until bindView loads the stored value, and each row
     * click then overwrites it with that row's constant.
     */
    private int timeForwardRewind = 0;
    private DialogCallback callback;
    private Activity activity;
    /**
     * One editor shared by all six click handlers. Each handler calls apply, which updates the
     * in-memory preferences at once and writes to disk in the background, so a later read sees the
     * new value immediately.
     */
    private SharedPreferences.Editor editor;

    /**
     * canAble is passed to setCancelable, so it decides whether the back key can cancel the
     * dialog. The callback receives each chosen interval.
     */
    public TV_DialogForwardRewindInterval(Activity context, boolean canAble, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        setCancelable(canAble);
        activity = context;
        callback = callbackDialog;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_forward_rewind_interval;
    }

    @Override
    protected void bindView() {
        // The reader and the editor open the same "MY_PRE" file in private mode, so the value read
        // below and the values written by the handlers live in one store.
        sharedPreferences = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        editor = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();

        // A missing key yields 15000, so on first use the 15-second option appears checked. For
        // example, a stored 60000 matches the third case and checks rb60s.
        timeForwardRewind = sharedPreferences.getInt("timeForwardRewind", 15000);
        // A stored value outside the six cases matches nothing, so every button stays unchecked
        // until a row is clicked.
        switch (timeForwardRewind) {
            case 15000:
                dataBinding.rb15s.setChecked(true);
                break;
            case 30000:
                dataBinding.rb30s.setChecked(true);
                break;
            case 60000:
                dataBinding.rb60s.setChecked(true);
                break;
            case 120000:
                dataBinding.rb120s.setChecked(true);
                break;
            case 180000:
                dataBinding.rb180s.setChecked(true);
                break;
            case 300000:
                dataBinding.rb300s.setChecked(true);
                break;
        }

        // Every row handler runs the same steps in this order: set the field, persist, notify the
        // callback, then fix the check marks. The callback therefore runs before the radio buttons
        // change and must not read their state to learn the choice.
        dataBinding.rl15s.setOnClickListener(view -> {
            timeForwardRewind = 15000;
            editor.putInt("timeForwardRewind", 15000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
            dataBinding.rb15s.setChecked(true);
            dataBinding.rb30s.setChecked(false);
            dataBinding.rb60s.setChecked(false);
            dataBinding.rb120s.setChecked(false);
            dataBinding.rb180s.setChecked(false);
            dataBinding.rb300s.setChecked(false);

        });
        dataBinding.rl30s.setOnClickListener(view -> {
            timeForwardRewind = 30000;
            editor.putInt("timeForwardRewind", 30000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
            dataBinding.rb15s.setChecked(false);
            dataBinding.rb30s.setChecked(true);
            dataBinding.rb60s.setChecked(false);
            dataBinding.rb120s.setChecked(false);
            dataBinding.rb180s.setChecked(false);
            dataBinding.rb300s.setChecked(false);
        });
        dataBinding.rl60s.setOnClickListener(view -> {
            timeForwardRewind = 60000;
            editor.putInt("timeForwardRewind", 60000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
            dataBinding.rb15s.setChecked(false);
            dataBinding.rb30s.setChecked(false);
            dataBinding.rb60s.setChecked(true);
            dataBinding.rb120s.setChecked(false);
            dataBinding.rb180s.setChecked(false);
            dataBinding.rb300s.setChecked(false);
        });
        dataBinding.rl120s.setOnClickListener(view -> {
            timeForwardRewind = 120000;
            editor.putInt("timeForwardRewind", 120000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
            dataBinding.rb15s.setChecked(false);
            dataBinding.rb30s.setChecked(false);
            dataBinding.rb60s.setChecked(false);
            dataBinding.rb120s.setChecked(true);
            dataBinding.rb180s.setChecked(false);
            dataBinding.rb300s.setChecked(false);
        });
        dataBinding.rl180s.setOnClickListener(view -> {
            timeForwardRewind = 180000;
            editor.putInt("timeForwardRewind", 180000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
            dataBinding.rb15s.setChecked(false);
            dataBinding.rb30s.setChecked(false);
            dataBinding.rb60s.setChecked(false);
            dataBinding.rb120s.setChecked(false);
            dataBinding.rb180s.setChecked(true);
            dataBinding.rb300s.setChecked(false);
        });
        dataBinding.rl300s.setOnClickListener(view -> {
            timeForwardRewind = 300000;
            editor.putInt("timeForwardRewind", 300000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
            dataBinding.rb15s.setChecked(false);
            dataBinding.rb30s.setChecked(false);
            dataBinding.rb60s.setChecked(false);
            dataBinding.rb120s.setChecked(false);
            dataBinding.rb180s.setChecked(false);
            dataBinding.rb300s.setChecked(true);
        });
    }
}
