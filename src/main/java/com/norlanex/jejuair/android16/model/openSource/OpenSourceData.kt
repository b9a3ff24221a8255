/*
 * Holds optional text contents and a nullable integer type, defaulting to 0.
 */
package com.norlanex.jejuair.android16.model.openSource

import com.norlanex.jejuair.android16.model.MetaModel

data class OpenSourceData(val contents : String? = null,
                          val type : Int? = 0) : MetaModel
