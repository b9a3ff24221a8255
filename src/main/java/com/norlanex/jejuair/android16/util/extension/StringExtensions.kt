package com.norlanex.jejuair.android16.util.extension

import java.text.DecimalFormat

/**
 * Groups the digits of a whole number by thousands, e.g. "12500" gives "12,500". A text that is
 * not a whole number comes back unchanged.
 */
fun String.getCommaFormat(): String = toLongOrNull()?.let { DecimalFormat("#,###").format(it) } ?: this
