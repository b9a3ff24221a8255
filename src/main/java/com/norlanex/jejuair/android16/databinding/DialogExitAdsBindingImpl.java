/*
 * Shows the image found at the ExitAdsViewModel's imageLocalPath on the dialog's single ImageView
 * and sends taps on that image to the view model's onItemSelected. A change to the path LiveData
 * or a new view model only sets a bit in mDirtyFlags and requests a rebind. executeBindings reads
 * and clears the bits, re-registers the observer and passes the path to setOuttroImage. The click
 * listener is attached on a full invalidation, which the constructor triggers.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogExitAdsBindingImpl extends DialogExitAdsBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views; mapBindings fills the two slots, 0 for
        // the root and 1 for the image.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogExitAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogExitAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the imageLocalPath LiveData, registered under slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.fragmentAirplaneModeImgBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x4 set; since 0x7 includes it, the first pass both loads the image and
        // attaches the click listener.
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
        boolean variableSet = true;
        // 30 is the view model id, the same one setViewModel reports; other ids return false.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7, so a new view model makes the next pass read the path
            // again and observe its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageLocalPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageLocalPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageLocalPath, int fieldId) {
        // Only fieldId 0 counts; it sets 0x1, which also falls inside 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageLocalPathValue = null;
        com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageLocalPath = null;

        // Example: a path change sets 0x1; 0x1 & 0x7 is nonzero, so the path is read and the image
        // set again, while the click listener, gated by 0x4 alone, is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageLocalPath
                    viewModelImageLocalPath = viewModel.getImageLocalPath();
                }
                // Passing null when there is no view model ends observation of the previous
                // LiveData.
                updateLiveDataRegistration(0, viewModelImageLocalPath);


                if (viewModelImageLocalPath != null) {
                    // read viewModel.imageLocalPath.getValue()
                    viewModelImageLocalPathValue = viewModelImageLocalPath.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentAirplaneModeImgBg.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the path, which is null when there is no view model or no value yet, with
            // null as the third argument.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOuttroImage(this.fragmentAirplaneModeImgBg, viewModelImageLocalPathValue, null);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback77;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps do nothing until a view model is set; the local copy keeps the check and the call
        // on the same object.
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageLocalPath
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
