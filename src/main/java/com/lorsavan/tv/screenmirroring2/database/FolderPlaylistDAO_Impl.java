/*
 * Room implementation of the playlist-folder DAO for Table_Folder_PlayList. The constructor
 * prepares an insert-or-replace adapter, a delete-by-id adapter and a reusable rename statement.
 * Writes run inside a transaction. getFolderPlaylist returns every folder, highest id first, each
 * built from its cursor row. A null name or date is stored as SQL NULL and read back as null.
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

import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderPlaylistDAO_Impl implements FolderPlaylistDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FolderPlaylistModel> __insertionAdapterOfFolderPlaylistModel;

  private final EntityDeletionOrUpdateAdapter<FolderPlaylistModel> __deletionAdapterOfFolderPlaylistModel;

  private final SharedSQLiteStatement __preparedStmtOfRenamePlaylist;

  public FolderPlaylistDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) lets an id of 0 insert a new row with an SQLite-assigned id. A non-zero id that
    // already exists is overwritten because of OR REPLACE.
    this.__insertionAdapterOfFolderPlaylistModel = new EntityInsertionAdapter<FolderPlaylistModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Table_Folder_PlayList` (`id`,`NAME_PLAYLIST`,`DATE_CREATED`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderPlaylistModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getNamePlaylist() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamePlaylist());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateCreated());
        }
      }
    };
    // Matches on id alone; the name and date of the model passed in play no part in the delete.
    this.__deletionAdapterOfFolderPlaylistModel = new EntityDeletionOrUpdateAdapter<FolderPlaylistModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Table_Folder_PlayList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderPlaylistModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled UPDATE is shared between calls: acquire hands it out, and release returns it
    // for the next call.
    this.__preparedStmtOfRenamePlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Table_Folder_PlayList SET NAME_PLAYLIST = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFolderPlaylist(final FolderPlaylistModel folderPlaylistModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFolderPlaylistModel.insert(folderPlaylistModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemPlaylist(final FolderPlaylistModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFolderPlaylistModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets NAME_PLAYLIST for the row with the given id and returns the number of rows changed, which
  // is 0 when no row has that id. A null title stores NULL.
  @Override
  public int renamePlaylist(final String title, final int id) {
    __db.assertNotSuspendingTransaction();
    // Both arguments are bound before the transaction opens. Argument 1 is the title and argument
    // 2 is the id, matching the order of the placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenamePlaylist.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of affected rows, and that count becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed to another caller while
      // this update is still open.
      __preparedStmtOfRenamePlaylist.release(_stmt);
    }
  }

  @Override
  public List<FolderPlaylistModel> getFolderPlaylist() {
    // Highest id first; an empty table gives an empty list.
    final String _sql = "SELECT * FROM Table_Folder_PlayList ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name; a missing column throws instead of misreading a
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNamePlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME_PLAYLIST");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
      final List<FolderPlaylistModel> _result = new ArrayList<FolderPlaylistModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FolderPlaylistModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNamePlaylist;
        // The null checks keep NULL columns as null strings instead of converting them.
        if (_cursor.isNull(_cursorIndexOfNamePlaylist)) {
          _tmpNamePlaylist = null;
        } else {
          _tmpNamePlaylist = _cursor.getString(_cursorIndexOfNamePlaylist);
        }
        final String _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item = new FolderPlaylistModel(_tmpId,_tmpNamePlaylist,_tmpDateCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is returned to its pool even if building a model
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because the model holds only an int and strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
