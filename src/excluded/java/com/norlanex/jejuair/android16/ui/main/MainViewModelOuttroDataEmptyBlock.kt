/*
 * Launches an empty coroutine, so no outro data is requested or posted.
 */
package com.norlanex.jejuair.android16.ui.main

fun MainViewModel.emptyOuttroDataBlock() = launch {

}
