/*
 * Downloads one image on its own thread and hands the decoded Bitmap back through slot 0 of an
 * array the caller owns. The caller starts the thread and must join it before reading the slot;
 * the join also makes the write visible. The slot holds null after any failure.
 */
package app.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BitmapDownloader
extends Thread {
    public final String url;
    /**
     * Must have at least one element, because only index 0 is written.
     */
    public final Bitmap[] resultHolder;

    public BitmapDownloader(String url, Bitmap[] bitmapArray) {
        super();
        this.url = url;
        this.resultHolder = bitmapArray;
    }

    @Override
    public final void run() {
        Bitmap[] bitmapArray = this.resultHolder;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(this.url).openConnection());
            connection.setDoInput(true);

            connection.connect();
            inputStream = connection.getInputStream();
            // decodeStream returns null for data it cannot decode, so the slot can be null without
            // any exception.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            bitmapArray[0] = bitmap;
        }
        catch (Exception e) {
            e.printStackTrace();
            bitmapArray[0] = null;
        }
        finally {
            // The stream is closed before the connection is dropped, on both success and failure.
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
