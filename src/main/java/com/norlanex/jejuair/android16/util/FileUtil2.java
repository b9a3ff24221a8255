package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures the older screens keep in the app's own files (for example a drawn barcode, so it is
 * drawn only once).
 */
public final class FileUtil2 {

    private FileUtil2() {
    }

    /** The picture kept under the name, or null when there is none. */
    public static Bitmap getBitmap(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** The file kept under the name (it may not exist yet). */
    public static File getImageFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /** Keeps the picture under the name (JPEG); false when it could not be written. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(context.getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Logger.e("FileUtil2", "saveBitmap " + name, e);
            return false;
        }
    }
}
