/*
 * Abstract full-screen dialog that builds its whole view in the constructor: it inflates a
 * data-binding layout, sets the binding root as content, stretches the window to match the parent
 * with a transparent background, passes the binding to RegionManager.OnBindString, blocks
 * cancelling and finally calls the subclass's initDialog. Because initDialog runs inside this
 * superclass constructor, a subclass's own field initializers and constructor body have not run
 * yet at that point, though getBinding already returns the inflated binding.
 */
package com.norlanex.jejuair.android16.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.manager.RegionManager;

import kotlin.Lazy;

import s6.b_2;

public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
	private final String TAG = "JJDialogFragment";

	/**
	 * Resolved on the first getRegionManager call through Lazy.getValue, which happens in the
	 * constructor.
	 */
	private final Lazy<RegionManager> regionManagerDelegate = b_2.a(RegionManager.class, null, null, 6);
	private final int layoutId;
	private B binding;

	private final RegionManager getRegionManager() {
		return regionManagerDelegate.getValue();
	}

	public final int getLayoutId() {
		return layoutId;
	}

	public abstract void initDialog();

	public BaseDialog(@LayoutRes int layoutId, @NonNull Context context, @StyleRes Integer theme) {
		super(context, theme);

		this.layoutId = layoutId;

		// Inflated without a parent, so the window size is set explicitly below instead of by the
		// layout root's params.
		this.binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
		setContentView(binding.getRoot());

		// getWindow can return null, so the sizing and background are applied only when a window
		// exists.
		if (null != this.getWindow()) {
			this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		getRegionManager().OnBindString(context, layoutId, (ViewDataBinding)binding);
		// Back press and outside touches do not close the dialog, so subclasses must dismiss it
		// themselves.
		setCancelable(false);
		initDialog();
	}

	// Uses the default dialog theme.
	public BaseDialog(@LayoutRes int layoutId, @NonNull Context context) {
		this(layoutId, context, R.style.Theme_Jejuair_dialog);
	}

	public final B getBinding() {
		return binding;
	}

	public final void setBinding(@NonNull B binding) {
		this.binding = binding;
	}
}
