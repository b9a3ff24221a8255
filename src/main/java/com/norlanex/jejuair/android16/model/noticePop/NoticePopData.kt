package com.norlanex.jejuair.android16.model.noticePop

import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.MetaModel

/**
 * One line of a notice pop-up: its kind, its text and its place in the list, with an optional
 * link (text, query and page) as item_notice_pop shows it.
 */
data class NoticePopData(
    val type: Int? = 0,
    val contents: String? = null,
    val position: Int? = 0,
    val linkContents: String? = "",
    val linkQuery: String? = "",
    val link: PageList? = null
) : MetaModel, java.io.Serializable
