/*
 * Language picker reached from the main screens that saves each tap under "KEY_LANGUAGE" in
 * "MY_PRE" at once. If the user backs out, it restores the value read on entry. The adapter
 * callback, the back arrow and Done share one editor, the entry value language and the
 * languageModel field. Done applies the last tapped code and starts the main screen while closing
 * this task's activities. Back writes and applies the entry code again. A banner ad loads in
 * initView and reloads in onResume when a reload is pending.
 */
package com.lorsavan.tv.screenmirroring2.ui.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.LanguageModel;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSelectLanguageBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.settings.SettingsViewModel;
import com.lorsavan.tv.screenmirroring2.ui.settings.adapter.LanguageAdapter;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public class LanguageSetting extends BaseActivity<SettingsViewModel, DialogSelectLanguageBinding> {

    private LanguageAdapter languageAdapter;
    private ArrayList<LanguageModel> listLanguage;
    /**
     * The last tapped row. It stays null until a tap, in which case Done applies no language and
     * only starts the main screen.
     */
    private LanguageModel languageModel;

    @Override
    public Class<SettingsViewModel> createViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public void initView() {
        SharedPreferences preferences = getSharedPreferences("MY_PRE",MODE_PRIVATE);
        SharedPreferences.Editor editor = getSharedPreferences("MY_PRE",MODE_PRIVATE).edit();
        // Defaults to "en" when nothing is saved. It is read once on entry so that back can
        // restore it.
        String language = preferences.getString("KEY_LANGUAGE","en");
        listLanguage = new ArrayList<>();
        listLanguage.add(new LanguageModel("English","en",false, R.drawable.ic_english));
        listLanguage.add(new LanguageModel("Portugal","pt",false, R.drawable.ic_portuguese));
        listLanguage.add(new LanguageModel("Korean","ko",false, R.drawable.ic_korean));
        listLanguage.add(new LanguageModel("Japanese","ja",false, R.drawable.ic_japanese));
        listLanguage.add(new LanguageModel("Spanish","es",false, R.drawable.ic_spanish));
        listLanguage.add(new LanguageModel("Hindi","hi",false, R.drawable.ic_hindi));
        languageAdapter = new LanguageAdapter(this, listLanguage, languageModel -> {
            // Written at tap time, before Done, so the preference already holds the tapped code
            // while the picker is open.
            editor.putString("KEY_LANGUAGE", languageModel.getIsoLanguage());
            editor.apply();
            languageAdapter.unSelectAll();
            this.languageModel = languageModel;
            // Returning null satisfies the callback's return type.
            return null;
        });
        mDataBinding.rclLanguageSelect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDataBinding.rclLanguageSelect.setAdapter(languageAdapter);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rest of this handler still runs after finish(). It writes the entry value
                // back, undoing any taps, and applies it again.
                finish();
                editor.putString("KEY_LANGUAGE", language);
                editor.apply();
                if (language != null) {
                    Constants.INSTANCE.setLanguage(LanguageSetting.this, language);
                }
            }
        });
        // Tints the Done icon opaque black through a color filter.
        mDataBinding.ivDone.setColorFilter(Color.parseColor("#000000"));
        mDataBinding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (languageModel != null) {
                    Constants.INSTANCE.setLanguage(LanguageSetting.this, languageModel.getIsoLanguage());
                }
                startActivity(new Intent(LanguageSetting.this, MainNewScreenActivity.class));
                // Runs after startActivity, so the main screen started above is kept while this
                // activity and those below it in the task that share its affinity are closed.
                finishAffinity();
            }
        });
        AdsConfig.Companion.loadBanner(this, this, (ViewGroup) findViewById(R.id.banner), (ViewGroup) findViewById(R.id.shimmer));
    }

    @Override
    public void bindViewModel() {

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
    public void onBackPressed() {
        // Runs the back arrow's handler, which restores the entry language, before the default
        // back handling.
        mDataBinding.ivBack.performClick();
        super.onBackPressed();
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_select_language;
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
