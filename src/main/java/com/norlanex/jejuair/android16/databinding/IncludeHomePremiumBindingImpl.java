/*
 * Shows the HomeViewModel's premium list in a RecyclerView under a ConstraintLayout root, and
 * hides that root while the list is missing or empty. setViewModel and LiveData change callbacks
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings then takes
 * those bits, re-subscribes to the current LiveData, reads its value, and writes visibility and
 * items to the views. The constructor ends with invalidateAll, so a first pass runs even if no
 * view model is ever set, and that pass leaves the section hidden.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

/**
 * Unchecked warnings are suppressed because onFieldChange casts a plain Object to a parameterized
 * LiveData type.
 */
@SuppressWarnings("unchecked")
public class IncludeHomePremiumBindingImpl extends IncludeHomePremiumBinding {

    /**
     * Null, so mapBindings is told about no included layouts here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the text view's id to slot 2 of the bindings array; slot 0 (root) and slot 1
        // (recycler) are located by mapBindings without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_home_premium_txt, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeHomePremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 must exceed the highest slot used (2); a new mapped view needs a larger
        // size and a new table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeHomePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only slot 0, the premium LiveData, is watched.
        // The casts rely on the slot numbers above, so bindings[2] must be the TextView and
        // bindings[1] the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and recycler now that they have been located.
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        // Links the root view to this binding so later bind calls on that view can find it.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone passes the 0x7 test in executeBindings,
                // which recomputes every value, so any earlier bits add nothing; it also replaces
                // the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: viewModel
        if (30 == variableId) {
            // A value that is not a HomeViewModel throws ClassCastException here.
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks that the view model itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that bindable property 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPremiumList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.PremiumListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPremiumList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.PremiumListItem>> ViewModelPremiumList, int fieldId) {
        // Field id 0 means the LiveData's value changed; bit 0 is set and true is returned so a
        // rebind follows.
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
        // Copying and zeroing inside the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPremiumListGetCountZero = 0;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.PremiumListItem>> viewModelPremiumList = null;
        java.util.List<com.norlanex.jejuair.android16.model.service.PremiumListItem> viewModelPremiumListGetValue = null;
        int viewModelPremiumListGetValueGetSize = 0;
        boolean viewModelPremiumListEmpty = false;
        // 0 is View.VISIBLE, kept when the list has items.
        int viewModelPremiumListEmptyVisibility = 0;
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;

        // Mask 0x7 covers bits 0 to 2 (list value, view model, full invalidation); any one of them
        // recomputes all derived values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.premiumList
                    viewModelPremiumList = viewModel.getPremiumList();
                }
                // Points observer slot 0 at the current LiveData, or at nothing when it is null,
                // so replacing the view model stops updates from the old list.
                updateLiveDataRegistration(0, viewModelPremiumList);


                // A null LiveData or unset value leaves the list null and the size 0. Example: no
                // view model, so the list is null, the size is 0, empty is true and the root
                // becomes GONE.
                if (viewModelPremiumList != null) {
                    // read viewModel.premiumList.getValue()
                    viewModelPremiumListGetValue = viewModelPremiumList.getValue();
                }


                // read viewModel.premiumList.getValue().size()
                viewModelPremiumListGetValueGetSize = ((viewModelPremiumListGetValue) != null) ? (viewModelPremiumListGetValue).size() : 0;


                // read viewModel.premiumList.getValue().size() == 0
                viewModelPremiumListEmpty = (viewModelPremiumListGetValueGetSize) == (viewModelPremiumListGetCountZero);
            // Bits 3 and 4 record which side of the empty test was taken, in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPremiumListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the section is hidden while the list is empty
                if (viewModelPremiumListEmpty) {
                    // Example: a 3-item list gives size 3, not 0, so visibility stays 0 (VISIBLE).
                    viewModelPremiumListEmptyVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Hiding the root layout also hides the text view inside it.
            this.mboundView0.setVisibility(viewModelPremiumListEmptyVisibility);
            // The list is passed exactly as read, so it is null when there is no view model or no
            // value.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelPremiumListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.premiumList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.premiumList.getValue().size() == 0 ? false
        flag 4 (0x10L): viewModel.premiumList.getValue().size() == 0 ? true
        flag mapping end*/
}
