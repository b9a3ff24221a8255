/*
 * Shows a top alert's notice name, passed through Util.toTag, in a text view, and passes taps on
 * the inner LinearLayout to HomeViewModel.onItemNoticeListener along with the current model.
 * Setters OR a bit into mDirtyFlags and request a rebind. executeBindings copies and clears the
 * bits under the lock, updates the text when bit 0x1 (model) or 0x4 (invalidate) is set, and
 * attaches the listener only on 0x4 passes.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeNotiBindingImpl extends ItemHomeNotiBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public ItemHomeNotiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the three views cast at indices 0 to 2 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeNotiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Setting only 0x4 still passes the 0x5 check, so the first pass both installs the
        // listener and fills the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 21 or 30 returns false and leaves state unchanged.
        boolean variableSet = true;
        // 21: model, 30: viewModel
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.service.TopAlertListItem) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlanex.jejuair.android16.model.service.TopAlertListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x2, so this bit only makes hasPendingBindings report
            // true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps bits that setters add during
            // binding for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.service.TopAlertListItem model = mModel;
        java.lang.String modelNoticeNm = null;
        java.lang.String UtilToTagModelNoticeNm = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read Model.noticeNm
                    modelNoticeNm = model.getNoticeNm();
                }

                // read Util.toTag(Model.noticeNm)
                UtilToTagModelNoticeNm = com.norlanex.jejuair.android16.util.Util.toTag(modelNoticeNm);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once per invalidate rather than on every model change.
            this.mboundView1.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, UtilToTagModelNoticeNm);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.norlanex.jejuair.android16.model.service.TopAlertListItem model = mModel;
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // If the view model is null, a tap is ignored. A null model is passed through unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemNoticeListener(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
