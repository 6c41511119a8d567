package com.lorsavan.tv.screenmirroring2.bottom_sheet;

import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;

/**
 * Choices in the add-to-playlist sheet: an existing playlist, or a new one.
 */
public interface IClickBSAddToPlayList {

    void onClickRlItemRcvFolder(FolderPlaylistModel folderPlaylistModel);

    void onClickLlCreatePlaylist();
}
