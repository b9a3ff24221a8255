package com.norlanex.jejuair.android16.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The MutableLiveData is built from defaultValue inside the lazy block; with no argument its
 * starting value is null.
 */
@Suppress("UNCHECKED_CAST")
fun <E> ViewModel.liveOf(defaultValue: E? = null): Lazy<MutableLiveData<E>> {
    return lazy {
        MutableLiveData(defaultValue as E)
    }
}
