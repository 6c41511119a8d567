package com.lorsavan.tv.screenmirroring2.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel;

import java.util.List;

/**
 * The pages visited in the web cast browser, one row per visit.
 */
@Dao
public interface WebHistoryDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistoryModel(WebHistoryModel webHistoryModel);

    @Delete
    void deleteHistoryModel(WebHistoryModel webHistoryModel);

    @Query("DELETE FROM Table_Web_History")
    void deleteTableHistoryModel();

    /** Every visit, latest first. */
    @Query("SELECT * FROM Table_Web_History ORDER BY id DESC")
    List<WebHistoryModel> getHistoryData();

    /** The latest limit visits, latest first. */
    @Query("SELECT * FROM Table_Web_History ORDER BY id DESC LIMIT :limit")
    List<WebHistoryModel> getLastTwoData(int limit);

    /** The number of stored visits. */
    @Query("SELECT COUNT(*) FROM Table_Web_History")
    int getAllData();
}
