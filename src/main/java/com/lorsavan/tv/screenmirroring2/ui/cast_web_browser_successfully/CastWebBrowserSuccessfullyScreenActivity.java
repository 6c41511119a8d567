/*
 * Confirms a browser cast and offers three ways onward. The resource row opens the main screen,
 * and the web row opens the web cast screen. The back arrow opens the disconnect dialog built in
 * initView. In that dialog, cancelling only closes it, while disconnecting closes it and starts
 * the main screen. No timer is posted here, so nothing moves on without a tap.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_web_browser_successfully;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityCastWebBrowserSuccessfullyBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectWebBrowserCast;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;

import kotlin.reflect.KClass;

public class CastWebBrowserSuccessfullyScreenActivity extends BaseActivity<CastWebBrowserSuccessfullyViewModel, ActivityCastWebBrowserSuccessfullyBinding> {
    private TV_DialogDisconnectWebBrowserCast dialogDisconnectWebBrowserCast;
    @Override
    public Class<CastWebBrowserSuccessfullyViewModel> createViewModel() {
        return CastWebBrowserSuccessfullyViewModel.class;
    }

    @Override
    public void initView() {
        mDataBinding.header.tvToolbar.setText(getString(R.string.web_browser_cast));
        dialogDisconnectWebBrowserCast = new TV_DialogDisconnectWebBrowserCast(CastWebBrowserSuccessfullyScreenActivity.this, true, new DialogCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
                // Cancel only dismisses the dialog and leaves this activity as it was.
                dialogDisconnectWebBrowserCast.dismiss();
            }

            @Override
            public void onDisconnect() {
                super.onDisconnect();
                dialogDisconnectWebBrowserCast.dismiss();
                Intent intent = new Intent(CastWebBrowserSuccessfullyScreenActivity.this, MainNewScreenActivity.class);
                // No finish() call follows, so this activity itself is not closed here.
                startActivity(intent);
            }
        });

    }

    @Override
    public void bindViewModel() {
        mDataBinding.header.imgBack.setOnClickListener(view -> {
            // The dialog is built in initView, and this listener needs that to have happened
            // before the first tap.
            dialogDisconnectWebBrowserCast.show();
        });
        mDataBinding.linearResource.setOnClickListener(view -> {
            // An empty Bundle is passed as the extras for showActivity.
            showActivity(MainNewScreenActivity.class, new Bundle());
        });
        mDataBinding.linearWeb.setOnClickListener(view -> {
            showActivity(WebCastScreenActivity.class, new Bundle());
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cast_web_browser_successfully;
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
}
