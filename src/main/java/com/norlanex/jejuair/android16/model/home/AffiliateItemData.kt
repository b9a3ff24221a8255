/*
 * All-nullable MetaModel record of an affiliate label with its text and background color codes.
 */
package com.norlanex.jejuair.android16.model.home

import com.norlanex.jejuair.android16.model.MetaModel

data class AffiliateItemData(
    var label: String? = null,
    var labelTextColorCd: String? = null,
    var labelBgColorCd: String? = null
) : MetaModel {
}
