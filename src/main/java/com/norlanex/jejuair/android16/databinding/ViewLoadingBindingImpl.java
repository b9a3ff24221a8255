/*
 * Implements the loading-layout binding. It locates the root layout, the message text view and the
 * four point views, and copies the message string into the text view when it changes. setMessage
 * sets bit 2 and requests a rebind, invalidateAll sets bit 4, and executeBindings applies the text
 * when either bit is set. setBind only stores the LoadingView, so it marks nothing dirty and
 * requests no rebind.
 */
package com.norlanex.jejuair.android16.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.view.LoadingView;

public class ViewLoadingBindingImpl extends ViewLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four point views are found by id at slots 2–5, while the root at slot 0 and the message
     * view at slot 1 are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_view1, 2);
        sViewsWithIds.put(R.id.point_view2, 3);
        sViewsWithIds.put(R.id.point_view3, 4);
        sViewsWithIds.put(R.id.point_view4, 5);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public ViewLoadingBindingImpl(DataBindingComponent dataBinding, View root) {
        // Six slots cover binding indices 0 through 5.
        this(dataBinding, root, mapBindings(dataBinding, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewLoadingBindingImpl(DataBindingComponent dataBinding, View root, Object[] bindings) {
        super(dataBinding, root, 0, (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (TextView) bindings[1]);
        // Every bit starts set until invalidateAll narrows them to 4 and schedules the first bind.
        mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String message;
        long j;
        // Snapshot and clear under the lock, so that a setMessage on another thread during this
        // pass keeps its bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        message = this.mMessage;
        // The mask 6 is bit 2 (message set) plus bit 4 (full rebind), so either one reapplies the
        // current message.
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.txtMessage, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBind(LoadingView Bind) {
        // Only stores the reference; no view in this layout reads it, so no bit is set and no
        // rebind is requested.
        this.mBind = Bind;
    }

    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 goes to setBind and id 20 to setMessage; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setBind((LoadingView) variable);
        } else if (20 != variableId) {
            return false;
        } else {
            setMessage((String) variable);
        }
        return true;
    }
}
