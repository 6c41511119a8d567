package com.lorsavan.tv.screenmirroring2.bottom_sheet;

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

/**
 * Events of the play-queue sheet: an item picked, the play mode changed, the sheet closed.
 */
public interface IClickBSPlaylist {

    void onItemClick(int position, TypeModel typeModel);

    void onItemClickMode(int mode);

    void onDismissDialog();
}
