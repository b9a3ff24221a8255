/*
 * Implements the item_opensource binding. It stores the model and view model, records what changed
 * in a bitmask of dirty flags, and in executeBindings writes the model's contents into two
 * TextViews and shows one of two views depending on whether the model's type is zero. Each setter
 * ORs in its flag and requests a rebind, and executeBindings takes and clears the flags under the
 * lock, so one pass handles everything set before it. A tap on the inner LinearLayout goes through
 * mCallback5 to _internalCallbackOnClick, which hands the current model to the view model's
 * onItemListener.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemOpensourceBindingImpl extends ItemOpensourceBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ItemOpensourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views: slot 0 is the root container,
        // and slots 1 to 3 are the bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOpensourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tag on each view once it has been taken from the array.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings installs the click listener and also binds
        // text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already rebinds everything: every
                // block in executeBindings tests a mask that contains it (0x5 or 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a setter or invalidateAll ran since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: model, 30: viewModel
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.openSource.OpenSourceData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel) variable);
        }
        else {
            // Ids other than 21 and 30 return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.openSource.OpenSourceData Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps flags from other setters that are still pending until executeBindings
            // clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new view model changes no view; it is
            // only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count 0), so there is no field change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norlanex.jejuair.android16.model.openSource.OpenSourceData model = mModel;
        // viewModel
        com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model and view model were copied into locals first, so the check and the call see
        // the same view model even if a setter runs meanwhile; the model is passed even when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemListener(model);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means setters that run during binding set fresh
            // flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.openSource.OpenSourceData model = mModel;








        java.lang.String modelContents = null;
        java.lang.Integer modelType = null;
        int modelTypeInt = 0;
        int modelTypeInt0ViewGONEViewVISIBLE = 0;
        int modelTypeIntNot0ViewGONEViewVISIBLE = 0;
        boolean modelTypeInt0 = false;
        boolean modelTypeIntNot0 = false;

        // Mask 0x5 covers a model change (0x1) and full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, contents stays null and safeUnbox turns the null type into 0,
                // so the item binds as type 0.
                if (model != null) {
                    // read model.contents
                    modelContents = model.getContents();
                    // read model.type
                    modelType = model.getType();
                }


                // read model.type unboxed
                modelTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(modelType);
                // read model.type == 0
                modelTypeInt0 = (modelTypeInt) == (0);
                // read model.type != 0
                modelTypeIntNot0 = (modelTypeInt) != (0);
            // Bits 0x8 to 0x40 only record which branch each condition took; they exist in this
            // local copy and nothing below reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTypeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTypeIntNot0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.type == 0 ? View.GONE : View.VISIBLE
                modelTypeInt0ViewGONEViewVISIBLE = (modelTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read model.type != 0 ? View.GONE : View.VISIBLE
                modelTypeIntNot0ViewGONEViewVISIBLE = (modelTypeIntNot0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both TextViews get the same contents, and type picks what is visible. For type 0,
            // mboundView1 is VISIBLE and mboundView2 is GONE; for type 2 it is the reverse.
            TextViewBindingAdapter.setText(this.mboundView1, modelContents);
            this.mboundView1.setVisibility(modelTypeIntNot0ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(modelTypeInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, modelContents);
        }
        // The click listener depends on no variable, so it is set only on invalidation (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): model.type == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.type == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.type != 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.type != 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
