/*
 * Stores typed preference values in one SQLite table keyed by string id. Every value is wrapped in
 * a JSON object under the key value and saved as text, so putInt("n", 3) writes row n with
 * {"value":3}. Lists and maps are first turned into JSON text and then wrapped the same way. Reads
 * go through queryRecord, which turns a missing row or a failure into null; get returns null,
 * while opt returns the caller's fallback.
 */
package co.ab180.airbridge.core.common.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.json.JSONFrom
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * @param dbName Database name that contains the underlying data of the Preference.
 */
public open class PreferenceDatabase(
    context: Context,
    dbName: String
) : DatabaseHelper(context, "airbridge", dbName, "preference", DATABASE_VERSION),
    PreferenceDatabaseFunc {

    companion object {
        const val DATABASE_VERSION = 1
        const val DATABASE_CONTENT = "preference"

        /**
         * id is the primary key, so upsert's replace-on-conflict overwrites the existing row for a
         * key.
         */
        private const val createTableSql =
            "CREATE TABLE IF NOT EXISTS $DATABASE_CONTENT (id TEXT PRIMARY KEY,value TEXT)"
        private const val dropTableSql =
            "DROP TABLE IF EXISTS $DATABASE_CONTENT"

        private const val valueKey = "value"
    }

    init {
        // Write-ahead logging lets readers and a writer use the database at the same time.
        setWriteAheadLoggingEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTableSql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    /**
     * Opening with an older version drops the table, discarding every stored preference, and then
     * recreates it empty.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(dropTableSql)
        onCreate(db)
    }

    private fun upsert(key: String, record: JSONObject) {
        writableDatabase.insertWithOnConflict(
            DATABASE_CONTENT,
            null,
            ContentValues().apply {
                put("id", key)
                put(valueKey, record.toString())
            },
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    /**
     * Returns null when no row matches, when the column is absent, when the text is not a JSON
     * object, or when the database call throws.
     */
    private fun queryRecord(key: String): JSONObject? {
        return runCatching {
            readableDatabase.query(
                DATABASE_CONTENT,
                arrayOf(valueKey),
                "id=?",
                arrayOf(key),
                null, null, null
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(valueKey)
                    if (index != -1) JSONObject(cursor.getString(index))
                    else null
                } else null
            }
        }.getOrNull()
    }

    /**
     * Putting a null string stores {} because org.json removes a key whose value is null;
     * getString then returns null.
     */
    override fun putString(key: String, value: String?) =
        upsert(key, JSONObject().put(valueKey, value))

    override fun putInt(key: String, value: Int) =
        upsert(key, JSONObject().put(valueKey, value))

    override fun putLong(key: String, value: Long) =
        upsert(key, JSONObject().put(valueKey, value))

    /**
     * JSONObject.put throws for NaN or infinite doubles, so such values are not stored and the
     * exception leaves putDouble.
     */
    override fun putDouble(key: String, value: Double) =
        upsert(key, JSONObject().put(valueKey, value))

    override fun putBoolean(key: String, value: Boolean) =
        upsert(key, JSONObject().put(valueKey, value))

    /**
     * runCatching turns a missing value key, or a value org.json cannot coerce to the requested
     * type, into null; after putString("k", "5"), getInt("k") still yields 5.
     */
    override fun getString(key: String): String? = runCatching {
        queryRecord(key)?.getString(valueKey)
    }.getOrNull()

    override fun getInt(key: String): Int? = runCatching {
        queryRecord(key)?.getInt(valueKey)
    }.getOrNull()

    override fun getLong(key: String): Long? = runCatching {
        queryRecord(key)?.getLong(valueKey)
    }.getOrNull()

    override fun getDouble(key: String): Double? = runCatching {
        queryRecord(key)?.getDouble(valueKey)
    }.getOrNull()

    override fun getBoolean(key: String): Boolean? = runCatching {
        queryRecord(key)?.getBoolean(valueKey)
    }.getOrNull()

    override fun optString(key: String, fallback: String?): String? =
        queryRecord(key)?.optNullableString(valueKey) ?: fallback

    /**
     * The fallback comes back when there is no record, or when the stored value is missing or
     * cannot be coerced to an int.
     */
    override fun optInt(key: String, fallback: Int): Int =
        queryRecord(key)?.optInt(valueKey, fallback) ?: fallback

    override fun optLong(key: String, fallback: Long): Long =
        queryRecord(key)?.optLong(valueKey, fallback) ?: fallback

    override fun optDouble(key: String, fallback: Double): Double =
        queryRecord(key)?.optDouble(valueKey, fallback) ?: fallback

    override fun optBoolean(key: String, fallback: Boolean): Boolean =
        queryRecord(key)?.optBoolean(valueKey, fallback) ?: fallback

    /**
     * type is fixed to List::class, so the list goes through JSONFrom.fromArray, and the array's
     * JSON text is stored as a string under value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun putList(key: String, list: List<Any?>) {
        val record = JSONObject()
        // The JSON encoding is chosen by the declared value type
        val type: KClass<*> = List::class
        val json = when (type) {
            Map::class -> JSONFrom.fromMap(list as Map<String, Any?>).toString()

            List::class -> JSONFrom.fromArray(list).toString()

            else -> Parser.toJsonObject(list).toString()
        }
        upsert(key, record.put(valueKey, json))
    }

    /**
     * This follows the same path as putList with type fixed to Map::class: the map is encoded by
     * JSONFrom.fromMap, and its text is stored as a string under value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun putMap(key: String, map: Map<String, Any?>) {
        val record = JSONObject()
        // The JSON encoding is chosen by the declared value type
        val type: KClass<*> = Map::class
        val json = when (type) {
            Map::class -> JSONFrom.fromMap(map).toString()

            List::class -> JSONFrom.fromArray(map as List<Any?>).toString()

            else -> Parser.toJsonObject(map).toString()
        }
        upsert(key, record.put(valueKey, json))
    }

    /**
     * Reverses putList: the string under value is parsed as a JSONArray and converted by
     * JSONTo.toArray. A result that is not a List raises IllegalAccessException, and a missing row
     * gives null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getList(key: String): List<Any?>? {
        val record = queryRecord(key) ?: return null
        val value = record.optString(valueKey) ?: return null
        // The JSON decoding is chosen by the declared value type
        val type: KClass<*> = List::class
        return when (type) {
            Map::class -> JSONTo.toMap(JSONObject(value)) as List<Any?>

            List::class -> JSONTo.toArray(JSONArray(value)) as? List<Any?>
                ?: throw IllegalAccessException()

            else -> Parser.getClassParseContext(List::class.java)?.rule?.fromJson(JSONObject(value)) as? List<Any?>
                ?: throw IllegalAccessException()
        }
    }

    /**
     * Reverses putMap by parsing the stored text as a JSONObject and converting it with
     * JSONTo.toMap; a missing row gives null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMap(key: String): Map<String, Any?>? {
        val record = queryRecord(key) ?: return null
        val value = record.optString(valueKey) ?: return null
        // The JSON decoding is chosen by the declared value type
        val type: KClass<*> = Map::class
        return when (type) {
            Map::class -> JSONTo.toMap(JSONObject(value)) as Map<String, Any?>

            List::class -> JSONTo.toArray(JSONArray(value)) as? Map<String, Any?>
                ?: throw IllegalAccessException()

            else -> Parser.getClassParseContext(Map::class.java)?.rule?.fromJson(JSONObject(value)) as? Map<String, Any?>
                ?: throw IllegalAccessException()
        }
    }

    /**
     * Deleting a key that has no row changes nothing.
     */
    override fun remove(key: String) {
        writableDatabase.delete(DATABASE_CONTENT, "id=?", arrayOf(key))
    }

    /**
     * Clears every row but keeps the table, so later puts need no recreation.
     */
    override fun removeAll() {
        writableDatabase.delete(DATABASE_CONTENT, null, null)
    }
}
