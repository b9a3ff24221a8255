/*
 * When the timer fires, this task posts the intro image delay complete state to the view model.
 */
package com.norlanex.jejuair.android16.ui.intro

import java.util.TimerTask

internal class IntroImageDelayTask(private val viewModel: IntroViewModel) : TimerTask() {
    override fun run() {
        viewModel.postState(IntroState.IntroImageDelayComplete)
    }
}
