/*
 * Delegates to the activity's onClose and does no other work.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainActivity.initRxBusClose() {
        onClose()
    }
