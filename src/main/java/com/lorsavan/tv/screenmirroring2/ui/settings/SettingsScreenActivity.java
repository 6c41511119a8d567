/*
 * Shows the settings screen: it loads a banner ad, sets the toolbar title and shows the saved
 * forward/rewind interval as a label such as "30s". It also wires rows to the language screen, the
 * interval picker dialog, the privacy policy page and the back button. initView reads the stored
 * interval from the "MY_PRE" preferences and builds the dialogs, and bindViewModel's click
 * listeners then use those dialog instances. Opening the privacy page turns off the app-open
 * resume ad for this activity, and onResume turns it back on once the user returns.
 */
package com.lorsavan.tv.screenmirroring2.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.databinding.ActivitySettingsBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedbackAndSuggest;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogForwardRewindInterval;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogSelectLanguage;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogWorkInBackground;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.language.LanguageSetting;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.nlbn.ads.util.AppOpenManager;

import kotlin.reflect.KClass;

public class SettingsScreenActivity extends BaseActivity<SettingsViewModel, ActivitySettingsBinding> {
    /**
     * Interval in milliseconds. The 15000 here is replaced in initView by the stored value, which
     * also falls back to 15000.
     */
    private int timeForwardRewind = 15000;
    /**
     * Handle to the private "MY_PRE" preferences file, read in initView for the interval.
     */
    private SharedPreferences editor;
    private TV_DialogForwardRewindInterval dialogForwardRewindInterval;
    private TV_DialogFeedbackAndSuggest dialogFeedbackAndSuggest;
    private TV_DialogSelectLanguage dialogSelectLanguage;
    private TV_DialogWorkInBackground dialogWorkInBackground;
    /**
     * Becomes true only after the privacy policy is opened. From then on every onResume re-enables
     * the app-open resume ad for this activity.
     */
    private Boolean isResume = false;


    @Override
    public Class<SettingsViewModel> createViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void initView() {
        // Hands the banner and shimmer containers to the shared banner loader. onResume repeats
        // this call when the base class asks for a reload.
        AdsConfig.Companion.loadBanner(this, this, (ViewGroup) findViewById(R.id.banner), (ViewGroup) findViewById(R.id.shimmer));
        mDataBinding.toolbar.tvToolbar.setText(getResources().getString(R.string.settings));

        // Built once here and reused by the llForwardRewind click listener, so this must exist
        // before that row can be tapped.
        dialogForwardRewindInterval = new TV_DialogForwardRewindInterval(this, true, new DialogCallback() {
            @Override
            public void onClickRb(int timeIntervalOjbect) {
                super.onClickRb(timeIntervalOjbect);
                // Turns the picked millisecond value into the label, e.g. 120000 gives "120s". A
                // value outside the six cases leaves the current label text as it is.
                switch (timeIntervalOjbect) {
                    case 15000:
                        mDataBinding.tvSecond.setText("15s");
                        break;
                    case 30000:
                        mDataBinding.tvSecond.setText("30s");
                        break;
                    case 60000:
                        mDataBinding.tvSecond.setText("60s");
                        break;
                    case 120000:
                        mDataBinding.tvSecond.setText("120s");
                        break;
                    case 180000:
                        mDataBinding.tvSecond.setText("180s");
                        break;
                    case 300000:
                        mDataBinding.tvSecond.setText("300s");
                        break;

                }
                // Closes the picker after each choice, whether or not a case matched.
                dialogForwardRewindInterval.dismiss();
            }
        });

        // Both callbacks only defer to the base DialogCallback behaviour.
        dialogWorkInBackground = new TV_DialogWorkInBackground(this, true, new DialogCallback() {
            @Override
            public void onAllow() {
                super.onAllow();
            }

            @Override
            public void onDenny() {
                super.onDenny();
            }
        });

        editor = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);

        // Falls back to 15000 (15s) when the "timeForwardRewind" key has never been written.
        timeForwardRewind = editor.getInt("timeForwardRewind", 15000);

        // Same millisecond-to-label mapping as the dialog callback, so the label matches the
        // stored value when the screen opens. Unknown values keep the layout's default text.
        switch (timeForwardRewind) {
            case 15000:
                mDataBinding.tvSecond.setText("15s");
                break;
            case 30000:
                mDataBinding.tvSecond.setText("30s");
                break;
            case 60000:
                mDataBinding.tvSecond.setText("60s");
                break;
            case 120000:
                mDataBinding.tvSecond.setText("120s");
                break;
            case 180000:
                mDataBinding.tvSecond.setText("180s");
                break;
            case 300000:
                mDataBinding.tvSecond.setText("300s");
                break;


        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // A feedback dialog, if one exists, is dismissed when the activity comes back from the
        // stopped state.
        if (dialogFeedbackAndSuggest != null) {
            dialogFeedbackAndSuggest.dismiss();
        }

    }

    @Override
    public void bindViewModel() {
        mDataBinding.llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsScreenActivity.this, LanguageSetting.class);
                startActivity(intent);
            }
        });


        mDataBinding.llForwardRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogForwardRewindInterval.show();
            }
        });


        mDataBinding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isResume = true;
                // Stops the app-open resume ad for this activity before leaving for the browser,
                // so coming back does not trigger it.
                AppOpenManager.getInstance().disableAppResumeWithActivity(SettingsScreenActivity.class);
                // The policy address comes from SharePrefUtils.privacy and is opened by whatever
                // app handles ACTION_VIEW for it.
                Intent startBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(SharePrefUtils.privacy));
                startActivity(startBrowser);
            }
        });


        mDataBinding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The base class's reload flag is cleared before the banner is loaded again, so the reload
        // happens once per request.
        if (isReloadAds()) {
            disableReloadAds();
            AdsConfig.Companion.loadBanner(this, this, (ViewGroup) findViewById(R.id.banner), (ViewGroup) findViewById(R.id.shimmer));
        }

        if (isResume) {
            // Restores the resume ad that was disabled when the privacy page was opened.
            AppOpenManager.getInstance().enableAppResumeWithActivity(SettingsScreenActivity.class);
        }
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> baseFragment) {

    }

    @Override
    public void switchFragment(KClass<?> kClass, Bundle bundle, boolean b) {

    }
}
