/*
 * Rotates the decoded bitmap by a fixed angle with a Matrix and ignores the requested output size.
 * Equal angles give the same disk cache key, equals and hashCode, so Glide can reuse cached
 * results.
 */
package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A Glide transformation that turns the loaded picture by the given degrees. */
public class RotateTransformation extends BitmapTransformation {

    private static final String ID = "com.norlanex.jejuair.android16.view.RotateTransformation";

    private final float degrees;

    /**
     * The context is not kept; only the angle is stored.
     */
    public RotateTransformation(Context context, float degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The new bitmap is sized to the rotated bounds: a 100×50 picture turned 90 degrees comes
        // out 50×100. Filtering smooths the pixels, and the pool is not used.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The float's four bytes follow the class id, so 90 and 180 give different disk cache
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(degrees).array());
    }

    @Override
    public boolean equals(Object o) {
        // An exact float comparison, so 90f and 90.0001f count as different transformations.
        return o instanceof RotateTransformation && ((RotateTransformation) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(degrees);
    }
}
