/*
 * Maps BoardingPass objects to and from the boardingPass SQLite table through a RoomDatabase. The
 * constructor builds one prepared statement per kind of write. Each write method asserts it is not
 * inside a suspending transaction, opens a transaction, runs its statement and marks success
 * before ending it, so an exception rolls the write back. getAll instead returns LiveData fed by
 * the database's invalidation tracker, which reruns the SELECT whenever the boardingPass table
 * changes. Delete and update find their row by journeyKey together with bookedDateCurrTime.
 */
package com.norlanex.jejuair.android16.data.room.boardingPass;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BoardingPassDao with hand-written SQL bound through Room adapters; every instance
 * works against the one database passed to the constructor.
 */
public final class BoardingPassDao_Impl implements BoardingPassDao {
  /**
   * Owns the connection, the transactions and the invalidation tracker that all operations here
   * share.
   */
  private final RoomDatabase __db;

  /**
   * Binds all six columns in table order. With INSERT OR REPLACE, inserting a pass whose
   * journeyKey and bookedDateCurrTime already exist overwrites the stored row instead of failing.
   */
  private final EntityInsertionAdapter<BoardingPass> __insertionAdapterOfBoardingPass;

  /**
   * Binds only the two key columns, so the other fields of the passed object do not affect which
   * row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<BoardingPass> __deletionAdapterOfBoardingPass;

  /**
   * Binds eight placeholders: six SET values, then the two key values again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<BoardingPass> __updateAdapterOfBoardingPass;

  /**
   * One statement reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BoardingPassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoardingPass = new EntityInsertionAdapter<BoardingPass>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `boardingPass` (`journeyKey`,`bookingKey`,`bookedDateCurrTime`,`recordLocator`,`departureDate`,`data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardingPass value) {
        // A null field is bound as SQL NULL. The table declares every column NOT NULL with no
        // default, so SQLite rejects such a row and the surrounding transaction is rolled back.
        if (value.getJourneyKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJourneyKey());
        }
        if (value.getBookingKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingKey());
        }
        if (value.getBookedDateCurrTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookedDateCurrTime());
        }
        if (value.getRecordLocator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecordLocator());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureDate());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
      }
    };
    this.__deletionAdapterOfBoardingPass = new EntityDeletionOrUpdateAdapter<BoardingPass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `boardingPass` WHERE `journeyKey` = ? AND `bookedDateCurrTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardingPass value) {
        if (value.getJourneyKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJourneyKey());
        }
        if (value.getBookedDateCurrTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookedDateCurrTime());
        }
      }
    };
    this.__updateAdapterOfBoardingPass = new EntityDeletionOrUpdateAdapter<BoardingPass>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE covers a SET that would collide with another row's key; that row is removed
        // instead of the update failing.
        return "UPDATE OR REPLACE `boardingPass` SET `journeyKey` = ?,`bookingKey` = ?,`bookedDateCurrTime` = ?,`recordLocator` = ?,`departureDate` = ?,`data` = ? WHERE `journeyKey` = ? AND `bookedDateCurrTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardingPass value) {
        if (value.getJourneyKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJourneyKey());
        }
        if (value.getBookingKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingKey());
        }
        if (value.getBookedDateCurrTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookedDateCurrTime());
        }
        if (value.getRecordLocator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecordLocator());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureDate());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        // Positions 7 and 8 reuse the getters behind positions 1 and 3, so update never changes a
        // row's key. A pass whose key is not in the table matches nothing and is not inserted.
        if (value.getJourneyKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJourneyKey());
        }
        if (value.getBookedDateCurrTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBookedDateCurrTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM boardingPass";
      }
    };
  }

  /**
   * Returns an empty list because every column is read and written as a plain String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final BoardingPass item) {
    // Refuses to run inside a suspending transaction before opening a blocking one on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a pass that is not stored is silently a
      // no-op.
      __deletionAdapterOfBoardingPass.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so the
    // shared slot is freed even when the delete throws.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(stmt);
    }
  }

  @Override
  public LiveData<List<BoardingPass>> getAll() {
    // The query takes zero arguments. ORDER BY on a TEXT column compares strings, so departures
    // come out chronologically only when their text format sorts that way.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM boardingPass ORDER BY departureDate ASC", 0);
    // The tracker runs the callable while the LiveData is active and again each time the
    // boardingPass table is invalidated by a write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"boardingPass"}, new Callable<List<BoardingPass>>() {
      @Override
      public List<BoardingPass> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are looked up once per run, throwing if a column is missing, so the
          // loop reads by position.
          final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
          final int _cursorIndexOfBookingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingKey");
          final int _cursorIndexOfBookedDateCurrTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedDateCurrTime");
          final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
          final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<BoardingPass> _result = new ArrayList<BoardingPass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoardingPass _item;
            _item = new BoardingPass();
            final String _tmpJourneyKey;
            // Mirrors the null binding on write. Because the columns are NOT NULL, stored rows
            // normally take the getString branch.
            if (_cursor.isNull(_cursorIndexOfJourneyKey)) {
              _tmpJourneyKey = null;
            } else {
              _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
            }
            _item.setJourneyKey(_tmpJourneyKey);
            final String _tmpBookingKey;
            if (_cursor.isNull(_cursorIndexOfBookingKey)) {
              _tmpBookingKey = null;
            } else {
              _tmpBookingKey = _cursor.getString(_cursorIndexOfBookingKey);
            }
            _item.setBookingKey(_tmpBookingKey);
            final String _tmpBookedDateCurrTime;
            if (_cursor.isNull(_cursorIndexOfBookedDateCurrTime)) {
              _tmpBookedDateCurrTime = null;
            } else {
              _tmpBookedDateCurrTime = _cursor.getString(_cursorIndexOfBookedDateCurrTime);
            }
            _item.setBookedDateCurrTime(_tmpBookedDateCurrTime);
            final String _tmpRecordLocator;
            if (_cursor.isNull(_cursorIndexOfRecordLocator)) {
              _tmpRecordLocator = null;
            } else {
              _tmpRecordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
            }
            _item.setRecordLocator(_tmpRecordLocator);
            final String _tmpDepartureDate;
            if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
              _tmpDepartureDate = null;
            } else {
              _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
            }
            _item.setDepartureDate(_tmpDepartureDate);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The same query object serves every rerun, so it is released only when the callable itself
      // is garbage collected.
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final BoardingPass items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The generated row id is ignored. A duplicate key replaces the existing row, as set out at
      // the insertion adapter.
      __insertionAdapterOfBoardingPass.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BoardingPass item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so the caller cannot tell whether a matching row
      // existed.
      __updateAdapterOfBoardingPass.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
