/*
 * Abstract base for reservation screens that keeps the layout resource id it was built with,
 * readable through getResourceId. Each instance also gets a fresh empty JSONObject in
 * availSearchData, so instances never share one.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.base;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.base.BaseFragment;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public abstract class BaseReservationFragment<VDB extends ViewDataBinding, VM extends BaseViewModel<?>, S extends BaseState> extends BaseFragment<VDB, VM, S> {
    private final int resourceId;
    private JSONObject availSearchData;

    public BaseReservationFragment() {
        // Trace: this(0, 1, null) has mask bit 0 set, so the resource id becomes 0 and reaches the
        // single-int constructor.
        this(0, 1, null);
    }

    // Default-argument constructor: bit 0 of the mask selects the default resource id 0.
    public BaseReservationFragment(int resourceId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 0 the given id passes through unchanged, so (5, 0, null) yields resource id 5.
        this((mask & 1) != 0 ? 0 : resourceId);
    }

    public final int getResourceId() {
        return this.resourceId;
    }

    public BaseReservationFragment(int resourceId) {
        super(resourceId, false, 2, null);
        // The id is kept here as well as passed to super, so subclasses can read it back via
        // getResourceId.
        this.resourceId = resourceId;
        this.availSearchData = new JSONObject();
    }
}
