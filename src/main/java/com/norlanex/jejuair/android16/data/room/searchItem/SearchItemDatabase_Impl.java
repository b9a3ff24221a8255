/*
 * Backs SearchItemDatabase with one table, searchitem, at schema version 1, holding one row per
 * stationCode. createOpenHelper gives Room a delegate that creates, drops, validates and opens
 * that table, then builds the platform open helper from the configured factory. Once the file is
 * open, mDatabase holds the connection and the invalidation tracker watches searchitem, which is
 * what lets the DAO's LiveData refresh. dao() hands out one lazily created SearchItemDao_Impl, and
 * clearAllTables deletes every row and compacts the file.
 */
package com.norlanex.jejuair.android16.data.room.searchItem;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchItemDatabase_Impl extends SearchItemDatabase {
  // Volatile so the DAO built under dao()'s lock is seen fully constructed by threads that read it
  // without locking.
  private volatile SearchItemDao _searchItemDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 of the schema; the identity hash passed at the end must match the value
    // createAllTables stores in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // stationCode is the sole primary key, and all three columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchitem` (`stationCode` TEXT NOT NULL, `stationItem` TEXT NOT NULL, `systemTime` INTEGER NOT NULL, PRIMARY KEY(`stationCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9de9336e5ed0be8a00720c8c43207fdd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive migration path: the table and all its rows go, then every registered
        // callback's onDestructiveMigration runs.
        _db.execSQL("DROP TABLE IF EXISTS `searchitem`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigning mDatabase and starting the tracker first lets callbacks and LiveData observers
        // use the open database at once.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: stationCode has primary-key position 1, the other columns 0, and all
        // are marked NOT NULL, matching the CREATE TABLE above.
        final HashMap<String, TableInfo.Column> _columnsSearchitem = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchitem.put("stationCode", new TableInfo.Column("stationCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchitem.put("stationItem", new TableInfo.Column("stationItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchitem.put("systemTime", new TableInfo.Column("systemTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchitem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchitem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchitem = new TableInfo("searchitem", _columnsSearchitem, _foreignKeysSearchitem, _indicesSearchitem);
        final TableInfo _existingSearchitem = TableInfo.read(_db, "searchitem");
        // Any difference from the table actually in the file returns false with both layouts, and
        // Room then refuses to open the database.
        if (!_infoSearchitem.equals(_existingSearchitem)) {
          return new RoomOpenHelper.ValidationResult(false, "searchitem(com.norlanex.jejuair.android16.data.room.searchItem.SearchItem).\n"
                  + " Expected:\n" + _infoSearchitem + "\n"
                  + " Found:\n" + _existingSearchitem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9de9336e5ed0be8a00720c8c43207fdd", "a3552f7ed6720434bc5fb83427d6174b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only searchitem is tracked, so only its changes invalidate getAll's LiveData.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searchitem");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `searchitem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends; VACUUM is skipped while an outer
      // transaction is still open, because SQLite forbids it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchItemDao.class, SearchItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SearchItemDao dao() {
    // Unlocked fast path; the repeated null check under the lock keeps a single DAO when threads
    // race.
    if (_searchItemDao != null) {
      return _searchItemDao;
    } else {
      synchronized(this) {
        if(_searchItemDao == null) {
          _searchItemDao = new SearchItemDao_Impl(this);
        }
        return _searchItemDao;
      }
    }
  }
}
