package com.lorsavan.tv.screenmirroring2.data.model;

import androidx.annotation.DrawableRes;

/**
 * A language offered on the language screens: its display name, its ISO code (e.g. "en"), whether
 * it is the checked row, and its flag drawable.
 */
public class LanguageModel {

    private String languageName;
    private String isoLanguage;
    private boolean isCheck;
    @DrawableRes
    private int image;

    public LanguageModel() {
    }

    public LanguageModel(String languageName, String isoLanguage, boolean isCheck, @DrawableRes int image) {
        this.languageName = languageName;
        this.isoLanguage = isoLanguage;
        this.isCheck = isCheck;
        this.image = image;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getIsoLanguage() {
        return isoLanguage;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }
}
