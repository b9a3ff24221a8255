/*
 * Builds the ticket guide binding from an inflated tree. The static table gives each text view's
 * id a slot in a fifteen-entry array, with the root in slot 0. The constructor passes those slots
 * to the base class in its own parameter order. There are no observed fields and no applied
 * expressions, so rebinds only clear the dirty mask, and the view model is simply stored.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

public class IncludeTicketGuideBindingImpl extends IncludeTicketGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_main_ticket_txt01, 1);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt02, 2);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt03, 3);
        // txt07 takes slot 4, ahead of txt04 to txt06 in slots 5 to 7, so slot numbers and field
        // numbers do not line up.
        sViewsWithIds.put(R.id.ticket_main_ticket_txt07, 4);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt04, 5);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt05, 6);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt06, 7);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt08, 8);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt09, 9);
        sViewsWithIds.put(R.id.main_ticket_txt10, 10);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt11, 11);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt12, 12);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt13, 13);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt74, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeTicketGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeTicketGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The arguments run as follows: slot 10 first
        // (main_ticket_txt10), then slots 1 to 3, then 5, 6 and 7 for txt04 to txt06, and slot 4
        // for txt07.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clear the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set, and any nonzero mask counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel) {
        // Stores the model only; no bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the mask, so hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
