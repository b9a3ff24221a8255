/*
 * Implements SearchItemDao with Room adapters over the searchitem table, keyed by stationCode. The
 * constructor builds three statement adapters for insert, delete and update, each binding a
 * SearchItem's fields to the positional placeholders of its SQL. Each write method wraps its
 * adapter call in a database transaction. getAll instead returns LiveData that reruns a
 * newest-first query whenever the invalidation tracker reports a change to searchitem.
 */
package com.norlanex.jejuair.android16.data.room.searchItem;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchItemDao_Impl implements SearchItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchItem> __insertionAdapterOfSearchItem;

  private final EntityDeletionOrUpdateAdapter<SearchItem> __deletionAdapterOfSearchItem;

  private final EntityDeletionOrUpdateAdapter<SearchItem> __updateAdapterOfSearchItem;

  public SearchItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes inserting an item whose stationCode already exists overwrite that
    // row instead of failing, so the table keeps one entry per station.
    this.__insertionAdapterOfSearchItem = new EntityInsertionAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `searchitem` (`stationCode`,`stationItem`,`systemTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        // Getter values bind to placeholders 1 to 3 in the INSERT's column order; a null string
        // binds SQL NULL.
        if (value.getStationCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStationCode());
        }
        if (value.getStationItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStationItem());
        }
        stmt.bindLong(3, value.getSystemTime());
      }
    };
    this.__deletionAdapterOfSearchItem = new EntityDeletionOrUpdateAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        // Only the key matters here: the item's stationItem and systemTime are ignored, and an
        // unknown stationCode deletes nothing.
        return "DELETE FROM `searchitem` WHERE `stationCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        if (value.getStationCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStationCode());
        }
      }
    };
    this.__updateAdapterOfSearchItem = new EntityDeletionOrUpdateAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, but the WHERE uses the same stationCode as the SET, so an
        // update can refresh stationItem and systemTime without ever moving a row to a new key.
        return "UPDATE OR REPLACE `searchitem` SET `stationCode` = ?,`stationItem` = ?,`systemTime` = ? WHERE `stationCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        if (value.getStationCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStationCode());
        }
        if (value.getStationItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStationItem());
        }
        stmt.bindLong(3, value.getSystemTime());
        // Placeholder 4 is the WHERE key and is bound from the same getter as placeholder 1.
        if (value.getStationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationCode());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(SearchItem item) {
    // Guards against mixing this blocking call with a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchItem.insert(item);
      // Marks the transaction to commit; if the adapter throws, this is skipped and endTransaction
      // in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here.
      __deletionAdapterOfSearchItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SearchItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose stationCode matches no row changes nothing and raises no error.
      __updateAdapterOfSearchItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SearchItem>> getAll() {
    // Newest first: a larger systemTime sorts earlier, so items stamped 200 and 100 come back as
    // [200, 100].
    final String _sql = "SELECT * FROM searchitem ORDER BY systemTime DESC";
    // The pooled statement takes no arguments and is shared by every rerun of call below rather
    // than acquired per run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches searchitem and reruns call after each committed change to it, delivering
    // the fresh list to active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"searchitem"}, new Callable<List<SearchItem>>() {
      @Override
      public List<SearchItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indexes are looked up by name, so SELECT * works whatever the column order; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCode");
          final int _cursorIndexOfStationItem = CursorUtil.getColumnIndexOrThrow(_cursor, "stationItem");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<SearchItem> _result = new ArrayList<SearchItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchItem _item;
            _item = new SearchItem();
            final String _tmpStationCode;
            if (_cursor.isNull(_cursorIndexOfStationCode)) {
              _tmpStationCode = null;
            } else {
              _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
            }
            _item.setStationCode(_tmpStationCode);
            final String _tmpStationItem;
            if (_cursor.isNull(_cursorIndexOfStationItem)) {
              _tmpStationItem = null;
            } else {
              _tmpStationItem = _cursor.getString(_cursorIndexOfStationItem);
            }
            _item.setStationItem(_tmpStationItem);
            final long _tmpSystemTime;
            // systemTime is read with no null check, matching its primitive long type and the NOT
            // NULL column.
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            _item.setSystemTime(_tmpSystemTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
