/*
 * Raises the activity's openSideMenu flag; this extension never clears it.
 */
package com.norlanex.jejuair.android16.ui.main

fun MainActivity.enableOpenSideMenu() {
    openSideMenu = true
}
