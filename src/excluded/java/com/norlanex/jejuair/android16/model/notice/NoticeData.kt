package com.norlanex.jejuair.android16.model.notice

import com.norlanex.jejuair.android16.model.MetaModel

/**
 * One main notice as the notice dialog pages it: title and text with their colours, the button
 * name, the links for the mobile web, the web and a direct address, the image, and the numbers
 * that identify it (the "not today" choice is kept by contentsNo).
 */
data class NoticeData(
    var bannerTitle: String? = null,
    val bannerContents: String? = null,
    val btnNm: String? = null,
    val mobileWebUrlCont: String? = null,
    val webUrlCont: String? = null,
    val directInputUrlCont: String? = null,
    val attachImg: String? = null,
    val regpsId: String? = null,
    val contentsNo: String? = null,
    val textColorCd_title: String? = null,
    val textColorCd_content: String? = null
) : MetaModel
