// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** SQLite base of the SDK tables; the database opens on first use with the name set by then. */
public abstract class BaseSqliteHelper {
    public static String DATABASE_NAME = "tms.db";
    public static int DATABASE_VERSION = 1;

    protected final Context mContext;
    private SQLiteOpenHelper helper;

    protected BaseSqliteHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public abstract void onDBCreate(SQLiteDatabase db);

    public abstract void onDBUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public abstract void printError(Exception e);

    protected synchronized SQLiteDatabase getDB() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    onDBCreate(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onDBUpgrade(db, oldVersion, newVersion);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public Cursor rawQuery(String sql, String[] args) {
        try {
            return getDB().rawQuery(sql, args);
        } catch (Exception e) {
            printError(e);
            return null;
        }
    }

    /** Runs a statement that returns no rows. */
    public void statementSQL(String sql, java.util.List<String> args) {
        try {
            getDB().execSQL(sql, args == null ? new Object[0] : args.toArray());
        } catch (Exception e) {
            printError(e);
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy,
            String having, String orderBy) {
        try {
            return getDB().query(table, columns, selection, args, groupBy, having, orderBy);
        } catch (Exception e) {
            printError(e);
            return null;
        }
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        try {
            return getDB().insert(table, nullColumnHack, values);
        } catch (Exception e) {
            printError(e);
            return -1;
        }
    }

    public int update(String table, ContentValues values, String where, String[] args) {
        try {
            return getDB().update(table, values, where, args);
        } catch (Exception e) {
            printError(e);
            return 0;
        }
    }

    public int delete(String table, String where, String[] args) {
        try {
            return getDB().delete(table, where, args);
        } catch (Exception e) {
            printError(e);
            return 0;
        }
    }
}
