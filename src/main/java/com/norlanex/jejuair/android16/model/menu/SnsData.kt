package com.norlanex.jejuair.android16.model.menu

import com.norlanex.jejuair.android16.model.MetaModel

/**
 * SNS 데이터
 *
 * @property imagePath imagePath
 * @property linkPath  linkPath
 */

data class SnsData(
    val imagePath: String? = null,
    val linkPath: String? = null
) : MetaModel
