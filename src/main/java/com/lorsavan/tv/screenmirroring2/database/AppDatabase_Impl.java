/*
 * Implements AppDatabase on top of Room's open helper. createOpenHelper supplies a delegate that
 * creates the six tables on a fresh file, records the schema identity, and on each open checks
 * every table's columns against the entity definitions before any DAO runs. The invalidation
 * tracker is built over the same six table names so that observers hear of writes. Each DAO is
 * created lazily on first request and then shared, all of them working on the one helper this
 * class owns.
 */
package com.lorsavan.tv.screenmirroring2.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase: creates and checks the six tables (schema version 1) and
 * hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // that read it without locking.
  private volatile BookmarksDAO _bookmarksDAO;

  private volatile FolderPlaylistDAO _folderPlaylistDAO;

  private volatile TypePlaylistDAO _typePlaylistDAO;

  private volatile RecentDAO _recentDAO;

  private volatile RecentFolderDAO _recentFolderDAO;

  private volatile WebHistoryDAO _webHistoryDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. It must equal the version in AppDatabase's
    // @Database annotation, or Room looks for a migration between the two.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each statement mirrors one entity. Int ids become INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL, and every String field becomes a nullable TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IMAGE` TEXT, `NAME` TEXT, `LINK` TEXT, `DATE` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Folder_PlayList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NAME_PLAYLIST` TEXT, `DATE_CREATED` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Type_PlayList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PATH` TEXT, `IMAGE` TEXT, `NAME` TEXT, `SIZE` TEXT, `DURATION` TEXT, `DATA_TYPE` TEXT, `DATE_CREATED` TEXT, `FOLDER_PLAYLIST` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Recent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PATH` TEXT, `IMAGE` TEXT, `NAME` TEXT, `SIZE` TEXT, `DURATION` TEXT, `DATA_TYPE` TEXT, `DATE_CREATED` TEXT, `DATE_RECENT` TEXT)");
        // The key column is NOT NULL because the field is @NonNull. A second insert of the same
        // day conflicts with the existing row instead of adding one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Recent_Folder` (`DATE_RECENT` TEXT NOT NULL, PRIMARY KEY(`DATE_RECENT`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Web_History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IMAGE` TEXT, `NAME` TEXT, `LINK` TEXT, `DATE` TEXT)");
        // room_master_table is Room's own bookkeeping table and not an entity.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity under the fixed row id 42. On later opens Room compares the
        // stored value with the identity passed after this delegate, and on a mismatch it refuses
        // to open instead of reading tables of the wrong shape.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a27758df818d91531942d3d29c64786')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the six entity tables. room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `Table_Bookmarks`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Folder_PlayList`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Type_PlayList`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Recent`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Recent_Folder`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Web_History`");
        // The callback list may be null, so it is read once into a local and checked before
        // looping.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs only when the database file is first created, after createAllTables, and passes
        // that event on to any registered callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised because the tracker installs its
        // bookkeeping through this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // None of the six tables is an FTS table, so normally no FTS sync triggers exist to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs on open and after migrations. For each table it builds the expected shape from the
      // entity and reads the actual shape from SQLite with TableInfo.read. The first table that
      // differs ends the check with a failure that lists both, and Room then throws instead of
      // opening. Tables are checked in the same order they are created.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTableBookmarks = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type affinity, not-null flag, primary-key position, default
        // value and origin. For example, id is INTEGER, NOT NULL and first in the primary key
        // (position 1), while IMAGE is nullable TEXT and not part of the key (position 0).
        _columnsTableBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBookmarks.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBookmarks.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBookmarks.put("LINK", new TableInfo.Column("LINK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBookmarks.put("DATE", new TableInfo.Column("DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table must have no foreign keys and no indices. Adding either
        // to an entity changes this expectation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBookmarks = new TableInfo("Table_Bookmarks", _columnsTableBookmarks, _foreignKeysTableBookmarks, _indicesTableBookmarks);
        final TableInfo _existingTableBookmarks = TableInfo.read(db, "Table_Bookmarks");
        // Compared column by column, so a renamed column, a changed type or a flipped nullability
        // all fail here.
        if (!_infoTableBookmarks.equals(_existingTableBookmarks)) {
          // The message names both the table and the entity class it belongs to, which shows which
          // model drifted from the stored schema.
          return new RoomOpenHelper.ValidationResult(false, "Table_Bookmarks(com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel).\n"
                  + " Expected:\n" + _infoTableBookmarks + "\n"
                  + " Found:\n" + _existingTableBookmarks);
        }
        final HashMap<String, TableInfo.Column> _columnsTableFolderPlayList = new HashMap<String, TableInfo.Column>(3);
        _columnsTableFolderPlayList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFolderPlayList.put("NAME_PLAYLIST", new TableInfo.Column("NAME_PLAYLIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFolderPlayList.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableFolderPlayList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableFolderPlayList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableFolderPlayList = new TableInfo("Table_Folder_PlayList", _columnsTableFolderPlayList, _foreignKeysTableFolderPlayList, _indicesTableFolderPlayList);
        final TableInfo _existingTableFolderPlayList = TableInfo.read(db, "Table_Folder_PlayList");
        if (!_infoTableFolderPlayList.equals(_existingTableFolderPlayList)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Folder_PlayList(com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel).\n"
                  + " Expected:\n" + _infoTableFolderPlayList + "\n"
                  + " Found:\n" + _existingTableFolderPlayList);
        }
        final HashMap<String, TableInfo.Column> _columnsTableTypePlayList = new HashMap<String, TableInfo.Column>(9);
        _columnsTableTypePlayList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlayList.put("PATH", new TableInfo.Column("PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlayList.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlayList.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlayList.put("SIZE", new TableInfo.Column("SIZE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlayList.put("DURATION", new TableInfo.Column("DURATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlayList.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlayList.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlayList.put("FOLDER_PLAYLIST", new TableInfo.Column("FOLDER_PLAYLIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTypePlayList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTypePlayList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTypePlayList = new TableInfo("Table_Type_PlayList", _columnsTableTypePlayList, _foreignKeysTableTypePlayList, _indicesTableTypePlayList);
        final TableInfo _existingTableTypePlayList = TableInfo.read(db, "Table_Type_PlayList");
        if (!_infoTableTypePlayList.equals(_existingTableTypePlayList)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Type_PlayList(com.lorsavan.tv.screenmirroring2.data.model.TypeModel).\n"
                  + " Expected:\n" + _infoTableTypePlayList + "\n"
                  + " Found:\n" + _existingTableTypePlayList);
        }
        final HashMap<String, TableInfo.Column> _columnsTableRecent = new HashMap<String, TableInfo.Column>(9);
        _columnsTableRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("PATH", new TableInfo.Column("PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("SIZE", new TableInfo.Column("SIZE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("DURATION", new TableInfo.Column("DURATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("DATE_RECENT", new TableInfo.Column("DATE_RECENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecent = new TableInfo("Table_Recent", _columnsTableRecent, _foreignKeysTableRecent, _indicesTableRecent);
        final TableInfo _existingTableRecent = TableInfo.read(db, "Table_Recent");
        if (!_infoTableRecent.equals(_existingTableRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Recent(com.lorsavan.tv.screenmirroring2.data.model.RecentModel).\n"
                  + " Expected:\n" + _infoTableRecent + "\n"
                  + " Found:\n" + _existingTableRecent);
        }
        final HashMap<String, TableInfo.Column> _columnsTableRecentFolder = new HashMap<String, TableInfo.Column>(1);
        // The only table whose key is text: not-null and primary-key position 1, matching the
        // @NonNull @PrimaryKey on dateRecent.
        _columnsTableRecentFolder.put("DATE_RECENT", new TableInfo.Column("DATE_RECENT", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecentFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecentFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecentFolder = new TableInfo("Table_Recent_Folder", _columnsTableRecentFolder, _foreignKeysTableRecentFolder, _indicesTableRecentFolder);
        final TableInfo _existingTableRecentFolder = TableInfo.read(db, "Table_Recent_Folder");
        if (!_infoTableRecentFolder.equals(_existingTableRecentFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Recent_Folder(com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel).\n"
                  + " Expected:\n" + _infoTableRecentFolder + "\n"
                  + " Found:\n" + _existingTableRecentFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsTableWebHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsTableWebHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWebHistory.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWebHistory.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWebHistory.put("LINK", new TableInfo.Column("LINK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWebHistory.put("DATE", new TableInfo.Column("DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWebHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWebHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableWebHistory = new TableInfo("Table_Web_History", _columnsTableWebHistory, _foreignKeysTableWebHistory, _indicesTableWebHistory);
        final TableInfo _existingTableWebHistory = TableInfo.read(db, "Table_Web_History");
        if (!_infoTableWebHistory.equals(_existingTableWebHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Web_History(com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel).\n"
                  + " Expected:\n" + _infoTableWebHistory + "\n"
                  + " Found:\n" + _existingTableWebHistory);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5a27758df818d91531942d3d29c64786", "bd94d38ee542696046e2cffcbab1b3ef");
    // The helper opens the file named in the configuration, cast_to_tv_database as set in
    // AppDatabase, with the callback above attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The file is not opened here. That happens on the first getWritableDatabase or
    // getReadableDatabase call, which is when the delegate's create, validate and open hooks run.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no entity is an FTS table and the database declares no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these six names are observed, so a write to a table outside this list would not notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Table_Bookmarks","Table_Folder_PlayList","Table_Type_PlayList","Table_Recent","Table_Recent_Folder","Table_Web_History");
  }

  @Override
  public void clearAllTables() {
    // AppDatabase's builder allows main-thread queries, so this check passes on the main thread as
    // well.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Table_Bookmarks`");
      _db.execSQL("DELETE FROM `Table_Folder_PlayList`");
      _db.execSQL("DELETE FROM `Table_Type_PlayList`");
      _db.execSQL("DELETE FROM `Table_Recent`");
      _db.execSQL("DELETE FROM `Table_Recent_Folder`");
      _db.execSQL("DELETE FROM `Table_Web_History`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so that the deletions are flushed from the
      // write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller held an outer transaction,
      // endTransaction leaves it open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converter classes it needs, and Room checks that the builder
    // supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarksDAO.class, BookmarksDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderPlaylistDAO.class, FolderPlaylistDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TypePlaylistDAO.class, TypePlaylistDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDAO.class, RecentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentFolderDAO.class, RecentFolderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebHistoryDAO.class, WebHistoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the database is at version 1 and declares no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so moving to a new version needs a migration added on the
    // builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookmarksDAO bookmarksDAO() {
    // Double-checked creation: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from both creating a DAO. The same pattern applies to
    // every getter below.
    if (_bookmarksDAO != null) {
      return _bookmarksDAO;
    } else {
      synchronized(this) {
        if(_bookmarksDAO == null) {
          // Each DAO is built once per database instance and holds this database for its queries.
          _bookmarksDAO = new BookmarksDAO_Impl(this);
        }
        return _bookmarksDAO;
      }
    }
  }

  @Override
  public FolderPlaylistDAO folderPlaylistDao() {
    if (_folderPlaylistDAO != null) {
      return _folderPlaylistDAO;
    } else {
      synchronized(this) {
        if(_folderPlaylistDAO == null) {
          _folderPlaylistDAO = new FolderPlaylistDAO_Impl(this);
        }
        return _folderPlaylistDAO;
      }
    }
  }

  @Override
  public TypePlaylistDAO typePlaylistDao() {
    if (_typePlaylistDAO != null) {
      return _typePlaylistDAO;
    } else {
      synchronized(this) {
        if(_typePlaylistDAO == null) {
          _typePlaylistDAO = new TypePlaylistDAO_Impl(this);
        }
        return _typePlaylistDAO;
      }
    }
  }

  @Override
  public RecentDAO recentDAO() {
    if (_recentDAO != null) {
      return _recentDAO;
    } else {
      synchronized(this) {
        if(_recentDAO == null) {
          _recentDAO = new RecentDAO_Impl(this);
        }
        return _recentDAO;
      }
    }
  }

  @Override
  public RecentFolderDAO recentFolderDAO() {
    if (_recentFolderDAO != null) {
      return _recentFolderDAO;
    } else {
      synchronized(this) {
        if(_recentFolderDAO == null) {
          _recentFolderDAO = new RecentFolderDAO_Impl(this);
        }
        return _recentFolderDAO;
      }
    }
  }

  @Override
  public WebHistoryDAO webHistoryDAO() {
    if (_webHistoryDAO != null) {
      return _webHistoryDAO;
    } else {
      synchronized(this) {
        if(_webHistoryDAO == null) {
          _webHistoryDAO = new WebHistoryDAO_Impl(this);
        }
        return _webHistoryDAO;
      }
    }
  }
}
