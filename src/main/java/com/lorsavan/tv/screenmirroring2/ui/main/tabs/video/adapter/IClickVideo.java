package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter;

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

/**
 * Row actions for a video item. Each call receives the model of the tapped row.
 */
public interface IClickVideo {

    void onClickRlItem(TypeModel typeModel);

    void onClickCastTo(TypeModel typeModel);

    void onClickPlayOnPhone(TypeModel typeModel);

    void onClickAddToPlaylist(TypeModel typeModel);

    void onClickDelete(TypeModel typeModel);
}
