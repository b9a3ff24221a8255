/*
 * Sets firstLocationShow and advances the sequence at once, with no alert shown in between.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent

// 위치 권한 배너 SKIP합니다.
class SequenceSkip4(
    private val activity: MainActivity,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.firstLocationShow = true
        activity.sendSequenceMessage(1 + activity.nSequence, intent)
    }
}
