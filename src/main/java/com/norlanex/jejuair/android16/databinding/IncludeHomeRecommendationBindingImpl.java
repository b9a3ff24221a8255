/*
 * Shows the HomeViewModel's recommendation list in a RecyclerView under a ConstraintLayout root,
 * and hides the root whenever that list is null or empty. setViewModel and callbacks from the
 * observed LiveData mark bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, re-registers the LiveData, then sets the root's visibility and
 * hands the list to the recycler. Because the constructor calls invalidateAll, the first pass runs
 * at once, and with no view model yet the section starts hidden.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

/**
 * The suppression covers the cast of Object to a parameterized LiveData in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class IncludeHomeRecommendationBindingImpl extends IncludeHomeRecommendationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are described to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and the two text views go to slots 2, 3 and 4 by id; slots 0 (root) and 1
        // (recycler) have no entry in this table.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.include_home_recommendation_txt_dummy01, 3);
        sViewsWithIds.put(R.id.include_home_recommendation_txt_dummy02, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeHomeRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 holds slots 0 to 4; a new mapped view needs a larger array and a new entry in the
        // static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeHomeRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, for the recommendation LiveData. Each cast
        // index must match the slot given in the static table.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the two bound views are cleared once they have been located.
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Guarantees a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 2, which alone passes the 0x7 test in
                // executeBindings and forces a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work waiting.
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
            // Throws ClassCastException for a value that is not a HomeViewModel.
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
            // Bit 1 means the view model was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property 30.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field; other ids return false.
            case 0 :
                return onChangeViewModelRecommendationList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.RecommTcktListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendationList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.RecommTcktListItem>> ViewModelRecommendationList, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0 is set and true is returned so a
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
        synchronized(this) {
            // Copying then zeroing inside the lock means an update that lands mid-pass sets new
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRecommendationListGetCountZero = 0;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.RecommTcktListItem>> viewModelRecommendationList = null;
        java.util.List<com.norlanex.jejuair.android16.model.service.RecommTcktListItem> viewModelRecommendationListGetValue = null;
        int viewModelRecommendationListGetValueGetSize = 0;
        boolean viewModelRecommendationListEmpty = false;
        // Starts at 0, which is View.VISIBLE.
        int viewModelRecommendationListEmptyVisibility = 0;
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;

        // Bits 0 to 2 are list change, view model change and full invalidation; any one of them
        // recomputes everything.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recommendationList
                    viewModelRecommendationList = viewModel.getRecommendationList();
                }
                // Re-points observer slot 0 at the current LiveData, or clears it when that is
                // null, so an old view model's list stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelRecommendationList);


                // A null LiveData or value gives size 0. Example: an empty list or no view model
                // gives size 0 == 0, so empty is true and the root becomes GONE; a two-item list
                // gives size 2, so the root stays VISIBLE.
                if (viewModelRecommendationList != null) {
                    // read viewModel.recommendationList.getValue()
                    viewModelRecommendationListGetValue = viewModelRecommendationList.getValue();
                }


                // read viewModel.recommendationList.getValue().size()
                viewModelRecommendationListGetValueGetSize = ((viewModelRecommendationListGetValue) != null) ? (viewModelRecommendationListGetValue).size() : 0;


                // read viewModel.recommendationList.getValue().size() == 0
                viewModelRecommendationListEmpty = (viewModelRecommendationListGetValueGetSize) == (viewModelRecommendationListGetCountZero);
            // Bits 3 and 4 note the outcome of the empty test, in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRecommendationListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the section is hidden while the list is empty
                if (viewModelRecommendationListEmpty) {
                    viewModelRecommendationListEmptyVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Hiding the root removes the whole section, including the header and both text views.
            this.mboundView0.setVisibility(viewModelRecommendationListEmptyVisibility);
            // The list goes to replaceAll exactly as read, so it may be null.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelRecommendationListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recommendationList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.recommendationList.getValue().size() == 0 ? false
        flag 4 (0x10L): viewModel.recommendationList.getValue().size() == 0 ? true
        flag mapping end*/
}
