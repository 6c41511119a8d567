/*
 * Declares the Room operations on Table_Bookmarks: insert, delete and update of one
 * BookmarksModel, and a read of every row with the highest id first.
 */
package com.lorsavan.tv.screenmirroring2.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;

import java.util.List;

@Dao
public interface BookmarksDAO {

    /**
     * REPLACE makes an insert whose key already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBookmarksModel(BookmarksModel bookmarksModel);

    @Delete
    void deleteBookmarksModel(BookmarksModel bookmarksModel);

    @Update
    void updateBookmarksModel(BookmarksModel bookmarksModel);

    @Query("SELECT * FROM Table_Bookmarks ORDER BY id DESC")
    List<BookmarksModel> getBookmarksData();
}
