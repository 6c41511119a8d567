/*
 * Room implementation of the bookmark DAO for Table_Bookmarks. The constructor prepares three
 * adapters: insert-or-replace, delete by id, and update by id. Each write method wraps its adapter
 * in a transaction. getBookmarksData reads every row, highest id first, and turns each cursor row
 * into a BookmarksModel. Null string fields are written as SQL NULL and come back as null, so a
 * model survives a round trip unchanged.
 */
package com.lorsavan.tv.screenmirroring2.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarksDAO_Impl implements BookmarksDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarksModel> __insertionAdapterOfBookmarksModel;

  private final EntityDeletionOrUpdateAdapter<BookmarksModel> __deletionAdapterOfBookmarksModel;

  private final EntityDeletionOrUpdateAdapter<BookmarksModel> __updateAdapterOfBookmarksModel;

  public BookmarksDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign a new rowid. For example,
    // id 0 inserts a fresh row, while id 5 replaces any existing row 5 because of OR REPLACE.
    this.__insertionAdapterOfBookmarksModel = new EntityInsertionAdapter<BookmarksModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Table_Bookmarks` (`id`,`IMAGE`,`NAME`,`LINK`,`DATE`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarksModel value) {
        stmt.bindLong(1, value.getId());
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
    // Only the id is bound, so the other fields of the model passed in are ignored; an id that
    // matches no row deletes nothing.
    this.__deletionAdapterOfBookmarksModel = new EntityDeletionOrUpdateAdapter<BookmarksModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Table_Bookmarks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarksModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice, as the new value and as the WHERE key, so the key never changes. OR
    // ABORT rolls back this statement on a constraint error, and a model whose id has no row
    // updates nothing.
    this.__updateAdapterOfBookmarksModel = new EntityDeletionOrUpdateAdapter<BookmarksModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Table_Bookmarks` SET `id` = ?,`IMAGE` = ?,`NAME` = ?,`LINK` = ?,`DATE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarksModel value) {
        stmt.bindLong(1, value.getId());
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
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insertBookmarksModel(final BookmarksModel bookmarksModel) {
    // Fails fast if called inside a suspending Room transaction. The insert then runs in its own
    // transaction, and setTransactionSuccessful must come before endTransaction or the write is
    // rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarksModel.insert(bookmarksModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookmarksModel(final BookmarksModel bookmarksModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the delete.
      __deletionAdapterOfBookmarksModel.handle(bookmarksModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookmarksModel(final BookmarksModel bookmarksModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one model inside the surrounding transaction.
      __updateAdapterOfBookmarksModel.handle(bookmarksModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookmarksModel> getBookmarksData() {
    // "ORDER BY id DESC" lists bookmarks with the highest id first. An empty table yields an empty
    // list, not null.
    final String _sql = "SELECT * FROM Table_Bookmarks ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, and the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "LINK");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      // Sizes the list to the row count, so adding items does not force the list to grow.
      final List<BookmarksModel> _result = new ArrayList<BookmarksModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookmarksModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImage;
        // Checking for NULL before getString keeps null fields null, mirroring the bindNull calls
        // used on write.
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
        _item = new BookmarksModel(_tmpId,_tmpImage,_tmpName,_tmpLink,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The entity has only int and String fields, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
