/*
 * Holds an icon name and text content as a nullable MetaModel record.
 */
package com.norlanex.jejuair.android16.model.benefit

import com.norlanex.jejuair.android16.model.MetaModel

data class BenefitData(
    var iconname: String? = null,
    var contents: String? = null
) : MetaModel
