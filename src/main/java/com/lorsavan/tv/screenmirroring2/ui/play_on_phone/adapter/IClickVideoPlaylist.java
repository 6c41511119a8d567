/*
 * Callback contract for video playlist rows. Row taps and popup-menu actions pass the row's
 * TypeModel, except deleting a video, which passes the adapter position.
 */
package com.lorsavan.tv.screenmirroring2.ui.play_on_phone.adapter;

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter.IClickVideo;

public interface IClickVideoPlaylist extends IClickVideo {
    void onItemClick(TypeModel typeModel);

    void onClickPlayOnPhone(TypeModel typeModel);

    void onClickCastTo(TypeModel typeModel);

    void onClickAddToPlaylist(TypeModel typeModel);

    void onClickDelete(TypeModel typeModel);

    void onClickDeleteVideo(int position);

    void onClickRlItem(TypeModel typeModel);
}
