package com.norlanex.jejuair.android16.data.room.mobileTicket;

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
  private volatile MobileTicketDao _mobileTicketDao;

  @Override
  public l2.b_2 createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2. The identity string stored in room_master_table must match the one passed
    // below, or the open is refused.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(l2.a_2 _db) {
        // Both columns are NOT NULL and recordLocator is the primary key; onValidateSchema must
        // expect the same.
        _db.J("CREATE TABLE IF NOT EXISTS `mobileTicket` (`recordLocator` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`recordLocator`))");
        _db.J("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.J("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de64fd7e824c44ea5dabdce4ce4cd7d2')");
      }

      @Override
      public void dropAllTables(l2.a_2 _db) {
        _db.J("DROP TABLE IF EXISTS `mobileTicket`");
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
        // Initialised on every open so that LiveData from getAll refreshes after writes.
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
        final HashMap<String, j2.d_2.a_2> _columnsMobileTicket = new HashMap<String, j2.d_2.a_2>(2);
        _columnsMobileTicket.put("recordLocator", new j2.d_2.a_2("recordLocator", "TEXT", true, 1, null, 1));
        _columnsMobileTicket.put("data", new j2.d_2.a_2("data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMobileTicket = new HashSet<>(0);
        final HashSet _indicesMobileTicket = new HashSet<>(0);
        final j2.d_2 _infoMobileTicket = new j2.d_2("mobileTicket", _columnsMobileTicket, _foreignKeysMobileTicket, _indicesMobileTicket);
        final j2.d_2 _existingMobileTicket = j2.d_2.a(_db, "mobileTicket");
        // A mismatch with the table on disk fails validation, reporting expected and found
        // layouts.
        if (! _infoMobileTicket.equals(_existingMobileTicket)) {
          return new RoomOpenHelper.ValidationResult("mobileTicket(com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket).\n"
                  + " Expected:\n" + _infoMobileTicket + "\n"
                  + " Found:\n" + _existingMobileTicket, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "de64fd7e824c44ea5dabdce4ce4cd7d2", "037347458eaf7ba6b5c076aba9614d65");
    // A missing context fails here with IllegalArgumentException before any helper is built.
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
    // mobileTicket is the only observed table; no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mobileTicket");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final l2.a_2 _db = super.getOpenHelper().Y();
    try {
      super.beginTransaction();
      _db.J("DELETE FROM `mobileTicket`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint and VACUUM follow endTransaction and run even if the delete failed; VACUUM
      // cannot run inside an open transaction.
      _db.Z("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.j0()) {
        _db.J("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters because both columns are plain strings.
    _typeConvertersMap.put(MobileTicketDao.class, MobileTicketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MobileTicketDao dao() {
    // Double-checked locking on a volatile field: one DAO per database, and a thread that skips
    // the lock still sees it fully built.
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
