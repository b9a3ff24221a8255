/*
 * Builds the SQLite database behind the boarding-pass DAO. createOpenHelper supplies a schema
 * delegate at version 2 that creates, drops and validates the single boardingPass table, then
 * hands that callback to the configured open-helper factory. The invalidation tracker watches the
 * same table, so LiveData returned by the DAO refreshes after writes. dao() lazily creates one
 * BoardingPassDao_Impl per database and shares it afterwards. clearAllTables empties the table,
 * then checkpoints and vacuums the file.
 */
package com.norlanex.jejuair.android16.data.room.boardingPass;

import android.content.Context;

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

public final class BoardingPassDatabase_Impl extends BoardingPassDatabase {
  /**
   * volatile so the double-checked locking in dao() never exposes a partly constructed instance to
   * another thread.
   */
  private volatile BoardingPassDao _boardingPassDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 2. The two hash strings passed after the delegate are checked against the
    // value stored in room_master_table when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the pair of journeyKey and bookedDateCurrTime, which is why delete
        // and update match on both columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boardingPass` (`journeyKey` TEXT NOT NULL, `bookingKey` TEXT NOT NULL, `bookedDateCurrTime` TEXT NOT NULL, `recordLocator` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`journeyKey`, `bookedDateCurrTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash in a single fixed row, id 42, which INSERT OR
        // REPLACE overwrites on each creation.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd060afb92d96d69b09ec7d7b14ae419a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only boardingPass; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `boardingPass`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database before the invalidation tracker is initialised on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected shape. Every column is TEXT and NOT NULL (true). The fourth
        // argument is the column's position in the primary key: 1 for journeyKey, 2 for
        // bookedDateCurrTime, 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsBoardingPass = new HashMap<String, TableInfo.Column>(6);
        _columnsBoardingPass.put("journeyKey", new TableInfo.Column("journeyKey", "TEXT", true, 1, null, 1));
        _columnsBoardingPass.put("bookingKey", new TableInfo.Column("bookingKey", "TEXT", true, 0, null, 1));
        _columnsBoardingPass.put("bookedDateCurrTime", new TableInfo.Column("bookedDateCurrTime", "TEXT", true, 2, null, 1));
        _columnsBoardingPass.put("recordLocator", new TableInfo.Column("recordLocator", "TEXT", true, 0, null, 1));
        _columnsBoardingPass.put("departureDate", new TableInfo.Column("departureDate", "TEXT", true, 0, null, 1));
        _columnsBoardingPass.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBoardingPass = new HashSet(0);
        final HashSet _indicesBoardingPass = new HashSet(0);
        final TableInfo _infoBoardingPass = new TableInfo("boardingPass", _columnsBoardingPass, _foreignKeysBoardingPass, _indicesBoardingPass);
        final TableInfo _existingBoardingPass = TableInfo.read(_db, "boardingPass");
        // Compares that description with the table as it actually exists on disk. On a mismatch
        // the result carries both descriptions and reports validation as failed.
        if (!_infoBoardingPass.equals(_existingBoardingPass)) {
          return new RoomOpenHelper.ValidationResult(false, "boardingPass(com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPass).\n"
                  + " Expected:\n" + _infoBoardingPass + "\n"
                  + " Found:\n" + _existingBoardingPass);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d060afb92d96d69b09ec7d7b14ae419a", "5420eeed782a9b493c718d1aba93cf39");
    final Context _context = config.context;
    // A context is required because the SQLite configuration builder is keyed on it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The file name comes from the Room configuration. With SupportSQLiteOpenHelper a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker observes only the boardingPass
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "boardingPass");
  }

  @Override
  public void clearAllTables() {
    // Runs blocking SQL, so a call from the main thread is rejected up front.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `boardingPass`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM follows only if no outer
      // transaction is still open on this connection, since VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BoardingPassDao dao() {
    // The fast path reads the volatile field without locking. The synchronized block re-checks it
    // so that concurrent first calls still create just one DAO.
    if (_boardingPassDao != null) {
      return _boardingPassDao;
    } else {
      synchronized(this) {
        if(_boardingPassDao == null) {
          _boardingPassDao = new BoardingPassDao_Impl(this);
        }
        return _boardingPassDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO with its converter list, which is always empty.
    _typeConvertersMap.put(BoardingPassDao.class, BoardingPassDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
