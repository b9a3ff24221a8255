/*
 * Concrete binding for activity_pdf that holds the PDFView and the ConstraintLayout root. It has
 * no variables or observed data, so its refresh cycle only sets and clears one dirty bit.
 * mapBindings fills two slots: 0 for the root and 1 for the PDFView found by id.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public class ActivityPdfBindingImpl extends ActivityPdfBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // flags

    private long mDirtyFlags = -1L;


    public ActivityPdfBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in slot 0 and the id-mapped PDFView in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed LiveData slots, so there is nothing for onFieldChange to track.
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            );
        // binding views and variables setup
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and stores nothing, since this binding has no variable
            // fields.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
