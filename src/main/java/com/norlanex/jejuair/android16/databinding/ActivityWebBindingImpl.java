/*
 * Concrete binding for activity_web that maps its ConstraintLayout root and the
 * FragmentContainerView with id container, and keeps a WebViewModel reference. No view reads that
 * model, so executeBindings only clears the dirty bits. setViewModel just stores the reference
 * without requesting a rebind.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container goes in slot 1 of the two-slot mapBindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // flags

    private long mDirtyFlags = -1L;


    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed LiveData slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // binding views and variables setup
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 30 is accepted, and a value that is not a WebViewModel throws
        // ClassCastException; other ids return false.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.web.WebViewModel ViewModel) {
        // Stores the reference only; no dirty bit, notification or rebind follows, because
        // executeBindings reads no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so every change reports false.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass applies nothing; zeroing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
