package com.lorsavan.tv.screenmirroring2.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorsavan.tv.screenmirroring2.data.model.RecentModel;

import java.util.List;

/**
 * The videos played on the phone, one row per play.
 */
@Dao
public interface RecentDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecentModel(RecentModel recentModel);

    /** The plays of one day ("dd-MM-yyyy"), latest first. */
    @Query("SELECT * FROM Table_Recent WHERE DATE_RECENT = :dateRecent ORDER BY id DESC")
    List<RecentModel> getRecentData(String dateRecent);

    @Query("DELETE FROM Table_Recent WHERE id = :id")
    void deleteRecentModel(int id);

    @Query("DELETE FROM Table_Recent")
    void deleteAllRecentModel();
}
