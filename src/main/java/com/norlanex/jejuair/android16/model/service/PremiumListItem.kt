/*
 * Holds one item of a JSON list, read and written through Gson, with each property bound to a JSON
 * key by its SerializedName annotation. Every property is nullable and defaults to null, so a key
 * absent from the payload leaves its property null rather than failing. The values are kept as raw
 * strings, apart from cnt, with no parsing or checking here. Ten numbered groups share the same
 * indexes 1 to 10 across label, labelTextColorCd and labelBgColorCd, so label3 lines up with
 * labelTextColorCd3 and labelBgColorCd3.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor, which Gson can call so the null defaults hold before fields are filled.
 * The SerializedName values match the property names, so a property can be renamed in Kotlin
 * without changing the JSON key it reads, as long as the annotation stays. cnt is the only numeric
 * property, as Int?, so a value Gson cannot read as an integer fails deserialization, where the
 * String? properties would accept it.
 */
data class PremiumListItem(
        @SerializedName("contBgColorCd")
        val contBgColorCd: String? = null,
        @SerializedName("bgColorCd")
        val bgColorCd: String? = null,
        @SerializedName("fileSizeNum")
        val fileSizeNum: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("label4")
        val label4: String? = null,
        @SerializedName("label5")
        val label5: String? = null,
        @SerializedName("label6")
        val label6: String? = null,
        @SerializedName("urlCont")
        val urlCont: String? = null,
        @SerializedName("label7")
        val label7: String? = null,
        @SerializedName("fileNm")
        val fileNm: String? = null,
        @SerializedName("label8")
        val label8: String? = null,
        @SerializedName("label9")
        val label9: String? = null,
        @SerializedName("categoryNo")
        val categoryNo: String? = null,
        @SerializedName("titleTextColorCd")
        val titleTextColorCd: String? = null,
        @SerializedName("cont")
        val cont: String? = null,
        @SerializedName("labelBgColorCd10")
        val labelBgColorCd10: String? = null,
        @SerializedName("labelBgColorCd6")
        val labelBgColorCd6: String? = null,
        @SerializedName("labelBgColorCd5")
        val labelBgColorCd5: String? = null,
        @SerializedName("labelBgColorCd4")
        val labelBgColorCd4: String? = null,
        @SerializedName("labelBgColorCd3")
        val labelBgColorCd3: String? = null,
        @SerializedName("filePathCont")
        val filePathCont: String? = null,
        @SerializedName("labelBgColorCd9")
        val labelBgColorCd9: String? = null,
        @SerializedName("labelBgColorCd8")
        val labelBgColorCd8: String? = null,
        @SerializedName("titleBgColorCd")
        val titleBgColorCd: String? = null,
        @SerializedName("contTextColorCd")
        val contTextColorCd: String? = null,
        @SerializedName("labelBgColorCd7")
        val labelBgColorCd7: String? = null,
        @SerializedName("cnt")
        val cnt: Int? = null,
        @SerializedName("label10")
        val label10: String? = null,
        @SerializedName("labelTextColorCd2")
        val labelTextColorCd2: String? = null,
        @SerializedName("labelTextColorCd1")
        val labelTextColorCd1: String? = null,
        @SerializedName("labelBgColorCd2")
        val labelBgColorCd2: String? = null,
        @SerializedName("label1")
        val label1: String? = null,
        @SerializedName("labelBgColorCd1")
        val labelBgColorCd1: String? = null,
        @SerializedName("label2")
        val label2: String? = null,
        @SerializedName("label3")
        val label3: String? = null,
        @SerializedName("labelTextColorCd10")
        val labelTextColorCd10: String? = null,
        @SerializedName("chLinkupNo")
        val chLinkupNo: String? = null,
        @SerializedName("labelTextColorCd9")
        val labelTextColorCd9: String? = null,
        @SerializedName("labelTextColorCd8")
        val labelTextColorCd8: String? = null,
        @SerializedName("labelTextColorCd7")
        val labelTextColorCd7: String? = null,
        @SerializedName("labelTextColorCd6")
        val labelTextColorCd6: String? = null,
        @SerializedName("labelTextColorCd5")
        val labelTextColorCd5: String? = null,
        @SerializedName("replacementTextNm")
        val replacementTextNm: String? = null,
        @SerializedName("labelTextColorCd4")
        val labelTextColorCd4: String? = null,
        @SerializedName("labelTextColorCd3")
        val labelTextColorCd3: String? = null,
        @SerializedName("contentsNo")
        val contentsNo: String? = null,
)
