/*
 * View model base that wraps each state in a StateEvent so observers can consume it once, and
 * takes lifecycle hooks through BaseModelLifeCycle.
 */
package com.norlanex.jejuair.android16.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.norlanex.jejuair.android16.extension.liveOf
import com.norlanex.jejuair.android16.util.StateEvent

/**
 * [ViewModel] that publishes its states as one-shot [StateEvent]s.
 */
open class BaseViewModel<S : BaseState>(
) : ViewModel(), BaseModelLifeCycle {

  private val _state by liveOf<StateEvent<S>>()

  val state: LiveData<StateEvent<S>> = _state

  fun postState(state: S) {
    // Callable from any thread; LiveData keeps only the last of several posts made before the main
    // thread dispatches.
    _state.postValue(StateEvent(state))
  }

  fun runState(state: S) {
    // Main thread only; observers receive the event immediately.
    _state.value = StateEvent(state)
  }

}
