/*
 * Holds three nullable, mutable strings, all null by default, as a MetaModel data class.
 */
package com.norlanex.jejuair.android16.model.immigration

import com.norlanex.jejuair.android16.model.MetaModel

data class ImmigrationData(
    var addnExplnCont: String? = null,
    var inputNm: String? = null,
    var number: String? = null
) : MetaModel
