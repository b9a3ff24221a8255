package com.tms.sdk.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.norlanex.jejuair.android16.R;

/**
 * Colors for a colorized notification, taken from its image: the container gets the image's
 * dominant color, title and text get the readable text colors Palette gives for that swatch.
 * Without an image or a swatch, the notification's default colors are used.
 */
public class PaletteColors {
    private final int titleColor;
    private final int textColor;
    private final int containerColor;

    public PaletteColors(Context context, Bitmap bitmap) {
        Palette.Swatch swatch = bitmap == null ? null : Palette.from(bitmap).generate().getDominantSwatch();
        if (swatch != null) {
            containerColor = swatch.getRgb();
            titleColor = swatch.getTitleTextColor();
            textColor = swatch.getBodyTextColor();
        } else {
            containerColor = ContextCompat.getColor(context, R.color.colorSdkNotificationBackground);
            titleColor = ContextCompat.getColor(context, R.color.colorSdkNotificationTextContentTitle);
            textColor = ContextCompat.getColor(context, R.color.colorSdkNotificationTextContentText);
        }
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getContainerColor() {
        return containerColor;
    }
}
