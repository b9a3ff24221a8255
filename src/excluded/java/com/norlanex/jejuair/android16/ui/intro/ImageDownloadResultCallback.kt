/*
 * Handles the outcome of one image download and retries it using a per-URL attempt count in a map
 * that is passed back into model.imageDownload. A success drops the URL from the map. A failure
 * raises its count and either downloads again or, past the limit, gives up.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.extension.TAG
import org.json.JSONArray
import java.util.HashMap

class ImageDownloadResultCallback(
    private val cloneHashMap: HashMap<String, Int>,
    private val url: String,
    private val model: IntroViewModel,
    private val type: IntroViewModel.DownloadType
) : IResult {
    override fun OnResult(result: Any) {
        val b: Boolean = result as Boolean
        if (b == false) {
            // A URL without a recorded count starts at the retry limit
            val downCount: Int = cloneHashMap.get(url)?.plus(1) ?: 5
            cloneHashMap.put(url,downCount)
            val downReCount: Int = cloneHashMap.get(url) ?: 5
            // Example: a stored count of 4 becomes 5 and retries, while 5 becomes 6 and gives up.
            if (downReCount <= 5) {
                model.imageDownload(type, url, cloneHashMap)
                JJDev.d(TAG, "downloadMap down retry ")
            } else {
                JJDev.d(TAG, "downloadMap down fail")
                // The array lists every URL still in the map, since each success removes its
                // entry. Only the Immigration type stores it.
                val jsonArray = JSONArray()
                for (entry in cloneHashMap.entries) {
                    jsonArray.put(entry.key.toString())
                }
                when (type) {
                    IntroViewModel.DownloadType.Immigration -> {
                        model.immigrationImage = jsonArray.toString()
                    }

                    else -> {}
                }
            }
        } else {
            cloneHashMap.remove(url)
        }
    }
}
