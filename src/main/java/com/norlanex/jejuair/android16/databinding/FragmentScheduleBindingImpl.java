/*
 * Binds the schedule screen layout to a NativeScheduleViewModel. It maps the inflated views and
 * four included layouts, watches three view-model observables, and on each pass sets visibility,
 * text colors, backgrounds, title text and click listeners. A change to an observable, or a call
 * to setViewModel, only raises bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and recomputes only the groups whose mask they match. Two tab views
 * report clicks to the model's onTabListener with true or false. The included bindings share this
 * binding's lifecycle owner, model and listener adapters, and are flushed at the end of every
 * pass.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel;

/**
 * Implements the callback Listener so that the two OnClickListener objects built in the
 * constructor route their clicks back to _internalCallbackOnClick, each with its own source id.
 */
public class FragmentScheduleBindingImpl extends FragmentScheduleBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 1 holds the two title includes at binding slots 9 and 10, and index 2 holds
        // the two search includes at slots 11 and 12. The size of 15 matches the array length
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"include_title_main", "include_title"}, new int[] {9, 10}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title_main, com.norlanex.jejuair.android16.R.layout.include_title});
        sIncludes.setIncludes(2, new String[] {"include_schedule_search", "include_flight_status_search"}, new int[] {11, 12}, new int[] {com.norlanex.jejuair.android16.R.layout.include_schedule_search, com.norlanex.jejuair.android16.R.layout.include_flight_status_search});
        // Views found by id rather than by binding tag land at slots 13 and 14 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_schedule_main_schedule_txt02, 13);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.loading_view, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tagged views without ids, kept by their slot in the bindings array along with mboundView0.
     * Views 3 and 6 are the tab click targets, and views 5 and 8 take their background color from
     * the selected tab.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.view.View mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.view.View mboundView8;
    // variables
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private OtherButtonClickListenerImpl mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback137;

    /**
     * mapBindings walks the root view and fills a 15-slot array using the include and id tables
     * above. The private constructor then unpacks that array.
     */
    public FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable slots, matching cases 0 to 6 of
     * onFieldChange. The casts follow the slot layout: slots 9 to 12 are includes, 13 and 14 are
     * id views, and the rest are tagged views.
     */
    private FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.norlanex.jejuair.android16.databinding.IncludeFlightStatusSearchBinding) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.norlanex.jejuair.android16.databinding.IncludeScheduleSearchBinding) bindings[11]
            , (com.norlanex.jejuair.android16.view.LoadingView) bindings[14]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[10]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) bindings[9]
            );
        // Marks the include as contained in this binding, so its rebind requests go through this
        // binding instead of running on their own.
        setContainedBinding(this.fragmentFlightSearch);
        // Tags are cleared once the views are captured, since mapBindings needed them only to
        // locate the views.
        this.fragmentScheduleMainScheduleTxt03.setTag(null);
        this.fragmentScheduleMainScheduleTxt04.setTag(null);
        setContainedBinding(this.fragmentScheduleSearch);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.titleContainer);
        setContainedBinding(this.titleLogoContainer);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback138 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback137 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Called last, after every field is assigned, because it marks everything dirty and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        titleLogoContainer.invalidateAll();
        titleContainer.invalidateAll();
        fragmentScheduleSearch.invalidateAll();
        fragmentFlightSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLogoContainer.hasPendingBindings()) {
            return true;
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        if (fragmentScheduleSearch.hasPendingBindings()) {
            return true;
        }
        if (fragmentFlightSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((NativeScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NativeScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLogoContainer.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
        fragmentScheduleSearch.setLifecycleOwner(lifecycleOwner);
        fragmentFlightSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLogoContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFragmentScheduleSearch((com.norlanex.jejuair.android16.databinding.IncludeScheduleSearchBinding) object, fieldId);
            case 4 :
                return onChangeFragmentFlightSearch((com.norlanex.jejuair.android16.databinding.IncludeFlightStatusSearchBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsPopup((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedScheduleTab((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change, and ORs in its own bit, from
     * 0x1 here up to 0x40 for selectedScheduleTab. Any other field id is ignored and returns
     * false.
     */
    private boolean onChangeTitleLogoContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding TitleLogoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2, 0x8 and 0x10 from the include handlers appear in none of the masks that
     * executeBindings tests. They keep hasPendingBindings true until the next pass clears them,
     * and the includes redraw through executeBindingsOn.
     */
    private boolean onChangeFragmentScheduleSearch(com.norlanex.jejuair.android16.databinding.IncludeScheduleSearchBinding FragmentScheduleSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFlightSearch(com.norlanex.jejuair.android16.databinding.IncludeFlightStatusSearchBinding FragmentFlightSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPopup(androidx.databinding.ObservableField<Boolean> ViewModelIsPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData slot follows the same pattern; its value is read only in the next pass, not
     * here.
     */
    private boolean onChangeViewModelSelectedScheduleTab(MutableLiveData<Boolean> ViewModelSelectedScheduleTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> viewModelTxtTitle = null;
        java.lang.String viewModelTxtTitleGet = null;
        // The model is read once so that every group in this pass sees the same object, even if
        // setViewModel runs during the pass.
        NativeScheduleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<Boolean> viewModelIsPopup = null;
        boolean viewModelIsPopupGet = false;
        int viewModelIsPopupViewGONEViewVISIBLE = 0;
        int viewModelIsPopupViewVISIBLEViewGONE = 0;
        LiveData viewModelSelectedScheduleTab = null;
        boolean viewModelSelectedScheduleTabGet = false;
        int viewModelSelectedScheduleTabViewVISIBLEViewGONE = 0;
        int viewModelSelectedScheduleTabViewGONEViewVISIBLE = 0;
        int viewModelSelectedScheduleTabTxt03Color = 0;
        int viewModelSelectedScheduleTabTxt04Color = 0;
        int viewModelSelectedScheduleTabMboundView5Color = 0;
        int viewModelSelectedScheduleTabMboundView8Color = 0;
        com.norlanex.jejuair.android16.base.OtherButtonClickListener viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = null;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        com.norlanex.jejuair.android16.base.RightButtonClickListener viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;

        // 0x1e4 is the union of the view-model bits 0x4, 0x20, 0x40, 0x80 and 0x100. When none of
        // them is set, no apply group below matches either, so the default values above are never
        // used.
        if ((dirtyFlags & 0x1e4L) != 0) {


            // The title group runs when txtTitle changed (0x4), the model changed (0x80) or
            // everything is dirty (0x100).
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtTitle
                        viewModelTxtTitle = viewModel.getTxtTitle();
                    }
                    // Registering again on each pass moves the observer from an old field to the
                    // new one; a null field only drops the old registration.
                    updateRegistration(2, viewModelTxtTitle);


                    if (viewModelTxtTitle != null) {
                        // read viewModel.txtTitle.get()
                        viewModelTxtTitleGet = (java.lang.String) viewModelTxtTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPopup
                        viewModelIsPopup = viewModel.isPopup();
                    }
                    updateRegistration(5, viewModelIsPopup);


                    if (viewModelIsPopup != null) {
                        // read viewModel.isPopup.get()
                        viewModelIsPopupGet = safeUnbox((java.lang.Boolean) viewModelIsPopup.get());
                    }
                // The branch bits are set only on the local copy and are not written back to
                // mDirtyFlags. For example, isPopup holding true makes the plain title bar VISIBLE
                // and the logo title bar GONE. False, a null field or a null Boolean (safeUnbox
                // yields false) gives the opposite.
                if(viewModelIsPopupGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                    // read viewModel.isPopup.get() ? View.GONE : View.VISIBLE
                    viewModelIsPopupViewGONEViewVISIBLE = ((viewModelIsPopupGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isPopup.get() ? View.VISIBLE : View.GONE
                    viewModelIsPopupViewVISIBLEViewGONE = ((viewModelIsPopupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With getValue true, the schedule search is shown and the flight search hidden, txt03
            // gets color_333333 and txt04 color_888888, and views 5 and 8 get color_333333 and
            // color_DDDDDD. A missing model or a null value unboxes to false and flips all of
            // these.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedScheduleTab
                        viewModelSelectedScheduleTab = viewModel.getSelectedScheduleTab();
                    }
                    // The LiveData variant observes through the lifecycle owner given to
                    // setLifecycleOwner, not through a property callback.
                    updateLiveDataRegistration(6, viewModelSelectedScheduleTab);


                    if (viewModelSelectedScheduleTab != null) {
                        // read viewModel.selectedScheduleTab.getValue()
                        viewModelSelectedScheduleTabGet = safeUnbox((java.lang.Boolean) viewModelSelectedScheduleTab.getValue());
                    }
                if(viewModelSelectedScheduleTabGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }


                    // read viewModel.selectedScheduleTab.getValue() ? View.VISIBLE : View.GONE
                    viewModelSelectedScheduleTabViewVISIBLEViewGONE = ((viewModelSelectedScheduleTabGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selectedScheduleTab.getValue() ? @color/color_333333 : @color/color_888888
                    viewModelSelectedScheduleTabTxt03Color = ((viewModelSelectedScheduleTabGet) ? (getColorFromResource(fragmentScheduleMainScheduleTxt03, com.norlanex.jejuair.android16.R.color.color_333333)) : (getColorFromResource(fragmentScheduleMainScheduleTxt03, com.norlanex.jejuair.android16.R.color.color_888888)));
                    // read viewModel.selectedScheduleTab.getValue() ? @color/color_333333 : @color/color_DDDDDD
                    viewModelSelectedScheduleTabMboundView5Color = ((viewModelSelectedScheduleTabGet) ? (getColorFromResource(mboundView5, com.norlanex.jejuair.android16.R.color.color_333333)) : (getColorFromResource(mboundView5, com.norlanex.jejuair.android16.R.color.color_DDDDDD)));
                    // read viewModel.selectedScheduleTab.getValue() ? @color/color_888888 : @color/color_333333
                    viewModelSelectedScheduleTabTxt04Color = ((viewModelSelectedScheduleTabGet) ? (getColorFromResource(fragmentScheduleMainScheduleTxt04, com.norlanex.jejuair.android16.R.color.color_888888)) : (getColorFromResource(fragmentScheduleMainScheduleTxt04, com.norlanex.jejuair.android16.R.color.color_333333)));
                    // read viewModel.selectedScheduleTab.getValue() ? View.GONE : View.VISIBLE
                    viewModelSelectedScheduleTabViewGONEViewVISIBLE = ((viewModelSelectedScheduleTabGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.selectedScheduleTab.getValue() ? @color/color_DDDDDD : @color/color_333333
                    viewModelSelectedScheduleTabMboundView8Color = ((viewModelSelectedScheduleTabGet) ? (getColorFromResource(mboundView8, com.norlanex.jejuair.android16.R.color.color_DDDDDD)) : (getColorFromResource(mboundView8, com.norlanex.jejuair.android16.R.color.color_333333)));
            }
                // Only a new model or a full rebind refreshes the adapters. setValue returns the
                // adapter itself for a non-null model, so the title bars receive listeners bound
                // to this model. With no model, the locals stay null.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onLeftClick
                            viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = ((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel);
                            // read viewModel::onRightClick
                            viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = ((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel);
                            // read viewModel::onOtherClick
                            viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = ((mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) ? (mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl()) : mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener).setValue(viewModel);
                        }
                }
        }
        // Applies the tab group. The two search includes always get opposite visibility, so
        // exactly one of them shows.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.fragmentFlightSearch.getRoot().setVisibility(viewModelSelectedScheduleTabViewGONEViewVISIBLE);

            this.fragmentScheduleMainScheduleTxt03.setTextColor(viewModelSelectedScheduleTabTxt03Color);
            this.fragmentScheduleMainScheduleTxt04.setTextColor(viewModelSelectedScheduleTabTxt04Color);
            this.fragmentScheduleSearch.getRoot().setVisibility(viewModelSelectedScheduleTabViewVISIBLEViewGONE);
            this.mboundView5.setBackground(new ColorDrawable(viewModelSelectedScheduleTabMboundView5Color));
            this.mboundView8.setBackground(new ColorDrawable(viewModelSelectedScheduleTabMboundView8Color));
        }
        // One-time setup, run only after invalidateAll: the tab views get their callbacks and the
        // title bars get fixed options. The 8 is the same integer as View.GONE.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback137);
            this.mboundView6.setOnClickListener(mCallback138);
            this.titleContainer.setVisibleRight(8);
            this.titleLogoContainer.setIsWhite(false);
            this.titleLogoContainer.setVisibleTicket(8);
        }
        // Both search includes share this screen's model. Both title bars share the same three
        // adapters, so a left or right click on either bar reaches the same model method.
        if ((dirtyFlags & 0x180L) != 0) {

            this.fragmentFlightSearch.setViewModel(viewModel);
            this.fragmentScheduleSearch.setViewModel(viewModel);
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
            this.titleLogoContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleLogoContainer.setOtherClick(viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener);
            this.titleLogoContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        // The two title bars always get opposite visibility, so only one is shown at a time.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.titleContainer.getRoot().setVisibility(viewModelIsPopupViewVISIBLEViewGONE);
            this.titleLogoContainer.getRoot().setVisibility(viewModelIsPopupViewGONEViewVISIBLE);
        }
        // Title text goes only to the plain title bar; a null model or a null field sets a null
        // title.
        if ((dirtyFlags & 0x184L) != 0) {

            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // Flushes the includes after their variables were set above, so their own passes pick up
        // the new model, listeners and visibility now instead of in a later pass.
        executeBindingsOn(titleLogoContainer);
        executeBindingsOn(titleContainer);
        executeBindingsOn(fragmentScheduleSearch);
        executeBindingsOn(fragmentFlightSearch);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 (mboundView3) calls onTabListener(true) and source 2 (mboundView6) calls
        // onTabListener(false). The model is read at click time, and a click with no model set
        // does nothing.
        switch(sourceId) {
            case 1: {
                NativeScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTabListener(true);
                }
                break;
            }
            case 2: {
                NativeScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTabListener(false);
                }
                break;
            }
        }
    }
    /**
     * Adapts the OtherButtonClickListener interface to the model's onOtherClick. setValue returns
     * null for a null model, so the caller gets no listener rather than one without a target.
     */
    public static class OtherButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.OtherButtonClickListener{
        private NativeScheduleViewModel value;
        @Override
        public void onOtherClick() { 
            this.value.onOtherClick(); 
        }
        public OtherButtonClickListenerImpl setValue(NativeScheduleViewModel value) { 
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * The same adapter pattern, forwarding left clicks to the model's onLeftClick.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private NativeScheduleViewModel value;
        @Override
        public void onLeftClick() { 
            this.value.onLeftClick(); 
        }
        public LeftButtonClickListenerImpl setValue(NativeScheduleViewModel value) { 
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * The same adapter pattern, forwarding right clicks to the model's onRightClick.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private NativeScheduleViewModel value;
        @Override
        public void onRightClick() { 
            this.value.onRightClick(); 
        }
        public RightButtonClickListenerImpl setValue(NativeScheduleViewModel value) { 
            this.value = value; 
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLogoContainer
        flag 1 (0x2L): titleContainer
        flag 2 (0x4L): viewModel.txtTitle
        flag 3 (0x8L): fragmentScheduleSearch
        flag 4 (0x10L): fragmentFlightSearch
        flag 5 (0x20L): viewModel.isPopup
        flag 6 (0x40L): viewModel.selectedScheduleTab
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
