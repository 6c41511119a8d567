/*
 * Single-method listener that hands back the LanguageModel selected by a click.
 */
package com.lorsavan.tv.screenmirroring2.callback;

import com.lorsavan.tv.screenmirroring2.data.model.LanguageModel;

public interface IClickLanguage {

    void onClick(LanguageModel languageModel);
}
