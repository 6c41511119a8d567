/*
 * Shows the address a browser should open to receive the cast, and after six seconds opens the
 * success screen on its own. The handler and runnable fields are shared by initView, the
 * back-arrow listener, the dialog callbacks and onDestroy. The back arrow removes the pending post
 * and opens a disconnect dialog. In that dialog, cancelling restarts a full six-second wait, and
 * disconnecting opens the main screen.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_web_browser;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityCastWebBrowserBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectWebBrowserCast;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import kotlin.reflect.KClass;

public class CastWebBrowserScreenActivity extends BaseActivity<CastWebBrowserViewModel, ActivityCastWebBrowserBinding> {
    private TV_DialogDisconnectWebBrowserCast dialogDisconnectWebBrowserCast;
    @Override
    public Class<CastWebBrowserViewModel> createViewModel() {
        return CastWebBrowserViewModel.class;
    }

    @Override
    public void initView() {
        mDataBinding.header.tvToolbar.setText(getString(R.string.Web_browser_Cast));


        runnable = new Runnable() {
            public void run() {
                // Move on to the success screen after the delay
                Intent intent = new Intent(CastWebBrowserScreenActivity.this, CastWebBrowserSuccessfullyScreenActivity.class);
                startActivity(intent);
            }
        };
        // 6000 ms is six seconds. The same runnable object is posted each time, so
        // removeCallbacks(runnable) can cancel whichever post is pending.
        handler.postDelayed(runnable, 6000);

        dialogDisconnectWebBrowserCast = new TV_DialogDisconnectWebBrowserCast(CastWebBrowserScreenActivity.this, true, new DialogCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
                dialogDisconnectWebBrowserCast.dismiss();
                // Starts a fresh six-second wait rather than the remainder of the earlier one,
                // because the earlier post was removed when the dialog opened.
                handler.postDelayed(runnable, 6000);
            }

            @Override
            public void onDisconnect() {
                super.onDisconnect();
                dialogDisconnectWebBrowserCast.dismiss();
                Intent intent = new Intent(CastWebBrowserScreenActivity.this, MainNewScreenActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void bindViewModel() {
        String httpIp = "http://" + getLocalIpStr(this) + ":" + Constants.INSTANCE.getDEFAULT_SERVER_PORT();
        mDataBinding.tvHttp.setText(httpIp);
        mDataBinding.header.imgBack.setOnClickListener(view -> {
            // Cancelling the pending post first keeps the success screen from opening behind the
            // dialog.
            handler.removeCallbacks(runnable);
            dialogDisconnectWebBrowserCast.show();
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cast_web_browser;
    }

    @Override
    public void switchFragment(@NonNull KClass<?> aClass, @Nullable Bundle bundle, boolean b) {

    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void onFragmentResumed(@NonNull BaseFragment<?, ?> baseFragment) {

    }

    @Override
    protected void onDestroy() {
        // Removing the post stops the runnable from starting the success screen after this
        // activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    public String getLocalIpStr(Context context) {
        // Reads the IPv4 address of the current Wi-Fi connection as a packed int.
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return intToIpAddr(wm.getConnectionInfo().getIpAddress());
    }

    private String intToIpAddr(int i) {
        return (i & 0xFF) + "." + (i >> 8 & 0xFF) + "." + (i >> 16 & 0xFF) + "."
                + (i >> 24 & 0xFF);
    }

    /**
     * Created with the instance, before initView runs, and bound to the looper of the thread that
     * constructs the activity.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

}
