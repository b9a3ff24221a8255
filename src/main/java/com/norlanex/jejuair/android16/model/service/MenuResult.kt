/*
 * Gson target that wraps the optional menus object of a response.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class MenuResult(
    @SerializedName("menus")
    val menus: Menus ?= null
)
