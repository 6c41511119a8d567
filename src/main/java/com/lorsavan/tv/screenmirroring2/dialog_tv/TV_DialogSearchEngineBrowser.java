/*
 * Lets the user pick one of six web search engines, each identified by the URL prefix that a query
 * is appended to. bindView reads the saved prefix from DataManager, checks the matching radio
 * button and copies that prefix into key. Row clicks go through checkRadio, which keeps exactly
 * one button checked and updates key. Only the OK button writes key back to DataManager, so Cancel
 * leaves the stored engine unchanged.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.DataManager;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSearchEngineBrowserBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;

public class TV_DialogSearchEngineBrowser extends BaseDialog<DialogSearchEngineBrowserBinding> {
    private Activity activity;
    private DataManager dataManager;
    /**
     * Prefix currently selected in the dialog, saved only when OK is pressed. If the stored prefix
     * matches none of the six checked in bindView, key keeps this initial value until a row is
     * clicked.
     */
    private String key = "";

    public TV_DialogSearchEngineBrowser(Activity activity, Boolean canAble, DataManager dataManager) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_search_engine_browser;
    }

    @Override
    protected void bindView() {
        setCancelable(false);
        // compareTo returning 0 means the stored prefix equals this literal exactly; the six
        // literals differ, so at most one of these blocks runs.
        if (dataManager.getKeySearchEngine().compareTo("https://www.google.com/search?q=") == 0) {
            dataBinding.rbGoogle.setChecked(true);
            key="https://www.google.com/search?q=";
        }
        if (dataManager.getKeySearchEngine().compareTo("https://search.yahoo.com/search?q=") == 0) {
            dataBinding.rbYahoo.setChecked(true);
            key="https://search.yahoo.com/search?q=";
        }
        if (dataManager.getKeySearchEngine().compareTo("https://www.bing.com/search?q=") == 0) {
            dataBinding.rbBing.setChecked(true);
            key="https://www.bing.com/search?q=";
        }
        if (dataManager.getKeySearchEngine().compareTo("https://duckduckgo.com/?q=") == 0) {
            dataBinding.rbDuckDuckGo.setChecked(true);
            key="https://duckduckgo.com/?q=";
        }
        if (dataManager.getKeySearchEngine().compareTo("https://www.baidu.com/?q=") == 0) {
            dataBinding.rbBaidu.setChecked(true);
            key="https://www.baidu.com/?q=";
        }
        if (dataManager.getKeySearchEngine().compareTo("https://yandex.com/?q=") == 0) {
            dataBinding.rbYandex.setChecked(true);
            key="https://yandex.com/?q=";
        }
        // Each row passes a fixed index that checkRadio maps back to a button and a prefix, so the
        // order here must match the branches there.
        dataBinding.rlGoogle.setOnClickListener(view -> checkRadio(0));
        dataBinding.rlYahoo.setOnClickListener(view -> checkRadio(1));
        dataBinding.rlBing.setOnClickListener(view -> checkRadio(2));
        dataBinding.rlDuckDuckGo.setOnClickListener(view -> checkRadio(3));
        dataBinding.rlBaidu.setOnClickListener(view -> checkRadio(4));
        dataBinding.rlYandex.setOnClickListener(view -> checkRadio(5));
        // Closes without saving, so any row clicks made while the dialog was open are discarded.
        dataBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        dataBinding.tvOk.setOnClickListener(view -> {
            dataManager.setKeySearchEngine(key);
            dismiss();
        });
    }

    /**
     * Unchecks all six buttons first so only one ends up checked, then checks the button for index
     * and sets key to its prefix. Indexes 0 to 5 map to Google, Yahoo, Bing, DuckDuckGo, Baidu and
     * Yandex; any other value, such as 6 or -1, falls into the final else and selects Yandex.
     */
    private void checkRadio(int index) {
        dataBinding.rbGoogle.setChecked(false);
        dataBinding.rbYahoo.setChecked(false);
        dataBinding.rbBing.setChecked(false);
        dataBinding.rbDuckDuckGo.setChecked(false);
        dataBinding.rbBaidu.setChecked(false);
        dataBinding.rbYandex.setChecked(false);

        if (index == 0) {
            dataBinding.rbGoogle.setChecked(true);
            key="https://www.google.com/search?q=";
        } else if (index == 1) {
            dataBinding.rbYahoo.setChecked(true);
            key="https://search.yahoo.com/search?q=";
        } else if (index == 2) {
            dataBinding.rbBing.setChecked(true);
            key="https://www.bing.com/search?q=";
        } else if (index == 3) {
            dataBinding.rbDuckDuckGo.setChecked(true);
            key="https://duckduckgo.com/?q=";
        } else if (index == 4) {
            dataBinding.rbBaidu.setChecked(true);
            key="https://www.baidu.com/?q=";
        } else {
            dataBinding.rbYandex.setChecked(true);
            key="https://yandex.com/?q=";
        }
    }
}
