/*
 * Callbacks for one audio row: three popup menu actions and a tap on the row itself.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.adapter;

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

public interface IClickAudio {

    void onClickCastTo(TypeModel typeModel);

    void onClickAddToPlaylist(TypeModel typeModel);

    void onClickDelete(TypeModel typeModel);

    void onClickRlItem(TypeModel typeModel);

}
