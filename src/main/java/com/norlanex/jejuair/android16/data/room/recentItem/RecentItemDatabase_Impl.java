/*
 * Backs RecentItemDatabase with a single SQLite table, recentitem, at schema version 2.
 * createOpenHelper gives Room a delegate that creates, drops, validates and opens that table, then
 * builds the platform open helper from the configured factory. Room calls the delegate as the file
 * is created, migrated or opened. On open, mDatabase holds the connection and the invalidation
 * tracker starts watching recentitem. dao() lazily builds one shared RecentItemDao_Impl over this
 * database, and clearAllTables empties the table and compacts the file.
 */
package com.norlanex.jejuair.android16.data.room.recentItem;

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
public final class RecentItemDatabase_Impl extends RecentItemDatabase {
  // Written once under the lock in dao() and read without it; volatile makes the fully built
  // instance visible to other threads.
  private volatile RecentItemDao _recentItemDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; the two strings after the delegate are the identity hash
    // written into room_master_table below and a legacy hash, which RoomOpenHelper checks against
    // the stored value when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // departures and arrivals together form the primary key, so each pair of values has at
        // most one row; every column is NOT NULL except isNew.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentitem` (`departures` TEXT NOT NULL, `arrivals` TEXT NOT NULL, `departures2nd` TEXT NOT NULL, `arrivals2nd` TEXT NOT NULL, `departureDate` INTEGER NOT NULL, `arrivalDate` INTEGER NOT NULL, `departureDate2nd` INTEGER NOT NULL, `adult` INTEGER NOT NULL, `child` INTEGER NOT NULL, `infant` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `tripType` TEXT NOT NULL, `bookType` TEXT NOT NULL, `domIntType` TEXT NOT NULL, `cultureCode` TEXT NOT NULL, `lowfareIncludeTaxesAndFee` TEXT NOT NULL, `discountInfo` TEXT NOT NULL, `voucherInfo` TEXT NOT NULL, `systemTime` INTEGER NOT NULL, `isNew` INTEGER, PRIMARY KEY(`departures`, `arrivals`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row in room_master_table stores this schema's identity hash, the same string
        // passed to RoomOpenHelper at the end of the delegate, so later opens can compare them.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae4e802cb82be62f0ef26f0e12127312')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: every recent-item row is lost, and each registered
        // callback is then told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `recentitem`");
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
        // mDatabase is set and the invalidation tracker started before the callbacks run, so a
        // callback's onOpen can already query and observe tables.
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
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of recentitem: the third Column argument marks NOT NULL, and the fourth
        // is the primary-key position (1 for departures, 2 for arrivals, 0 for all others), which
        // must agree with the CREATE TABLE above.
        final HashMap<String, TableInfo.Column> _columnsRecentitem = new HashMap<String, TableInfo.Column>(20);
        _columnsRecentitem.put("departures", new TableInfo.Column("departures", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("arrivals", new TableInfo.Column("arrivals", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("departures2nd", new TableInfo.Column("departures2nd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("arrivals2nd", new TableInfo.Column("arrivals2nd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("departureDate", new TableInfo.Column("departureDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("arrivalDate", new TableInfo.Column("arrivalDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("departureDate2nd", new TableInfo.Column("departureDate2nd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("child", new TableInfo.Column("child", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("infant", new TableInfo.Column("infant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("tripType", new TableInfo.Column("tripType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("bookType", new TableInfo.Column("bookType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("domIntType", new TableInfo.Column("domIntType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("cultureCode", new TableInfo.Column("cultureCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("lowfareIncludeTaxesAndFee", new TableInfo.Column("lowfareIncludeTaxesAndFee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("discountInfo", new TableInfo.Column("discountInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("voucherInfo", new TableInfo.Column("voucherInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("systemTime", new TableInfo.Column("systemTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentitem.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentitem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentitem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentitem = new TableInfo("recentitem", _columnsRecentitem, _foreignKeysRecentitem, _indicesRecentitem);
        // Reads the table as it exists in the file; a missing table or a changed type, nullability
        // or key position makes the comparison fail.
        final TableInfo _existingRecentitem = TableInfo.read(_db, "recentitem");
        if (!_infoRecentitem.equals(_existingRecentitem)) {
          // The false result carries both the expected and the found layout, which Room reports
          // when it rejects the open as a failed migration.
          return new RoomOpenHelper.ValidationResult(false, "recentitem(com.norlanex.jejuair.android16.data.room.recentItem.RecentItem).\n"
                  + " Expected:\n" + _infoRecentitem + "\n"
                  + " Found:\n" + _existingRecentitem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ae4e802cb82be62f0ef26f0e12127312", "a25cd2563f82e150ae8d0ff370ded75a");
    // The file name comes from the Room configuration; a null name gives an in-memory database.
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
    // No shadow tables or views exist, so only changes to recentitem notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentitem");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, since the
    // delete, checkpoint and VACUUM below all touch disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recentitem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves the log into the main file; VACUUM
      // then shrinks the file, but only outside any enclosing transaction, because SQLite refuses
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to verify that every converter the DAO declares was supplied to the
    // database builder.
    _typeConvertersMap.put(RecentItemDao.class, RecentItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecentItemDao dao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two racing threads from each creating a DAO.
    if (_recentItemDao != null) {
      return _recentItemDao;
    } else {
      synchronized(this) {
        if(_recentItemDao == null) {
          _recentItemDao = new RecentItemDao_Impl(this);
        }
        return _recentItemDao;
      }
    }
  }
}
