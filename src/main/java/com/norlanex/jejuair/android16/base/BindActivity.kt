/*
 * Activity base that binds a view model into BaseActivity's data binding, forwards lifecycle
 * events to that view model and hands each state event to onStateChanged once.
 */
package com.norlanex.jejuair.android16.base

import com.norlanex.jejuair.android16.BR
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.norlanex.jejuair.android16.util.StateEvent

abstract class BindActivity<VDB : ViewDataBinding, VM : BaseViewModel<*>, S : BaseState>(
  val layoutResourceId: Int = 0
) : BaseActivity<VDB>(layoutResourceId) {

  abstract val viewModel: VM

  init {

    // Added in the initializer so ON_CREATE reaches the view model; the observer removes itself at
    // ON_DESTROY.
    lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
          Lifecycle.Event.ON_CREATE -> viewModel?.create()
          Lifecycle.Event.ON_START -> viewModel?.start()
          Lifecycle.Event.ON_RESUME -> viewModel?.resume()
          Lifecycle.Event.ON_PAUSE -> viewModel?.pause()
          Lifecycle.Event.ON_STOP -> viewModel?.stop()
          Lifecycle.Event.ON_DESTROY -> lifecycle?.removeObserver(this)
          else -> {}
        }
      }
    })

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Relies on viewDataBinding being ready once super.onCreate returns.
    viewDataBinding.setVariable(BR.viewModel, viewModel)

    // Observed with the activity as owner; compareAndSet marks the event used so a redelivered
    // value is skipped.
    viewModel?.state?.observe(
      this,
      Observer<StateEvent<*>?> { event ->
        // each state event is delivered only once
        if (event != null && event.isUsed.compareAndSet(false, true)) {
          // Unlike the dialog base, the state arrives as BaseState and subclasses cast it
          // themselves.
          onStateChanged(event.event as BaseState)
        }
      })
  }

  open fun onStateChanged(changedState: BaseState) {}

}
