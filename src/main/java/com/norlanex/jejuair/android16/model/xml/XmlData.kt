/*
 * Model holding two integer ids, id and strKey, with type defaulting to 1.
 */
package com.norlanex.jejuair.android16.model.xml

import com.norlanex.jejuair.android16.model.MetaModel

data class XmlData(
  val id : Int,
  val strKey : Int,
  val type : Int = 1
) : MetaModel
