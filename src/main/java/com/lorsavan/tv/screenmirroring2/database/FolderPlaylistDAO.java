/*
 * Declares the Room operations on Table_Folder_PlayList: insert with replace on conflict, delete
 * of one model, rename by id, and a read of every row with the newest id first.
 */
package com.lorsavan.tv.screenmirroring2.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;

import java.util.List;

@Dao
public interface FolderPlaylistDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFolderPlaylist(FolderPlaylistModel folderPlaylistModel);

    @Delete
    void deleteItemPlaylist(FolderPlaylistModel model);

    /**
     * Returns how many rows changed, so 0 means no playlist has that id.
     */
    @Query("UPDATE Table_Folder_PlayList SET NAME_PLAYLIST = :title WHERE id = :id")
    int renamePlaylist(String title, int id);

    @Query("SELECT * FROM Table_Folder_PlayList ORDER BY id DESC")
    List<FolderPlaylistModel> getFolderPlaylist();
}
