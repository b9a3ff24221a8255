package com.norlanex.jejuair.android16.data.room.coupon;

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
  private volatile CouponDao _couponDao;

  @Override
  public l2.b_2 createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The identity string written to room_master_table in createAllTables must
    // equal the one passed below, or the open is refused.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(l2.a_2 _db) {
        // Column types and constraints here must agree with the expectations in onValidateSchema.
        _db.J("CREATE TABLE IF NOT EXISTS `coupon` (`couponNo` TEXT NOT NULL, `data` TEXT NOT NULL, `useYn` INTEGER NOT NULL, `systemTime` INTEGER NOT NULL, PRIMARY KEY(`couponNo`))");
        _db.J("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.J("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ac1f0d1692918e74200cd3a0a7c0a9d')");
      }

      @Override
      public void dropAllTables(l2.a_2 _db) {
        _db.J("DROP TABLE IF EXISTS `coupon`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // the callbacks do no work here; each is only checked for null
            ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onCreate(l2.a_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onOpen(l2.a_2 _db) {
        mDatabase = _db;
        // The tracker is set up on each open; without it LiveData from the DAO would not refresh.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onPreMigrate(l2.a_2 _db) {
        j2.c_2.a(_db);
      }

      @Override
      public void onPostMigrate(l2.a_2 _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(l2.a_2 _db) {
        final HashMap<String, j2.d_2.a_2> _columnsCoupon = new HashMap<String, j2.d_2.a_2>(4);
        // Any difference from the table actually on disk, in a column or key, fails validation
        // with both layouts in the message.
        _columnsCoupon.put("couponNo", new j2.d_2.a_2("couponNo", "TEXT", true, 1, null, 1));
        _columnsCoupon.put("data", new j2.d_2.a_2("data", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("useYn", new j2.d_2.a_2("useYn", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("systemTime", new j2.d_2.a_2("systemTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCoupon = new HashSet<>(0);
        final HashSet _indicesCoupon = new HashSet<>(0);
        final j2.d_2 _infoCoupon = new j2.d_2("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final j2.d_2 _existingCoupon = j2.d_2.a(_db, "coupon");
        if (! _infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult("coupon(com.norlanex.jejuair.android16.data.room.coupon.Coupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "4ac1f0d1692918e74200cd3a0a7c0a9d", "d835bc8c6def0b153025ba059cf85165");
    // The context is required; without it no helper is built and the caller gets
    // IllegalArgumentException.
    final Context _context = configuration.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured helper factory must be the framework one
    ((m2.c_2) configuration.a).getClass();
    return new m2.b_2(_context, configuration.c, _openCallback, false);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the coupon table is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "coupon");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final l2.a_2 _db = super.getOpenHelper().Y();
    try {
      super.beginTransaction();
      _db.J("DELETE FROM `coupon`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, even if the delete failed; VACUUM cannot run inside an open
      // transaction.
      _db.Z("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.j0()) {
        _db.J("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters because its columns are plain strings, booleans and longs.
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CouponDao dao() {
    // Double-checked locking: the volatile field lets a thread that skips the lock see a fully
    // built DAO, and the lock keeps it to one DAO per database.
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
