package com.lorsavan.tv.screenmirroring2.ui.play_on_phone.adapter;

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

public interface IClickVideoPlaylist {
    void onItemClick(TypeModel typeModel);

    void onClickPlayOnPhone(TypeModel typeModel);

    void onClickCastTo(TypeModel typeModel);

    void onClickAddToPlaylist(TypeModel typeModel);

    void onClickDelete(TypeModel typeModel);

    /**
     * Takes the adapter position rather than the model, unlike the other callbacks.
     */
    void onClickDeleteVideo(int position);

    void onClickRlItem(TypeModel typeModel);
}
