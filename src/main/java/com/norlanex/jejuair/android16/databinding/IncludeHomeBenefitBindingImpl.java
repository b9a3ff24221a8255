/*
 * Binds the benefit banner section to HomeViewModel by observing the benefitList LiveData and
 * handing the list to the looping view pager. The dots indicator shows only when there are at
 * least two banners, and the whole section hides when the list is empty. Page selection events go
 * back to the view model through a cached ISelectListenerImpl that holds the current view model.
 * Bit 0x1 marks a list change, 0x2 a new view model and 0x4 a full invalidation, and
 * executeBindings recomputes only what those bits touch.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

public class IncludeHomeBenefitBindingImpl extends IncludeHomeBenefitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view is mapped by id, to slot 3; the constructor's casts show that slots 0
        // to 2 are the root, the view pager and the dots indicator.
        sViewsWithIds.put(R.id.include_home_benefit_txt_dummy01, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ISelectListenerImpl mViewModelOnPageSelectedBenefitComNorlanexJejuairAndroid16BaseISelectListener;

    public IncludeHomeBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeHomeBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 stands for the single observed LiveData, benefitList, which is local field 0.
        super(bindingComponent, root, 1
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.norlanex.jejuair.android16.util.loopingviewpager.widget.LoopingViewPager) bindings[1]
            );
        this.dotsIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x4 set, which falls in both the 0x7 and 0x6 masks, so the first
        // pass binds the list, the visibilities and the page listener.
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
        // Only variable id 30 is handled; for any other id the method returns false without
        // touching the binding.
        if (30 == variableId) {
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
            // Bit 0x2 lies in both masks, so a new view model refreshes the list bindings and
            // rebuilds the page listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBenefitList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BannerListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBenefitList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BannerListItem>> ViewModelBenefitList, int fieldId) {
        // Only BR._all sets bit 0x1; for any other field id nothing is marked and false is
        // returned.
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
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
            // The flags are read and reset under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BannerListItem>> ViewModelBenefitList = null;
        boolean viewModelBenefitListValueSizeOne = false;
        boolean viewModelBenefitListEmpty = false;
        int viewModelBenefitListEmptyViewGONEViewVISIBLE = 0;
        ISelectListenerImpl viewModelOnPageSelectedBenefitComNorlanexJejuairAndroid16BaseISelectListener = null;
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel = mViewModel;
        int viewModelBenefitListValueSizeOneViewVISIBLEViewGONE = 0;
        int viewModelBenefitListValueSize = 0;
        java.util.List<com.norlanex.jejuair.android16.model.service.BannerListItem> viewModelBenefitListValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.benefitList
                    ViewModelBenefitList = ViewModel.getBenefitList();
                }
                // Moves the local field 0 observation to the current LiveData, or drops it when
                // there is no view model or the getter gives null.
                updateLiveDataRegistration(0, ViewModelBenefitList);


                if (ViewModelBenefitList != null) {
                    // read ViewModel.benefitList.getValue()
                    viewModelBenefitListValue = ViewModelBenefitList.getValue();
                }


                // read ViewModel.benefitList.getValue().size()
                viewModelBenefitListValueSize = (viewModelBenefitListValue != null) ? viewModelBenefitListValue.size() : 0;
                // read ViewModel.benefitList.getValue().size() > 1
                viewModelBenefitListValueSizeOne = viewModelBenefitListValueSize > 1;
                // read ViewModel.benefitList.getValue().size() == 0
                viewModelBenefitListEmpty = (viewModelBenefitListValueSize) == (0);
            // Sizes trace as follows: 0 hides the section and the dots, 1 shows the section but
            // hides the dots, and 3 shows both. A null LiveData or null value counts as size 0.
            // Bits 0x8 to 0x40 only record these branches and are not read later.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBenefitListEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBenefitListValueSizeOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewModel.benefitList.isEmpty() ? View.GONE : View.VISIBLE
                viewModelBenefitListEmptyViewGONEViewVISIBLE = ((viewModelBenefitListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.benefitList.getValue().size() > 1 ? View.VISIBLE : View.GONE
                viewModelBenefitListValueSizeOneViewVISIBLEViewGONE = ((viewModelBenefitListValueSizeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener depends only on the view model, so a list change alone (0x1) leaves it
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no view model the local stays null and the pager gets a null listener.
                // Otherwise the cached holder is created once, reused, and pointed at the current
                // view model by setValue.
                if (ViewModel != null) {
                    // read (ViewModelClick) -> ViewModel.onPageSelectedBenefit(it)
                    viewModelOnPageSelectedBenefitComNorlanexJejuairAndroid16BaseISelectListener = (((mViewModelOnPageSelectedBenefitComNorlanexJejuairAndroid16BaseISelectListener == null) ? (mViewModelOnPageSelectedBenefitComNorlanexJejuairAndroid16BaseISelectListener = new ISelectListenerImpl()) : mViewModelOnPageSelectedBenefitComNorlanexJejuairAndroid16BaseISelectListener).setValue(ViewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.dotsIndicator.setVisibility(viewModelBenefitListValueSizeOneViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(viewModelBenefitListEmptyViewGONEViewVISIBLE);
            // bindAdapter receives the list value as it was read, including null.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindAdapter(this.viewpager, viewModelBenefitListValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnPageScrollStateChanged(this.viewpager, viewModelOnPageSelectedBenefitComNorlanexJejuairAndroid16BaseISelectListener);
        }
    }
    public static class ISelectListenerImpl implements com.norlanex.jejuair.android16.base.ISelectListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so a caller passes no
         * listener when there is nothing to forward to.
         */
        public ISelectListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSelectListener(int p0) {
            this.value.onPageSelectedBenefit(p0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
