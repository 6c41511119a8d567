/*
 * Saves, deletes and reads web visits in Table_Web_History through one RoomDatabase handle shared
 * by every method. Inserts and single deletes go through adapters built once in the constructor,
 * and clearing the table uses a pooled statement. Each of the three reads acquires a pooled query,
 * walks the cursor, and releases both in a finally block. Both list reads return the highest id
 * first, one of them capped by a bound limit; the count read returns the number of rows.
 */
package com.lorsavan.tv.screenmirroring2.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for Table_Web_History. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebHistoryDAO_Impl implements WebHistoryDAO {
  // Handle shared by every method for its transactions and queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebHistoryModel> __insertionAdapterOfWebHistoryModel;

  private final EntityDeletionOrUpdateAdapter<WebHistoryModel> __deletionAdapterOfWebHistoryModel;

  // Shared statement for deleteTableHistoryModel, acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableHistoryModel;

  public WebHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebHistoryModel = new EntityInsertionAdapter<WebHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new visit is stored without a caller-chosen id.
        // Any other id is written as given, and OR REPLACE overwrites a row that clashes on a
        // unique column.
        return "INSERT OR REPLACE INTO `Table_Web_History` (`id`,`IMAGE`,`NAME`,`LINK`,`DATE`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebHistoryModel value) {
        // Indexes 1 to 5 follow the column list above: id, IMAGE, NAME, LINK, DATE.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfWebHistoryModel = new EntityDeletionOrUpdateAdapter<WebHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Table_Web_History` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebHistoryModel value) {
        // The row is matched by id alone; the model's other fields are not compared.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTableHistoryModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Table_Web_History";
        return _query;
      }
    };
  }

  @Override
  public void insertHistoryModel(final WebHistoryModel webHistoryModel) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only when setTransactionSuccessful runs; a thrown exception skips it and
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebHistoryModel.insert(webHistoryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryModel(final WebHistoryModel webHistoryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of removed rows is dropped, so an id with no stored row is ignored without
      // notice.
      __deletionAdapterOfWebHistoryModel.handle(webHistoryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTableHistoryModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableHistoryModel.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so every visit is removed, and getAllData returns 0 afterwards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the next clear can take the statement again.
      __preparedStmtOfDeleteTableHistoryModel.release(_stmt);
    }
  }

  @Override
  public List<WebHistoryModel> getHistoryData() {
    final String _sql = "SELECT * FROM Table_Web_History ORDER BY id DESC";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "LINK");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final List<WebHistoryModel> _result = new ArrayList<WebHistoryModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebHistoryModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // The arguments follow the column order id, image, name, link, date.
        _item = new WebHistoryModel(_tmpId,_tmpImage,_tmpName,_tmpLink,_tmpDate);
        _result.add(_item);
      }
      // The highest id comes first; an empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebHistoryModel> getLastTwoData(final int limit) {
    final String _sql = "SELECT * FROM Table_Web_History ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a long. With visits 1 to 5 stored, a limit of 2 returns rows 5 and 4,
    // and a limit of 0 returns none; SQLite treats a negative limit as no upper bound.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "LINK");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final List<WebHistoryModel> _result = new ArrayList<WebHistoryModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebHistoryModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new WebHistoryModel(_tmpId,_tmpImage,_tmpName,_tmpLink,_tmpDate);
        _result.add(_item);
      }
      // Holds at most limit rows, and fewer when the table has less.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllData() {
    final String _sql = "SELECT COUNT(*) FROM Table_Web_History";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row; 0 comes back only if the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and the query are freed even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, because every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
