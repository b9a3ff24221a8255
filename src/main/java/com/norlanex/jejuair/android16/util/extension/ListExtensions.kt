package com.norlanex.jejuair.android16.util.extension

/** A new mutable list holding the same items, so changes to it leave this list as it is. */
fun <T> List<T>.mutableCopyOf(): MutableList<T> = ArrayList<T>().apply { addAll(this@mutableCopyOf) }
