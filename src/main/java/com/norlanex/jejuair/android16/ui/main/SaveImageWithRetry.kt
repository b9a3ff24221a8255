/*
 * Saves an image from a URL to a download path and attaches an ImageDownloadResult. That result
 * holds the caller's own retry-count map, so each failure or success updates the same map.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.ui.intro.IntroViewModel
import com.norlanex.jejuair.android16.util.ImageUtils

fun MainActivity.saveImageWithRetry(
    url: String,
    downloadPath: String,
    cloneHashMap: HashMap<String, Int?>,
    type: IntroViewModel.DownloadType
) {
    ImageUtils.saveImage(
        this,
        url,
        downloadPath,
        resultCallback = ImageDownloadResult(
            cloneHashMap,
            url,
            this,
            type,
            downloadPath
        )
    )
}
