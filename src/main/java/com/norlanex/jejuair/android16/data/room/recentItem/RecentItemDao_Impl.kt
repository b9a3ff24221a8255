/*
 * Maps RecentItem objects to rows of the recentitem table and back for RecentItemDao. Three
 * statement adapters are built once in init and hold the SQL and parameter binding for
 * insert-or-replace, delete and update. Each write method wraps one adapter call in its own
 * transaction. getAll binds a minimum departure date and returns a Flow that re-runs the query and
 * rebuilds the list each time the recentitem table changes. The column order in each SQL string
 * must match the bind positions and the cursor reads below.
 */
package com.norlanex.jejuair.android16.data.room.recentItem

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Holds one RoomDatabase, which runs the blocking writes and also signals table changes to the
 * read flow; all three adapters are bound to that same database.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RecentItemDao_Impl(
    __db: RoomDatabase
) : RecentItemDao {
    private val __db: RoomDatabase

    /**
     * Prepared once and reused by every insert; it binds all twenty columns of a RecentItem in the
     * order of its column list.
     */
    private val __insertionAdapterOfRecentItem: EntityInsertionAdapter<RecentItem>

    /**
     * Binds only the departures and arrivals of the item passed to it.
     */
    private val __deletionAdapterOfRecentItem: EntityDeletionOrUpdateAdapter<RecentItem>

    /**
     * Binds all twenty columns, then departures and arrivals again for the WHERE clause.
     */
    private val __updateAdapterOfRecentItem: EntityDeletionOrUpdateAdapter<RecentItem>
    init {
        this.__db = __db
        // With OR REPLACE, an insert that collides with an existing row on a unique or primary key
        // deletes that row and stores the new one instead of failing.
        this.__insertionAdapterOfRecentItem = object : EntityInsertionAdapter<RecentItem>(__db) {
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `recentitem` (`departures`,`arrivals`,`departures2nd`,`arrivals2nd`,`departureDate`,`arrivalDate`,`departureDate2nd`,`adult`,`child`,`infant`,`currencyCode`,`tripType`,`bookType`,`domIntType`,`cultureCode`,`lowfareIncludeTaxesAndFee`,`discountInfo`,`voucherInfo`,`systemTime`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Positions 1 to 20 follow the column list in createQuery exactly. Nullable text
            // fields bind NULL instead of a string, and the dates, counts and systemTime are
            // always bound as integers.
            public override fun bind(statement: SupportSQLiteStatement, entity: RecentItem) {
                if (entity.departures == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.departures)
                }
                if (entity.arrivals == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.arrivals)
                }
                if (entity.departures2nd == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.departures2nd)
                }
                if (entity.arrivals2nd == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.arrivals2nd)
                }
                statement.bindLong(5, entity.departureDate)
                statement.bindLong(6, entity.arrivalDate)
                statement.bindLong(7, entity.departureDate2nd)
                // Int counts are widened to Long because SQLite statements bind every integer as a
                // 64-bit value.
                statement.bindLong(8, entity.adult.toLong())
                statement.bindLong(9, entity.child.toLong())
                statement.bindLong(10, entity.infant.toLong())
                if (entity.currencyCode == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.currencyCode)
                }
                if (entity.tripType == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.tripType)
                }
                if (entity.bookType == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.bookType)
                }
                if (entity.domIntType == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.domIntType)
                }
                if (entity.cultureCode == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, entity.cultureCode)
                }
                if (entity.lowfareIncludeTaxesAndFee == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, entity.lowfareIncludeTaxesAndFee)
                }
                if (entity.discountInfo == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, entity.discountInfo)
                }
                if (entity.voucherInfo == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, entity.voucherInfo)
                }
                statement.bindLong(19, entity.systemTime)
                // isNew is stored as an integer with three states: true binds 1, false binds 0 and
                // null binds NULL.
                val _tmp: Int? = entity.isNew?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmp.toLong())
                }
            }
        }
        // Deletes by the departures and arrivals pair only; the item's other fields are ignored,
        // so any row with that pair is removed.
        this.__deletionAdapterOfRecentItem = object : EntityDeletionOrUpdateAdapter<RecentItem>(__db) {
            public override fun createQuery(): String =
                "DELETE FROM `recentitem` WHERE `departures` = ? AND `arrivals` = ?"

            public override fun bind(statement: SupportSQLiteStatement, entity: RecentItem) {
                // If departures or arrivals is null, the bound NULL never compares equal in SQL,
                // so nothing is deleted.
                if (entity.departures == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.departures)
                }
                if (entity.arrivals == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.arrivals)
                }
            }
        }
        // Overwrites all twenty columns of the row whose departures and arrivals equal the item's.
        // With OR REPLACE, if the new values collide with another row's unique key, that other row
        // is deleted instead of the update failing.
        this.__updateAdapterOfRecentItem = object : EntityDeletionOrUpdateAdapter<RecentItem>(__db) {
            public override fun createQuery(): String =
                "UPDATE OR REPLACE `recentitem` SET `departures` = ?,`arrivals` = ?,`departures2nd` = ?,`arrivals2nd` = ?,`departureDate` = ?,`arrivalDate` = ?,`departureDate2nd` = ?,`adult` = ?,`child` = ?,`infant` = ?,`currencyCode` = ?,`tripType` = ?,`bookType` = ?,`domIntType` = ?,`cultureCode` = ?,`lowfareIncludeTaxesAndFee` = ?,`discountInfo` = ?,`voucherInfo` = ?,`systemTime` = ?,`isNew` = ? WHERE `departures` = ? AND `arrivals` = ?"

            public override fun bind(statement: SupportSQLiteStatement, entity: RecentItem) {
                if (entity.departures == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.departures)
                }
                if (entity.arrivals == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.arrivals)
                }
                if (entity.departures2nd == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.departures2nd)
                }
                if (entity.arrivals2nd == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.arrivals2nd)
                }
                statement.bindLong(5, entity.departureDate)
                statement.bindLong(6, entity.arrivalDate)
                statement.bindLong(7, entity.departureDate2nd)
                statement.bindLong(8, entity.adult.toLong())
                statement.bindLong(9, entity.child.toLong())
                statement.bindLong(10, entity.infant.toLong())
                if (entity.currencyCode == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.currencyCode)
                }
                if (entity.tripType == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.tripType)
                }
                if (entity.bookType == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.bookType)
                }
                if (entity.domIntType == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.domIntType)
                }
                if (entity.cultureCode == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, entity.cultureCode)
                }
                if (entity.lowfareIncludeTaxesAndFee == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, entity.lowfareIncludeTaxesAndFee)
                }
                if (entity.discountInfo == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, entity.discountInfo)
                }
                if (entity.voucherInfo == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, entity.voucherInfo)
                }
                statement.bindLong(19, entity.systemTime)
                val _tmp: Int? = entity.isNew?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmp.toLong())
                }
                // Parameters 21 and 22 repeat departures and arrivals for the WHERE clause, so the
                // row is found by the item's current values. For example, an item with departures
                // A and arrivals B updates only the row stored as A/B; changing those fields on
                // the object targets a different row, or none.
                if (entity.departures == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, entity.departures)
                }
                if (entity.arrivals == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, entity.arrivals)
                }
            }
        }
    }

    /**
     * Runs the insert inside its own transaction. If the adapter throws, setTransactionSuccessful
     * is skipped, endTransaction in finally rolls the change back, and the exception propagates.
     */
    public override fun insert(item: RecentItem): Unit {
        // Fails fast if called inside a suspending Room transaction, where this blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfRecentItem.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns a cold Flow of items whose departureDate is at least the given value, newest
     * systemTime first. For example, with departureDate 100, rows dated 100 and 150 are returned
     * and a row dated 99 is not.
     */
    public override fun getAll(departureDate: Long): Flow<List<RecentItem>> {
        val _sql: String = "SELECT * FROM recentitem WHERE departureDate >= ? ORDER BY systemTime DESC "
        // The query is taken from Room's pool with one argument slot and bound once here; every
        // re-run of the flow reuses the same bound statement.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, departureDate)
        // false means the query is not wrapped in a transaction. Listing recentitem makes the flow
        // re-run call() and emit a fresh list after each committed change to that table, including
        // those made by insert, delete and update here.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("recentitem"), object : Callable<List<RecentItem>> {
            public override fun call(): List<RecentItem> {
                // The cursor is closed in finally, even if mapping a row throws.
                val _cursor: Cursor = __db.query(_statement, null)
                try {
                    // Column positions are looked up by name once per run, before the row loop; a
                    // missing column throws IllegalArgumentException instead of reading a wrong
                    // index.
                    val _cursorIndexOfDepartures: Int = getColumnIndexOrThrow(_cursor, "departures")
                    val _cursorIndexOfArrivals: Int = getColumnIndexOrThrow(_cursor, "arrivals")
                    val _cursorIndexOfDepartures2nd: Int = getColumnIndexOrThrow(_cursor, "departures2nd")
                    val _cursorIndexOfArrivals2nd: Int = getColumnIndexOrThrow(_cursor, "arrivals2nd")
                    val _cursorIndexOfDepartureDate: Int = getColumnIndexOrThrow(_cursor, "departureDate")
                    val _cursorIndexOfArrivalDate: Int = getColumnIndexOrThrow(_cursor, "arrivalDate")
                    val _cursorIndexOfDepartureDate2nd: Int = getColumnIndexOrThrow(_cursor, "departureDate2nd")
                    val _cursorIndexOfAdult: Int = getColumnIndexOrThrow(_cursor, "adult")
                    val _cursorIndexOfChild: Int = getColumnIndexOrThrow(_cursor, "child")
                    val _cursorIndexOfInfant: Int = getColumnIndexOrThrow(_cursor, "infant")
                    val _cursorIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_cursor, "currencyCode")
                    val _cursorIndexOfTripType: Int = getColumnIndexOrThrow(_cursor, "tripType")
                    val _cursorIndexOfBookType: Int = getColumnIndexOrThrow(_cursor, "bookType")
                    val _cursorIndexOfDomIntType: Int = getColumnIndexOrThrow(_cursor, "domIntType")
                    val _cursorIndexOfCultureCode: Int = getColumnIndexOrThrow(_cursor, "cultureCode")
                    val _cursorIndexOfLowfareIncludeTaxesAndFee: Int = getColumnIndexOrThrow(_cursor, "lowfareIncludeTaxesAndFee")
                    val _cursorIndexOfDiscountInfo: Int = getColumnIndexOrThrow(_cursor, "discountInfo")
                    val _cursorIndexOfVoucherInfo: Int = getColumnIndexOrThrow(_cursor, "voucherInfo")
                    val _cursorIndexOfSystemTime: Int = getColumnIndexOrThrow(_cursor, "systemTime")
                    val _cursorIndexOfIsNew: Int = getColumnIndexOrThrow(_cursor, "isNew")
                    // Presized to the row count so the list does not grow while it is filled.
                    val _result: MutableList<RecentItem> = ArrayList<RecentItem>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: RecentItem
                        val _tmpDepartures: String?
                        if (_cursor.isNull(_cursorIndexOfDepartures)) {
                            _tmpDepartures = null
                        } else {
                            _tmpDepartures = _cursor.getString(_cursorIndexOfDepartures)
                        }
                        val _tmpArrivals: String?
                        if (_cursor.isNull(_cursorIndexOfArrivals)) {
                            _tmpArrivals = null
                        } else {
                            _tmpArrivals = _cursor.getString(_cursorIndexOfArrivals)
                        }
                        val _tmpDepartures2nd: String?
                        if (_cursor.isNull(_cursorIndexOfDepartures2nd)) {
                            _tmpDepartures2nd = null
                        } else {
                            _tmpDepartures2nd = _cursor.getString(_cursorIndexOfDepartures2nd)
                        }
                        val _tmpArrivals2nd: String?
                        if (_cursor.isNull(_cursorIndexOfArrivals2nd)) {
                            _tmpArrivals2nd = null
                        } else {
                            _tmpArrivals2nd = _cursor.getString(_cursorIndexOfArrivals2nd)
                        }
                        // The item is built empty and filled field by field. Each !! on a text
                        // column throws NullPointerException when that column holds NULL, so every
                        // text column read here must be non-null in stored rows.
                        _item = RecentItem()
                        _item.departures = _tmpDepartures!!
                        _item.arrivals = _tmpArrivals!!
                        _item.departures2nd = _tmpDepartures2nd!!
                        _item.arrivals2nd = _tmpArrivals2nd!!
                        _item.departureDate = _cursor.getLong(_cursorIndexOfDepartureDate)
                        _item.arrivalDate = _cursor.getLong(_cursorIndexOfArrivalDate)
                        _item.departureDate2nd = _cursor.getLong(_cursorIndexOfDepartureDate2nd)
                        _item.adult = _cursor.getInt(_cursorIndexOfAdult)
                        _item.child = _cursor.getInt(_cursorIndexOfChild)
                        _item.infant = _cursor.getInt(_cursorIndexOfInfant)
                        val _tmpCurrencyCode: String?
                        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                            _tmpCurrencyCode = null
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode)
                        }
                        _item.currencyCode = _tmpCurrencyCode!!
                        val _tmpTripType: String?
                        if (_cursor.isNull(_cursorIndexOfTripType)) {
                            _tmpTripType = null
                        } else {
                            _tmpTripType = _cursor.getString(_cursorIndexOfTripType)
                        }
                        _item.tripType = _tmpTripType!!
                        val _tmpBookType: String?
                        if (_cursor.isNull(_cursorIndexOfBookType)) {
                            _tmpBookType = null
                        } else {
                            _tmpBookType = _cursor.getString(_cursorIndexOfBookType)
                        }
                        _item.bookType = _tmpBookType!!
                        val _tmpDomIntType: String?
                        if (_cursor.isNull(_cursorIndexOfDomIntType)) {
                            _tmpDomIntType = null
                        } else {
                            _tmpDomIntType = _cursor.getString(_cursorIndexOfDomIntType)
                        }
                        _item.domIntType = _tmpDomIntType!!
                        val _tmpCultureCode: String?
                        if (_cursor.isNull(_cursorIndexOfCultureCode)) {
                            _tmpCultureCode = null
                        } else {
                            _tmpCultureCode = _cursor.getString(_cursorIndexOfCultureCode)
                        }
                        _item.cultureCode = _tmpCultureCode!!
                        val _tmpLowfareIncludeTaxesAndFee: String?
                        if (_cursor.isNull(_cursorIndexOfLowfareIncludeTaxesAndFee)) {
                            _tmpLowfareIncludeTaxesAndFee = null
                        } else {
                            _tmpLowfareIncludeTaxesAndFee = _cursor.getString(_cursorIndexOfLowfareIncludeTaxesAndFee)
                        }
                        _item.lowfareIncludeTaxesAndFee = _tmpLowfareIncludeTaxesAndFee!!
                        val _tmpDiscountInfo: String?
                        if (_cursor.isNull(_cursorIndexOfDiscountInfo)) {
                            _tmpDiscountInfo = null
                        } else {
                            _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo)
                        }
                        _item.discountInfo = _tmpDiscountInfo!!
                        val _tmpVoucherInfo: String?
                        if (_cursor.isNull(_cursorIndexOfVoucherInfo)) {
                            _tmpVoucherInfo = null
                        } else {
                            _tmpVoucherInfo = _cursor.getString(_cursorIndexOfVoucherInfo)
                        }
                        _item.voucherInfo = _tmpVoucherInfo!!
                        _item.systemTime = _cursor.getLong(_cursorIndexOfSystemTime)
                        // isNew is decoded from its integer: NULL gives null, 0 gives false, and
                        // any other value, such as 1 or 2, gives true.
                        val _tmpIsNew: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfIsNew)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsNew)
                        }
                        _tmpIsNew = _tmp?.let { it != 0 }
                        _item.isNew = _tmpIsNew
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Returns the acquired query to Room's pool only when this Callable is finalized,
            // because the flow may run call() again for as long as it is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Uses the same transaction pattern as insert; handle runs the DELETE for the item's pair, and
     * its affected-row count is discarded.
     */
    public override fun delete(item: RecentItem): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfRecentItem.handle(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Uses the same transaction pattern; an item whose pair matches no stored row changes nothing
     * and raises no error.
     */
    public override fun update(item: RecentItem): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfRecentItem.handle(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public companion object {
        /**
         * Type converters this DAO requires; it needs none.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
