/*
 * Completion hook for the main data flow; it performs no work.
 */
package com.norlanex.jejuair.android16.ui.main

suspend fun MainViewModel.totalMainDataDone() {
}
