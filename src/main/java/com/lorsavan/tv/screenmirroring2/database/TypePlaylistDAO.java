package com.lorsavan.tv.screenmirroring2.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

import java.util.List;

/**
 * The items of the playlists. An item belongs to the playlist whose name is in FOLDER_PLAYLIST.
 */
@Dao
public interface TypePlaylistDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTypePlaylist(TypeModel typeModel);

    /** How many items of playlist folder have this path; above 0 means the path is already in it. */
    @Query("SELECT COUNT(*) FROM Table_Type_PlayList WHERE PATH = :path AND FOLDER_PLAYLIST = :folder")
    int getPlaylistByNameFolder(String path, String folder);

    /** The items of playlist folder in the order they were added. */
    @Query("SELECT * FROM Table_Type_PlayList WHERE FOLDER_PLAYLIST = :folder ORDER BY id ASC")
    List<TypeModel> getTypePlaylistWithFolder(String folder);

    /** Moves the items of playlist oldName to newName, as the playlist itself is renamed. */
    @Query("UPDATE Table_Type_PlayList SET FOLDER_PLAYLIST = :newName WHERE FOLDER_PLAYLIST = :oldName")
    void renameTypePlaylist(String newName, String oldName);

    @Delete
    void deleteItem(TypeModel typeModel);
}
