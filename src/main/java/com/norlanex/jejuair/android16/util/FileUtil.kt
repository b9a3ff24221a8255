/*
 * Groups static file helpers for writing a text file, reading JSON from a path or from assets, and
 * saving, checking and deleting images keyed by their address in the app's files folder. The three
 * image helpers share imageFile, so a given address maps to the same name every time: the part
 * after the last slash, with any query removed. downloadImageFromUrl writes to a ".part" file and
 * then renames it, so isFileExist never sees a half-written image under the final name.
 * WriteTextFile and readFileJsonFile catch their own I/O errors, while readFileJsonAssets and
 * downloadImageFromUrl let exceptions reach the caller.
 */
package com.norlanex.jejuair.android16.util

import android.content.Context
import com.norlanex.jejuair.android16.dev.JJDev
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import org.json.JSONException
import org.json.JSONObject

class FileUtil {

    companion object {
        val TAG: String = FileUtil::class.java.simpleName

        /**
         * Replaces any existing file (append is false) and writes contents in the platform default
         * charset; mkdir creates only the last folder level, so its parent must already exist.
         */
        fun WriteTextFile(foldername: String, filename: String, contents: String) {
            try {
                val dir = File(foldername)
                //디렉토리 폴더가 없으면 생성.
                if (!dir.exists()) {
                    dir.mkdir()
                }
                //파일 output stream 생성.
                val fos =
                    FileOutputStream(foldername + "/" + filename, false)
                val writer = BufferedWriter(OutputStreamWriter(fos))
                writer.use {
                    writer.write(contents)
                    writer.flush()
                }
                fos.close()
                JJDev.d(TAG, "WriteTextFile  : $contents")
            } catch (e: IOException) {
                JJDev.d(TAG, "WriteTextFile  : " + e.localizedMessage)
                e.printStackTrace()
            }
        }

        fun isFile(path: String, fileName: String): Boolean {
            val catchFile = File(path, fileName)
            return catchFile.exists()
        }

        /**
         * Reads the whole asset as UTF-8; a missing asset or invalid JSON throws to the caller.
         */
        fun readFileJsonAssets(context: Context, fileName: String): JSONObject {
            val buf = BufferedReader(InputStreamReader(context.assets.open(fileName), Charsets.UTF_8))
            val text = buf.use { it.readText() }
            return JSONObject(text)
        }

        fun readFileJsonFile(path: String, fileName: String): JSONObject {
            // Starts empty, so an I/O or parse error returns an empty JSONObject instead of
            // throwing.
            var jsonObject: JSONObject = JSONObject()
            var bis: BufferedInputStream? = null
            try {
                val catchFile = File(path, fileName)
                // The file length, cast to Int, sizes the buffer; a missing file makes
                // FileInputStream throw FileNotFoundException, caught below as IOException.
                val length = catchFile.length().toInt()
                bis = BufferedInputStream(FileInputStream(catchFile))
                val buffer = ByteArray(length)
                bis.read(buffer)
                var filevalue = String(buffer, Charsets.UTF_8)
                jsonObject = JSONObject(filevalue)
            } catch (e: IOException) {
                JJDev.e(TAG, "IOException : " + e.localizedMessage)
            } catch (e: JSONException) {
                JJDev.e(TAG, "JSONException : " + e.localizedMessage)
            } finally {
                if (bis != null) {
                    try {
                        bis.close()
                    } catch (e: IOException) {
                        JJDev.e(TAG, "IOException finally : " + e.localizedMessage)
                    }
                }
            }
            return jsonObject
        }

        /** The app's file for an image address: its last path part, in the files folder. */
        private fun imageFile(context: Context, url: String): File =
            File(context.filesDir, url.substringBefore('?').substringAfterLast('/'))

        /** True when the image of this address is already saved. */
        @JvmStatic
        fun isFileExist(context: Context, url: String): Boolean =
            url.isNotEmpty() && imageFile(context, url).isFile

        /**
         * Downloads the image of this address into the files folder (again only when overwrite);
         * true when it was saved now.
         */
        @JvmStatic
        fun downloadImageFromUrl(context: Context, url: String, overwrite: Boolean): Boolean {
            // An address ending in /img/a.png?v=2 maps to a.png directly in filesDir.
            val file = imageFile(context, url)
            // Returns false with no network access when the file exists and overwrite is false.
            if (file.isFile && !overwrite) return false
            val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            try {
                // Any status other than 200 returns false and creates no file; disconnect still
                // runs in finally.
                if (connection.responseCode != java.net.HttpURLConnection.HTTP_OK) return false
                val temp = File(file.path + ".part")
                // The body goes into a sibling ".part" file first; if copying throws, the
                // exception propagates and the final name is left untouched.
                connection.inputStream.use { input -> FileOutputStream(temp).use { input.copyTo(it) } }
                // The result of the rename becomes the return value, so false also means the move
                // failed.
                return temp.renameTo(file)
            } finally {
                connection.disconnect()
            }
        }

        /** Deletes the saved image of this address, if any. */
        @JvmStatic
        fun deleteFile(context: Context, url: String) {
            // An empty address would map to filesDir itself, so it is skipped.
            if (url.isNotEmpty()) imageFile(context, url).delete()
        }
    }
}
