/*
 * Loads a bitmap by its address in the background, using a file cache. doInBackground first looks
 * in the app's cache folder for a file named from the address's hash and decodes it if it is
 * there. Otherwise it downloads the address into that file and then decodes the file. The listener
 * receives the bitmap, or null, on the main thread after the base class cleanup.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norlanex.jejuair.android16.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image (a push or beacon icon) from its address, keeping a copy in the cache folder so
 * the next load of the same address reads the copy. The listener gets null when it can't be had.
 */
public class ImageCacheTask extends BaseAsyncTask<Void, Void, Bitmap> {

    public interface OnImageCacheListener {
        void onImageCacheDownloadListener(Bitmap bitmap);
    }

    private final String url;
    private final OnImageCacheListener listener;

    public ImageCacheTask(Context context, boolean showLoadingDialog, String url, OnImageCacheListener listener) {
        super(context, showLoadingDialog);
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        if (url == null || url.isEmpty()) {
            // A null or empty address gives null without touching the cache or the network.
            return null;
        }
        // The name is the hex hash of the address: a hash of 255 gives "img_ff". The same address
        // always maps to the same file.
        File cached = new File(context.getCacheDir(), "img_" + Integer.toHexString(url.hashCode()));
        if (cached.isFile()) {
            // A cached file that doesn't decode gives null and stays on disk.
            return BitmapFactory.decodeFile(cached.getPath());
        }
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // A non-200 status gives null, and no file is written.
                return null;
            }
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(cached)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return BitmapFactory.decodeFile(cached.getPath());
        } catch (Exception e) {
            // A failed or partial download deletes the file, so the next load tries the network
            // again instead of reading a cut-off copy.
            cached.delete();
            Logger.e(tag, "Exception", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (listener != null) {
            listener.onImageCacheDownloadListener(bitmap);
        }
    }
}
