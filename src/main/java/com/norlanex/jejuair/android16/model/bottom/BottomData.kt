/*
 * Pairs a display name and a nullable selection flag, defaulting to false, with an untyped
 * payload.
 */
package com.norlanex.jejuair.android16.model.bottom

import com.norlanex.jejuair.android16.model.MetaModel

data class BottomData(var displayName: String? = null,
                      var isSelected:Boolean? = false,
                      var item:Any? = null) :MetaModel{

}
