/*
 * Reads and writes MobileTicket rows of the mobileTicket table, keyed by recordLocator, on the
 * RoomDatabase passed in. Inserts and updates go through entity adapters that bind a ticket's two
 * fields. The two deletes use shared statements, which each call acquires, binds, runs and
 * releases. Every write runs in its own transaction on __db and is committed only when its
 * statement completes without throwing. getAll returns LiveData whose query reruns whenever the
 * tracker reports that the mobileTicket table changed.
 */
package com.norlanex.jejuair.android16.data.room.mobileTicket;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MobileTicketDao_Impl implements MobileTicketDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MobileTicket> __insertionAdapterOfMobileTicket;

  private final EntityDeletionOrUpdateAdapter<MobileTicket> __updateAdapterOfMobileTicket;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MobileTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMobileTicket = new EntityInsertionAdapter<MobileTicket>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a second insert with a recordLocator already stored replaces that row, so
        // one row remains, holding the newer data.
        return "INSERT OR REPLACE INTO `mobileTicket` (`recordLocator`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileTicket value) {
        if (value.getRecordLocator() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordLocator());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
      }
    };
    this.__updateAdapterOfMobileTicket = new EntityDeletionOrUpdateAdapter<MobileTicket>(__db) {
      @Override
      public String createQuery() {
        // The key is bound at positions 1 and 3. The row found by recordLocator keeps its key and
        // gets the new data; if nothing matches, nothing changes.
        return "UPDATE OR REPLACE `mobileTicket` SET `recordLocator` = ?,`data` = ? WHERE `recordLocator` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileTicket value) {
        if (value.getRecordLocator() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordLocator());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        if (value.getRecordLocator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordLocator());
        }
      }
    };
    // Shared statements are compiled once and reused; acquire and release bracket each use, so one
    // bound statement is not handed to two callers at once.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mobileTicket WHERE recordLocator = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mobileTicket";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MobileTicket mobileTicket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row id comes back; callers that need ids use insertAll instead.
      __insertionAdapterOfMobileTicket.insert(mobileTicket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<MobileTicket> mobileTickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tickets go in under one transaction. The ids follow input order, and an exception on
      // any ticket rolls back every insert made before it.
      final List<Long> _result = __insertionAdapterOfMobileTicket.insertAndReturnIdsList(mobileTickets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MobileTicket mobileTicket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMobileTicket.handle(mobileTicket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String recordLocator) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts; release in finally returns it for
    // reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null locator binds NULL, and since recordLocator = NULL is never true in SQL, no row is
    // deleted.
    if (recordLocator == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordLocator);
    }
    __db.beginTransaction();
    try {
      // Deletes at most one row, since recordLocator is the primary key.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // One statement removes every row; the tracker then reruns the getAll query, which now
      // yields an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MobileTicket>> getAll() {
    // There is no ORDER BY, so the list comes in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM mobileTicket";
    // A pooled query that stays held for every rerun of call and goes back to the pool in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"mobileTicket"}, new Callable<List<MobileTicket>>() {
      @Override
      public List<MobileTicket> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // An empty table gives an empty list, never null.
          final List<MobileTicket> _result = new ArrayList<MobileTicket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MobileTicket _item;
            final String _tmpRecordLocator;
            if (_cursor.isNull(_cursorIndexOfRecordLocator)) {
              _tmpRecordLocator = null;
            } else {
              _tmpRecordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            // Each ticket is built through the two-argument constructor from the two column
            // values.
            _item = new MobileTicket(_tmpRecordLocator,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Both fields are plain TEXT, so no converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
