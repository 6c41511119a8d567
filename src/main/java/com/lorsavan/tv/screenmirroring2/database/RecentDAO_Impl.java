/*
 * Implements the recent-plays queries by writing the SQL, the argument binding and the cursor
 * reading by hand against a RoomDatabase. The constructor builds one insertion adapter and two
 * shared delete statements once, and later calls reuse them. Each read acquires a fresh pooled
 * query. Every method first asserts that no suspending transaction is active. Each method hands
 * its statement or cursor back in a finally block, so the pooled objects are returned even when
 * execution throws.
 */
package com.lorsavan.tv.screenmirroring2.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsavan.tv.screenmirroring2.data.model.RecentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for Table_Recent. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDAO_Impl implements RecentDAO {
  // The database that every statement runs on and that opens and closes each write's transaction.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and binds one RecentModel into it for each
  // insert.
  private final EntityInsertionAdapter<RecentModel> __insertionAdapterOfRecentModel;

  // Compiled once and shared: acquire() hands out the statement, and it must be released before
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentModel;

  public RecentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentModel = new EntityInsertionAdapter<RecentModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the key column takes a generated value. A
        // nonzero id such as 7 instead replaces any row already keyed 7.
        return "INSERT OR REPLACE INTO `Table_Recent` (`id`,`PATH`,`IMAGE`,`NAME`,`SIZE`,`DURATION`,`DATA_TYPE`,`DATE_CREATED`,`DATE_RECENT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentModel value) {
        // The nine placeholders are filled in column order. Each string field binds NULL when its
        // getter returns null, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSize());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDuration());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataType());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateCreated());
        }
        if (value.getDateRecent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateRecent());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Table_Recent WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Table_Recent";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentModel(final RecentModel recentModel) {
    // Throws if the current thread holds a suspending transaction, so this blocking call is
    // refused there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentModel.insert(recentModel);
      // The insert commits only if this line is reached. If insert throws, endTransaction rolls
      // the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentModel(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. Index 1 is the single
    // placeholder in the delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentModel.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and raises no error. The changed-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back to the shared pool whether or not
      // the delete succeeded.
      __preparedStmtOfDeleteRecentModel.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecentModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentModel.acquire();
    __db.beginTransaction();
    try {
      // Removes the plays of every day. Table_Recent_Folder is not touched here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentModel.release(_stmt);
    }
  }

  @Override
  public List<RecentModel> getRecentData(final String dateRecent) {
    final String _sql = "SELECT * FROM Table_Recent WHERE DATE_RECENT = ? ORDER BY id DESC";
    // Takes a pooled query sized for exactly one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null day binds NULL. Because "= NULL" is never true in SQL, the result is then an empty
    // list.
    if (dateRecent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateRecent);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
      final int _cursorIndexOfDateRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_RECENT");
      // Presized to the row count. A day with no plays gives an empty list, never null.
      final List<RecentModel> _result = new ArrayList<RecentModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentModel _item;
        _item = new RecentModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPath;
        // Each text column is checked with isNull, so an SQL NULL becomes a Java null on the
        // model.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item.setDateCreated(_tmpDateCreated);
        final String _tmpDateRecent;
        if (_cursor.isNull(_cursorIndexOfDateRecent)) {
          _tmpDateRecent = null;
        } else {
          _tmpDateRecent = _cursor.getString(_cursorIndexOfDateRecent);
        }
        _item.setDateRecent(_tmpDateRecent);
        _result.add(_item);
      }
      // Rows keep the SQL order, highest id first, so the latest inserted play leads.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
