package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * 배너
 * */
data class ChdBannerListItem(
        @field:SerializedName("contBgColorCd")
        val contBgColorCd: String? = null,

        @field:SerializedName("contLineLimitYn")
        val contLineLimitYn: String? = null,

        @field:SerializedName("bgColorCd")
        val bgColorCd: String? = null,

        @field:SerializedName("fileSizeNum")
        val fileSizeNum: String? = null,

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("label4")
        val label4: String? = null,

        @field:SerializedName("label5")
        val label5: String? = null,

        @field:SerializedName("label6")
        val label6: String? = null,

        @field:SerializedName("urlCont")
        val urlCont: String? = null,

        @field:SerializedName("label7")
        val label7: String? = null,

        @field:SerializedName("fileNm")
        val fileNm: String? = null,

        @field:SerializedName("label8")
        val label8: String? = null,

        @field:SerializedName("label9")
        val label9: String? = null,

        @field:SerializedName("categoryNo")
        val categoryNo: String? = null,

        @field:SerializedName("titleTextColorCd")
        val titleTextColorCd: String? = null,

        @field:SerializedName("cont")
        val cont: String? = null,

        @field:SerializedName("labelBgColorCd10")
        val labelBgColorCd10: String? = null,

        @field:SerializedName("labelBgColorCd6")
        val labelBgColorCd6: String? = null,

        @field:SerializedName("labelBgColorCd5")
        val labelBgColorCd5: String? = null,

        @field:SerializedName("labelBgColorCd4")
        val labelBgColorCd4: String? = null,

        @field:SerializedName("labelBgColorCd3")
        val labelBgColorCd3: String? = null,

        @field:SerializedName("filePathCont")
        val filePathCont: String? = null,

        @field:SerializedName("labelBgColorCd9")
        val labelBgColorCd9: String? = null,

        @field:SerializedName("labelBgColorCd8")
        val labelBgColorCd8: String? = null,

        @field:SerializedName("titleBgColorCd")
        val titleBgColorCd: String? = null,

        @field:SerializedName("contTextColorCd")
        val contTextColorCd: String? = null,

        @field:SerializedName("labelBgColorCd7")
        val labelBgColorCd7: String? = null,

        @field:SerializedName("cnt")
        val cnt: Int? = null,

        @field:SerializedName("label10")
        val label10: String? = null,

        @field:SerializedName("labelTextColorCd2")
        val labelTextColorCd2: String? = null,

        @field:SerializedName("labelTextColorCd1")
        val labelTextColorCd1: String? = null,

        @field:SerializedName("labelBgColorCd2")
        val labelBgColorCd2: String? = null,

        @field:SerializedName("label1")
        val label1: String? = null,

        @field:SerializedName("labelBgColorCd1")
        val labelBgColorCd1: String? = null,

        @field:SerializedName("label2")
        val label2: String? = null,

        @field:SerializedName("label3")
        val label3: String? = null,

        @field:SerializedName("labelTextColorCd10")
        val labelTextColorCd10: String? = null,

        @field:SerializedName("chLinkupNo")
        val chLinkupNo: String? = null,

        @field:SerializedName("labelTextColorCd9")
        val labelTextColorCd9: String? = null,

        @field:SerializedName("labelTextColorCd8")
        val labelTextColorCd8: String? = null,

        @field:SerializedName("labelTextColorCd7")
        val labelTextColorCd7: String? = null,

        @field:SerializedName("labelTextColorCd6")
        val labelTextColorCd6: String? = null,

        @field:SerializedName("labelTextColorCd5")
        val labelTextColorCd5: String? = null,

        @field:SerializedName("replacementTextNm")
        val replacementTextNm: String? = null,

        @field:SerializedName("labelTextColorCd4")
        val labelTextColorCd4: String? = null,

        @field:SerializedName("labelTextColorCd3")
        val labelTextColorCd3: String? = null,

        @field:SerializedName("contentsNo")
        val contentsNo: String? = null,

        @field:SerializedName("textColorCd")
        val textColorCd: String? = null
)
