/*
 * Binds the menu screen's views to a MenuViewModel. It looks up the laid-out views once, observes
 * eleven LiveData values of the view model, and pushes their current values into text, visibility,
 * image and list adapters. A 64-bit dirty mask ties the parts together: setViewModel,
 * invalidateAll and the LiveData change handlers set bits under the object's lock, and
 * executeBindings takes and clears the mask, then reruns only the blocks whose bits are set.
 * Clicks on twenty-six views go through numbered OnClickListener instances into one dispatch
 * method, which calls the matching view-model method only when a view model is present. The view
 * model's result callback reaches the app bar through one reused IResultImpl wrapper.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlanex.jejuair.android16.BR;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so that every numbered click listener created in the
 * constructor reports back to this one object through _internalCallbackOnClick. Observed LiveData
 * values feed one dirty mask. One full bind runs from the constructor, and later passes come from
 * setViewModel or from any of the eleven observed slots.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings receives no included sub-layouts and fills the bindings array only
     * from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 51 through 65 of the 66-slot bindings array, which mapBindings
        // fills when it finds those ids. Slots 0 through 50 are taken by views that carry binding
        // tags. Each slot must be unique and below 66, or the constructor's casts would read the
        // wrong view or run past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_menu_region_earth_image, 51);
        sViewsWithIds.put(R.id.fragment_menu_region_image, 52);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy02, 53);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy03, 54);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy04, 55);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy10, 56);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy11, 57);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy05, 58);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy06, 59);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy13, 60);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy07, 61);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy08, 62);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy09, 63);
        sViewsWithIds.put(R.id.fragment_menu_txt_dummy_, 64);
        sViewsWithIds.put(R.id.fragment_menu_nestedscrollview, 65);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN field holds a view that has bindings but no named field in
     * FragmentMenuBinding. N is that view's slot in the bindings array, so mboundView10 is
     * bindings[10], a ConstraintLayout whose visibility follows the login state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageButton mboundView22;
    @NonNull
    private final android.widget.ImageButton mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.FrameLayout mboundView35;
    @NonNull
    private final android.widget.ImageButton mboundView36;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView40;
    @NonNull
    private final android.widget.ImageView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.RelativeLayout mboundView47;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * mCallbackN is built in the constructor with click id N minus 139. For example, mCallback141
     * carries id 2, which _internalCallbackOnClick maps to onHomeBtnClick, and mCallback165
     * carries id 26, which maps to onMenuCloseBtnClick. The fields are final and never replaced,
     * so attaching them once per full rebind is enough.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    // listeners
    @Nullable
    private IResultImpl mViewModelOnResultComNorlanexJejuairAndroid16BaseIResult;

    /**
     * Walks the root view once with mapBindings, sizing the array to 66 slots: the highest tagged
     * or id-mapped index, 65, plus one. The private constructor then reads views out of that
     * array.
     */
    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the bound views to the superclass in the exact order its constructor declares its
     * fields, casting each slot to that field's type. A swapped index would either throw
     * ClassCastException or wire a listener or text to the wrong view. The 11 is the number of
     * LiveData slots, 0 through 10, that onFieldChange handles.
     */
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (Button) bindings[17]
            , (Button) bindings[48]
            , (Button) bindings[18]
            , (Button) bindings[49]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[43]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[46]
            , (ImageButton) bindings[50]
            , (LinearLayout) bindings[30]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[31]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[44]
            , (ConstraintLayout) bindings[3]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (Button) bindings[38]
            , (LinearLayout) bindings[28]
            , (NestedScrollView) bindings[65]
            , (ImageView) bindings[51]
            , (ImageView) bindings[52]
            , (TextView) bindings[4]
            , (TextView) bindings[64]
            , (TextView) bindings[8]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[37]
            , (TextView) bindings[60]
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[32]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[39]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[34]
            );
        // Clears the tags on every bound view after the superclass has stored them. The tags only
        // guided mapBindings in locating views, and clearing them leaves each view's tag free for
        // other use.
        this.dialogCommonBtnNegative.setTag(null);
        this.dialogCommonBtnNegative2.setTag(null);
        this.dialogCommonBtnPositive.setTag(null);
        this.dialogCommonBtnPositive2.setTag(null);
        this.fragmentMenuBtnBenefits.setTag(null);
        this.fragmentMenuBtnBenefits2.setTag(null);
        this.fragmentMenuBtnClose.setTag(null);
        this.fragmentMenuBtnClose1.setTag(null);
        this.fragmentMenuBtnClose2.setTag(null);
        this.fragmentMenuBtnCs.setTag(null);
        this.fragmentMenuBtnHome.setTag(null);
        this.fragmentMenuBtnInquiry.setTag(null);
        this.fragmentMenuBtnMyReservation.setTag(null);
        this.fragmentMenuBtnNotice.setTag(null);
        this.fragmentMenuBtnNotificaion.setTag(null);
        this.fragmentMenuBtnNotificaion2.setTag(null);
        this.fragmentMenuBtnRegion.setTag(null);
        this.fragmentMenuBtnSearch.setTag(null);
        this.fragmentMenuBtnSettings.setTag(null);
        this.fragmentMenuBtnTest01.setTag(null);
        this.fragmentMenuBtnTourTicket.setTag(null);
        this.fragmentMenuRegionText.setTag(null);
        this.fragmentMenuTxtDummy01.setTag(null);
        this.fragmentMenuTxtDummy12.setTag(null);
        this.mainAppbar.setTag(null);
        this.mainMenuRecycler.setTag(null);
        this.mainToolbar.setTag(null);
        this.mainToolbar2.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ImageButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView35 = (FrameLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (ImageButton) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView40 = (ConstraintLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (RelativeLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.recyclerMenu.setTag(null);
        this.recyclerSns.setTag(null);
        // Marks the root so the binding can be found again from the root view. It has to run
        // before any listener or rebind makes use of the view tree.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 9);
        // Each listener holds this binding and its own id. Creation order does not matter, but
        // each id must match a case in _internalCallbackOnClick, because the switch silently does
        // nothing for an id it does not list.
        mCallback164 = new OnClickListener(this, 25);
        mCallback140 = new OnClickListener(this, 1);
        mCallback152 = new OnClickListener(this, 13);
        mCallback149 = new OnClickListener(this, 10);
        mCallback153 = new OnClickListener(this, 14);
        mCallback165 = new OnClickListener(this, 26);
        mCallback141 = new OnClickListener(this, 2);
        mCallback146 = new OnClickListener(this, 7);
        mCallback158 = new OnClickListener(this, 19);
        mCallback162 = new OnClickListener(this, 23);
        mCallback150 = new OnClickListener(this, 11);
        mCallback159 = new OnClickListener(this, 20);
        mCallback147 = new OnClickListener(this, 8);
        mCallback151 = new OnClickListener(this, 12);
        mCallback163 = new OnClickListener(this, 24);
        mCallback144 = new OnClickListener(this, 5);
        mCallback156 = new OnClickListener(this, 17);
        mCallback160 = new OnClickListener(this, 21);
        mCallback157 = new OnClickListener(this, 18);
        mCallback145 = new OnClickListener(this, 6);
        mCallback161 = new OnClickListener(this, 22);
        mCallback142 = new OnClickListener(this, 3);
        mCallback154 = new OnClickListener(this, 15);
        mCallback155 = new OnClickListener(this, 16);
        mCallback143 = new OnClickListener(this, 4);
        // Runs last so the first bind sees every field and listener already assigned. The
        // full-rebind bit it sets is what later makes executeBindings attach the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask with only 0x1000 instead of ORing it in. That is enough because every
     * block mask in executeBindings includes 0x1000, so the next pass recomputes and reapplies
     * everything. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reads the view model's LiveData values and applies them to views in two phases: first
     * compute every value whose dirty bit is set, then apply each value whose mask matches. Higher
     * bits, added only to the local copy, record which side of a condition was taken, so later
     * steps know which dependent expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and zeroes it under the lock before reading any value. If a
        // LiveData changes while the pass runs, its handler sets a fresh bit, and that bit
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // holders
        com.norlanex.jejuair.android16.base.IResult viewModelOnResultComNorlanexJejuairAndroid16Base = null;
        com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
        java.lang.Integer viewModelNotificaionNewCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNotificaionNewCount = null;
        java.lang.String viewModelUserInfoffpNo = null;
        int viewModelUserInfoffpNoGetValueLength = 0;
        java.lang.Boolean viewModelIsLoginStateGetValue = null;
        boolean viewModelIsLoginStateGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoffpNo1 = null;
        java.lang.String viewModelNotificaionNewCountJavaLangStringViewModelNotificaionNewCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoginState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSecondToolbar = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.MainMenuItemData>> viewModelMainMenuItemList1 = null;
        java.util.List<com.norlanex.jejuair.android16.model.menu.MainMenuItemData> viewModelMainMenuItemListGetValue1 = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelUserInfoFullName1 = null;
        java.util.List<com.norlanex.jejuair.android16.model.menu.SnsData> viewModelSnsListGetValue2 = null;
        java.lang.Boolean viewModelShowSecondToolbarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentGrade1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.MenuData>> viewModelMenuList1 = null;
        java.util.List<com.norlanex.jejuair.android16.model.menu.MenuData> viewModelMenuListGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoffpNo2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentLanguage2 = null;
        java.lang.String viewModelUserInfoffpNoGetValue1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.SnsData>> viewModelSnsList1 = null;
        java.lang.String viewModelCurrentLanguageGetValue1 = null;
        boolean viewModelShowSecondToolbarGetValue1 = false;
        java.lang.String viewModelCurrentGradeGetValue1 = null;
        android.text.SpannableString viewModelUserInfoFullNameGetValue1 = null;
        java.lang.String viewModelUserInfoPointGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoPoint1 = null;
        int viewModelNotificaionNewCountViewComparczeroViewModelNotificaionNewCountGetValue1IntegerTElseViewGONEViewVISIBLE = 0;
        boolean viewModelNotificaionNewCountViewComparczeroViewModelNotificaionNewCountGetValue1IntegerTElseViewGONE = false;
        int viewModelShowSecondToolbarGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsLoginStateGetValueViewVISIBLE = 0;
        int viewModelIsLoginStateGetValueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelIsLoginStateGetValueTextKey = null;
        int cond0View = 0;
        int cond2isLoginState = 0;
        int cond2isLoginState1 = 0;

        // 0x1fff covers the thirteen input bits: 0x1 through 0x400 are LiveData slots 0 to 10,
        // 0x800 is the view model itself, and 0x1000 is a full invalidation. If none is set, the
        // compute phase is skipped entirely.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block mask is the slot bit plus 0x800 and 0x1000. Here 0x1801 means the main
            // menu list is re-read when slot 0 fires, when a new view model is set, or on a full
            // rebind, but not when, for example, only the points value changed.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.mainMenuItemList
                    viewModelMainMenuItemList1 = null;
                    // With no view model the LiveData stays null. Registering null in slot 0 drops
                    // any earlier observation, and the list value stays null, so replaceAll is
                    // handed null.
                    if (viewModel != null) {
                        viewModelMainMenuItemList1 = viewModel.getMainMenuItemList();
                    }
                    // Registers this binding as observer of the current LiveData in slot 0,
                    // replacing what that slot held before. A new value then calls onFieldChange
                    // with localFieldId 0, which sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelMainMenuItemList1);


                    if (viewModelMainMenuItemList1 != null) {
                        // read viewModel.mainMenuItemList.getValue()
                        viewModelMainMenuItemListGetValue1 = viewModelMainMenuItemList1.getValue();
                    }
            }
            // Reads the notification count and derives both its text and its badge visibility.
            // safeUnbox turns a null count into 0, so an absent value shows the text "0" and hides
            // the badge with INVISIBLE.
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.notificaionNewCount
                    viewModelNotificaionNewCount = null;
                    if (viewModel != null) {
                        viewModelNotificaionNewCount = viewModel.getNotificaionNewCount();
                    }
                    updateLiveDataRegistration(1, viewModelNotificaionNewCount);


                    if (viewModelNotificaionNewCount != null) {
                        // read viewModel.notificaionNewCount.getValue()
                        viewModelNotificaionNewCountGetValue = viewModelNotificaionNewCount.getValue();
                    }


                    // read viewModel.notificaionNewCount.getValue() == 0
                    viewModelNotificaionNewCountViewComparczeroViewModelNotificaionNewCountGetValue1IntegerTElseViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificaionNewCountGetValue) == 0);
                    // read String.valueOf(viewModel.notificaionNewCount.getValue())
                    viewModelNotificaionNewCountJavaLangStringViewModelNotificaionNewCountGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificaionNewCountGetValue));
                // Records in the local copy which side of the zero test was taken: 0x10000000 for
                // zero and 0x8000000 otherwise. Those bits exist only for this pass.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelNotificaionNewCountViewComparczeroViewModelNotificaionNewCountGetValue1IntegerTElseViewGONE) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.notificaionNewCount.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelNotificaionNewCountViewComparczeroViewModelNotificaionNewCountGetValue1IntegerTElseViewGONEViewVISIBLE = ((viewModelNotificaionNewCountViewComparczeroViewModelNotificaionNewCountGetValue1IntegerTElseViewGONE) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Reads the user's full name as a SpannableString. Its styling carries through to the
            // TextViewBindingAdapter.setText call that writes it into both name views.
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel.userInfoFullName
                    viewModelUserInfoFullName1 = null;
                    if (viewModel != null) {
                        viewModelUserInfoFullName1 = viewModel.getUserInfoFullName();
                    }
                    updateLiveDataRegistration(2, viewModelUserInfoFullName1);


                    if (viewModelUserInfoFullName1 != null) {
                        // read viewModel.userInfoFullName.getValue()
                        viewModelUserInfoFullNameGetValue1 = viewModelUserInfoFullName1.getValue();
                    }
            }
            // Reads the grade string that is later handed to setImageNameSrc for both grade image
            // views, so both images always show the same grade.
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.currentGrade
                    viewModelCurrentGrade1 = null;
                    if (viewModel != null) {
                        viewModelCurrentGrade1 = viewModel.getCurrentGrade();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentGrade1);


                    if (viewModelCurrentGrade1 != null) {
                        // read viewModel.currentGrade.getValue()
                        viewModelCurrentGradeGetValue1 = viewModelCurrentGrade1.getValue();
                    }
            }
            // The mask has no LiveData bit, so the app bar callback is rebuilt only when the view
            // model changes or on a full rebind. A new value inside any LiveData never touches it.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // Creates the IResultImpl wrapper only once and reuses it afterwards, pointing
                    // it at the current view model. setValue returns the wrapper itself here
                    // because the view model is known to be non-null. With a null view model this
                    // local stays null, and setOnAppBar receives null.
                    if (viewModel != null) {
                        // read viewModel::onResult
                        viewModelOnResultComNorlanexJejuairAndroid16Base = (((mViewModelOnResultComNorlanexJejuairAndroid16BaseIResult == null) ? (mViewModelOnResultComNorlanexJejuairAndroid16BaseIResult = new IResultImpl()) : mViewModelOnResultComNorlanexJejuairAndroid16BaseIResult).setValue(viewModel));
                    }
            }
            // Reads the menu list that replaceAll later pushes into recyclerMenu. The value from
            // the LiveData is passed on as is, including null.
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.menuList
                    viewModelMenuList1 = null;
                    if (viewModel != null) {
                        viewModelMenuList1 = viewModel.getMenuList();
                    }
                    updateLiveDataRegistration(4, viewModelMenuList1);


                    if (viewModelMenuList1 != null) {
                        // read viewModel.menuList.getValue()
                        viewModelMenuListGetValue1 = viewModelMenuList1.getValue();
                    }
            }
            // Reads the social list for recyclerSns in slot 5, registered the same way as the
            // other lists.
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.snsList
                    viewModelSnsList1 = null;
                    if (viewModel != null) {
                        viewModelSnsList1 = viewModel.getSnsList();
                    }
                    updateLiveDataRegistration(5, viewModelSnsList1);


                    if (viewModelSnsList1 != null) {
                        // read viewModel.snsList.getValue()
                        viewModelSnsListGetValue2 = viewModelSnsList1.getValue();
                    }
            }
            // Slot 6 is a MutableLiveData. A null or false value unboxes to false, so the second
            // toolbar is GONE. For example, true gives VISIBLE.
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.showSecondToolbar
                    viewModelShowSecondToolbar = null;
                    if (viewModel != null) {
                        viewModelShowSecondToolbar = viewModel.getShowSecondToolbar();
                    }
                    updateLiveDataRegistration(6, viewModelShowSecondToolbar);


                    if (viewModelShowSecondToolbar != null) {
                        // read viewModel.showSecondToolbar.getValue()
                        viewModelShowSecondToolbarGetValue = viewModelShowSecondToolbar.getValue();
                    }


                    // read viewModel.showSecondToolbar.getValue()
                    viewModelShowSecondToolbarGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSecondToolbarGetValue);
                // Notes the toolbar branch in the local copy: 0x100000 for true and 0x80000 for
                // false.
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelShowSecondToolbarGetValue1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.showSecondToolbar.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowSecondToolbarGetValueViewVISIBLEViewGONE = ((viewModelShowSecondToolbarGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the current language string, which is written as plain text into the region
            // label.
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.currentLanguage
                    viewModelCurrentLanguage2 = null;
                    if (viewModel != null) {
                        viewModelCurrentLanguage2 = viewModel.getCurrentLanguage();
                    }
                    updateLiveDataRegistration(7, viewModelCurrentLanguage2);


                    if (viewModelCurrentLanguage2 != null) {
                        // read viewModel.currentLanguage.getValue()
                        viewModelCurrentLanguageGetValue1 = viewModelCurrentLanguage2.getValue();
                    }
            }
            // Reads the member number for its own text view. Slot 8 is read again further down,
            // inside the toolbar visibility chain.
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.userInfoffpNo
                    viewModelUserInfoffpNo1 = null;
                    if (viewModel != null) {
                        viewModelUserInfoffpNo1 = viewModel.getUserInfoffpNo();
                    }
                    updateLiveDataRegistration(8, viewModelUserInfoffpNo1);


                    if (viewModelUserInfoffpNo1 != null) {
                        // read viewModel.userInfoffpNo.getValue()
                        viewModelUserInfoffpNoGetValue1 = viewModelUserInfoffpNo1.getValue();
                    }
            }
            // Reads the points string shown in mboundView21. Slot 9 is registered here and nowhere
            // else.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel.userInfoPoint
                    viewModelUserInfoPoint1 = null;
                    if (viewModel != null) {
                        viewModelUserInfoPoint1 = viewModel.getUserInfoPoint();
                    }
                    updateLiveDataRegistration(9, viewModelUserInfoPoint1);


                    if (viewModelUserInfoPoint1 != null) {
                        // read viewModel.userInfoPoint.getValue()
                        viewModelUserInfoPointGetValue1 = viewModelUserInfoPoint1.getValue();
                    }
            }
            // The mask 0x1d00 adds the member-number bit 0x100 to the login bits, because the main
            // toolbar and mboundView19 depend on both values. A change to the member number alone
            // still re-enters this block so that their combined visibility is recomputed.
            if ((dirtyFlags & 0x1d00L) != 0) {
                    // read viewModel.isLoginState
                    viewModelIsLoginState = null;
                    if (viewModel != null) {
                        viewModelIsLoginState = viewModel.isLoginState();
                    }
                    updateLiveDataRegistration(10, viewModelIsLoginState);


                    if (viewModelIsLoginState != null) {
                        // read viewModel.isLoginState.getValue()
                        viewModelIsLoginStateGetValue = viewModelIsLoginState.getValue();
                    }


                    // read viewModel.isLoginState.getValue()
                    viewModelIsLoginStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginStateGetValue);
                // 0x1c00 leaves out the member-number bit. Views that depend only on login state
                // are recomputed when login state, the view model or a full rebind marks them, and
                // the apply step for them uses the same mask. A change to the member number alone
                // therefore leaves them untouched.
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelIsLoginStateGetValueBoolean) {
                            // A true login state sets 0x4000, 0x40000 and 0x400000, and false sets
                            // the matching lower bits. These bits mark branches only in this pass
                            // and are never stored back to mDirtyFlags.
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // When logged in, this sets 0x10000 and 0x4000000, exactly the bits that
                // dirtyFlagsCall0 tests. So the member-number length check runs only for a
                // logged-in user. When logged out, cond0View stays 0, but nothing reads it in that
                // case.
                if((dirtyFlags & 0x1d00L) != 0) {
                    if(viewModelIsLoginStateGetValueBoolean) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // For a logged-in user the login-only views get VISIBLE, the logged-out views get
                // GONE, and the text key is "main_menu_txt14". A logged-out user gets the reverse
                // and "main_menu_txt3". A null login value counts as logged out.
                if((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel.isLoginState.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoginStateGetValueViewVISIBLE = ((viewModelIsLoginStateGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLoginState.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsLoginStateGetValueViewGONEViewVISIBLE = ((viewModelIsLoginStateGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // text resource key for the login state
                    viewModelIsLoginStateGetValueTextKey = ((viewModelIsLoginStateGetValueBoolean) ? ("main_menu_txt14") : ("main_menu_txt3"));
                }
            }
        }

        // Nonzero only if the login branch marked true above, so this chain depends on both the
        // dirty bits and the login value.
        long dirtyFlagsCall0 = dirtyFlags & 0x4010000L;
        if (dirtyFlagsCall0 != 0) {
            // --- Call Chain Start - (viewModel.getUserInfoffpNo().getValue().length() != 0) ? View.VISIBLE : View.GONE
            // read viewModel.userInfoffpNo
            viewModelUserInfoffpNo2 = null;
            // Reads slot 8 again and registers it a second time with the same LiveData. It keeps
            // its own locals, so the value used here does not depend on whether the earlier
            // member-number block ran.
            if (viewModel != null) {
                viewModelUserInfoffpNo2 = viewModel.getUserInfoffpNo();
            }
            updateLiveDataRegistration(8, viewModelUserInfoffpNo2);

            // Get Value 0
            if (viewModelUserInfoffpNo2 != null) {
                // read viewModel.userInfoffpNo.getValue()
                viewModelUserInfoffpNo = viewModelUserInfoffpNo2.getValue();
            }
            // Get Value 1
            if (viewModelUserInfoffpNo != null) {
                // read viewModel.userInfoffpNo.getValue().length()
                viewModelUserInfoffpNoGetValueLength = viewModelUserInfoffpNo.length();
            }

            // Expression Check - (viewModel.getUserInfoffpNo().getValue().length() != 0) ? View.VISIBLE : View.GONE
            if(dirtyFlagsCall0 != 0) {
                // A null member number leaves the length at its initial 0, so it is treated like
                // an empty one. For example, "" gives GONE, and any non-empty string gives
                // VISIBLE.
                if((viewModelUserInfoffpNoGetValueLength != 0)) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // Expression set
            // (viewModel.getUserInfoffpNo().getValue().length() != 0) ? View.VISIBLE : View.GONE
            cond0View = (((viewModelUserInfoffpNoGetValueLength != 0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // --- Call Chain End - (viewModel.getUserInfoffpNo().getValue().length() != 0) ? View.VISIBLE : View.GONE
        }
        // Uses the same 0x1d00 mask as the login block, so both combined visibilities are
        // refreshed whenever login state or the member number may have changed.
        long dirtyFlagsCall2 = dirtyFlags & 0x1d00L;
        // Logged in with a member number: both views VISIBLE. Logged in without one: both GONE.
        // Logged out: the main toolbar is VISIBLE and mboundView19 is GONE.
        if (dirtyFlagsCall2 != 0) {
            // Expression set
            // (viewModel.isLoginState().getValue()) ? cond0View : View.GONE
            cond2isLoginState = ((viewModelIsLoginStateGetValueBoolean) ? (cond0View) : (android.view.View.GONE));
            // Expression set
            // (viewModel.isLoginState().getValue()) ? cond0View : View.VISIBLE
            cond2isLoginState1 = ((viewModelIsLoginStateGetValueBoolean) ? (cond0View) : (android.view.View.VISIBLE));
        }

        // Listeners and the scroll-touch setting are constants, so they are applied only on a full
        // rebind, not on each LiveData change. Skipping invalidateAll in the constructor would
        // leave every button without a click handler.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.dialogCommonBtnNegative.setOnClickListener(mCallback148);
            this.dialogCommonBtnNegative2.setOnClickListener(mCallback163);
            this.dialogCommonBtnPositive.setOnClickListener(mCallback149);
            this.dialogCommonBtnPositive2.setOnClickListener(mCallback164);
            this.fragmentMenuBtnBenefits.setOnClickListener(mCallback146);
            this.fragmentMenuBtnBenefits2.setOnClickListener(mCallback160);
            this.fragmentMenuBtnClose.setOnClickListener(mCallback145);
            this.fragmentMenuBtnClose1.setOnClickListener(mCallback162);
            this.fragmentMenuBtnClose2.setOnClickListener(mCallback165);
            this.fragmentMenuBtnCs.setOnClickListener(mCallback156);
            this.fragmentMenuBtnHome.setOnClickListener(mCallback141);
            this.fragmentMenuBtnInquiry.setOnClickListener(mCallback155);
            this.fragmentMenuBtnMyReservation.setOnClickListener(mCallback153);
            this.fragmentMenuBtnNotice.setOnClickListener(mCallback157);
            this.fragmentMenuBtnNotificaion.setOnClickListener(mCallback147);
            this.fragmentMenuBtnNotificaion2.setOnClickListener(mCallback161);
            this.fragmentMenuBtnRegion.setOnClickListener(mCallback142);
            this.fragmentMenuBtnSearch.setOnClickListener(mCallback143);
            this.fragmentMenuBtnSettings.setOnClickListener(mCallback144);
            this.fragmentMenuBtnTest01.setOnClickListener(mCallback159);
            this.fragmentMenuBtnTourTicket.setOnClickListener(mCallback154);
            this.mboundView0.setOnClickListener(mCallback140);
            this.mboundView22.setOnClickListener(mCallback150);
            this.mboundView23.setOnClickListener(mCallback151);
            this.mboundView25.setOnClickListener(mCallback152);
            this.mboundView36.setOnClickListener(mCallback158);
            // BindingAdapters.setScrollTouch(recyclerSns, true)
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setScrollTouch(this.recyclerSns, true);
        }
        // The region label follows the language value, and a null language is passed to setText as
        // is.
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentMenuRegionText, viewModelCurrentLanguageGetValue1);
        }
        // Applies the login-only visibilities and the text key together, under the same mask used
        // to compute them. This keeps these views from ever receiving values that were not
        // computed in this pass.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.fragmentMenuTxtDummy01.setVisibility(viewModelIsLoginStateGetValueViewGONEViewVISIBLE);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setTextR(this.fragmentMenuTxtDummy12, viewModelIsLoginStateGetValueTextKey);
            this.mboundView10.setVisibility(viewModelIsLoginStateGetValueViewVISIBLE);
            this.mboundView16.setVisibility(viewModelIsLoginStateGetValueViewGONEViewVISIBLE);
            this.mboundView24.setVisibility(viewModelIsLoginStateGetValueViewGONEViewVISIBLE);
            this.mboundView26.setVisibility(viewModelIsLoginStateGetValueViewGONEViewVISIBLE);
            this.mboundView35.setVisibility(viewModelIsLoginStateGetValueViewVISIBLE);
            this.mboundView40.setVisibility(viewModelIsLoginStateGetValueViewVISIBLE);
            this.mboundView47.setVisibility(viewModelIsLoginStateGetValueViewGONEViewVISIBLE);
        }
        // Hands the app bar the wrapper, or null when there is no view model. Because the same
        // wrapper is reused, setOnAppBar sees one stable object across view-model changes.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnAppBar(this.mainAppbar, viewModelOnResultComNorlanexJejuairAndroid16Base);
        }
        // Pushes the main menu items into mainMenuRecycler whenever slot 0, the view model or a
        // full rebind marks them. What replaceAll does with null is decided by that adapter
        // method.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.mainMenuRecycler, viewModelMainMenuItemListGetValue1);
        }
        // Uses the combined login and member-number values computed just above. Reading
        // dirtyFlagsCall2 here means both views are updated in exactly the passes where those
        // values were computed.
        if (dirtyFlagsCall2 != 0) {

            this.mainToolbar.setVisibility(cond2isLoginState1);
            this.mboundView19.setVisibility(cond2isLoginState);
        }
        // Shows or hides the second toolbar from slot 6 alone. Login state plays no part in it.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mainToolbar2.setVisibility(viewModelShowSecondToolbarGetValueViewVISIBLEViewGONE);
        }
        // Both grade images receive the same grade string, so they change together.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setImageNameSrc(this.mboundView11, viewModelCurrentGradeGetValue1);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setImageNameSrc(this.mboundView41, viewModelCurrentGradeGetValue1);
        }
        // Both name views receive the same SpannableString.
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelUserInfoFullNameGetValue1);
            TextViewBindingAdapter.setText(this.mboundView42, viewModelUserInfoFullNameGetValue1);
        }
        // Applies the notification badge in two places with the same visibility and text. The zero
        // test uses INVISIBLE, so a hidden badge still keeps its space in the layout.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView15.setVisibility(viewModelNotificaionNewCountViewComparczeroViewModelNotificaionNewCountGetValue1IntegerTElseViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelNotificaionNewCountJavaLangStringViewModelNotificaionNewCountGetValue);
            this.mboundView45.setVisibility(viewModelNotificaionNewCountViewComparczeroViewModelNotificaionNewCountGetValue1IntegerTElseViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView45, viewModelNotificaionNewCountJavaLangStringViewModelNotificaionNewCountGetValue);
        }
        // Writes the raw member number. Its emptiness separately drives the toolbar visibility
        // chain.
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, viewModelUserInfoffpNoGetValue1);
        }
        // Writes the points text from slot 9.
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, viewModelUserInfoPointGetValue1);
        }
        // Pushes the menu list from slot 4 into recyclerMenu.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recyclerMenu, viewModelMenuListGetValue1);
        }
        // Pushes the social list from slot 5 into recyclerSns. The recycler's scroll-touch setting
        // was applied only on the full rebind.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recyclerSns, viewModelSnsListGetValue2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId is the id each OnClickListener was built with, which is its field number
            // minus 139. Each case reads mViewModel once into a local and calls it only when it is
            // non-null, so a click with no view model does nothing. Several ids share a handler: 9
            // and 24 call onJoinClick, 10 and 25 onLoginClick, 6, 23 and 26 onMenuCloseBtnClick, 7
            // and 21 onBenefitsBtnClick, 8 and 22 onNotificaionBtnClick.
            case 21: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBenefitsBtnClick()
                    viewModel.onBenefitsBtnClick();
                }
                break;
            }
            // Id 24 comes from mCallback163 on dialogCommonBtnNegative2, which calls the same join
            // handler as dialogCommonBtnNegative.
            case 24: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onJoinClick()
                    viewModel.onJoinClick();
                }
                break;
            }
            // Id 17 comes from mCallback156, attached to fragmentMenuBtnCs.
            case 17: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCSBtnClick()
                    viewModel.onCSBtnClick();
                }
                break;
            }
            // Id 18 comes from mCallback157 on fragmentMenuBtnNotice, which calls onCNBtnClick.
            case 18: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCNBtnClick()
                    viewModel.onCNBtnClick();
                }
                break;
            }
            // Id 9 comes from mCallback148 on dialogCommonBtnNegative.
            case 9: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onJoinClick()
                    viewModel.onJoinClick();
                }
                break;
            }
            // Id 19 comes from mCallback158 on mboundView36, an ImageButton inside mboundView35,
            // which is visible only when logged in.
            case 19: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLogoutClick()
                    viewModel.onLogoutClick();
                }
                break;
            }
            case 7: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBenefitsBtnClick()
                    viewModel.onBenefitsBtnClick();
                }
                break;
            }
            // Id 11 comes from mCallback150 on the mboundView22 ImageButton.
            case 11: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onRefreshPointBtnClick()
                    viewModel.onRefreshPointBtnClick();
                }
                break;
            }
            // Id 20 comes from mCallback159 on fragmentMenuBtnTest01.
            case 20: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onTestBtnClick()
                    viewModel.onTestBtnClick();
                }
                break;
            }
            // Id 25 comes from mCallback164 on dialogCommonBtnPositive2.
            case 25: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLoginClick()
                    viewModel.onLoginClick();
                }
                break;
            }
            case 5: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAppSettingsBtnClick()
                    viewModel.onAppSettingsBtnClick();
                }
                break;
            }
            // Id 12 comes from mCallback151 on the mboundView23 ImageButton.
            case 12: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMyPageBtnClick()
                    viewModel.onMyPageBtnClick();
                }
                break;
            }
            case 26: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMenuCloseBtnClick()
                    viewModel.onMenuCloseBtnClick();
                }
                break;
            }
            // Id 10 comes from mCallback149 on dialogCommonBtnPositive.
            case 10: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLoginClick()
                    viewModel.onLoginClick();
                }
                break;
            }
            case 6: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMenuCloseBtnClick()
                    viewModel.onMenuCloseBtnClick();
                }
                break;
            }
            case 22: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onNotificaionBtnClick()
                    viewModel.onNotificaionBtnClick();
                }
                break;
            }
            case 23: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMenuCloseBtnClick()
                    viewModel.onMenuCloseBtnClick();
                }
                break;
            }
            case 16: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onInquiryBtnClick()
                    viewModel.onInquiryBtnClick();
                }
                break;
            }
            // Id 13 comes from mCallback152 on the mboundView25 layout. The whole layout acts as
            // the click target.
            case 13: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onReservationCheckBtnClick()
                    viewModel.onReservationCheckBtnClick();
                }
                break;
            }
            case 14: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMyReservationBtnClick()
                    viewModel.onMyReservationBtnClick();
                }
                break;
            }
            case 8: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onNotificaionBtnClick()
                    viewModel.onNotificaionBtnClick();
                }
                break;
            }
            case 15: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onTourTicketBtnClick()
                    viewModel.onTourTicketBtnClick();
                }
                break;
            }
            // Id 3 comes from mCallback142 on fragmentMenuBtnRegion.
            case 3: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onRegionBtnClick()
                    viewModel.onRegionBtnClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSearchBtnClick()
                    viewModel.onSearchBtnClick();
                }
                break;
            }
            // Id 1 comes from mCallback140 on the root CoordinatorLayout, so a click on the root
            // itself that no child view consumes calls onDummyBtnClick.
            case 1: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDummyBtnClick()
                    viewModel.onDummyBtnClick();
                }
                break;
            }
            // Id 2 comes from mCallback141 on fragmentMenuBtnHome.
            case 2: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHomeBtnClick()
                    viewModel.onHomeBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, from 0 to 10. Each cast must
     * match the LiveData type stored in that slot. The return value reports whether a dirty bit
     * was set, and so whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainMenuItemList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.MainMenuItemData>>) observable, fieldId);
            case 1 :
                return onChangeViewModelNotificaionNewCount((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
            case 2 :
                return onChangeViewModelUserInfoFullName((androidx.lifecycle.LiveData<android.text.SpannableString>) observable, fieldId);
            case 3 :
                return onChangeViewModelCurrentGrade((androidx.lifecycle.LiveData<java.lang.String>) observable, fieldId);
            case 4 :
                return onChangeViewModelMenuList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.MenuData>>) observable, fieldId);
            case 5 :
                return onChangeViewModelSnsList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.SnsData>>) observable, fieldId);
            case 6 :
                // Slot 6 is typed MutableLiveData rather than LiveData. This cast, the getter's type and the
                // handler's parameter type must all agree.
                return onChangeViewModelShowSecondToolbar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
            case 7 :
                return onChangeViewModelCurrentLanguage((androidx.lifecycle.LiveData<java.lang.String>) observable, fieldId);
            case 8 :
                return onChangeViewModelUserInfoffpNo((androidx.lifecycle.LiveData<java.lang.String>) observable, fieldId);
            case 9 :
                return onChangeViewModelUserInfoPoint((androidx.lifecycle.LiveData<java.lang.String>) observable, fieldId);
            case 10 :
                return onChangeViewModelIsLoginState((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
        }
        // Slots outside 0 to 10 report no change, so nothing is rebound for them.
        return false;
    }
    /**
     * Each handler ORs in bit 1 << slot, here 0x1 for slot 0, and slot 10 gives 0x400. Only
     * BR._all is accepted. Any other fieldId returns false and leaves the mask untouched.
     */
    private boolean onChangeViewModelMainMenuItemList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.MainMenuItemData>> ViewModelMainMenuItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the notification block tests through its mask 0x1802.
     */
    private boolean onChangeViewModelNotificaionNewCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNotificaionNewCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoFullName(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelUserInfoFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentGrade(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.MenuData>> ViewModelMenuList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnsList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.menu.SnsData>> ViewModelSnsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which the second toolbar block tests through its mask 0x1840.
     */
    private boolean onChangeViewModelShowSecondToolbar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSecondToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLanguage(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100. That bit appears both in the member-number text mask 0x1900 and in the
     * combined login mask 0x1d00, so one change refreshes the text and both toolbar visibilities.
     */
    private boolean onChangeViewModelUserInfoffpNo(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoffpNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoPoint(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which is part of both login masks, 0x1c00 and 0x1d00.
     */
    private boolean onChangeViewModelIsLoginState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoginState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns true only for the view model id. Any other id leaves the binding untouched and
     * returns false, so the caller can tell that the variable does not exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x800 and schedules a rebind. That bit is part of every
     * mask that reads the view model, so all LiveData slots are re-registered against the new
     * object, and a null view model unregisters them.
     */
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Reports the change under the view model's binding id, 30, before the rebind is
        // requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * True whenever any dirty bit is set. mDirtyFlags starts with every bit set, so this stays
     * true until the first executeBindings clears it, and it becomes true again after any
     * setViewModel, invalidateAll or LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adapts the view model to IResult so it can be handed to setOnAppBar. One instance is kept
     * per binding and pointed at the current view model on each rebind that touches the view
     * model.
     */
    public static class IResultImpl implements com.norlanex.jejuair.android16.base.IResult {
            private com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel value;
            /**
             * Returns null when the value is null and the wrapper itself otherwise. The caller
             * uses that result directly as the adapter argument, so a null view model produces a
             * null callback.
             */
            public IResultImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel value) {
                this.value = value;
                return this.value == null ? null : this;
            }
        /**
         * Forwards the result unchanged to the held view model's OnResult.
         */
        @Override
        public void OnResult(java.lang.Object result) {
            value.OnResult(result);
        }
    }
}
