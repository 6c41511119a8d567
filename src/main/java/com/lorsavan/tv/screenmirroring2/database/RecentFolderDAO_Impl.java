/*
 * Implements the store of days that have recent plays, a table with the single column DATE_RECENT,
 * as hand-written Room statements over a RoomDatabase. The constructor prepares one insertion
 * adapter and two shared delete statements, which the write methods acquire, bind, run in a
 * transaction and release. The read builds a pooled query that sorts the day strings by year,
 * month and day, then copies the one column into a list.
 */
package com.lorsavan.tv.screenmirroring2.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for Table_Recent_Folder. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentFolderDAO_Impl implements RecentFolderDAO {
  private final RoomDatabase __db;

  // Writes only the DATE_RECENT column. A conflicting day replaces its old row instead of raising
  // an error.
  private final EntityInsertionAdapter<RecentFolderModel> __insertionAdapterOfRecentFolderModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentFolderModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentFolderModel;

  public RecentFolderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentFolderModel = new EntityInsertionAdapter<RecentFolderModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Table_Recent_Folder` (`DATE_RECENT`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFolderModel value) {
        // A null day is bound as NULL, because bindString does not accept null.
        if (value.getDateRecent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDateRecent());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentFolderModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Table_Recent_Folder WHERE DATE_RECENT = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentFolderModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Table_Recent_Folder";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentFolderModel(final RecentFolderModel recentFolderModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentFolderModel.insert(recentFolderModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentFolderModel(final String dateRecent) {
    __db.assertNotSuspendingTransaction();
    // Removes only the folder row for that day. Plays in Table_Recent stay until they are deleted
    // separately.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentFolderModel.acquire();
    int _argIndex = 1;
    // A null day binds NULL. "= NULL" matches no row, so nothing is deleted.
    if (dateRecent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateRecent);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentFolderModel.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecentFolderModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentFolderModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentFolderModel.release(_stmt);
    }
  }

  @Override
  public List<String> getRecentFolderData() {
    // With strings in "dd-MM-yyyy" form, substr(7, 4) is yyyy, substr(4, 2) is MM and substr(1, 2)
    // is dd. The parts compare as text, so the order is chronological only while each part keeps
    // its fixed, zero-padded width.
    final String _sql = "SELECT DATE_RECENT FROM Table_Recent_Folder ORDER BY substr(DATE_RECENT, 7, 4) DESC, substr(DATE_RECENT, 4, 2) DESC, substr(DATE_RECENT, 1, 2) DESC";
    // No placeholders, so the pooled query takes zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column. A NULL day becomes a null entry in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // The list may be empty and may contain null entries.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because the single column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
