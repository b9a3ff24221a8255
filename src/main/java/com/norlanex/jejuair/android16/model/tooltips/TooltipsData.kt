/*
 * Serializable tooltip model. Type and position default to 0, link text and query default to empty
 * strings, and contents and link default to null.
 */
package com.norlanex.jejuair.android16.model.tooltips

import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.MetaModel

data class TooltipsData(
    val type : Int?= 0,
    val contents : String? = null,
    val position :Int?= 0,
    val linkContents : String? = "",
    val linkQuery : String?= "",
    val link :PageList? = null
) : MetaModel, java.io.Serializable
