/*
 * Room implementation of the user-info database with a single userInfo table. createOpenHelper
 * wires a version-6 delegate that creates, validates and opens that table, and hands it to the
 * configured helper factory. Once the database is open, the invalidation tracker watches userInfo,
 * clearAllTables empties it, and dao lazily builds one shared DAO.
 */
package com.norlanex.jejuair.android16.data.room.userinfo;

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
public final class UserInfoDatabase_Impl extends UserInfoDatabase {
  // Volatile so that the double-checked creation in dao publishes a fully built DAO to other
  // threads.
  private volatile UserInfoDao _userInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is the schema version, and the first hash passed after the delegate must equal the
    // hash that createAllTables stores, or Room treats the stored schema as changed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // expect the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`userId` TEXT NOT NULL, `ffpNo` TEXT NOT NULL, `loginType` TEXT NOT NULL, `autuLogin` INTEGER NOT NULL, `bioMetric` INTEGER NOT NULL, `userInfoJson` TEXT NOT NULL, `appToken` TEXT NOT NULL, `snsAccountList` TEXT NOT NULL, `systemTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row for the fixed id, so running the create step again
        // overwrites the hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ea094d4d6f840651b87647ff1dc2880')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `userInfo`");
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
        // Stores the open database on the instance and sets up invalidation tracking on it before
        // any callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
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
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(9);
        // Each Column gives the name, type, NOT NULL flag, primary-key position, default and
        // origin: userId is at key position 1 and every other column is at 0, which matches
        // PRIMARY KEY(userId) in createAllTables.
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserInfo.put("ffpNo", new TableInfo.Column("ffpNo", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("loginType", new TableInfo.Column("loginType", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("autuLogin", new TableInfo.Column("autuLogin", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("bioMetric", new TableInfo.Column("bioMetric", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("userInfoJson", new TableInfo.Column("userInfoJson", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("appToken", new TableInfo.Column("appToken", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("snsAccountList", new TableInfo.Column("snsAccountList", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("systemTime", new TableInfo.Column("systemTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("userInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "userInfo");
        // Any difference in columns, types, nullability or key position fails validation, and the
        // message shows both the expected and the found table info.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "userInfo(com.norlanex.jejuair.android16.data.room.userinfo.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ea094d4d6f840651b87647ff1dc2880", "80e81674c7ed4746ffd3071594bb837e");
    final Context _context = configuration.context;
    // The SQLite configuration builder needs the context, so a missing one stops creation with
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured helper factory must be the framework one
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
    // The helper is returned unopened, and the callback above runs only when a database is first
    // requested from it.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so only changes to userInfo invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userInfo");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless main-thread queries were allowed, because the work
    // below blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `userInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the converter list by DAO class, taking the list from the generated DAO implementation.
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserInfoDao dao() {
    // This path takes no lock; the synchronized recheck makes sure only one UserInfoDao_Impl is
    // created even when several threads arrive while the field is null.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }
}
