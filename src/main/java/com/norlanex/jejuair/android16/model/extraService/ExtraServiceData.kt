/*
 * All-nullable mutable record of an extra service's text, path and resource, typed as MetaModel.
 */
package com.norlanex.jejuair.android16.model.extraService

import com.norlanex.jejuair.android16.model.MetaModel

data class ExtraServiceData(
    var title: String? = null,
    var desc: String? = null,
    var path: String? = null,
    var resource: String? = null
) : MetaModel {
}
