/*
 * Concrete binding for dialog_quavifen: mapBindings collects ten views by id into an array, the
 * private constructor passes them to the base class, and invalidateAll queues a first rebind.
 * Setting viewModel only stores it, and executeBindings only resets the dirty flags, so no view is
 * updated from the variable here.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

@SuppressWarnings("unchecked")
public class DialogQuavifenBindingImpl extends DialogQuavifenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to an array slot; slot 0 is the root, so the ids take slots 1 through 9 and
     * desc 3 gets the last slot, 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.quavifen_dialog_desc_textview, 1);
        sViewsWithIds.put(R.id.quavifen_dialog_desc_1_textview, 2);
        sViewsWithIds.put(R.id.quavifen_dialog_desc_2_textview, 3);
        sViewsWithIds.put(R.id.quavifenDialogProgressGuideline, 4);
        sViewsWithIds.put(R.id.quavifen_dialog_wait_number_desc_textview, 5);
        sViewsWithIds.put(R.id.quavifen_dialog_wait_time_desc_textview, 6);
        sViewsWithIds.put(R.id.quavifen_dialog_wait_number_textview, 7);
        sViewsWithIds.put(R.id.quavifen_dialog_wait_time_textview, 8);
        sViewsWithIds.put(R.id.quavifen_dialog_desc_3_textview, 9);
    }
    /**
     * Starts with all bits set so the binding is pending during construction; invalidateAll
     * replaces this with 0x2 and executeBindings with 0.
     */
    private long mDirtyFlags = -1L;

    public DialogQuavifenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: nine id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogQuavifenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. So bindings[2] (desc 1) comes
        // first, and bindings[0], the root, is passed as quavifenDialogLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag, then setRootTag links the root view to this binding.
        this.quavifenDialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so hasPendingBindings stays true
        // until then.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenViewModel ViewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
