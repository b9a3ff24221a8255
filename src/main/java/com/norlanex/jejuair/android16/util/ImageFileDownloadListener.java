/*
 * Callback for an image download that reports only success or failure, with no result.
 */
package com.norlanex.jejuair.android16.util;

public interface ImageFileDownloadListener {
    void downloadComplete();

    void downloadFail();
}
