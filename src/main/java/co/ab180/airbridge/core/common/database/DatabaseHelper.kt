/*
 * Opens a SQLite database from an absolute path under the app's no-backup files directory,
 * creating the subdirectory first, and exposes that file as path. The file name joins name and
 * type, so PreferenceDatabase with dbName "x" uses airbridge/x.preference.db.
 */
package co.ab180.airbridge.core.common.database

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import java.io.Closeable
import java.io.File

abstract class DatabaseHelper(
    context: Context,
    directory: String,
    name: String,
    type: String,
    version: Int
) : SQLiteOpenHelper(
    context,
    getDatabasePath(context, directory, name, type),
    null,
    version
), Closeable {

    private val databaseFile = context.getDatabasePath(databaseName)

    val path: File
        get() = databaseFile

    /**
     * Delegates to SQLiteOpenHelper; as a Closeable the helper works with use.
     */
    override fun close() {
        super.close()
    }

    companion object {
        fun getDatabaseFileName(directory: String, name: String, type: String): String {
            return "$name.$type.db"
        }

        fun getDatabasePath(
            context: Context,
            directory: String,
            name: String,
            type: String
        ): String {
            val dbDir = File(context.noBackupFilesDir, directory)
            if (!dbDir.exists()) dbDir.mkdirs()
            val dbFile = File(
                dbDir,
                getDatabaseFileName(directory, name, type)
            )
            return dbFile.absolutePath
        }
    }
}
