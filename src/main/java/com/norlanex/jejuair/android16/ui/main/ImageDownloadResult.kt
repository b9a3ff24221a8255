/*
 * Counts failed downloads per URL in a shared map and retries through imageDownload while the
 * count stays at or below 5. It drops the URL from the map once its download succeeds.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.ui.intro.IntroViewModel

import org.json.JSONArray

class ImageDownloadResult(
    private val cloneHashMap: HashMap<String, Int?>,
    private val url: String,
    private val activity: MainActivity,
    private val type: IntroViewModel.DownloadType,
    private val downloadPath: String
) : IResult {
    override fun OnResult(result: Any) {
        if (!(result as Boolean)) {
            val retryCount = cloneHashMap[url]
            // A missing entry starts at 5, so the first failure retries and the second, at 6,
            // gives up; an entry preset to 0 allows five retries.
            cloneHashMap[url] = if (retryCount == null) 5 else retryCount + 1

            if ((cloneHashMap[url] ?: 5) <= 5) {
                activity.imageDownload(url, downloadPath)
                JJDev.d(activity.TAG, "downloadMap down retry ")
            } else {
                JJDev.d(activity.TAG, "downloadMap down fail")
                val downloadFailMap = JSONArray()

                for ((key, _) in cloneHashMap.entries) {
                    downloadFailMap.put(key)
                }
            }
        } else {
            // 이미지 다운로드 성공 시 재시도 count Map에서 해당 url 제거
            cloneHashMap.remove(url)
        }
    }
}
