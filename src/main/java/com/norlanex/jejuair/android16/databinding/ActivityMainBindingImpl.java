/*
 * Binds the main activity layout to a MainViewModel. It observes the view model's current tab, pin
 * mode and background colour LiveData to tint the LinearLayout in slot 2. It also hands the
 * DrawerLayout a drawer listener that forwards to the view model. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and recomputes only the values those bits affect. The constructor calls
 * invalidateAll so that the first pass sees every input.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get slots 3 to 6 of the array mapBindings
        // fills. Slots 0 to 2 are the root, the DrawerLayout and the LinearLayout, matching the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tabView, 4);
        sViewsWithIds.put(R.id.act_main_drawer_left, 5);
        sViewsWithIds.put(R.id.sub_container, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Target of setTint in executeBindings.
     */
    private final android.widget.LinearLayout mboundView2;
    // variables
    private IResultImpl mViewModelOnDrawerListenerComNorlanexJejuairAndroid16BaseIResult;
    // sub flags
    private static final int SUB_MODEVIEW_ISPINMODE = 0x1;
    /**
     * Each LiveData change sets one low bit: 0x1 pin mode, 0x2 background colour, 0x4 current tab.
     * setViewModel adds 0x8 and invalidateAll uses 0x10, so the mask 0x1f means any input changed.
     */
    private static final int SUB_MODEVIEW_BGCOLOR = 0x2;
    private static final int SUB_MODEVIEW_CURRENTTAB = 0x4;
    // end of sub flags
    // flags

    private long mDirtyFlags = -1L;


    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the three tagged views plus the four id-mapped views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots, indexed 0 to 2 by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.norlanex.jejuair.android16.view.JJTabView) bindings[4]
            );
        // binding views and variables setup
        this.actMainDrawerlayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads every LiveData and calls
        // both adapters.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x10, which falls inside both the 0x1f and 0x18
                // masks, so every branch of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 30 is accepted, and a value that is not a MainViewModel throws
        // ClassCastException; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both masks, so the next pass rereads all three LiveData from the
            // new model and repoints the drawer listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 pin mode, 1 background
        // colour, 2 current tab. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPinMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBgColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTab((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.view.TabType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPinMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPinMode, int fieldId) {
        // fieldId 0 is a whole-value LiveData change; returning true lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= SUB_MODEVIEW_ISPINMODE;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= SUB_MODEVIEW_BGCOLOR;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.view.TabType> ViewModelCurrentTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= SUB_MODEVIEW_CURRENTTAB;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentTabHome = false;
        java.lang.Boolean viewModelIsPinModeGetValue = null;
        java.lang.String viewModelBgColorGetValue = null;
        boolean boolean_false = false;
        java.lang.String viewModelIsPinModeBooleanFalseStringFFFFFFStringViewModelBgColor = null;
        java.lang.String viewModelCurrentTabHomeTint = null;
        com.norlanex.jejuair.android16.ui.main.MainViewModel viewModel = mViewModel;
        com.norlanex.jejuair.android16.view.TabType viewModelCurrentTabGetValue = null;
        IResultImpl viewModelOnDrawerListenerViewModel = null;
        androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.view.TabType> viewModelCurrentTab = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPinMode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBgColor = null;

        // Any input change redoes the tab test. Registering slot 2 again makes a new view model's
        // LiveData replace the old observer.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read mViewModel.currentTab
                    viewModelCurrentTab = viewModel.getCurrentTab();
                }
                updateLiveDataRegistration(2, viewModelCurrentTab);


                if (viewModelCurrentTab != null) {
                    // read mViewModel.currentTab.getValue()
                    viewModelCurrentTabGetValue = viewModelCurrentTab.getValue();
                }


                // read mViewModel.currentTab.getValue() == TabType.HOME
                viewModelCurrentTabHome = (viewModelCurrentTabGetValue) == (com.norlanex.jejuair.android16.view.TabType.HOME);
            // Exactly one of 0x100 (tab is HOME) or 0x80 (any other tab, or null) is added.
            // Because 0x100 gates the pin-mode and colour reads below, neither LiveData is read in
            // this pass when the tab is not home.
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelCurrentTabHome) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // This runs only on a new view model or a full refresh; LiveData changes alone leave the
        // drawer listener as it is. One IResultImpl is created lazily and repointed at the current
        // model each time.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read mViewModel::onDrawerListener
                    viewModelOnDrawerListenerViewModel = (((mViewModelOnDrawerListenerComNorlanexJejuairAndroid16BaseIResult == null) ? (mViewModelOnDrawerListenerComNorlanexJejuairAndroid16BaseIResult = new IResultImpl()) : mViewModelOnDrawerListenerComNorlanexJejuairAndroid16BaseIResult).setValue(viewModel));
                }
        }
        if (((dirtyFlags & 0x100L) != 0)) {


            if (viewModel != null) {
                // read mViewModel.isPinMode
                viewModelIsPinMode = viewModel.isPinMode();
            }
            updateLiveDataRegistration(0, viewModelIsPinMode);


            if (viewModelIsPinMode != null) {
                // read mViewModel.isPinMode.getValue()
                viewModelIsPinModeGetValue = viewModelIsPinMode.getValue();
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isPinMode.getValue())
            boolean_false = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPinModeGetValue);
            // safeUnbox turns a null Boolean into false, so an unset pin mode counts as not
            // pinned. When not pinned, 0x40 is added and the colour read below runs; when pinned,
            // 0x20 is added instead.
            if((dirtyFlags & 0x100L) != 0) {
                if(boolean_false) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The colour is read only on the home tab while not pinned; otherwise
        // viewModelBgColorGetValue stays null.
        if ((dirtyFlags & 0x40L) != 0) {



                if (viewModel != null) {
                    // read mViewModel.bgColor
                    viewModelBgColor = viewModel.getBgColor();
                }
                updateLiveDataRegistration(1, viewModelBgColor);


                if (viewModelBgColor != null) {
                    // read mViewModel.bgColor.getValue()
                    viewModelBgColorGetValue = viewModelBgColor.getValue();
                }
        }
        // Example: on HOME with isPinMode false and bgColor "#112233", the result is "#112233".
        // With isPinMode true, the result is "#FFFFFF".
        if ((dirtyFlags & 0x100L) != 0) {



                // read !mViewModel.isPinMode.getValue() ? mViewModel.bgColor : "#FFFFFF"
                viewModelIsPinModeBooleanFalseStringFFFFFFStringViewModelBgColor = ((boolean_false) ? (viewModelBgColorGetValue) : ("#FFFFFF"));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // the home tab takes the pin mode colour, every other tab is white
                viewModelCurrentTabHomeTint = ((viewModelCurrentTabHome) ? (viewModelIsPinModeBooleanFalseStringFFFFFFStringViewModelBgColor) : ("#FFFFFF"));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The tint can be null when the colour LiveData or its value is null, and it is passed
            // to setTint unchanged.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setTint(this.mboundView2, viewModelCurrentTabHomeTint);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener is null when the view model is null, and the adapter receives that
            // null.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnDrawerListener(this.actMainDrawerlayout, viewModelOnDrawerListenerViewModel);
        }
    }
    // Listener Stub Implementations
    public static class IResultImpl implements com.norlanex.jejuair.android16.base.IResult{
        /**
         * The view model this listener forwards to; setValue assigns it before executeBindings
         * hands the listener out.
         */
        private com.norlanex.jejuair.android16.ui.main.MainViewModel value;
        @Override
        public void OnResult(java.lang.Object arg0) { 
            // Each drawer result goes to the current view model's onDrawerListener. Every instance
            // executeBindings passes on holds a non-null model.
            this.value.onDrawerListener(arg0); 
        }
        public IResultImpl setValue(com.norlanex.jejuair.android16.ui.main.MainViewModel value) {
            this.value = value;
            // Returning null for a null model gives the caller no listener at all, rather than one
            // that would call into null.
            return this.value == null ? null : this;
        }
    }
}
