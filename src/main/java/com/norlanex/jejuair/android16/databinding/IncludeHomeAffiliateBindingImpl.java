/*
 * Binds the affiliate section of the home screen to HomeViewModel by watching two LiveData fields,
 * mainPerson and affiliateList. It records which inputs changed as bits in mDirtyFlags, and
 * executeBindings recomputes only the view properties that depend on those bits. The affiliate
 * list supplies the RecyclerView contents and decides whether the whole section is visible. The
 * mainPerson value picks the section's bottom margin, and a click on the second text view is
 * passed to the view model. Bits 0x1 and 0x2 mark changes to the two LiveData values, 0x4 a new
 * view model and 0x8 a full invalidation.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

public class IncludeHomeAffiliateBindingImpl extends IncludeHomeAffiliateBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 and 4 of the bindings array; the constructor's casts show that
        // slots 0 to 2 hold the root, the second text view and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.include_home_affiliate_txt_dummy01, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback193;

    public IncludeHomeAffiliateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeHomeAffiliateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes, matching local field ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.includeHomeAffiliateTxtDummy02.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate bit so the first executeBindings computes every view property,
        // including the click listener, which is attached only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing into them, which drops the
                // all-ones starting value and leaves only 0x8. Bit 0x8 falls inside both the 0xd
                // and 0xe masks, so every property is recomputed.
                mDirtyFlags = 0x8L;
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
        // Id 30 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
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
            // Bit 0x4 sits in both the 0xd and 0xe masks, so a new view model recomputes both the
            // margin and the list state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // mainPerson and 1 is affiliateList.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainPerson((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAffiliateList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BenefitListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMainPerson(androidx.lifecycle.LiveData<java.lang.String> ViewModelMainPerson, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, and returning true reports
        // that the binding must run again.
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAffiliateList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BenefitListItem>> ViewModelAffiliateList, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set while the views are
            // being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMainPersonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelMainPerson = null;
        boolean viewModelMainPersonGetValueEqualsEBoolean = false;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BenefitListItem>> ViewModelAffiliateList = null;
        int viewModelAffiliateListEmptyViewGONEViewVISIBLE = 0;
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel = mViewModel;
        boolean viewModelMainPersonGetValueEqualsDBoolean = false;
        java.util.List<com.norlanex.jejuair.android16.model.service.BenefitListItem> viewModelAffiliateListValueList = null;
        boolean viewModelAffiliateListEmpty = false;
        int viewModelAffiliateListValueListSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines mainPerson (0x1), a new view model (0x4) and full invalidation (0x8),
            // the only inputs that affect the margin.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.mainPerson
                    ViewModelMainPerson = ViewModel.getMainPerson();
                }
                // Registration moves the observation to the current LiveData, or drops it when the
                // view model or its getter gives null. Later changes then arrive as local field 0.
                updateLiveDataRegistration(0, ViewModelMainPerson);


                if (ViewModelMainPerson != null) {
                    // read ViewModel.mainPerson.getValue()
                    ViewModelMainPersonGetValue = ViewModelMainPerson.getValue();
                }


                    // read ViewModel.mainPerson.getValue().equals("D")
                    viewModelMainPersonGetValueEqualsDBoolean = (ViewModelMainPersonGetValue) != null ? ViewModelMainPersonGetValue.equals("D") : false;
                // Bit 0x100 records that the value is not "D", the only case in which the "E" test
                // below runs; 0x200 is not read later.
                if(viewModelMainPersonGetValueEqualsDBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // 0xe combines a list change (0x2), a new view model and full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.affiliateList
                            ViewModelAffiliateList = ViewModel.getAffiliateList();
                        }
                        updateLiveDataRegistration(1, ViewModelAffiliateList);


                        if (ViewModelAffiliateList != null) {
                            // read ViewModel.affiliateList.getValue()
                            viewModelAffiliateListValueList = ViewModelAffiliateList.getValue();
                        }


                        // read ViewModel.affiliateList.getValue().size()
                        viewModelAffiliateListValueListSize = (viewModelAffiliateListValueList != null) ? viewModelAffiliateListValueList.size() : 0;


                        // read ViewModel.affiliateList.getValue().size() == 0
                        viewModelAffiliateListEmpty = (viewModelAffiliateListValueListSize) == (0);
                    // A null LiveData or null value counts as size 0 and hides the section. For
                    // example, a missing or empty list gives GONE and three items give VISIBLE.
                    // Bits 0x40 and 0x80 only record the branch.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelAffiliateListEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read ViewModel.affiliateList.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelAffiliateListEmptyViewGONEViewVISIBLE = ((viewModelAffiliateListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: "E" fails the "D" test, sets 0x100, passes here and gives margin 30, while null
        // fails both tests and gives 40.
        if ((dirtyFlags & 0x100L) != 0) {
            // read ViewModel.mainPerson.getValue().equals("E")
            viewModelMainPersonGetValueEqualsEBoolean = ((ViewModelMainPersonGetValue) != null) ? ViewModelMainPersonGetValue.equals("E") : false;
        }

        boolean viewModelMainPersonGetValueEqualsDOrEBoolean = false;
        int viewModelMainPersonGetValueEqualsDOrE30Int40 = 0;

        if ((dirtyFlags & 0xdL) != 0) {



                // read ViewModel.mainPerson.getValue().equals("D") ? true : ViewModel.mainPerson.getValue().equals("E")
                viewModelMainPersonGetValueEqualsDOrEBoolean = viewModelMainPersonGetValueEqualsDBoolean ? true : viewModelMainPersonGetValueEqualsEBoolean;
            // Bits 0x10 and 0x20 only record which margin branch was taken and are not read
            // afterwards.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMainPersonGetValueEqualsDOrEBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // bottom margin: 30 for main person "D" or "E", otherwise 40
                viewModelMainPersonGetValueEqualsDOrE30Int40 = ((viewModelMainPersonGetValueEqualsDOrEBoolean) ? (30) : (40));
        }
        // The callback object never changes, so it is attached only on full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeHomeAffiliateTxtDummy02.setOnClickListener(mCallback193);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The root is hidden whenever the list is empty, and replaceAll receives the list
            // value even when it is null.
            this.mboundView0.setVisibility(viewModelAffiliateListEmptyViewGONEViewVISIBLE);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelAffiliateListValueList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.convertDpToPixelsMargin(this.mboundView0, 0, 0, 0, viewModelMainPersonGetValueEqualsDOrE30Int40);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback. Reading mViewModel
     * once into a local keeps the null check and the call on the same object, and with no view
     * model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel = mViewModel;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.onAffiliateMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
