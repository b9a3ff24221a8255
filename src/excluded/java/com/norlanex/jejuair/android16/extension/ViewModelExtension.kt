package com.norlanex.jejuair.android16.extension

import androidx.datastore.preferences.protobuf.i1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import k3.d_2

/**
 * The g0_2 is built from defaultValue inside the lambda passed to m0; with no argument its
 * starting value is null.
 */
fun <E> ViewModel.liveOf(defaultValue: E? = null): d_2<g0_2<E?>> {
    return i1_2.m0 {
        g0_2(defaultValue)
    }
}
