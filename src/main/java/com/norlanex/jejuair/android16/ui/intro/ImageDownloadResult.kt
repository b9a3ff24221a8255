/*
 * Adapts IResult to a Boolean lambda; a non-Boolean result throws ClassCastException.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.base.IResult

/**
 * 이미지 다운로드 결과 수신 콜백
 */
class ImageDownloadResult(private val completeCallback: (Boolean) -> Unit) : IResult {
    override fun OnResult(result: Any) {
        completeCallback(result as Boolean)
    }
}
