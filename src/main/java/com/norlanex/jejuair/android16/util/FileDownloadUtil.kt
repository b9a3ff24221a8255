/*
 * Starts a DownloadManager download into the app's external Downloads folder and reports its
 * result to one listener through a broadcast receiver. downloadFile stores the listener and
 * registers the receiver. Only then does it enqueue, keeping the returned id so the receiver can
 * tell this download apart from others. On completion the receiver unregisters itself, queries the
 * download's status, and calls downloadComplete with the local URI or calls downloadFail. Each
 * instance holds one listener and one id, so a second downloadFile call before the first finishes
 * replaces both.
 */
package com.norlanex.jejuair.android16.util

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment


/**
 * Background 파일 다운로드
 */
class FileDownloadUtil {

    companion object {
        val TAG: String = FileDownloadUtil::class.java.simpleName
    }

    /**
     * Set on each downloadFile call and read only when the completion broadcast arrives, so a
     * newer call redirects the result of an older one.
     */
    var fileDownloadListener: FileDownloadListener? = null

    /**
     * Stays -1 until enqueue returns; the receiver compares each broadcast's download id against
     * it.
     */
    private var requestedDownloadId: Long = -1L

    private fun downloadRegisterReceiver(context: Context) {
        val downloadIntentFilter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        }
        // From API 34 a runtime-registered receiver must pass an export flag, and the completion
        // broadcast is sent by the system download service, so it is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(onDownloadComplete, downloadIntentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(onDownloadComplete, downloadIntentFilter)
        }
    }

    private fun downloadUnRegisterReceiver(context: Context) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must run once per registration.
        onDownloadComplete?.let { context.unregisterReceiver(it) }
    }

    /**
     * Returns COLUMN_MEDIA_TYPE from the single row matching this id, or null when DownloadManager
     * has no such row.
     */
    private fun getDownloadedFileMimeType(context: Context, downloadId: Long): String? {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).also { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            }
        }
        return null
    }

    /**
     * Parses COLUMN_LOCAL_URI of the row for this id into a Uri; returns null when the row no
     * longer exists.
     */
    @SuppressLint("Range")
    private fun getDownloadedFileUri(context: Context, downloadId: Long): Uri? {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            if (cursor.moveToFirst()) {
                return Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
            }
        }
        return null
    }

    private val onDownloadComplete = object : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores completions of other downloads; otherwise unregisters before checking action,
            // so each downloadFile call yields at most one listener callback.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1).let { it != -1L && it != requestedDownloadId }) return
            downloadUnRegisterReceiver(context)
            val action: String? = intent.action
            if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val downloadId: Long =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // A broadcast without the id extra reads as -1 and is reported as a failure.
                if (downloadId == -1L) {
                    fileDownloadListener?.downloadFail()
                    return
                }
                val query: DownloadManager.Query =
                    DownloadManager.Query().setFilterById(downloadId)
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val cursor: Cursor = downloadManager.query(query)
                cursor.use {
                    // An empty cursor (download removed) or any status other than
                    // STATUS_SUCCESSFUL falls through to downloadFail below.
                    if (cursor.moveToFirst()) {
                        val downloadStatus: Int =
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                            // A second query for the same id reads the local URI; it can be null
                            // if the row is gone by then.
                            val uri: Uri? = getDownloadedFileUri(context, downloadId)
                            fileDownloadListener?.downloadComplete(uri)
                            return
                        }
                    }
                }
                fileDownloadListener?.downloadFail()
            }
        }
    }

    /**
     * Call from the thread that should own the result; the listener is invoked from the receiver's
     * onReceive.
     */
    fun downloadFile(context: Context, url: String, fileName: String, listener: FileDownloadListener) {
        this.fileDownloadListener = listener
        // Registering before enqueue means the completion cannot arrive while no receiver is
        // listening.
        downloadRegisterReceiver(context)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
        // fileName lands in the Downloads folder of the app-specific external files directory.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The id must be stored here, because the receiver uses it to drop completions of
        // unrelated downloads.
        requestedDownloadId = downloadManager.enqueue(request)
    }

}
