/*
 * Maps UserInfo to the userInfo table for Room. Writes run synchronously on the calling thread
 * inside a transaction, through three adapters whose SQL placeholders bindRow fills in a fixed
 * column order. Reads return LiveData that reruns its query on Room's executor whenever the table
 * changes, and readRow turns each cursor row back into a UserInfo.
 */
package com.norlanex.jejuair.android16.data.room.userinfo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Generated implementation of UserInfoDao (Room's code for the userInfo table).
 */
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that clashes on a unique key before inserting, so saving an
        // existing userId overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `userInfo` (`userId`,`ffpNo`,`loginType`,`autuLogin`,`bioMetric`,`userInfoJson`,`appToken`,`snsAccountList`,`systemTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        bindRow(stmt, value);
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `userInfo` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Only the key is bound, so the other fields of the passed item do not affect which row is
        // deleted.
        stmt.bindString(1, value.getUserId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT rolls back just this statement on a constraint clash; a userId with no row
        // matches nothing and changes nothing.
        return "UPDATE OR ABORT `userInfo` SET `userId` = ?,`ffpNo` = ?,`loginType` = ?,`autuLogin` = ?,`bioMetric` = ?,`userInfoJson` = ?,`appToken` = ?,`snsAccountList` = ?,`systemTime` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        bindRow(stmt, value);
        // Slot 10 fills the WHERE clause with the same userId as slot 1, so an update can never
        // change a row's userId.
        stmt.bindString(10, value.getUserId());
      }
    };
  }

  /**
   * Indexes 1 to 9 must follow the column order in both SQL strings. Booleans are stored as 1 or
   * 0, and the Android binding rejects a null string, so each string field must be non-null.
   */
  private static void bindRow(SupportSQLiteStatement stmt, UserInfo value) {
    stmt.bindString(1, value.getUserId());
    stmt.bindString(2, value.getFfpNo());
    stmt.bindString(3, value.getLoginType());
    stmt.bindLong(4, value.getAutuLogin() ? 1 : 0);
    stmt.bindLong(5, value.getBioMetric() ? 1 : 0);
    stmt.bindString(6, value.getUserInfoJson());
    stmt.bindString(7, value.getAppToken());
    stmt.bindString(8, value.getSnsAccountList());
    stmt.bindLong(9, value.getSystemTime());
  }

  @Override
  public void insert(final UserInfo item) {
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction throws on the main thread unless main-thread queries were allowed
    // when the database was built.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // If the insert threw, the success flag was never set, so ending the transaction rolls the
      // write back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserInfo>> getAll() {
    // Sorted newest first by systemTime: rows stamped 300, 100 and 200 come out as 300, 200, 100.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM userInfo ORDER BY systemTime DESC", 0);
    // The tables array tells the tracker whose changes rerun the callable; false means the query
    // is not wrapped in an extra transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"userInfo"}, false, new Callable<List<UserInfo>>() {
      @Override
      public List<UserInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every rerun, so it goes back to Room's pool only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UserInfo> getUserInfo(final String search) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM userInfo WHERE userId = ?", 1);
    // The search id is bound once here, so this LiveData follows that one user for its whole life.
    _statement.bindString(1, search);
    return __db.getInvalidationTracker().createLiveData(new String[] {"userInfo"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no matching row the LiveData receives null.
          return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static UserInfo readRow(Cursor _cursor) {
    final UserInfo _item = new UserInfo();
    _item.setUserId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
    _item.setFfpNo(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ffpNo")));
    _item.setLoginType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "loginType")));
    // Any nonzero stored integer reads as true, matching the 1 or 0 that bindRow writes.
    _item.setAutuLogin(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autuLogin")) != 0);
    _item.setBioMetric(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "bioMetric")) != 0);
    _item.setUserInfoJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userInfoJson")));
    _item.setAppToken(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "appToken")));
    _item.setSnsAccountList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "snsAccountList")));
    _item.setSystemTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime")));
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters.
    return Collections.emptyList();
  }
}
