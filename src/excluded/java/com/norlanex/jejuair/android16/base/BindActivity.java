/*
 * Activity base that forwards lifecycle events to its view model, puts the view model into the
 * layout binding, and routes each new state emitted by the view model's LiveData to
 * onStateChanged. getViewModel is consulted on every event and may return null, in which case that
 * event is skipped. Each StateEvent is handled at most once, because its isUsed flag is flipped
 * with compareAndSet before dispatch.
 */
package com.norlanex.jejuair.android16.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.util.StateEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Base activity to bind the viewmodel and listen to the state changes.
 * Listening state changes helps to update the view on screen based on current state type.
 *
 */
public abstract class BindActivity<VDB extends ViewDataBinding, VM extends BaseViewModel<?>, S extends BaseState>
		extends BaseActivity<VDB> {

	@LayoutRes
	private final int layoutResourceId;

	public BindActivity(@LayoutRes int layoutResourceId) {
		super(layoutResourceId);
		this.layoutResourceId = layoutResourceId;
		// Registered in the constructor so the observer is in place before ON_CREATE is
		// dispatched.
		getLifecycle().addObserver(new LifecycleEventObserver() {
			@Override
			public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
				// ON_CREATE through ON_STOP map to the view model's create, start, resume, pause
				// and stop; ON_ANY falls to the empty default.
				switch (event) {
					case ON_CREATE: {
						VM viewModel = BindActivity.this.getViewModel();
						if (viewModel != null)
							viewModel.create();
					}
					break;
					case ON_START:{
						VM viewModel = BindActivity.this.getViewModel();
						if (viewModel != null)
							viewModel.start();
					}
					break;
					case ON_RESUME:{
						VM viewModel = BindActivity.this.getViewModel();
						if (viewModel != null)
							viewModel.resume();
					}
					break;
					case ON_PAUSE:{
						VM viewModel = BindActivity.this.getViewModel();
						if (viewModel != null)
							viewModel.pause();
					}
					break;
					case ON_STOP:{
						VM viewModel = BindActivity.this.getViewModel();
						if (viewModel != null)
							viewModel.stop();
					}
					break;
					// The observer removes itself here so it is not kept after the activity is
					// destroyed.
					case ON_DESTROY: {
						Lifecycle lifecycle = BindActivity.this.getLifecycle();
						if (lifecycle != null)
							lifecycle.removeObserver(this);
					}
					break;
					default:
				}
			}
		});
	}

	public BindActivity() {
		this(0);
	}

	public final int getLayoutResourceId() {
		return layoutResourceId;
	}

	public abstract VM getViewModel();

	@CallSuper
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// binding variable that receives the view model
		getViewDataBinding().setVariable(28, getViewModel());

		VM viewModel = this.getViewModel();
		if (viewModel != null) {
			LiveData state = viewModel.getState();
			if (state != null) {
				// Observed with the activity as owner, so states arrive only while it is at least
				// started; LiveData replays the latest value to a new observer, such as after
				// recreation.
				state.observe(this, event -> dispatchStateEvent(this, (StateEvent) event));
			}
		}
	}

	public static void dispatchStateEvent(BindActivity activity, StateEvent event) {
		handleStateEvent(activity, event);
	}

	private static void handleStateEvent(BindActivity activity, StateEvent event) {
		// A null event is ignored; if the same event is dispatched twice, the first call flips
		// isUsed from false to true and is handled, while the second sees true and returns.
		if (event != null && event.isUsed().compareAndSet(false, true)) {
			activity.onStateChanged((BaseState) event.getEvent());
		}
	}

	/**
	 * This will invoke when there's new state update.
	 *
	 * @param changedState current state of the view.
	 */
	public void onStateChanged(@NonNull BaseState changedState) {}


}
