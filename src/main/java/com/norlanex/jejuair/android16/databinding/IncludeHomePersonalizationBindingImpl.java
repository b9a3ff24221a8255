/*
 * Keeps the home personalization banner in step with a HomeViewModel. It observes a current-index
 * ObservableField, a LiveData list of PersonalizationItem and a LiveData background color string,
 * and shows a one-based counter, a "/total" label, the pager items and a tinted background. Change
 * callbacks and setViewModel only set bits in mDirtyFlags; executeBindings snapshots and clears
 * them, then refreshes just the views whose inputs changed. Bits 0x1, 0x2 and 0x4 are the three
 * observed values, 0x8 the view model and 0x10 a full refresh, so every mask below includes 0x18.
 * Page changes and a click on the controller row are forwarded to the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.util.loopingviewpager.widget.LoopingViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Serves as the target of the OnClickListener it creates; clicks arrive in
 * _internalCallbackOnClick.
 */
public class IncludeHomePersonalizationBindingImpl extends IncludeHomePersonalizationBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is reached through a binding tag, so no id-only views need extra slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views kept only in this class: 3 shows the current index, 4 the total count, and 5 is the
     * clickable controller row.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    @Nullable
    private ISelectListenerImpl mViewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener;
    // listeners
    private final View.OnClickListener mCallback95;

    /**
     * Maps 7 views under root into the bindings array before the private constructor reads them by
     * index.
     */
    public IncludeHomePersonalizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeHomePersonalizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: 0 for the index field, 1 for the list and 2 for the
        // background color.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (LoopingViewPager) bindings[2]
            );
        this.bg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.txtBannerList.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        // Sets only the full-refresh bit, which every mask includes, so the first pass reads every
        // value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 30 is accepted; other ids return false.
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
            // 0x8 is in every mask, so a new view model rereads all three values and moves every
            // registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPersonalizationIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonalizationList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.PersonalizationItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelBgColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPersonalizationIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentPersonalizationIndex, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the slot dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalizationList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.PersonalizationItem>> ViewModelPersonalizationList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a page change that updates only the index field gives a snapshot of 0x1. Then 0x1 &
     * 0x19 is non-zero, so the counter text is rebuilt, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so
     * the pager adapter and the tint are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults mean that with no view model the counter reads "1", the total reads "/0"
        // and the pager gets a null list.
        java.lang.String viewModelBgColor = null;
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        int viewModelCurrentPersonalizationIndexInt1 = 0;
        java.lang.String formatViewModelCurrentPersonalizationIndexInt1 = null;
        ISelectListenerImpl viewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentPersonalizationIndex = null;
        java.lang.Integer viewModelCurrentPersonalizationIndexInt0 = null;
        int javaUtilListViewModelPersonalizationListSize = 0;
        java.lang.String javaUtilListViewModelPersonalizationListSizeFormat = null;
        java.lang.String viewModelTxtBannerList = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.PersonalizationItem>> viewModelPersonalizationList = null;
        java.util.List<com.norlanex.jejuair.android16.model.service.PersonalizationItem> viewModelPersonalizationListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBgColor0 = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.currentPersonalizationIndex
                        viewModelCurrentPersonalizationIndex = viewModel.getCurrentPersonalizationIndex();
                    }
                    // Uses updateRegistration because this is an ObservableField rather than
                    // LiveData; a null argument leaves slot 0 watching nothing.
                    updateRegistration(0, viewModelCurrentPersonalizationIndex);


                    // The index is zero-based: after safeUnbox turns null into 0, adding 1 gives
                    // the shown number. For example, index 2 shows "3".
                    if (viewModelCurrentPersonalizationIndex != null) {
                        // read ViewModel.currentPersonalizationIndex.a
                        viewModelCurrentPersonalizationIndexInt0 = viewModelCurrentPersonalizationIndex.get();
                    }


                    // read Integer.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.currentPersonalizationIndex.a) + 1)
                    viewModelCurrentPersonalizationIndexInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPersonalizationIndexInt0)) + (1);
                    // read String.format("%d", Integer.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.currentPersonalizationIndex.a) + 1))
                    formatViewModelCurrentPersonalizationIndexInt1 = (java.lang.String.format("%d", viewModelCurrentPersonalizationIndexInt1));
                }
            // The page listener and banner text depend only on the view model and are not
            // observed, so they refresh only on a new view model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                // One ISelectListenerImpl is created on first use and then reused, with setValue
                // pointing it at the current view model.
                if (viewModel != null) {

                    // read (ViewModel)::onPageSelected
                    viewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener = (((mViewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener == null) ? (mViewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener = new ISelectListenerImpl()) : mViewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener).setValue(viewModel));
                    // read ViewModel.txtBannerList
                    viewModelTxtBannerList = viewModel.getTxtBannerList();
                }
            }
            // The total label is built from the list size: a null list or null value gives "/0",
            // and five items give "/5".
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.personalizationList
                        viewModelPersonalizationList = viewModel.getPersonalizationList();
                    }
                    updateLiveDataRegistration(1, viewModelPersonalizationList);


                    if (viewModelPersonalizationList != null) {
                        // read ViewModel.personalizationList.getValue()
                        viewModelPersonalizationListGetValue = viewModelPersonalizationList.getValue();
                    }


                    // read ViewModel.personalizationList.getValue().size()
                    javaUtilListViewModelPersonalizationListSize = 0;
                    // A null list value counts as size 0 and is not read.
                    if(viewModelPersonalizationListGetValue != null) {

                        javaUtilListViewModelPersonalizationListSize = viewModelPersonalizationListGetValue.size();
                    }


                    // read "/%d"
                    javaUtilListViewModelPersonalizationListSizeFormat = ("/%d");
                    // read String.format("/%d", ViewModel.personalizationList.getValue().size())
                    javaUtilListViewModelPersonalizationListSizeFormat = java.lang.String.format(javaUtilListViewModelPersonalizationListSizeFormat, javaUtilListViewModelPersonalizationListSize);
            }
            // Reads the background color string from slot 2; it stays null when there is no view
            // model or no value.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.bgColor
                        viewModelBgColor0 = viewModel.getBgColor();
                    }
                    updateLiveDataRegistration(2, viewModelBgColor0);


                    if (viewModelBgColor0 != null) {
                        // read ViewModel.bgColor.getValue()
                        viewModelBgColor = viewModelBgColor0.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The color string is passed unchanged to BindingAdapters.setTint.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setTint(this.bg, viewModelBgColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, formatViewModelCurrentPersonalizationIndexInt1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, javaUtilListViewModelPersonalizationListSizeFormat);
            // The same list feeds the pager through bindAdapter, so the pager and the total label
            // are refreshed together.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindAdapter(this.viewpager, viewModelPersonalizationListGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is set only on a full refresh, since mCallback95 never changes
            // after construction.
            this.mboundView5.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.txtBannerList, viewModelTxtBannerList);
            // Hands the pager the reused listener, or null when there is no view model, as its
            // page callback.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnPageScrollStateChanged(this.viewpager, viewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model does nothing; sourceId is not checked because mCallback95 is
        // the only listener created here.
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPagerControllerListener();
        }
    }
    // Listener Stub Implementations
    public static class ISelectListenerImpl implements com.norlanex.jejuair.android16.base.ISelectListener{
        /**
         * Holds the view model that page events go to; each setValue replaces it.
         */
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public ISelectListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener rather than one
            // with nothing to forward to.
            return ((value == null) ? (ISelectListenerImpl)null : (ISelectListenerImpl)this);
        }
        @Override
        public void onSelectListener(int arg0) {
            // Forwards the selected page index to onPageSelected of the stored view model.
            value.onPageSelected(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPersonalizationIndex
        flag 1 (0x2L): viewModel.personalizationList
        flag 2 (0x4L): viewModel.bgColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
