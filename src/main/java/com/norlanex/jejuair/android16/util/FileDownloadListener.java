/*
 * Callback for a file download that either yields the saved file's Uri or fails.
 */
package com.norlanex.jejuair.android16.util;

import android.net.Uri;

public interface FileDownloadListener {
    void downloadComplete(Uri uri);

    void downloadFail();
}
