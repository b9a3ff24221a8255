/*
 * Stores, updates and reads "recent item" rows in the `recentitem` SQLite table through Room,
 * turning each `RecentItem` into statement parameters and each cursor row back into a
 * `RecentItem`. The three write methods each run one prepared adapter inside their own transaction
 * on the shared `__db`. Insert writes all twenty columns. Delete and update find rows by the
 * `departures` and `arrivals` pair. `getAll` binds a departure-date cutoff into a pooled query and
 * wraps a callable that rebuilds the list, newest `systemTime` first, each time it runs.
 */
package com.norlanex.jejuair.android16.data.room.recentItem;

import android.database.Cursor;

import c5.b_2;
import c5.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.e_2;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentItemDao_Impl implements RecentItemDao {
  // Shared by all three adapters and by every query method, so all reads and writes go through the
  // same database and transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentItem> __insertionAdapterOfRecentItem;

  private final EntityDeletionOrUpdateAdapter<RecentItem> __deletionAdapterOfRecentItem;

  private final EntityDeletionOrUpdateAdapter<RecentItem> __updateAdapterOfRecentItem;

  public RecentItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 20 follow the column order in the SQL below, and `bind` must keep that
    // order. With OR REPLACE, a row that breaks a key or unique constraint replaces the existing
    // row instead of failing the insert.
    this.__insertionAdapterOfRecentItem = new EntityInsertionAdapter<RecentItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recentitem` (`departures`,`arrivals`,`departures2nd`,`arrivals2nd`,`departureDate`,`arrivalDate`,`departureDate2nd`,`adult`,`child`,`infant`,`currencyCode`,`tripType`,`bookType`,`domIntType`,`cultureCode`,`lowfareIncludeTaxesAndFee`,`discountInfo`,`voucherInfo`,`systemTime`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentItem value) {
        // Each nullable text column is written as SQL NULL when its getter returns null, so a
        // missing value is stored as NULL rather than failing the bind.
        if (value.getDepartures() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDepartures());
        }
        if (value.getArrivals() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivals());
        }
        if (value.getDepartures2nd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartures2nd());
        }
        if (value.getArrivals2nd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArrivals2nd());
        }
        // Dates, passenger counts and later `systemTime` are bound with no null branch. They are
        // read back with `getLong` and `getInt`.
        stmt.bindLong(5, value.getDepartureDate());
        stmt.bindLong(6, value.getArrivalDate());
        stmt.bindLong(7, value.getDepartureDate2nd());
        stmt.bindLong(8, value.getAdult());
        stmt.bindLong(9, value.getChild());
        stmt.bindLong(10, value.getInfant());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrencyCode());
        }
        if (value.getTripType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTripType());
        }
        if (value.getBookType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBookType());
        }
        if (value.getDomIntType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDomIntType());
        }
        if (value.getCultureCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCultureCode());
        }
        if (value.getLowfareIncludeTaxesAndFee() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLowfareIncludeTaxesAndFee());
        }
        if (value.getDiscountInfo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDiscountInfo());
        }
        if (value.getVoucherInfo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVoucherInfo());
        }
        stmt.bindLong(19, value.getSystemTime());
        final Integer _tmp;
        // The Boolean is stored in three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0. `getAll` reverses this mapping.
        _tmp = value.isNew() == null ? null : (value.isNew() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
      }
    };
    // Matches rows by the item's `departures` and `arrivals` only; the other eighteen fields play
    // no part. Under SQL rules `= NULL` is never true, so an item whose `departures` or `arrivals`
    // is null deletes nothing.
    this.__deletionAdapterOfRecentItem = new EntityDeletionOrUpdateAdapter<RecentItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recentitem` WHERE `departures` = ? AND `arrivals` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentItem value) {
        if (value.getDepartures() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDepartures());
        }
        if (value.getArrivals() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivals());
        }
      }
    };
    // Overwrites all twenty columns of the rows whose `departures` and `arrivals` equal the item's
    // own. With OR REPLACE, new values that clash with a constraint on another row replace that
    // row instead of aborting.
    this.__updateAdapterOfRecentItem = new EntityDeletionOrUpdateAdapter<RecentItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `recentitem` SET `departures` = ?,`arrivals` = ?,`departures2nd` = ?,`arrivals2nd` = ?,`departureDate` = ?,`arrivalDate` = ?,`departureDate2nd` = ?,`adult` = ?,`child` = ?,`infant` = ?,`currencyCode` = ?,`tripType` = ?,`bookType` = ?,`domIntType` = ?,`cultureCode` = ?,`lowfareIncludeTaxesAndFee` = ?,`discountInfo` = ?,`voucherInfo` = ?,`systemTime` = ?,`isNew` = ? WHERE `departures` = ? AND `arrivals` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentItem value) {
        if (value.getDepartures() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDepartures());
        }
        if (value.getArrivals() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivals());
        }
        if (value.getDepartures2nd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartures2nd());
        }
        if (value.getArrivals2nd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArrivals2nd());
        }
        stmt.bindLong(5, value.getDepartureDate());
        stmt.bindLong(6, value.getArrivalDate());
        stmt.bindLong(7, value.getDepartureDate2nd());
        stmt.bindLong(8, value.getAdult());
        stmt.bindLong(9, value.getChild());
        stmt.bindLong(10, value.getInfant());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrencyCode());
        }
        if (value.getTripType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTripType());
        }
        if (value.getBookType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBookType());
        }
        if (value.getDomIntType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDomIntType());
        }
        if (value.getCultureCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCultureCode());
        }
        if (value.getLowfareIncludeTaxesAndFee() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLowfareIncludeTaxesAndFee());
        }
        if (value.getDiscountInfo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDiscountInfo());
        }
        if (value.getVoucherInfo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVoucherInfo());
        }
        stmt.bindLong(19, value.getSystemTime());
        final Integer _tmp;
        _tmp = value.isNew() == null ? null : (value.isNew() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
        // Parameters 21 and 22 feed the WHERE clause and come from the same object as parameters 1
        // and 2. The rows found therefore already hold the pair being written, so this update
        // cannot move a row to a different pair.
        if (value.getDepartures() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDepartures());
        }
        if (value.getArrivals() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getArrivals());
        }
      }
    };
  }

  @Override
  public void insert(RecentItem recentItem) {
    // Starting the transaction before the write and marking it successful only after the write
    // means `endTransaction` commits just when the insert did not throw; an exception skips the
    // mark and the change is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentItem.insert(recentItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RecentItem recentItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds this item's `departures` and `arrivals` into the delete statement and runs it,
      // within the transaction opened above.
      __deletionAdapterOfRecentItem.handle(recentItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RecentItem recentItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement with all 22 parameters bound from this item, under the same
      // commit-or-rollback pattern as `insert`.
      __updateAdapterOfRecentItem.handle(recentItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public b_2<List<RecentItem>> getAll(long departureDate) {
    // Keeps rows whose `departureDate` is at or after the argument and sorts them by `systemTime`,
    // largest first. Example: rows dated 100 and 200 with cutoff 150 return only the row dated
    // 200.
    final String _sql = "SELECT * FROM recentitem WHERE departureDate >= ? ORDER BY systemTime DESC ";
    // Acquired with one argument slot, matching the single `?`, which is bound at index 1 just
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, departureDate);

    final String[] _tableNames = new String[]{"recentitem"};
    // The callable can run many times, each time opening a new cursor over the same bound
    // statement, so the statement must outlive any single call.
    final Callable<List<RecentItem>> _callable = new Callable<List<RecentItem>>() {
      @Override
      public List<RecentItem> call() throws Exception {
        // The cursor is closed in the `finally` block below, even when reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDepartures = CursorUtil.a(_cursor, "departures");
          final int _cursorIndexOfArrivals = CursorUtil.a(_cursor, "arrivals");
          final int _cursorIndexOfDepartures2nd = CursorUtil.a(_cursor, "departures2nd");
          final int _cursorIndexOfArrivals2nd = CursorUtil.a(_cursor, "arrivals2nd");
          final int _cursorIndexOfDepartureDate = CursorUtil.a(_cursor, "departureDate");
          final int _cursorIndexOfArrivalDate = CursorUtil.a(_cursor, "arrivalDate");
          final int _cursorIndexOfDepartureDate2nd = CursorUtil.a(_cursor, "departureDate2nd");
          final int _cursorIndexOfAdult = CursorUtil.a(_cursor, "adult");
          final int _cursorIndexOfChild = CursorUtil.a(_cursor, "child");
          final int _cursorIndexOfInfant = CursorUtil.a(_cursor, "infant");
          final int _cursorIndexOfCurrencyCode = CursorUtil.a(_cursor, "currencyCode");
          final int _cursorIndexOfTripType = CursorUtil.a(_cursor, "tripType");
          final int _cursorIndexOfBookType = CursorUtil.a(_cursor, "bookType");
          final int _cursorIndexOfDomIntType = CursorUtil.a(_cursor, "domIntType");
          final int _cursorIndexOfCultureCode = CursorUtil.a(_cursor, "cultureCode");
          final int _cursorIndexOfLowfareIncludeTaxesAndFee = CursorUtil.a(_cursor, "lowfareIncludeTaxesAndFee");
          final int _cursorIndexOfDiscountInfo = CursorUtil.a(_cursor, "discountInfo");
          final int _cursorIndexOfVoucherInfo = CursorUtil.a(_cursor, "voucherInfo");
          final int _cursorIndexOfSystemTime = CursorUtil.a(_cursor, "systemTime");
          final int _cursorIndexOfIsNew = CursorUtil.a(_cursor, "isNew");
          // Presized to the row count. A query matching no rows returns an empty list, not null.
          final List<RecentItem> _result = new ArrayList<RecentItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentItem _item;
            final String _tmpDepartures;
            // The null checks and getter types must match the bindings in the insertion adapter,
            // column for column.
            if (_cursor.isNull(_cursorIndexOfDepartures)) {
              _tmpDepartures = null;
            } else {
              _tmpDepartures = _cursor.getString(_cursorIndexOfDepartures);
            }
            final String _tmpArrivals;
            if (_cursor.isNull(_cursorIndexOfArrivals)) {
              _tmpArrivals = null;
            } else {
              _tmpArrivals = _cursor.getString(_cursorIndexOfArrivals);
            }
            final String _tmpDepartures2nd;
            if (_cursor.isNull(_cursorIndexOfDepartures2nd)) {
              _tmpDepartures2nd = null;
            } else {
              _tmpDepartures2nd = _cursor.getString(_cursorIndexOfDepartures2nd);
            }
            final String _tmpArrivals2nd;
            if (_cursor.isNull(_cursorIndexOfArrivals2nd)) {
              _tmpArrivals2nd = null;
            } else {
              _tmpArrivals2nd = _cursor.getString(_cursorIndexOfArrivals2nd);
            }
            final long _tmpDepartureDate;
            _tmpDepartureDate = _cursor.getLong(_cursorIndexOfDepartureDate);
            final long _tmpArrivalDate;
            _tmpArrivalDate = _cursor.getLong(_cursorIndexOfArrivalDate);
            final long _tmpDepartureDate2nd;
            _tmpDepartureDate2nd = _cursor.getLong(_cursorIndexOfDepartureDate2nd);
            final int _tmpAdult;
            _tmpAdult = _cursor.getInt(_cursorIndexOfAdult);
            final int _tmpChild;
            _tmpChild = _cursor.getInt(_cursorIndexOfChild);
            final int _tmpInfant;
            _tmpInfant = _cursor.getInt(_cursorIndexOfInfant);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpTripType;
            if (_cursor.isNull(_cursorIndexOfTripType)) {
              _tmpTripType = null;
            } else {
              _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
            }
            final String _tmpBookType;
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _tmpBookType = null;
            } else {
              _tmpBookType = _cursor.getString(_cursorIndexOfBookType);
            }
            final String _tmpDomIntType;
            if (_cursor.isNull(_cursorIndexOfDomIntType)) {
              _tmpDomIntType = null;
            } else {
              _tmpDomIntType = _cursor.getString(_cursorIndexOfDomIntType);
            }
            final String _tmpCultureCode;
            if (_cursor.isNull(_cursorIndexOfCultureCode)) {
              _tmpCultureCode = null;
            } else {
              _tmpCultureCode = _cursor.getString(_cursorIndexOfCultureCode);
            }
            final String _tmpLowfareIncludeTaxesAndFee;
            if (_cursor.isNull(_cursorIndexOfLowfareIncludeTaxesAndFee)) {
              _tmpLowfareIncludeTaxesAndFee = null;
            } else {
              _tmpLowfareIncludeTaxesAndFee = _cursor.getString(_cursorIndexOfLowfareIncludeTaxesAndFee);
            }
            final String _tmpDiscountInfo;
            if (_cursor.isNull(_cursorIndexOfDiscountInfo)) {
              _tmpDiscountInfo = null;
            } else {
              _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
            }
            final String _tmpVoucherInfo;
            if (_cursor.isNull(_cursorIndexOfVoucherInfo)) {
              _tmpVoucherInfo = null;
            } else {
              _tmpVoucherInfo = _cursor.getString(_cursorIndexOfVoucherInfo);
            }
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            final Boolean _tmpIsNew;
            final Integer _tmp;
            // Reverses the write mapping: NULL gives a null Boolean, 0 gives false, and any other
            // integer gives true (for example 1 or 5).
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            }
            _tmpIsNew = _tmp == null ? null : _tmp != 0;
            // Arguments are passed positionally in the table's column order and must stay aligned
            // with `RecentItem`'s constructor.
            _item = new RecentItem(_tmpDepartures,_tmpArrivals,_tmpDepartures2nd,_tmpArrivals2nd,_tmpDepartureDate,_tmpArrivalDate,_tmpDepartureDate2nd,_tmpAdult,_tmpChild,_tmpInfant,_tmpCurrencyCode,_tmpTripType,_tmpBookType,_tmpDomIntType,_tmpCultureCode,_tmpLowfareIncludeTaxesAndFee,_tmpDiscountInfo,_tmpVoucherInfo,_tmpSystemTime,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query statement only when the callable is collected, since every run
        // of `call` reuses the statement's bound cutoff.
        _statement.release();
      }
    };
    // Observable result that runs the query for the given tables
    return new f_2<>(new e_2(_tableNames, false, __db, _callable, null));
  }

  // Tells Room that this DAO needs no type converters; every column maps directly to a string,
  // number or Boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
