/*
 * Binds one restricted-user-info row: the root LinearLayout, a title TextView and a RecyclerView
 * come from the mapped view array, and the bound data item supplies the title text and a list of
 * description strings. Changes are tracked in a dirty-flag word. setModel or invalidateAll set
 * bits and request a rebind, and executeBindings later copies and clears the bits under the object
 * lock, then updates the views only when a relevant bit is set.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRestrictedUserInfoItemBindingImpl extends ItemRestrictedUserInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final TextView titleTextView;

    public ItemRestrictedUserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped; with no includes and no id table, index 0 is the root, index 1
        // the title and index 2 the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRestrictedUserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. This call narrows pending work to the
        // invalidate-all bit (0x4) and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 21 or 30 returns false, so the caller knows the variable does not
        // belong to this layout.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing it under the lock means a setter that runs during
            // binding marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData Model = mModel;
        java.lang.String modelTitle = null;
        java.util.List<java.lang.String> modelDescList = null;

        // Mask 0x5 covers the model bit (0x1) and the invalidate-all bit (0x4). For example, after
        // setModel the flags are 0x1, and 0x1 & 0x5 = 1, so the title and list are read again. A
        // null model leaves both values null, and those nulls are pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Model != null) {
                    // read Model.title
                    modelTitle = Model.getTitle();
                    // read Model.descList
                    modelDescList = Model.getDescList();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, modelTitle);
            // The description list reaches the RecyclerView through the app's binding adapter
            // rather than being set directly.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setBindAdapterRestricted(this.recycler, modelDescList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
