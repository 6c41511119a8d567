/*
 * Help page that shows a banner ad and closes through either the back arrow or the back key. The
 * banner loads once in initView. It loads again in onResume only when isReloadAds reports a
 * pending reload, and disableReloadAds clears that reload before loading.
 */
package com.lorsavan.tv.screenmirroring2.ui.help;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityHelpBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KClass;

public class HelpScreenActivity extends BaseActivity<HelpViewModel, ActivityHelpBinding> {

    @Override
    public Class<HelpViewModel> createViewModel() {
        return HelpViewModel.class;
    }

    @Override
    public void initView() {
        // The banner container and its shimmer placeholder are both looked up by id in the
        // inflated layout.
        AdsConfig.Companion.loadBanner(this, this, (ViewGroup) findViewById(R.id.banner), (ViewGroup) findViewById(R.id.shimmer));
        mDataBinding.header.tvToolbar.setText(getString(R.string.help));
    }

    @Override
    public void bindViewModel() {
        mDataBinding.header.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the arrow and the back key share one exit path.
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // finish() replaces the default back handling, so the page simply closes.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isReloadAds()) {
            // Clearing the flag before loading means later resumes skip the reload until the flag
            // is set again.
            disableReloadAds();
            AdsConfig.Companion.loadBanner(this, this, (ViewGroup) findViewById(R.id.banner), (ViewGroup) findViewById(R.id.shimmer));
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_help;
    }


    @Override
    public void switchFragment(@NotNull KClass<?> aClass, Bundle bundle, boolean b) {

    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void onFragmentResumed(@NotNull BaseFragment<?, ?> baseFragment) {

    }
}
