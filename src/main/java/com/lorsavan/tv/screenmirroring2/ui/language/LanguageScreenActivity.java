/*
 * Language picker shown before the tutorial. The list is built in initView from six fixed
 * languages with the saved code checked. Tapping a row calls onClick, which marks the row in the
 * adapter and keeps it in model. Done saves the tapped code if there is one, records the
 * "nativeLanguage" flag in "MY_PRE", applies the locale, sets the language key in dataManager,
 * opens the tutorial and finishes. A native ad is requested only when consent allows ads, there is
 * a network connection, there is no subscription and remote config enables it.
 */
package com.lorsavan.tv.screenmirroring2.ui.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.IClickLanguage;
import com.lorsavan.tv.screenmirroring2.data.model.LanguageModel;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityLanguageBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.language.adapter.LanguageAdapterMain;
import com.lorsavan.tv.screenmirroring2.ui.settings.SettingsViewModel;
import com.lorsavan.tv.screenmirroring2.ui.tutorial.TutorialScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsChange;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.lorsavan.tv.screenmirroring2.utils.SystemUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

public class LanguageScreenActivity extends BaseActivity<SettingsViewModel, ActivityLanguageBinding> implements IClickLanguage {

    LanguageAdapterMain adapter;
    /**
     * The "MY_PRE" preferences. setLanguageDefault reads them, so they must be assigned before the
     * adapter is built.
     */
    SharedPreferences sharedPreferences;
    /**
     * Starts with no code; until a row is tapped, Done keeps the saved language.
     */
    LanguageModel model = new LanguageModel();

    @Override
    public void onClick(LanguageModel data) {
        // The adapter shows the selection, while model keeps the data that ivDone reads.
        adapter.setSelectLanguage(data);
        this.model = data;
    }

    @Override
    public Class<SettingsViewModel> createViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public void initView() {
        // Must come before setLanguageDefault on the next lines, which reads "nativeLanguage" from
        // these preferences.
        sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        mDataBinding.rclLanguage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LanguageAdapterMain(this, setLanguageDefault(), this);
        mDataBinding.rclLanguage.setAdapter(adapter);

        // When consent does not allow requests, both ad loads are skipped and frAds keeps whatever
        // the layout inflated.
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            loadNativeLanguage();
            AdsConfig.Companion.loadNativeIntro(this);
        }
    }

    @Override
    public void bindViewModel() {

    }

    public void ivDone(View view) {
        // With no row tapped, model's code is null, so the saved language stays. Only the flag,
        // the locale call and the navigation run.
        if (model.getIsoLanguage() != null) {
            SystemUtil.setPreLanguage(this, model.getIsoLanguage());
        }
        SharedPreferences.Editor editor = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();
        // Once "nativeLanguage" is true, later visits check the saved language in place instead of
        // moving it to the top of the list.
        editor.putBoolean("nativeLanguage", true);
        editor.apply();
        SystemUtil.setLocale(this);
        startSubOrTur();
        // finish() after starting the tutorial removes the picker from the back stack, so backing
        // out of the tutorial does not return here.
        finish();
    }

    public void startSubOrTur() {
        // Set before the tutorial starts.
        dataManager.setKeyLanguage(true);
        showActivity(TutorialScreenActivity.class, null);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_language;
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

    // Before the first choice the saved language moves to the top; afterwards it is only checked
    private List<LanguageModel> setLanguageDefault() {
        List<LanguageModel> list = new ArrayList<>();
        // The saved code must not be null, since compareTo is called on it for every row.
        String key = SystemUtil.getPreLanguage(this);
        list.add(new LanguageModel("English", "en", false, R.drawable.ic_english));
        list.add(new LanguageModel("Portuguese", "pt", false, R.drawable.ic_portuguese));
        list.add(new LanguageModel("Korean", "ko", false, R.drawable.ic_korean));
        list.add(new LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese));
        list.add(new LanguageModel("Spanish", "es", false, R.drawable.ic_spanish));
        list.add(new LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi));

        Log.e("", "setLanguageDefault: $key");
        for (int i = 0; i < list.size(); i++) {
            // Before the first Done ("nativeLanguage" false), the matching entry is checked and
            // moved to index 0. For example, a saved "ja" at index 3 gives Japanese, English,
            // Portuguese, Korean, Spanish, Hindi. A saved code outside these six leaves every row
            // unchecked.
            if (!sharedPreferences.getBoolean("nativeLanguage", false)) {
                if (key.compareTo(list.get(i).getIsoLanguage()) == 0) {
                    LanguageModel model2 = list.get(i);
                    model2.setCheck(true);
                    list.remove(list.get(i));
                    list.add(0, model2);
                }
            } else {
                // After the first Done, the order stays fixed and only the matching row is
                // checked.
                if (key.compareTo(list.get(i).getIsoLanguage()) == 0) {
                    list.get(i).setCheck(true);
                }
            }
        }
        return list;
    }

    private void loadNativeLanguage() {
        try {
            // All three must hold: a network connection, no subscription, and the remote flag,
            // which defaults to true. Otherwise frAds is emptied.
            if (Constants.INSTANCE.haveNetworkConnection(this) && !AdsChange.isCheckSub(this) &&
                    AdsConfig.Companion.getConfigBooleanWithKey(this, AdsConfig.Companion.is_load_native_language(), true)) {
                // A native ad already held by AdsConfig is shown at once. Otherwise a shimmer
                // placeholder fills frAds while a fresh ad is requested with the native_language
                // unit.
                if (AdsConfig.Companion.getNative_language() != null) {
                    Log.e("TAG", "loadNativeLanguage: ");
                    NativeAdView adsView = (NativeAdView) LayoutInflater.from(this)
                            .inflate(R.layout.native_admod_language_new, null);
                    // Clearing before adding keeps frAds to a single child.
                    mDataBinding.frAds.removeAllViews();
                    mDataBinding.frAds.addView(adsView);
                    Admob.getInstance().pushAdsToViewCustom(AdsConfig.Companion.getNative_language(), adsView);
                } else {
                    ShimmerFrameLayout container = (ShimmerFrameLayout) LayoutInflater.from(
                            this).inflate(R.layout.ads_shimmer_native_language, null);
                    mDataBinding.frAds.removeAllViews();
                    mDataBinding.frAds.addView(container);
                    Admob.getInstance().loadNativeAd(this, getString(R.string.native_language), new NativeCallback() {
                        @Override
                        public void onNativeAdLoaded(@org.jetbrains.annotations.Nullable NativeAd nativeAd) {
                            NativeAdView adsView = (NativeAdView) LayoutInflater.from(LanguageScreenActivity.this)
                                    .inflate(R.layout.native_admod_language_new, null);
                            // When the ad arrives, the inflated ad view replaces the shimmer
                            // placeholder.
                            mDataBinding.frAds.removeAllViews();
                            mDataBinding.frAds.addView(adsView);
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adsView);
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            // On failure frAds is emptied, so the shimmer does not stay on screen.
                            mDataBinding.frAds.removeAllViews();
                        }
                    });
                }
            } else {
                mDataBinding.frAds.removeAllViews();
            }
        } catch (Exception e) {
            // Any exception during ad setup also leaves frAds empty.
            e.printStackTrace();
            mDataBinding.frAds.removeAllViews();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, System.exit(0) ends the whole process, so leaving the
        // picker with back closes the app.
        System.exit(0);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
