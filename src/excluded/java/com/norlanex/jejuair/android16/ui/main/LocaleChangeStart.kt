/*
 * Start hook for the locale change flow; it performs no work.
 */
package com.norlanex.jejuair.android16.ui.main

suspend fun MainViewModel.localeChangeStart() {
}
