/*
 * Downloads a file through DownloadManager into the shared public Downloads folder, has the media
 * scanner index it, and tells one listener when that finishes or when the download fails.
 * downloadImageFile sets the listener, registers the completion receiver before enqueueing and
 * remembers the returned id. The receiver ignores broadcasts for other downloads, unregisters
 * itself, checks the status, and on success passes the local URI to saveImageToGallery. Success is
 * reported from the scan callback rather than from the receiver, so downloadComplete arrives only
 * after the scanner finishes.
 */
package com.norlanex.jejuair.android16.util

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import java.io.File
import java.net.URI

/**
 * Background 파일 다운로드
 */
class ImageFileDownloadUtil {

    companion object {
        val TAG: String = ImageFileDownloadUtil::class.java.simpleName
    }

    /**
     * The receiver reads it to report failures, and the scan callback reads it to report success.
     */
    var imageFileDownloadListener: ImageFileDownloadListener? = null

    private var requestedDownloadId: Long = -1L

    /**
     * Reads COLUMN_MEDIA_TYPE from the row for this id; returns null when no row matches.
     */
    private fun getDownloadedFileMimeType(context: Context, downloadId: Long): String? {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            }
        }
        return null
    }

    /**
     * Parses COLUMN_LOCAL_URI of the row for this id into a Uri, or returns null when
     * DownloadManager has no such row.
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

    private fun imageDownloadRegisterReceiver(context: Context) {
        val downloadIntentFilter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        }
        // From API 34 an export flag is required, and the completion broadcast comes from the
        // system download service, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(onDownloadComplete, downloadIntentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(onDownloadComplete, downloadIntentFilter)
        }
    }

    private fun imageDownloadUnRegisterReceiver(context: Context) {
        // Must run once per registration, since unregistering an unregistered receiver throws
        // IllegalArgumentException.
        onDownloadComplete?.let { context.unregisterReceiver(it) }
    }

    private fun saveImageToGallery(context: Context, uri: Uri, mimeType: String?) {
        // File(URI) accepts only an absolute file: URI; any other scheme throws
        // IllegalArgumentException out of onReceive.
        val file = File(URI(uri.toString()))
        // Scans through the application instance rather than the receiver's context; this path
        // only ever calls downloadComplete and never calls downloadFail.
        MediaScannerConnection.scanFile(JejuAirApp.getInstance(), arrayOf(file.toString()),
            null) { path, scannedUri ->
            imageFileDownloadListener?.downloadComplete()
            JJDev.i("ExternalStorage", "Scanned $path:")
            JJDev.i("ExternalStorage", "-> uri=$scannedUri")
        }
    }

    private val onDownloadComplete = object : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores completions of other downloads; otherwise unregisters before checking action,
            // so each downloadImageFile call yields at most one listener callback.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1).let { it != -1L && it != requestedDownloadId }) return
            imageDownloadUnRegisterReceiver(context)
            val action: String? = intent.action
            if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val downloadId: Long =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // A broadcast without the id extra reads as -1 and is reported as a failure.
                if (downloadId == -1L) {
                    imageFileDownloadListener?.downloadFail()
                    return
                }
                val query: DownloadManager.Query =
                    DownloadManager.Query().setFilterById(downloadId)
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val cursor: Cursor = downloadManager.query(query)
                cursor.use {
                    // An empty cursor, a status other than STATUS_SUCCESSFUL, or a null uri all
                    // fall through to downloadFail below.
                    if (cursor.moveToFirst()) {
                        val downloadStatus: Int =
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                            val uri: Uri? = getDownloadedFileUri(context, downloadId)
                            val mimeType: String? = getDownloadedFileMimeType(context, downloadId)
                            // Returning here skips downloadFail; the listener then hears back only
                            // through the scan callback.
                            if (uri != null) {
                                saveImageToGallery(context, uri, mimeType)
                                return
                            }
                        }
                    }
                }
                imageFileDownloadListener?.downloadFail()
            }
        }
    }

    fun downloadImageFile(context: Context, url: String, fileName: String, listener: ImageFileDownloadListener) {
        this.imageFileDownloadListener = listener
        // Registering before enqueue ensures no completion broadcast arrives unheard.
        imageDownloadRegisterReceiver(context)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
        // The file goes to the shared public Downloads folder, not to an app-specific directory,
        // so the media scanner can index it afterwards.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The receiver uses this id to ignore completions of unrelated downloads.
        requestedDownloadId = downloadManager.enqueue(request)
    }

}
