/*
 * Stores and reads playlist items in Table_Type_PlayList through one RoomDatabase handle shared by
 * every method. Writes use statement objects built once in the constructor: an insertion adapter,
 * a delete-by-id adapter and a pooled rename statement. Reads build a pooled query on each call,
 * bind their arguments, walk the cursor, and release both in a finally block. Each method first
 * checks that it is not called inside a suspending transaction, and every statement or cursor it
 * acquires is handed back even when the query throws.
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

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for Table_Type_PlayList. Insert, delete and rename each run in their own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TypePlaylistDAO_Impl implements TypePlaylistDAO {
  // Handle used to open transactions and run every query; all the statement objects below are tied
  // to it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement that insertTypePlaylist runs.
  private final EntityInsertionAdapter<TypeModel> __insertionAdapterOfTypeModel;

  // Binds only the id, so deleteItem finds the row by its id alone.
  private final EntityDeletionOrUpdateAdapter<TypeModel> __deletionAdapterOfTypeModel;

  // Shared rename statement; each call acquires it before binding and releases it afterwards so
  // the next call can take it.
  private final SharedSQLiteStatement __preparedStmtOfRenameTypePlaylist;

  public TypePlaylistDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypeModel = new EntityInsertionAdapter<TypeModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a TypeModel with id 0 is written without a
        // caller-chosen id, and any other id is written as given. OR REPLACE removes a row that
        // clashes on a unique column before writing, so inserting id 7 again overwrites the stored
        // row 7.
        return "INSERT OR REPLACE INTO `Table_Type_PlayList` (`id`,`PATH`,`IMAGE`,`NAME`,`SIZE`,`DURATION`,`DATA_TYPE`,`DATE_CREATED`,`FOLDER_PLAYLIST`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeModel value) {
        // Parameter indexes 1 to 9 follow the column list in createQuery; reordering one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each text field that is null is bound as SQL NULL instead of being passed to bindString,
        // so a missing value is stored as NULL.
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
        if (value.getFolderPlaylist() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFolderPlaylist());
        }
      }
    };
    this.__deletionAdapterOfTypeModel = new EntityDeletionOrUpdateAdapter<TypeModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Table_Type_PlayList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeModel value) {
        // Only the id is compared, so a model whose path or name has changed still deletes the
        // stored row with the same id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfRenameTypePlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Table_Type_PlayList SET FOLDER_PLAYLIST = ? WHERE FOLDER_PLAYLIST = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTypePlaylist(final TypeModel typeModel) {
    // Fails before any work if the call comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTypeModel.insert(typeModel);
      // The insert commits only if this line is reached; if insert throws, it is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final TypeModel typeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, and that count is dropped, so deleting an id
      // with no stored row does nothing and reports nothing.
      __deletionAdapterOfTypeModel.handle(typeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void renameTypePlaylist(final String newName, final String oldName) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; the statement goes back to the pool in the
    // finally block, after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameTypePlaylist.acquire();
    int _argIndex = 1;
    // A null newName sets FOLDER_PLAYLIST to NULL on every matched row.
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    // A null oldName is bound as NULL, and FOLDER_PLAYLIST = NULL is never true in SQL, so no row
    // is renamed.
    if (oldName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldName);
    }
    __db.beginTransaction();
    try {
      // One statement moves every item of the old playlist: three items under "Road" all move to
      // "Trip" together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement returns to the pool whether the update
      // succeeded or threw.
      __preparedStmtOfRenameTypePlaylist.release(_stmt);
    }
  }

  @Override
  public int getPlaylistByNameFolder(final String path, final String folder) {
    final String _sql = "SELECT COUNT(*) FROM Table_Type_PlayList WHERE PATH = ? AND FOLDER_PLAYLIST = ?";
    // Pooled query with two bind slots; it must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null path or folder is bound as NULL, which never compares equal, so the count is 0.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (folder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folder);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row; the else branch gives 0 only if the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      // Duplicates are counted, so the same path stored twice in one folder returns 2.
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees both even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TypeModel> getTypePlaylistWithFolder(final String folder) {
    final String _sql = "SELECT * FROM Table_Type_PlayList WHERE FOLDER_PLAYLIST = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null folder matches no row, so the result is an empty list.
    if (folder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folder);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
      final int _cursorIndexOfFolderPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_PLAYLIST");
      // getCount sizes the list to the row count, so it does not grow while being filled.
      final List<TypeModel> _result = new ArrayList<TypeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TypeModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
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
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        }
        final String _tmpFolderPlaylist;
        if (_cursor.isNull(_cursorIndexOfFolderPlaylist)) {
          _tmpFolderPlaylist = null;
        } else {
          _tmpFolderPlaylist = _cursor.getString(_cursorIndexOfFolderPlaylist);
        }
        // The arguments must stay in the TypeModel constructor's parameter order, which matches
        // the column order used by the insert.
        _item = new TypeModel(_tmpId,_tmpPath,_tmpImage,_tmpName,_tmpSize,_tmpDuration,_tmpDataType,_tmpDateCreated,_tmpFolderPlaylist);
        _result.add(_item);
      }
      // Rows come back in ascending id order; an empty folder gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are listed, because every column maps to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
