/*
 * Each property is a mutable nullable var with a default, so instances can be built empty and
 * changed in place.
 */
package com.norlanex.jejuair.android16.model.airport

import com.norlanex.jejuair.android16.model.MetaModel

data class AirPortData(
    var mainName: String? = null,
    var subName: String? = null,
    var date: String? = null,
    var isSelected: Boolean? = false,
    var isNew: Boolean? = false,
    var postion: Int? = 0
): MetaModel
