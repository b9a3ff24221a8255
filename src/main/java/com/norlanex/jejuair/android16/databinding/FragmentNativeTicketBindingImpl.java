/*
 * Binds the native ticket fragment layout to a NativeTicketViewModel. The constructor maps the
 * inflated view tree into fields. LiveData and included-binding changes arrive in onFieldChange
 * and only set bits in mDirtyFlags, and executeBindings later turns those bits into visibility,
 * text and listener updates on the views. Bits 0x1 to 0x800 each stand for one observed source
 * (eight view model LiveData fields and four included bindings), 0x1000 means a new view model and
 * 0x2000 a full refresh, and every update block in executeBindings tests its own bit together with
 * 0x1000 and 0x2000. Clicks on three containers return through _internalCallbackOnClick, while the
 * title bar's left, right and other buttons reach the view model through small adapter classes.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

public class FragmentNativeTicketBindingImpl extends FragmentNativeTicketBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Layouts included in this one: the root in slot 0 holds the title bar include stored in slot
     * 10, and the LinearLayout in slot 1 holds the info, guide and search includes in slots 11, 12
     * and 13; 19 is the size of the whole bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression, mapped from resource id to slots 14 to 18 of
     * the bindings array so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"include_title_main"}, new int[] {10}, new int[] {R.layout.include_title_main});
        sIncludes.setIncludes(1, new String[] {"include_ticket_info", "include_ticket_guide", "include_ticket_search"}, new int[] {11, 12, 13}, new int[] {R.layout.include_ticket_info,
                R.layout.include_ticket_guide,
                R.layout.include_ticket_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.progress_cir, 15);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt14, 16);
        sViewsWithIds.put(R.id.afterTicketlabel, 17);
        sViewsWithIds.put(R.id.item_home_noti_btn_right, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each field is named after its slot in the bindings array; slot 6 is passed to the parent
     * constructor instead of being kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Click callbacks with source ids 1, 2 and 3; each one calls back into
     * _internalCallbackOnClick with its id when its view is clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // listeners
    private OtherButtonClickListenerImpl mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;
    /**
     * Cached adapters for the title bar buttons, built on first use in executeBindings and reused
     * on later passes, with setValue swapping in the current view model each time.
     */
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * One bit per pending change; -1 sets every bit until the constructor's call to invalidateAll
     * replaces the value with 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree into a 19-slot array using the include and id tables above, then
     * hands that array to the private constructor.
     */
    public FragmentNativeTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNativeTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local field ids that can reach onFieldChange, namely 0 to 11.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[17]
            , (IncludeTicketGuideBinding) bindings[12]
            , (IncludeTicketInfoBinding) bindings[11]
            , (IncludeTicketSearchBinding) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (IncludeTitleMainBinding) bindings[10]
            );
        // Registering the includes as children lets their changes reach onFieldChange, under local
        // ids 0, 3 and 11 here and 4 for the title bar below.
        setContainedBinding(this.fragmentTicketGuide);
        setContainedBinding(this.fragmentTicketInfo);
        setContainedBinding(this.fragmentTicketSearch);
        // Clearing the tag removes the marker that mapBindings used to find this view, now that
        // the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.ticketTitleBtnText.setTag(null);
        setContainedBinding(this.titleContainer);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback44 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings pass to fill every view and to register every observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing loses no work, because every update block in
            // executeBindings also tests 0x2000 and the includes are invalidated separately below.
            mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so they redraw along with this layout on the next
        // pass.
        titleContainer.invalidateAll();
        fragmentTicketInfo.invalidateAll();
        fragmentTicketGuide.invalidateAll();
        fragmentTicketSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock; then each include is asked
            // in turn, and the first one with work makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        if (fragmentTicketInfo.hasPendingBindings()) {
            return true;
        }
        if (fragmentTicketGuide.hasPendingBindings()) {
            return true;
        }
        if (fragmentTicketSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 30 is the generated variable id for viewModel and the only id handled here; any
            // other id returns false so the caller knows the value was not applied.
            if (30 == variableId) {
                setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel) {
        // Only mDirtyFlags is guarded by the lock; the field itself is written before it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 makes every block in executeBindings re-read from the new view model,
            // including the blocks that register LiveData observers, so observers on the previous
            // view model are replaced.
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding are told that property 30 changed, and the rebind is scheduled
        // rather than run now.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner, so LiveData observed inside the included
        // layouts follows the same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
        fragmentTicketInfo.setLifecycleOwner(lifecycleOwner);
        fragmentTicketGuide.setLifecycleOwner(lifecycleOwner);
        fragmentTicketSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to an included binding:
        // 0 ticket info, 3 guide, 4 title bar, 11 search, and 1, 2 and 5 to 10 the view model's
        // LiveData fields. Each handler sets its source's bit and returns true so a rebind is
        // scheduled; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentTicketInfo((IncludeTicketInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowSearchView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowGuideView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFragmentTicketGuide((IncludeTicketGuideBinding) object, fieldId);
            case 4 :
                return onChangeTitleContainer((IncludeTitleMainBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTitleBtnType((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType>) object, fieldId);
            case 6 :
                return onChangeViewModelStrTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowInfoBtnView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowLoadingView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowTitleView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowTicketInfoView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeFragmentTicketSearch((IncludeTicketSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentTicketInfo(IncludeTicketInfoBinding FragmentTicketInfo, int fieldId) {
        // fieldId 0 is the whole-object change id; a change reported under any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the block that shows or hides the search include.
     */
    private boolean onChangeViewModelShowSearchView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the block that shows or hides the guide include.
     */
    private boolean onChangeViewModelShowGuideView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowGuideView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside the 0x37e6 test in executeBindings; the guide include's own views are
     * redrawn by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeFragmentTicketGuide(IncludeTicketGuideBinding FragmentTicketGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is likewise outside the 0x37e6 test; the title bar redraws itself through
     * executeBindingsOn.
     */
    private boolean onChangeTitleContainer(IncludeTitleMainBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the title button type, which decides both the visibility of mboundView5
     * and the text of ticketTitleBtnText.
     */
    private boolean onChangeViewModelTitleBtnType(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType> ViewModelTitleBtnType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the title string shown in mboundView4.
     */
    private boolean onChangeViewModelStrTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelStrTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the visibility block for mboundView7.
     */
    private boolean onChangeViewModelShowInfoBtnView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowInfoBtnView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the visibility block for mboundView2.
     */
    private boolean onChangeViewModelShowLoadingView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the visibility block for mboundView3.
     */
    private boolean onChangeViewModelShowTitleView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the visibility block for the ticket info include's root view.
     */
    private boolean onChangeViewModelShowTicketInfoView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTicketInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is outside the 0x37e6 test; the search include redraws itself through
     * executeBindingsOn.
     */
    private boolean onChangeFragmentTicketSearch(IncludeTicketSearchBinding FragmentTicketSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and clears them under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; with a null view model they keep those defaults, and
        // each Boolean flag later unboxes to false, which hides its view.
        java.lang.Boolean viewModelShowSearchViewGetValue = null;
        int viewModelShowSearchViewViewVISIBLEViewGONE = 0;
        int viewModelTitleBtnTypeViewModelTitleBtnTypeNoneViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowGuideViewGetValue = null;
        int viewModelShowGuideViewViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowInfoBtnViewGetValue = null;
        java.lang.Boolean viewModelShowLoadingViewGetValue = null;
        int viewModelShowLoadingViewViewVISIBLEViewGONE = 0;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        java.lang.Boolean viewModelShowTicketInfoViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStrTitle = null;
        java.lang.Boolean viewModelShowTitleViewGetValue = null;
        java.lang.String viewModelGetTitleBtnLocalTextViewModelTitleBtnTypeMyReg = null;
        java.lang.String viewModelGetTitleBtnLocalTextViewModelTitleBtnTypeLogin = null;
        java.lang.String viewModelTitleBtnTypeLoginTitleBtnLocalText = null;
        int viewModelExceptionBtnVisibilityViewGONE = 0;

        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSearchView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowGuideView = null;
        androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType> viewModelTitleBtnType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInfoBtnView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingView = null;
        com.norlanex.jejuair.android16.base.OtherButtonClickListener viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTicketInfoView = null;
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType viewModelTitleBtnTypeGetValue = null;
        java.lang.String viewModelStrTitleGetValue = null;
        com.norlanex.jejuair.android16.base.RightButtonClickListener viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTitleView = null;
        boolean viewModelTitleBtnTypeViewModelTitleBtnTypeLogin = false;
        int viewModelMyResBtnVisibilityViewGONE = 0;
        int viewModelInfoBtnVisibilityViewGONE = 0;
        boolean viewModelTitleBtnTypeViewModelTitleBtnTypeNone = false;
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;

        // 0x37e6 is the union of every view-model-dependent bit (0x2, 0x4, 0x20 to 0x400, 0x1000
        // and 0x2000), so a change reported only by an include skips all the reads below.
        if ((dirtyFlags & 0x37e6L) != 0) {


            // The LiveData is fetched again and registered under slot 1 on each run; registering a
            // different or null object drops the old observer, so a replaced view model stops
            // driving this view.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showSearchView
                        viewModelShowSearchView = viewModel.getShowSearchView();
                    }
                    updateLiveDataRegistration(1, viewModelShowSearchView);


                    // getValue is null until the LiveData holds a value; safeUnbox then gives
                    // false, so an unset flag leaves the search include GONE.
                    if (viewModelShowSearchView != null) {
                        // read ViewModel.showSearchView.getValue()
                        viewModelShowSearchViewGetValue = viewModelShowSearchView.getValue();
                    }


                    // read safeUnbox(ViewModel.showSearchView.getValue())
                    viewModelShowSearchViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchViewGetValue);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelShowSearchViewGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read safeUnbox(ViewModel.showSearchView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowSearchViewViewVISIBLEViewGONE = ((viewModelShowSearchViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same steps as the search block, under slot 2, for the guide include's visibility.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showGuideView
                        viewModelShowGuideView = viewModel.getShowGuideView();
                    }
                    updateLiveDataRegistration(2, viewModelShowGuideView);


                    if (viewModelShowGuideView != null) {
                        // read ViewModel.showGuideView.getValue()
                        viewModelShowGuideViewGetValue = viewModelShowGuideView.getValue();
                    }


                    // read safeUnbox(ViewModel.showGuideView.getValue())
                    viewModelShowGuideViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGuideViewGetValue);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelShowGuideViewGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read safeUnbox(ViewModel.showGuideView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowGuideViewViewVISIBLEViewGONE = ((viewModelShowGuideViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Registered under slot 5. Both tests use ==, which compares enum constants by
            // identity; a null value equals neither None nor Login, so the button stays VISIBLE
            // and takes the MyReg text.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titleBtnType
                        viewModelTitleBtnType = viewModel.getTitleBtnType();
                    }
                    updateLiveDataRegistration(5, viewModelTitleBtnType);


                    if (viewModelTitleBtnType != null) {
                        // read ViewModel.titleBtnType.getValue()
                        viewModelTitleBtnTypeGetValue = viewModelTitleBtnType.getValue();
                    }


                    // read ViewModel.titleBtnType.getValue() == ViewModel.TitleBtnType.None
                    viewModelTitleBtnTypeViewModelTitleBtnTypeNone = (viewModelTitleBtnTypeGetValue) == (com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType.None);
                    // read ViewModel.titleBtnType.getValue() == ViewModel.TitleBtnType.Login
                    viewModelTitleBtnTypeViewModelTitleBtnTypeLogin = (viewModelTitleBtnTypeGetValue) == (com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType.Login);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelTitleBtnTypeViewModelTitleBtnTypeNone) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Bit 0x2000000 (Login) or 0x1000000 (any other type) chooses which text the
                // blocks after the main test fetch, so getTitleBtnLocalText is called for one
                // button type per pass.
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelTitleBtnTypeViewModelTitleBtnTypeLogin) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read ViewModel.titleBtnType.getValue() == ViewModel.TitleBtnType.None ? View.GONE : View.VISIBLE
                viewModelTitleBtnTypeViewModelTitleBtnTypeNoneViewVISIBLEViewGONE = ((viewModelTitleBtnTypeViewModelTitleBtnTypeNone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Only the String value is read, under slot 6; a null value is passed on to setText as
            // null.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.strTitle
                        viewModelStrTitle = viewModel.getStrTitle();
                    }
                    updateLiveDataRegistration(6, viewModelStrTitle);


                    if (viewModelStrTitle != null) {
                        // read ViewModel.strTitle.getValue()
                        viewModelStrTitleGetValue = viewModelStrTitle.getValue();
                    }
            }

            // Registered under slot 7; whatever the local's name, the result sets the visibility
            // of mboundView7.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showInfoBtnView
                        viewModelShowInfoBtnView = viewModel.getShowInfoBtnView();
                    }
                    updateLiveDataRegistration(7, viewModelShowInfoBtnView);


                    if (viewModelShowInfoBtnView != null) {
                        // read ViewModel.showInfoBtnView.getValue()
                        viewModelShowInfoBtnViewGetValue = viewModelShowInfoBtnView.getValue();
                    }


                    // read safeUnbox(ViewModel.showInfoBtnView.getValue())
                    viewModelShowInfoBtnViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInfoBtnViewGetValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelShowInfoBtnViewGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read safeUnbox(ViewModel.showInfoBtnView.getValue()) ? View.VISIBLE : View.GONE
                viewModelExceptionBtnVisibilityViewGONE = ((viewModelShowInfoBtnViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs only on a new view model or a full refresh, since the listeners depend on the
            // view model object and not on any LiveData value. The null checks mean that with no
            // view model the locals stay null and the title bar receives null listeners, while the
            // cached adapters keep their previous view model.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::onOtherClick
                        viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = (((mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) ? (mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl()) : mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read ViewModel::onLeftClick
                        viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read ViewModel::onRightClick
                        viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    }
            }

            // Registered under slot 8; the result sets the visibility of mboundView2.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showLoadingView
                        viewModelShowLoadingView = viewModel.getShowLoadingView();
                    }
                    updateLiveDataRegistration(8, viewModelShowLoadingView);


                    if (viewModelShowLoadingView != null) {
                        // read ViewModel.showLoadingView.getValue()
                        viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                    }


                    // read safeUnbox(ViewModel.showLoadingView.getValue())
                    viewModelShowLoadingViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelShowLoadingViewGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read safeUnbox(ViewModel.showLoadingView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewViewVISIBLEViewGONE = ((viewModelShowLoadingViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Registered under slot 9; the result sets the visibility of mboundView3.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showTitleView
                        viewModelShowTitleView = viewModel.getShowTitleView();
                    }
                    updateLiveDataRegistration(9, viewModelShowTitleView);


                    if (viewModelShowTitleView != null) {
                        // read ViewModel.showTitleView.getValue()
                        viewModelShowTitleViewGetValue = viewModelShowTitleView.getValue();
                    }


                    // read safeUnbox(ViewModel.showTitleView.getValue())
                    viewModelShowTitleViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleViewGetValue);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelShowTitleViewGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read safeUnbox(ViewModel.showTitleView.getValue()) ? View.VISIBLE : View.GONE
                viewModelMyResBtnVisibilityViewGONE = ((viewModelShowTitleViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Registered under slot 10; the result sets the visibility of the ticket info
            // include's root view.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showTicketInfoView
                        viewModelShowTicketInfoView = viewModel.getShowTicketInfoView();
                    }
                    updateLiveDataRegistration(10, viewModelShowTicketInfoView);


                    if (viewModelShowTicketInfoView != null) {
                        // read ViewModel.showTicketInfoView.getValue()
                        viewModelShowTicketInfoViewGetValue = viewModelShowTicketInfoView.getValue();
                    }


                    // read safeUnbox(ViewModel.showTicketInfoView.getValue())
                    viewModelShowTicketInfoViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTicketInfoViewGetValue);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelShowTicketInfoViewGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read safeUnbox(ViewModel.showTicketInfoView.getValue()) ? View.VISIBLE : View.GONE
                viewModelInfoBtnVisibilityViewGONE = ((viewModelShowTicketInfoViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x1000000 comes from the test above, so this runs for MyReg, None or a null type;
        // for example MyReg sets the bit and the MyReg text is fetched here. With a null view
        // model the text stays null.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getTitleBtnLocalText(ViewModel.TitleBtnType.MyReg)
                    viewModelGetTitleBtnLocalTextViewModelTitleBtnTypeMyReg = viewModel.getTitleBtnLocalText(com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType.MyReg);
                }
        }
        // Runs only when the type was Login; the MyReg lookup above was then skipped.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getTitleBtnLocalText(ViewModel.TitleBtnType.Login)
                    viewModelGetTitleBtnLocalTextViewModelTitleBtnTypeLogin = viewModel.getTitleBtnLocalText(com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType.Login);
                }
        }

        // Only one of the two texts was loaded in this pass and the other is still null; for
        // example, with type Login the login text is chosen.
        if ((dirtyFlags & 0x3020L) != 0) {

                // read ViewModel.titleBtnType.getValue() == ViewModel.TitleBtnType.Login ? login text : my reservation text
                viewModelTitleBtnTypeLoginTitleBtnLocalText = ((viewModelTitleBtnTypeViewModelTitleBtnTypeLogin) ? (viewModelGetTitleBtnLocalTextViewModelTitleBtnTypeLogin) : (viewModelGetTitleBtnLocalTextViewModelTitleBtnTypeMyReg));
        }
        // From here on, views are written, each one only when a bit it depends on is set, so a
        // change to one LiveData leaves the other views alone.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.fragmentTicketGuide.getRoot().setVisibility(viewModelShowGuideViewViewVISIBLEViewGONE);
        }
        // The three content includes get the same view model; their own views update when
        // executeBindingsOn runs them below.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.fragmentTicketGuide.setViewModel(viewModel);
            this.fragmentTicketInfo.setViewModel(viewModel);
            this.fragmentTicketSearch.setViewModel(viewModel);
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setOtherClick(viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.fragmentTicketInfo.getRoot().setVisibility(viewModelInfoBtnVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.fragmentTicketSearch.getRoot().setVisibility(viewModelShowSearchViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView2.setVisibility(viewModelShowLoadingViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.mboundView3.setVisibility(viewModelMyResBtnVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStrTitleGetValue);
        }
        // Only on a full refresh: the click callbacks and the title bar's fixed settings do not
        // depend on the view model, so later passes skip them.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView5.setOnClickListener(mCallback44);
            this.mboundView8.setOnClickListener(mCallback45);
            this.mboundView9.setOnClickListener(mCallback46);
            // Constant values for the title bar's isWhite and visibleTicket variables, set again
            // on each full refresh.
            this.titleContainer.setIsWhite(false);
            this.titleContainer.setVisibleTicket(android.view.View.GONE);
        }
        // mboundView5 holds the title button: GONE for type None, VISIBLE otherwise, with the text
        // chosen above.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView5.setVisibility(viewModelTitleBtnTypeViewModelTitleBtnTypeNoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTitleBtnText, viewModelTitleBtnTypeLoginTitleBtnLocalText);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView7.setVisibility(viewModelExceptionBtnVisibilityViewGONE);
        }
        // The includes run their own pending work last, after their view model and listeners were
        // set above, so they bind the new values in this same pass.
        executeBindingsOn(titleContainer);
        executeBindingsOn(fragmentTicketInfo);
        executeBindingsOn(fragmentTicketGuide);
        executeBindingsOn(fragmentTicketSearch);
    }
    // Listener Stub Implementations

    public static class OtherButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.OtherButtonClickListener{
        /**
         * The view model that clicks are forwarded to; executeBindings sets it on a new view model
         * or a full refresh.
         */
        private com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel value;
        /**
         * Returns null for a null view model, so the caller passes no listener to the title bar
         * rather than one that forwards to nothing.
         */
        public OtherButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onOtherClick() {
            // value is non-null whenever this adapter has been handed out, because executeBindings
            // calls setValue only with a non-null view model.
            value.onOtherClick();
        }
    }
    /**
     * Same pattern as the adapter above, forwarding left-button clicks from the title bar to the
     * view model.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            value.onLeftClick();
        }
    }
    /**
     * Same pattern again, forwarding right-button clicks from the title bar to the view model.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            value.onRightClick();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor: 1 for mboundView5, 2 for
        // mboundView8, 3 for mboundView9. Each case reads mViewModel once into a local, so the
        // null check and the call use the same object; with no view model the click does nothing.
        switch(sourceId) {
            // Click on mboundView8.
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRestrictedUserInfoBtnListener();
                }
                break;
            }
            // Click on mboundView9.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPastBoardingPassBtnListener();
                }
                break;
            }
            // Click on the title button, mboundView5. The type is read at click time, not taken
            // from the shown text: MyReg calls onMyReservationBtnListener, and any other value,
            // including None or null, calls onLoginBtnListener. If the LiveData itself is null the
            // click is ignored.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read ViewModel.titleBtnType
                    androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType> viewModelTitleBtnType = viewModel.getTitleBtnType();
                    // ViewModel.titleBtnType != null
                    boolean viewModelTitleBtnTypeJavaLangObjectNull = false;



                    viewModelTitleBtnTypeJavaLangObjectNull = (viewModelTitleBtnType) != (null);
                    if (viewModelTitleBtnTypeJavaLangObjectNull) {


                        // read ViewModel.titleBtnType.getValue()
                        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType viewModelTitleBtnTypeGetValue = viewModelTitleBtnType.getValue();
                        // read ViewModel.titleBtnType.getValue() == ViewModel.TitleBtnType.MyReg
                        boolean viewModelTitleBtnTypeViewModelTitleBtnTypeMyReg = (viewModelTitleBtnTypeGetValue) == (com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel.TitleBtnType.MyReg);

                        if (viewModelTitleBtnTypeViewModelTitleBtnTypeMyReg) {




                            viewModel.onMyReservationBtnListener();
                        } else {




                            viewModel.onLoginBtnListener();
                        }
                    }
                }
                break;
            }
        }
    }
}
