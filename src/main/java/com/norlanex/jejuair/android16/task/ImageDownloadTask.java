package com.norlanex.jejuair.android16.task;

import android.content.Context;

/** Loads an image (a beacon's picture) like ImageCacheTask, for the beacon alerts. */
public class ImageDownloadTask extends ImageCacheTask {

    public interface ImageDownloadListener extends OnImageCacheListener {
    }

    public ImageDownloadTask(Context context, boolean showLoadingDialog, String url, ImageDownloadListener listener) {
        super(context, showLoadingDialog, url, listener);
    }
}
