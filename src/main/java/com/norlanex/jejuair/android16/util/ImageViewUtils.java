package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image views the older screens build in code. */
public final class ImageViewUtils {

    private ImageViewUtils() {
    }

    /**
     * An image view filling the parent's width that shows the picture at the path (a URL or a
     * file) from its top, scaled to fit.
     */
    public static View setImageFitStartCenter(Context context, ViewGroup parent, String path) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setAdjustViewBounds(true);
        Glide.with(context).load(path).into(imageView);
        return imageView;
    }
}
