/*
 * Opens the side menu by delegating entirely to the activity's openSideMenu.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainActivity.initRxBusOpenSideMenu() {
        openSideMenu()
    }
