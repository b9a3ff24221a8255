package com.norlanex.jejuair.android16.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** App helpers of the older screens. */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Draws the whole page of the web view (its full content height, not only what is on screen)
     * and saves it as a PNG file in the folder. False when nothing could be drawn or saved.
     */
    public static boolean webviewFullCapture(WebView webView, String folder, String fileName) {
        int width = webView.getWidth();
        int height = Math.max(webView.getHeight(), (int) (webView.getContentHeight() * webView.getResources().getDisplayMetrics().density));
        if (width <= 0 || height <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        File dir = new File(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.e("AppUtils", "capture", e);
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
