/*
 * Creates, validates and opens the SQLite database behind MobileTicketDatabase, whose only table
 * is mobileTicket, keyed by recordLocator. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured helper factory. The delegate creates the table and the identity hash row on first
 * creation, and it checks the on-disk table against the expected columns on later opens. onOpen
 * records the database and starts the invalidation tracker, which watches only mobileTicket and
 * drives the LiveData from MobileTicketDao_Impl. dao returns one lazily made MobileTicketDao_Impl,
 * and clearAllTables deletes every row, then checkpoints and vacuums.
 */
package com.norlanex.jejuair.android16.data.room.mobileTicket;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MobileTicketDatabase_Impl extends MobileTicketDatabase {
  // Volatile, so threads that skip the lock in dao still see a fully constructed DAO.
  private volatile MobileTicketDao _mobileTicketDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2. A database stored at another version goes through RoomOpenHelper's
    // migration path instead of a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both columns are NOT NULL and recordLocator is the primary key, as onValidateSchema
        // expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobileTicket` (`recordLocator` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`recordLocator`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, which holds the hash compared with the
        // one passed below on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de64fd7e824c44ea5dabdce4ce4cd7d2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `mobileTicket`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // the callbacks do no work here; each is only checked for null
            ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Set up right after mDatabase. Without it, no write would reach the LiveData returned by
        // getAll.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrating; this schema has no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMobileTicket = new HashMap<String, TableInfo.Column>(2);
        // Name, SQL type, not-null flag and primary key position: recordLocator is key column 1,
        // data is 0, and neither has a default.
        _columnsMobileTicket.put("recordLocator", new TableInfo.Column("recordLocator", "TEXT", true, 1, null, 1));
        _columnsMobileTicket.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMobileTicket = new HashSet<>(0);
        final HashSet _indicesMobileTicket = new HashSet<>(0);
        final TableInfo _infoMobileTicket = new TableInfo("mobileTicket", _columnsMobileTicket, _foreignKeysMobileTicket, _indicesMobileTicket);
        // Reads the table as SQLite actually holds it; any difference in columns, types,
        // nullability or key fails the check.
        final TableInfo _existingMobileTicket = TableInfo.read(_db, "mobileTicket");
        if (! _infoMobileTicket.equals(_existingMobileTicket)) {
          // Returning false stops the open, and the message lists the expected and the found table
          // for comparison.
          return new RoomOpenHelper.ValidationResult(false, "mobileTicket(com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket).\n"
                  + " Expected:\n" + _infoMobileTicket + "\n"
                  + " Found:\n" + _existingMobileTicket);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "de64fd7e824c44ea5dabdce4ce4cd7d2", "037347458eaf7ba6b5c076aba9614d65");
    final Context _context = configuration.context;
    // A context is needed to build the SQLite configuration, so a null one throws before anything
    // opens.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured helper factory must be the framework one
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only mobileTicket is tracked; empty maps mean no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mobileTicket");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mobileTicket`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the full WAL checkpoint happens even when the DELETE threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only outside any still-open transaction, because SQLite rejects it inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO with an empty converter list.
    _typeConvertersMap.put(MobileTicketDao.class, MobileTicketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MobileTicketDao dao() {
    // The fast path returns an existing DAO without locking; the repeated check inside the lock
    // ensures only one DAO is ever created.
    if (_mobileTicketDao != null) {
      return _mobileTicketDao;
    } else {
      synchronized(this) {
        if(_mobileTicketDao == null) {
          _mobileTicketDao = new MobileTicketDao_Impl(this);
        }
        return _mobileTicketDao;
      }
    }
  }
}
