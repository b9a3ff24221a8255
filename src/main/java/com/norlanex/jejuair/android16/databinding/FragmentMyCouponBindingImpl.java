/*
 * Binds the my-coupon fragment layout to a MyCouponViewModel. It maps the inflated views once,
 * then watches the view model's filter name, title text and filter list, pushing their values into
 * the select label, the included title bar, the RecyclerView and an empty-state LinearLayout.
 * Observed sources report through onFieldChange, which sets bits in mDirtyFlags, and setViewModel
 * and invalidateAll set bits of their own. executeBindings then takes and clears those bits and
 * refreshes only the views whose masks match. Two click callbacks route back through
 * _internalCallbackOnClick to the view model, and the included title binding is invalidated, given
 * the lifecycle owner and executed alongside this one.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMyCouponBindingImpl extends FragmentMyCouponBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 0 is the root, which includes include_title as slot 6, slots 7
        // and 8 are plain id views, and slots 1 to 5 are the bound views the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {6}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_mycoupon_line, 7);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_mycoupon_txt_noti, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state container: executeBindings shows it when the filter list is null or empty and
     * hides it when the list has items.
     */
    private final android.widget.LinearLayout mboundView3;
    // variables
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * Like the left adapter, this is created on first bind and reused, so each rebind only
     * repoints the cached instance at the current view model.
     */
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    // View Listeners
    private final android.view.View.OnClickListener mCallback80;
    /**
     * mCallback80 (source id 1) is set on the select label and mCallback81 (source id 2) on the
     * events label; both land in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Adapts the title bar's left-button interface to the view model's onLeftClick.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener {
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings hand the title bar no
            // listener rather than an adapter with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            value.onLeftClick();
        }
    }
    /**
     * Same pattern as the left adapter, forwarding to onRightClick.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener {
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            value.onRightClick();
        }
    }

    /**
     * mapBindings walks the root view into the nine-slot array using the include and id tables
     * above; the private constructor then casts each slot.
     */
    public FragmentMyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the ids 0 to 3 that onFieldChange
        // handles.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.fragmentMycouponTxtCount.setTag(null);
        this.fragmentMycouponTxtEvent.setTag(null);
        this.fragmentMycouponTxtSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        // Registers the included title binding as a child so its changes reach this binding.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback80 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // This runs after the callbacks exist, so the first executeBindings pass can attach them
        // along with everything else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 filterName, 0x2 title include, 0x4 txtTitle, 0x8 filterList, 0x10 view
                // model, 0x20 full refresh; 0x40 to 0x2000 are set only on the local copy inside
                // executeBindings. Every block mask there contains 0x20, so this one bit redraws
                // everything.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, since executeBindings runs it.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the indices passed to the registration calls in executeBindings, and
        // case 1 expects the include binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.coupon.Coupon>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFilterName, int fieldId) {
        // Only fieldId 0 marks the filter-name bit; any other field id returns false, telling the
        // base class nothing here needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        // 0x2 is tested by no block in executeBindings, so a pass started by it only reaches
        // executeBindingsOn for the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.coupon.Coupon>> ViewModelFilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include's LiveData bindings observe with the same
        // lifecycle.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id is reported as not set.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel ViewModel) {
        // 0x10 is in every view-model-dependent mask, so the next pass re-reads all three
        // observables and rebuilds the title listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        // This schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFilterName = null;
        int viewModelFilterListEmptyInt0Int8SizeInt = 0;
        boolean viewModelFilterListEmptyInt0Int8 = false;
        boolean viewModelFilterListNotNull = false;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerRegChange = null;
        java.lang.String viewModelTxtTitle = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerRegChange = null;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        java.lang.String viewModelFilterNameLd1 = null;
        int counterViewModelFilterListEmptyInt0Int8 = 0;
        int countertextViewTextViewModelFilterListEmptyInt0Int8 = 0;
        int thecounterViewModelFilterListEmptyInt0Int8SizeInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.coupon.Coupon>> viewModelFilterList = null;
        java.util.List<com.norlanex.jejuair.android16.data.room.coupon.Coupon> viewModelFilterListViewModelFilterList = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;

        // 0x3d covers every source bit except the include's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterName
                        viewModelFilterName = viewModel.getFilterName();
                    }
                    // This is called even with null so the observer moves off any previous
                    // LiveData; later filter-name changes come back as local field 0.
                    updateLiveDataRegistration(0, viewModelFilterName);


                    if (viewModelFilterName != null) {
                        // read viewModel.filterName.getValue()
                        viewModelFilterNameLd1 = viewModelFilterName.getValue();
                    }
            }
            // With a null view model this block is skipped, the RegChange locals stay null, and
            // the title bar receives null listeners.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                    // reuse the cached left click listener
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = this.mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
                    if (viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                        viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl();
                        this.mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
                    }
                    // Because viewModel is non-null here, setValue returns the cached adapter
                    // itself.
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerRegChange = viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
                    // reuse the cached right click listener
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = this.mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
                    if (viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                        viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl();
                        this.mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
                    }
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerRegChange = viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtTitle
                        viewModelTxtTitle1 = viewModel.getTxtTitle();
                    }
                    // ObservableField uses updateRegistration rather than the LiveData variant;
                    // its changes come back as local field 2.
                    updateRegistration(2, viewModelTxtTitle1);


                    if (viewModelTxtTitle1 != null) {
                        // read the value held by viewModel.txtTitle
                        viewModelTxtTitle = viewModelTxtTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterList
                        viewModelFilterList = viewModel.getFilterList();
                    }
                    // Filter-list changes come back as local field 3.
                    updateLiveDataRegistration(3, viewModelFilterList);


                    if (viewModelFilterList != null) {
                        // read viewModel.filterList.getValue()
                        viewModelFilterListViewModelFilterList = viewModelFilterList.getValue();
                    }


                    // read viewModel.filterList.getValue() == null
                    viewModelFilterListEmptyInt0Int8 = ((viewModelFilterListViewModelFilterList) == (null)) ? (true) : (false);
                    // Both booleans come from one null check: a null list sets 0x2000 and 0x100, a
                    // present list sets 0x1000 and 0x200. These bits exist only in the local copy
                    // and steer the size checks below.
                    viewModelFilterListNotNull = (viewModelFilterListViewModelFilterList) != (null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelFilterListEmptyInt0Int8) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelFilterListNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // This is reached only for a present list. For 3 coupons the size is non-zero, so 0x40 and
        // 0x400 are set, the recycler gets VISIBLE and the container GONE. For an empty list the
        // recycler gets GONE and the container VISIBLE.
        if ((dirtyFlags & 0x1200L) != 0) {


                // read viewModel.filterList.size
                viewModelFilterListEmptyInt0Int8SizeInt = ((viewModelFilterListViewModelFilterList) == (null)) ? (0) : (viewModelFilterListViewModelFilterList.size());
                boolean viewModelFilterListSizeInt0 = viewModelFilterListEmptyInt0Int8SizeInt == 0;
            if((dirtyFlags & 0x200L) != 0) {
                    dirtyFlags |= viewModelFilterListSizeInt0 ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= viewModelFilterListSizeInt0 ? 0x800L : 0x400L;
            }
                // the recycler hides while the list is empty, the empty notice hides otherwise
                counterViewModelFilterListEmptyInt0Int8 = (((dirtyFlags & 0x200L) != 0) && viewModelFilterListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // Empty-state container visibility for a present list: GONE only when it has
                // items.
                thecounterViewModelFilterListEmptyInt0Int8SizeInt = (((dirtyFlags & 0x1000L) != 0) && !viewModelFilterListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // A null list skips the size block, so here the recycler is forced GONE and the container
        // made VISIBLE, the same result as an empty list.
        if ((dirtyFlags & 0x38L) != 0) {
            if (!viewModelFilterListNotNull) {
                counterViewModelFilterListEmptyInt0Int8 = android.view.View.GONE;
            }
            countertextViewTextViewModelFilterListEmptyInt0Int8 = viewModelFilterListEmptyInt0Int8 ? (android.view.View.VISIBLE) : (thecounterViewModelFilterListEmptyInt0Int8SizeInt);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Constant bindings run only on a full invalidation: the count label text, both click
            // callbacks, a hidden title right button and the title colour.
            TextViewBindingAdapter.setText(this.fragmentMycouponTxtCount, this.fragmentMycouponTxtCount.getResources().getString(com.norlanex.jejuair.android16.R.string.my_coupon_txt2));
            this.fragmentMycouponTxtEvent.setOnClickListener(mCallback81);
            this.fragmentMycouponTxtSelect.setOnClickListener(mCallback80);
            this.titleContainer.setVisibleRight(android.view.View.GONE);
            this.titleContainer.setTitleColor(ViewDataBinding.getColorFromResource(getRoot(), com.norlanex.jejuair.android16.R.color.color_contents));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null filter-name value is passed through as the label text.
            TextViewBindingAdapter.setText(this.fragmentMycouponTxtSelect, viewModelFilterNameLd1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView3.setVisibility(countertextViewTextViewModelFilterListEmptyInt0Int8);
            this.recycler.setVisibility(counterViewModelFilterListEmptyInt0Int8);
            // The raw list, possibly null, goes to the replaceAll adapter after the visibilities
            // are set.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelFilterListViewModelFilterList);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerRegChange);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerRegChange);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.titleContainer.setTitle(viewModelTxtTitle);
        }
        // Runs the include's own pending bindings after its title, listeners and colour were set
        // above.
        executeBindingsOn(titleContainer);
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source ids match those given to the OnClickListener instances in the constructor: 1 is
        // the select label and 2 the events label. A null view model makes the click do nothing.
        if(sourceId == 1) {
            // localize variables for thread safety
            com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onSelectClick();
            }
        }
        else if(sourceId == 2) {
            // localize variables for thread safety
            com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onMoreEventsClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
