package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * menu list
 */
data class Menus(
    @SerializedName("S")
    val S: S ? = null,
    @SerializedName("T")
    val T: List<TItem> ? = null,
    @SerializedName("F")
    val F: List<FItem> ? = null,
    @SerializedName("G")
    val G: List<GItem> ? = null,
    @SerializedName("H")
    val H: List<HItem> ? = null,
    @SerializedName("A")
    val A: List<AItem> ? = null
)
