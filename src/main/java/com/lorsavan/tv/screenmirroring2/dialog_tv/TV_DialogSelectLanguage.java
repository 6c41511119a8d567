/*
 * Shows a full-screen language picker backed by the "MY_PRE" shared preferences. bindView
 * remembers the saved language code, fills a RecyclerView with six languages, and writes each
 * tapped language to "KEY_LANGUAGE" at once while keeping it in languageModel. Back writes the
 * remembered code back and reapplies it through Constants. Done applies the picked code, starts
 * MainNewScreenActivity, reports the language name and finishes the host activity.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.data.model.LanguageModel;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSelectLanguageBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.settings.adapter.LanguageAdapter;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import java.util.ArrayList;

public class TV_DialogSelectLanguage extends BaseDialog<DialogSelectLanguageBinding> {
    private Activity activity;
    private Context context;
    private ArrayList<LanguageModel> listLanguage;
    private LanguageAdapter languageAdapter;
    private DialogCallback callback;
    /**
     * Last language tapped in the list; it stays null until a row is picked, and Done checks that
     * before applying anything.
     */
    private LanguageModel languageModel;

    public TV_DialogSelectLanguage(Activity activity, Context context , boolean canAble, DialogCallback callback) {
        super(activity, R.style.FullscreenDialogTheme);
        setCancelable(canAble);
        this.callback = callback;
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_select_language;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the dialog window to fill the screen in both directions once the base setup
        // has run.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    @Override
    protected void bindView() {
        SharedPreferences preferences = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();
        // Code saved before this dialog opened, or "en" when none is stored; it is kept so Back
        // can restore it after taps have overwritten the preference.
        String isoLanguage = preferences.getString("KEY_LANGUAGE", "en");
         // Each entry pairs a display name, an ISO code, an initially false flag and a flag icon.
         listLanguage = new ArrayList<>();
        listLanguage.add(new LanguageModel("English", "en", false, R.drawable.ic_english));
        listLanguage.add(new LanguageModel("Portugal", "pt", false, R.drawable.ic_portuguese));
        listLanguage.add(new LanguageModel("Korean", "ko", false, R.drawable.ic_korean));
        listLanguage.add(new LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese));
        listLanguage.add(new LanguageModel("Spanish", "es", false, R.drawable.ic_spanish));
        listLanguage.add(new LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi));

        // A tap saves the code immediately with apply, which writes asynchronously. It then calls
        // unSelectAll on the adapter and stores the tapped model in the field; the lambda
        // parameter shadows that field, hence this.languageModel.
        languageAdapter = new LanguageAdapter(activity, listLanguage, languageModel -> {
            editor.putString("KEY_LANGUAGE", languageModel.getIsoLanguage());
            editor.apply();
            languageAdapter.unSelectAll();
            this.languageModel = languageModel;
            return null;
        });


        dataBinding.rclLanguageSelect.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        dataBinding.rclLanguageSelect.setAdapter(languageAdapter);

        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCancel();
                // Taps have already overwritten KEY_LANGUAGE, so the original code is written back
                // and cancelling leaves the saved language as it was.
                editor.putString("KEY_LANGUAGE", isoLanguage);
                editor.apply();
                if (isoLanguage != null){
                    Constants.INSTANCE.setLanguage(activity,  isoLanguage);
                }
            }
        });

        dataBinding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a pick nothing is applied or reported, but the host activity is still
                // finished below.
                if (languageModel != null){
                    Constants.INSTANCE.setLanguage(activity, languageModel.getIsoLanguage());
                    activity.startActivity(new Intent(activity, MainNewScreenActivity.class));
                    callback.onOk(languageModel.getLanguageName());
                }
                activity.finish();
            }
        });
    }
}
