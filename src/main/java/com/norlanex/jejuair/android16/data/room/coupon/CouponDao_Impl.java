/*
 * Maps Coupon objects to rows of the coupon table and back, through statements run on the
 * RoomDatabase passed to the constructor. The constructor builds three adapters, one each for
 * insert, delete and update, and each binds a coupon's fields in the column order of its SQL. Each
 * write method wraps one adapter call in its own transaction. getAll returns LiveData that reruns
 * one SELECT whenever the coupon table is reported changed, and it rebuilds every Coupon from the
 * cursor. useYn is stored as 1 or 0, and any non-zero value reads back as true.
 */
package com.norlanex.jejuair.android16.data.room.coupon;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl implements CouponDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  private final EntityDeletionOrUpdateAdapter<Coupon> __deletionAdapterOfCoupon;

  private final EntityDeletionOrUpdateAdapter<Coupon> __updateAdapterOfCoupon;

  // Builds the adapters against __db, so they share its connection and transaction state with the
  // methods below.
  public CouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: inserting a coupon whose couponNo is already stored leaves that row unchanged
        // instead of failing.
        return "INSERT OR IGNORE INTO `coupon` (`couponNo`,`data`,`useYn`,`systemTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        if (value.getCouponNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCouponNo());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        final int _tmp;
        // true is stored as 1 and false as 0; getAll turns this back into a boolean.
        _tmp = value.getUseYn() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getSystemTime());
      }
    };
    this.__deletionAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by the primary key only, so the coupon's other fields play no part in
        // the delete.
        return "DELETE FROM `coupon` WHERE `couponNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        if (value.getCouponNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCouponNo());
        }
      }
    };
    this.__updateAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice. Positions 1 to 4 set every column and position 5 picks the row,
        // so the row keeps its couponNo, and a coupon with no stored row changes nothing.
        return "UPDATE OR REPLACE `coupon` SET `couponNo` = ?,`data` = ?,`useYn` = ?,`systemTime` = ? WHERE `couponNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        if (value.getCouponNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCouponNo());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        final int _tmp;
        _tmp = value.getUseYn() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getSystemTime());
        if (value.getCouponNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCouponNo());
        }
      }
    };
  }

  @Override
  public long insert(final Coupon coupon) {
    // Each write checks that it is not inside a suspending transaction, then runs in its own
    // transaction. endTransaction in finally rolls the write back if anything threw before
    // setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds the new row id, for example 5, or -1 when the IGNORE clause skipped a duplicate
      // couponNo.
      final long _result = __insertionAdapterOfCoupon.insertAndReturnId(coupon);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Coupon coupon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the couponNo and runs the DELETE; a couponNo with no row deletes nothing and
      // raises no error.
      __deletionAdapterOfCoupon.handle(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Coupon coupon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoupon.handle(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Coupon>> getAll() {
    // Oldest systemTime comes first: coupons stamped 200 and 100 come out as 100, then 200.
    final String _sql = "SELECT * FROM coupon ORDER BY systemTime ASC";
    // The query object is taken from a shared pool and given back only in finalize below, so it
    // stays valid for every rerun of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which writes make call run again, so the
    // LiveData emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupon"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfCouponNo = CursorUtil.getColumnIndexOrThrow(_cursor, "couponNo");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfUseYn = CursorUtil.getColumnIndexOrThrow(_cursor, "useYn");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
          // Sized to the row count, which may be zero; an empty table gives an empty list, not
          // null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            _item = new Coupon();
            final String _tmpCouponNo;
            if (_cursor.isNull(_cursorIndexOfCouponNo)) {
              _tmpCouponNo = null;
            } else {
              _tmpCouponNo = _cursor.getString(_cursorIndexOfCouponNo);
            }
            _item.setCouponNo(_tmpCouponNo);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            final boolean _tmpUseYn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUseYn);
            // Any non-zero value reads as true: 1 becomes true and 0 becomes false.
            _tmpUseYn = _tmp != 0;
            _item.setUseYn(_tmpUseYn);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            _item.setSystemTime(_tmpSystemTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or a read
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every Coupon field maps to a plain TEXT or INTEGER
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
