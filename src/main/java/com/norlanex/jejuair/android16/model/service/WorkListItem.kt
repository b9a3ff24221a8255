/*
 * Gson-mapped entry of a work list, pairing workname and worknameKR with a callUrl, a version, and
 * createdAt and updatedAt values, all held as nullable strings.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class WorkListItem(
    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("callUrl")
    val callUrl: String? = null,

    @SerializedName("workname")
    val workname: String? = null,

    @SerializedName("worknameKR")
    val worknameKR: String? = null,

    @SerializedName("version")
    val version: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
