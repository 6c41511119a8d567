package com.lorsavan.tv.screenmirroring2.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel;

import java.util.List;

/**
 * The days that have recent plays.
 */
@Dao
public interface RecentFolderDAO {

    /** A day that is already stored stays stored once. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecentFolderModel(RecentFolderModel recentFolderModel);

    /** The stored days ("dd-MM-yyyy"), latest day first. */
    @Query("SELECT DATE_RECENT FROM Table_Recent_Folder ORDER BY substr(DATE_RECENT, 7, 4) DESC, substr(DATE_RECENT, 4, 2) DESC, substr(DATE_RECENT, 1, 2) DESC")
    List<String> getRecentFolderData();

    @Query("DELETE FROM Table_Recent_Folder WHERE DATE_RECENT = :dateRecent")
    void deleteRecentFolderModel(String dateRecent);

    @Query("DELETE FROM Table_Recent_Folder")
    void deleteAllRecentFolderModel();
}
