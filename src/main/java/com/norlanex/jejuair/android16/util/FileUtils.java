package com.norlanex.jejuair.android16.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** File helpers of the older inquiry forms: the read permission and the chosen file's name and size. */
public final class FileUtils {

    /** The kinds of file an inquiry may carry. */
    private static final List<String> UPLOAD_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "pdf", "txt",
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "hwp", "zip");

    /** The kinds of picture a profile may take. */
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp");

    private FileUtils() {
    }

    /** True when the files may be read; otherwise asks for the permission with the request code. */
    public static boolean checkFilePermission(Activity activity, int requestCode) {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /** The size in bytes of the chosen file, -1 when it can't be read. */
    public static long getFileSize(Context context, Uri uri) {
        if (uri == null) {
            return -1;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (column >= 0 && !cursor.isNull(column)) {
                    return cursor.getLong(column);
                }
            }
        } catch (RuntimeException e) {
            Logger.e("FileUtils", "size of " + uri, e);
        }
        return -1;
    }

    /** The shown name of the chosen file, else the last part of its address. */
    public static String getFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (column >= 0 && !cursor.isNull(column)) {
                    return cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            Logger.e("FileUtils", "name of " + uri, e);
        }
        return uri.getLastPathSegment();
    }

    /** True when the file's kind (its extension) may be sent with an inquiry. */
    public static boolean checkUploadFile(String fileName) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) {
            return false;
        }
        return UPLOAD_TYPES.contains(fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
    }

    /** True when the file is a picture (jpg, jpeg, png, gif or bmp), as a profile picture must be. */
    public static boolean checkImageFile(String fileName) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) {
            return false;
        }
        return IMAGE_TYPES.contains(fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
    }
}
