/*
 * Builds and opens the SQLite database behind CouponDatabase, which holds one coupon table keyed
 * by couponNo. createOpenHelper hands a RoomOpenHelper delegate to the configured helper factory.
 * On first creation the delegate makes the table and writes an identity hash into
 * room_master_table; on later opens, onValidateSchema compares the table found on disk with the
 * expected columns. onOpen keeps the opened database and starts the invalidation tracker, which
 * createInvalidationTracker limits to the coupon table and which the LiveData of CouponDao_Impl
 * relies on. dao lazily makes one CouponDao_Impl per database instance, and clearAllTables empties
 * the table.
 */
package com.norlanex.jejuair.android16.data.room.coupon;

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
public final class CouponDatabase_Impl extends CouponDatabase {
  // Volatile, so a DAO created under the lock in dao is seen fully built by threads that read it
  // without the lock.
  private volatile CouponDao _couponDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. RoomOpenHelper compares it with the stored version to choose between
    // creating, migrating and a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and couponNo is the primary key, matching the TableInfo
        // expected in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`couponNo` TEXT NOT NULL, `data` TEXT NOT NULL, `useYn` INTEGER NOT NULL, `systemTime` INTEGER NOT NULL, PRIMARY KEY(`couponNo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 keeps the identity hash, which is compared on each open with the hash passed
        // below, to catch a schema that differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ac1f0d1692918e74200cd3a0a7c0a9d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `coupon`");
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
        // Runs after mDatabase is set and before the callbacks. Without this step, writes would
        // not refresh the LiveData from getAll.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before a migration runs; this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, SQL type, not-null flag and primary key position: couponNo is
        // key column 1, the others 0, and none has a default.
        _columnsCoupon.put("couponNo", new TableInfo.Column("couponNo", "TEXT", true, 1, null, 1));
        _columnsCoupon.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("useYn", new TableInfo.Column("useYn", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("systemTime", new TableInfo.Column("systemTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCoupon = new HashSet<>(0);
        final HashSet _indicesCoupon = new HashSet<>(0);
        final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        // Reads the table's actual shape from SQLite; any difference in column, type, nullability
        // or key fails the comparison below.
        final TableInfo _existingCoupon = TableInfo.read(_db, "coupon");
        if (! _infoCoupon.equals(_existingCoupon)) {
          // A false result makes RoomOpenHelper refuse the open, and this message shows the
          // expected and the found table side by side.
          return new RoomOpenHelper.ValidationResult(false, "coupon(com.norlanex.jejuair.android16.data.room.coupon.Coupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ac1f0d1692918e74200cd3a0a7c0a9d", "d835bc8c6def0b153025ba059cf85165");
    final Context _context = configuration.context;
    // Checked before building the SQLite configuration, which needs a context; a missing one
    // throws here.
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
    // Only the coupon table is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "coupon");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since what follows runs blocking writes and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `coupon`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction closes, even if the DELETE threw; a full WAL checkpoint moves
      // pending pages into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot run
      // VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CouponDao dao() {
    // Double-checked locking: the unlocked read covers the common case, and the second check under
    // the lock stops two threads from each making a DAO.
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }
}
