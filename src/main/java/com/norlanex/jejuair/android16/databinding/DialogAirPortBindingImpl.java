/*
 * Binds an airport-picker dialog layout to an AirPortViewModel. It reads the view model's LiveData
 * lists and flags and one ObservableField string, then writes them into eight RecyclerViews, three
 * tab text colours, several visibility toggles, an empty-state text and an included title bar.
 * Each observed input owns one bit of mDirtyFlags: onFieldChange sets that bit, a rebind is
 * scheduled, and executeBindings snapshots and clears the bits and redoes only the sections whose
 * masks match. setViewModel and invalidateAll set bits that every input-driven section also tests,
 * so they force a full reread. Clicks come back through _internalCallbackOnClick and three
 * listener wrappers, each forwarding to the view model current at that moment.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItem;
import com.norlanex.jejuair.android16.model.service.PromotionsItem;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Implements the click-callback Listener so that the four click wrappers made in the constructor
 * report their source id back to this one object, which then picks the view-model method to call.
 */
public class DialogAirPortBindingImpl extends DialogAirPortBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes and sViewsWithIds tell mapBindings where each view lands in the 19-slot bindings
     * array. Slot 17 is the included title-search layout placed under the root view at index 0.
     * Slot 18 is the view with id line, the only view located by id rather than by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"include_title_search"}, new int[] {17}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.line, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views this class updates directly. mboundView1 hides while the search view has focus.
     * mboundView12 and mboundView9 swap on isDeparture. mboundView5 shows the empty-state text.
     * mboundView15 is the button that fires callback source 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView15;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * The click wrappers are created once in the constructor and never replaced. They are attached
     * to their views only in a pass where the 0x4000 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Forwarders handed to titleContainer. executeBindings creates each one on the first pass that
     * has a non-null view model and reuses it afterwards, only changing the view model it points
     * to.
     */
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private OtherButtonClickListenerImpl mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * One bit per input. 0x1 is titleContainer, 0x2 to 0x1000 are the twelve view-model
     * observables in the order onFieldChange lists them, 0x2000 is the view-model variable and
     * 0x4000 is a full invalidate. It starts as all ones, so any check before the constructor
     * finishes sees pending work; invalidateAll then overwrites it with 0x4000. Bits above 0x4000
     * are only added to executeBindings' local copy, to record which branch of a condition was
     * taken.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-entry array using sIncludes and sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public DialogAirPortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogAirPortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, matching ids 0 to 12 in onFieldChange. The
        // order of these arguments must match the base class's fields, and each index must match
        // the view's position in the layout; a mismatch binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleSearchBinding) bindings[17]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // carry no tag once binding is set up.
        this.dialogAirportTxtDummy01.setTag(null);
        this.dialogAirportTxtDummy02.setTag(null);
        this.dialogAirportTxtDummy03.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.ImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerArrivalsMain.setTag(null);
        this.recyclerArrivalsSub.setTag(null);
        this.recyclerDepartureMain.setTag(null);
        this.recyclerDepartureSub.setTag(null);
        this.recyclerFavorites.setTag(null);
        this.recyclerPromotions.setTag(null);
        this.recyclerRecent.setTag(null);
        this.recyclerSearch.setTag(null);
        // Links the included title binding to this one. executeBindings later flushes its pending
        // work through executeBindingsOn(titleContainer).
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback37 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        // Each wrapper carries the source id that _internalCallbackOnClick switches on: 1, 2 and 3
        // for the three tab texts and 4 for mboundView15.
        mCallback38 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind. Nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x4000 alone is enough because every input-driven mask in
     * executeBindings includes it (0x6002, 0x7000 and the rest), and it is the only bit that
     * attaches the click listeners and the close icon. The included title is invalidated as well,
     * so both layouts rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit of this binding is set or the included title has work of
     * its own. mDirtyFlags is read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted, and it is taken as the view model. Any other id returns
     * false and leaves the state unchanged. A non-AirPortViewModel value for id 30 throws
     * ClassCastException at the cast, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x2000 is set and the rebind is requested, so the pass that
     * follows reads the new model. notifyPropertyChanged(30) tells observers of this binding that
     * the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well. Data-binding LiveData registrations
     * deliver updates only while a lifecycle owner is set, so without this call neither this
     * layout nor the title bar would follow the view model's LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local observable slot to its handler. The slot numbers are the first arguments of
     * updateLiveDataRegistration and updateRegistration in executeBindings; for example 6 is
     * selectedTab. Returning true makes the base class schedule a rebind, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataListArrivalsSub((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelDataListDepartureSub((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchStationList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.searchItem.SearchItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchViewFocus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPromotionItemList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.PromotionsItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDataListDepartureMain((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelFavoritesStationList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>>) object, fieldId);
            case 9 :
                return onChangeViewModelDataListArrivalsMain((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>>) object, fieldId);
            case 10 :
                return onChangeViewModelDisplayEmpty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsDeparture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDataListSearch((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, sets a bit and returns true. Any specific
     * property id is ignored and returns false, so no rebind follows. Every handler below uses the
     * same pattern with its own bit, from 0x2 to 0x1000.
     */
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleSearchBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside 0x7ffe and outside every other mask. A title change alone
                    // therefore skips all sections of executeBindings and reaches only
                    // executeBindingsOn(titleContainer).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataListArrivalsSub(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>> ViewModelDataListArrivalsSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataListDepartureSub(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>> ViewModelDataListDepartureSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchStationList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.searchItem.SearchItem>> ViewModelSearchStationList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the mboundView1 and recyclerSearch visibility swap.
     */
    private boolean onChangeViewModelSearchViewFocus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchViewFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionItemList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.PromotionsItem>> ViewModelPromotionItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in the masks of the tab colours, the three tab-gated recyclers and the
     * empty-state visibility, so a tab switch re-evaluates all of them in one pass.
     */
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataListDepartureMain(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>> ViewModelDataListDepartureMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoritesStationList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>> ViewModelFavoritesStationList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataListArrivalsMain(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>> ViewModelDataListArrivalsMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * displayEmpty is an ObservableField registered with updateRegistration rather than a
     * LiveData. Its text updates do not depend on a lifecycle owner.
     */
    private boolean onChangeViewModelDisplayEmpty(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives only the mboundView12 and mboundView9 swap.
     */
    private boolean onChangeViewModelIsDeparture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is combined with 0x6000 into the 0x7000 mask that replaces recyclerSearch's
     * contents.
     */
    private boolean onChangeViewModelDataListSearch(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.StationsItem>> ViewModelDataListSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock before any work starts. A change that arrives
     * mid-pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. Each setter at the end is guarded by the same
        // mask as the code that computes its value, so a value reaches a view only in a pass that
        // computed it.
        AirPortViewModel viewModel = mViewModel;
        LiveData<List<StationsItem>> viewModelDataListArrivalsSub = null;
        List<StationsItem> viewModelDataListArrivalsSubGetValue = null;
        LiveData<List<StationsItem>> viewModelDataListDepartureSub = null;
        List<StationsItem> viewModelDataListDepartureSubGetValue = null;
        LiveData<List<SearchItem>> viewModelSearchStationList = null;
        List<SearchItem> viewModelSearchStationListGetValue = null;
        LiveData<Boolean> viewModelSearchViewFocus = null;
        boolean viewModelSearchViewFocusGetValue = false;
        int viewModelSearchViewFocusGetValueViewGONEViewVISIBLE = 0;
        int viewModelSearchViewFocusGetValueViewVISIBLEViewGONE = 0;
        OtherButtonClickListenerImpl viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = null;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        LiveData<List<PromotionsItem>> viewModelPromotionItemList = null;
        List<PromotionsItem> viewModelPromotionItemListGetValue = null;
        LiveData<Integer> viewModelSelectedTab = null;
        int viewModelSelectedTabGetValue = 0;
        boolean viewModelSelectedTabGetValueInt0 = false;
        boolean viewModelSelectedTabGetValueInt1 = false;
        boolean viewModelSelectedTabGetValueInt2 = false;
        int viewModelSelectedTabGetValueInt0PointPlaceholderText = 0;
        int viewModelSelectedTabGetValueInt1PointPlaceholderText = 0;
        int viewModelSelectedTabGetValueInt2PointPlaceholderText = 0;
        LiveData<List<StationsItem>> viewModelDataListDepartureMain = null;
        List<StationsItem> viewModelDataListDepartureMainGetValue = null;
        LiveData<List<StationsItem>> viewModelFavoritesStationList = null;
        List<StationsItem> viewModelFavoritesStationListGetValue = null;
        LiveData<List<StationsItem>> viewModelDataListArrivalsMain = null;
        List<StationsItem> viewModelDataListArrivalsMainGetValue = null;
        ObservableField<String> viewModelDisplayEmpty = null;
        String viewModelDisplayEmptyGet = null;
        LiveData<Boolean> viewModelIsDeparture = null;
        boolean viewModelIsDepartureGetValue = false;
        int viewModelIsDepartureGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsDepartureGetValueViewGONEViewVISIBLE = 0;
        LiveData<List<StationsItem>> viewModelDataListSearch = null;
        List<StationsItem> viewModelDataListSearchGetValue = null;

        // 0x7ffe covers every input bit except 0x1, together with the view-model and invalidate
        // bits. When all of them are clear, the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffeL) != 0) {
            // Each section tests its own input bit together with 0x6000 (view model replaced or
            // full invalidate). For example, after setViewModel mDirtyFlags is 0x2000, and 0x2000
            // & 0x6002 is non-zero, so the arrivals-sub list is reread and re-registered.
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataListArrivalsSub
                    viewModelDataListArrivalsSub = viewModel.getDataListArrivalsSub();
                }
                // Registering the current LiveData, or null, moves the observer in slot 1 to
                // whatever object the view model now returns. After a view-model swap the old list
                // no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelDataListArrivalsSub);

                if (viewModelDataListArrivalsSub != null) {
                    // read viewModel.dataListArrivalsSub.getValue()
                    viewModelDataListArrivalsSubGetValue = viewModelDataListArrivalsSub.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataListDepartureSub
                    viewModelDataListDepartureSub = viewModel.getDataListDepartureSub();
                }
                updateLiveDataRegistration(2, viewModelDataListDepartureSub);

                if (viewModelDataListDepartureSub != null) {
                    // read viewModel.dataListDepartureSub.getValue()
                    viewModelDataListDepartureSubGetValue = viewModelDataListDepartureSub.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchStationList
                    viewModelSearchStationList = viewModel.getSearchStationList();
                }
                updateLiveDataRegistration(3, viewModelSearchStationList);

                if (viewModelSearchStationList != null) {
                    // read viewModel.searchStationList.getValue()
                    viewModelSearchStationListGetValue = viewModelSearchStationList.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                // read viewModel.searchViewFocus
                viewModelSearchViewFocus = ((viewModel != null) ? viewModel.getSearchViewFocus() : null);
                // safeUnbox turns a null view model or a null focus value into false. That shows
                // mboundView1 and hides recyclerSearch.
                updateLiveDataRegistration(4, viewModelSearchViewFocus);

                // read viewModel.searchViewFocus.getValue()
                viewModelSearchViewFocusGetValue = ViewDataBinding.safeUnbox((viewModelSearchViewFocus != null) ? (viewModelSearchViewFocus.getValue()) : null);
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelSearchViewFocusGetValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (!viewModelSearchViewFocusGetValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // The two results are complements, so exactly one of mboundView1 and
                // recyclerSearch is visible. Focus true gives mboundView1 GONE and recyclerSearch
                // VISIBLE.
                viewModelSearchViewFocusGetValueViewGONEViewVISIBLE = ((viewModelSearchViewFocusGetValue) ? (View.GONE) : (View.VISIBLE));
                viewModelSearchViewFocusGetValueViewVISIBLEViewGONE = ((viewModelSearchViewFocusGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The forwarders are refreshed only when the view model changed or everything was
            // invalidated. With a null view model the locals stay null, and titleContainer
            // receives null listeners at the end.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    if (mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) {
                        mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl();
                    }
                    viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener.setValue(viewModel);
                    if (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                        mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl();
                    }
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
                    if (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                        mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl();
                    }
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
                }
            }
            // The promotions list is read here for its contents. Its size is measured separately
            // below, and only while tab 2 needs it.
            if ((dirtyFlags & 0x6020L) != 0) {
                // read viewModel.promotionItemList
                viewModelPromotionItemList = ((viewModel != null) ? viewModel.getPromotionItemList() : null);
                updateLiveDataRegistration(5, viewModelPromotionItemList);

                // read viewModel.promotionItemList.getValue()
                viewModelPromotionItemListGetValue = ((viewModelPromotionItemList != null) ? viewModelPromotionItemList.getValue() : null);
            }
            // 0x6168 joins selectedTab (0x40) with the lists whose emptiness can change what
            // shows: search stations 0x8, promotions 0x20 and favorites 0x100. A null tab unboxes
            // to 0, which selects the first tab.
            if ((dirtyFlags & 0x6168L) != 0) {
                // read viewModel.selectedTab
                viewModelSelectedTab = ((viewModel != null) ? viewModel.getSelectedTab() : null);
                updateLiveDataRegistration(6, viewModelSelectedTab);

                // read viewModel.selectedTab.getValue()
                viewModelSelectedTabGetValue = ViewDataBinding.safeUnbox((viewModelSelectedTab != null) ? (viewModelSelectedTab.getValue()) : null);
                // The tab-2 test runs for a tab change or a promotions change (0x6060). Its true
                // branch sets 0x40000000, which later requests the promotions size, so that list
                // is measured only while tab 2 is selected.
                if ((dirtyFlags & 0x6060L) != 0) {
                    // read viewModel.selectedTab.getValue() == 2
                    viewModelSelectedTabGetValueInt2 = ((viewModelSelectedTabGetValue) == (2));
                    if ((dirtyFlags & 0x6040L) != 0) {
                        if (viewModelSelectedTabGetValueInt2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x6060L) != 0) {
                        if (viewModelSelectedTabGetValueInt2) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x6040L) != 0) {
                        // For example, selectedTab 2 colours dialogAirportTxtDummy03 with
                        // color_point, and the two colour computations below give the other two
                        // tab texts color_placeholder_text.
                        viewModelSelectedTabGetValueInt2PointPlaceholderText = getColorFromResource(this.dialogAirportTxtDummy03, (viewModelSelectedTabGetValueInt2) ? (R.color.color_point) : (R.color.color_placeholder_text));
                    }
                }

                // read viewModel.selectedTab.getValue() == 0
                viewModelSelectedTabGetValueInt0 = ((viewModelSelectedTabGetValue) == (0));
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModelSelectedTabGetValueInt0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x6048L) != 0) {
                    if (viewModelSelectedTabGetValueInt0) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // The tab-0 branch bit 0x100000000000 requests the search-station empty check.
                // 0x80000000000 marks every other tab and drives the tab-1 test,
                // otherTabEmptyVisibility and the repeated tab-1 evaluation after this phase.
                if ((dirtyFlags & 0x6168L) != 0) {
                    if (viewModelSelectedTabGetValueInt0) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    viewModelSelectedTabGetValueInt0PointPlaceholderText = getColorFromResource(this.dialogAirportTxtDummy01, (viewModelSelectedTabGetValueInt0) ? (R.color.color_point) : (R.color.color_placeholder_text));
                }
                // Tab 1 is tested here only for tab or favorites changes. 0x100000 then requests
                // the favorites non-empty visibility. When the tab is not 0, 0x400000 (tab 1)
                // selects the favorites empty check and 0x200000 selects the promotions empty
                // check.
                if ((dirtyFlags & 0x6140L) != 0) {
                    // read viewModel.selectedTab.getValue() == 1
                    viewModelSelectedTabGetValueInt1 = ((viewModelSelectedTabGetValue) == (1));
                    if ((dirtyFlags & 0x6140L) != 0) {
                        if (viewModelSelectedTabGetValueInt1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x80000000000L) != 0) {
                        if (viewModelSelectedTabGetValueInt1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x6040L) != 0) {
                        if (viewModelSelectedTabGetValueInt1) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x6040L) != 0) {
                        viewModelSelectedTabGetValueInt1PointPlaceholderText = getColorFromResource(this.dialogAirportTxtDummy02, (viewModelSelectedTabGetValueInt1) ? (R.color.color_point) : (R.color.color_placeholder_text));
                    }
                }
            }
            // The departure-main and arrivals-main sections below only supply contents. Their
            // containers' visibility comes from isDeparture, not from these lists.
            if ((dirtyFlags & 0x6080L) != 0) {
                // read viewModel.dataListDepartureMain
                viewModelDataListDepartureMain = ((viewModel != null) ? viewModel.getDataListDepartureMain() : null);
                updateLiveDataRegistration(7, viewModelDataListDepartureMain);

                // read viewModel.dataListDepartureMain.getValue()
                viewModelDataListDepartureMainGetValue = ((viewModelDataListDepartureMain != null) ? viewModelDataListDepartureMain.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                // read viewModel.favoritesStationList
                viewModelFavoritesStationList = ((viewModel != null) ? viewModel.getFavoritesStationList() : null);
                updateLiveDataRegistration(8, viewModelFavoritesStationList);

                // read viewModel.favoritesStationList.getValue()
                viewModelFavoritesStationListGetValue = ((viewModelFavoritesStationList != null) ? viewModelFavoritesStationList.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // read viewModel.dataListArrivalsMain
                viewModelDataListArrivalsMain = ((viewModel != null) ? viewModel.getDataListArrivalsMain() : null);
                updateLiveDataRegistration(9, viewModelDataListArrivalsMain);

                // read viewModel.dataListArrivalsMain.getValue()
                viewModelDataListArrivalsMainGetValue = ((viewModelDataListArrivalsMain != null) ? viewModelDataListArrivalsMain.getValue() : null);
            }
            // updateRegistration is used instead of the LiveData variant because displayEmpty is
            // an Observable. Slot 10 maps back to onChangeViewModelDisplayEmpty.
            if ((dirtyFlags & 0x6400L) != 0) {
                // read viewModel.displayEmpty
                viewModelDisplayEmpty = ((viewModel != null) ? viewModel.getDisplayEmpty() : null);
                updateRegistration(10, viewModelDisplayEmpty);

                // read viewModel.displayEmpty.get()
                viewModelDisplayEmptyGet = ((viewModelDisplayEmpty != null) ? ((String) viewModelDisplayEmpty.get()) : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // read viewModel.isDeparture
                viewModelIsDeparture = ((viewModel != null) ? viewModel.isDeparture() : null);
                updateLiveDataRegistration(11, viewModelIsDeparture);

                // read viewModel.isDeparture.getValue()
                viewModelIsDepartureGetValue = ViewDataBinding.safeUnbox((viewModelIsDeparture != null) ? (viewModelIsDeparture.getValue()) : null);
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelIsDepartureGetValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (!viewModelIsDepartureGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelIsDepartureGetValueViewVISIBLEViewGONE = ((viewModelIsDepartureGetValue) ? (View.VISIBLE) : (View.GONE));
                viewModelIsDepartureGetValueViewGONEViewVISIBLE = ((viewModelIsDepartureGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x7000 pairs dataListSearch (0x1000) with the view-model and invalidate bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                // read viewModel.dataListSearch
                viewModelDataListSearch = ((viewModel != null) ? viewModel.getDataListSearch() : null);
                updateLiveDataRegistration(12, viewModelDataListSearch);

                // read viewModel.dataListSearch.getValue()
                viewModelDataListSearchGetValue = ((viewModelDataListSearch != null) ? viewModelDataListSearch.getValue() : null);
            }
        }
        // selected tab is not 0
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // read viewModel.selectedTab.getValue() == 1
            viewModelSelectedTabGetValueInt1 = ((viewModelSelectedTabGetValue) == (1));
            // This repeat of the tab-1 test covers passes where the tab is not 0 but 0x6140 did
            // not match. An example is a promotions-only change (0x20) while tab 1 is selected:
            // 0x6168 matched and set 0x80000000000, the block above was skipped, yet
            // otherTabEmptyVisibility still needs the tab-1 result.
            if ((dirtyFlags & 0x6140L) != 0) {
                if (viewModelSelectedTabGetValueInt1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (viewModelSelectedTabGetValueInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModelSelectedTabGetValueInt1) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }

        // Each size-derived value here is computed only when a branch bit from the first phase
        // asks for it, so lists unrelated to the selected tab are not measured. An unmeasured
        // value stays 0, which equals View.VISIBLE, but it is read only under the same branch bits
        // that compute it.
        int viewModelSearchStationListGetValueSize = 0;
        boolean searchStationListNotEmpty = false;
        boolean searchStationListEmpty = false;
        int searchStationListNotEmptyVisibility = 0;
        int searchStationListEmptyVisibility = 0;
        int viewModelPromotionItemListGetValueSize = 0;
        boolean promotionItemListNotEmpty = false;
        boolean promotionItemListEmpty = false;
        int promotionItemListNotEmptyVisibility = 0;
        int promotionItemListEmptyVisibility = 0;
        int viewModelFavoritesStationListGetValueSize = 0;
        boolean favoritesStationListNotEmpty = false;
        boolean favoritesStationListEmpty = false;
        int favoritesStationListNotEmptyVisibility = 0;
        int favoritesStationListEmptyVisibility = 0;
        int recyclerPromotionsVisibility = 0;
        int recyclerRecentVisibility = 0;
        int recyclerFavoritesVisibility = 0;
        int otherTabEmptyVisibility = 0;
        int mboundView5Visibility = 0;

        // 0x104040000000 gathers the bits that need the search-station list (0x4000000000 and
        // 0x100000000000, both tab 0) or the promotions list (0x40000000, tab 2). The list is
        // fetched again because the first phase read it only when its own input bits matched.
        if ((dirtyFlags & 0x104040000000L) != 0) {
            if ((dirtyFlags & 0x104000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchStationList
                    viewModelSearchStationList = viewModel.getSearchStationList();
                }
                updateLiveDataRegistration(3, viewModelSearchStationList);

                if (viewModelSearchStationList != null) {
                    // read viewModel.searchStationList.getValue()
                    viewModelSearchStationListGetValue = viewModelSearchStationList.getValue();
                }

                // read viewModel.searchStationList.getValue().size()
                viewModelSearchStationListGetValueSize = ((viewModelSearchStationListGetValue != null) ? (viewModelSearchStationListGetValue.size()) : 0);
                // searchStationListNotEmpty feeds recyclerRecent, and searchStationListEmpty feeds
                // the empty text. A null list counts as size 0, which hides the recycler and shows
                // the message.
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    searchStationListNotEmpty = ((viewModelSearchStationListGetValueSize) != (0));
                    if ((dirtyFlags & 0x4000000000L) != 0) {
                        if (searchStationListNotEmpty) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    searchStationListNotEmptyVisibility = ((searchStationListNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    searchStationListEmpty = ((viewModelSearchStationListGetValueSize) == (0));
                    if ((dirtyFlags & 0x100000000000L) != 0) {
                        if (searchStationListEmpty) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    searchStationListEmptyVisibility = ((searchStationListEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionItemList
                    viewModelPromotionItemList = viewModel.getPromotionItemList();
                }
                updateLiveDataRegistration(5, viewModelPromotionItemList);

                if (viewModelPromotionItemList != null) {
                    // read viewModel.promotionItemList.getValue()
                    viewModelPromotionItemListGetValue = viewModelPromotionItemList.getValue();
                }

                // read viewModel.promotionItemList.getValue().size()
                viewModelPromotionItemListGetValueSize = ((viewModelPromotionItemListGetValue != null) ? (viewModelPromotionItemListGetValue.size()) : 0);
                // Example: tab 2 with three promotions gives size 3, so
                // promotionItemListNotEmptyVisibility is VISIBLE and recyclerPromotions shows.
                // With none, or a null list, it is GONE.
                promotionItemListNotEmpty = ((viewModelPromotionItemListGetValueSize) != (0));
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (promotionItemListNotEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                promotionItemListNotEmptyVisibility = ((promotionItemListNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Any tab other than 2 forces GONE whatever the promotions list holds.
        if ((dirtyFlags & 0x6060L) != 0) {
            recyclerPromotionsVisibility = ((viewModelSelectedTabGetValueInt2) ? (promotionItemListNotEmptyVisibility) : (View.GONE));
        }
        // Likewise recyclerRecent shows only on tab 0 with a non-empty search-station list.
        if ((dirtyFlags & 0x6048L) != 0) {
            recyclerRecentVisibility = ((viewModelSelectedTabGetValueInt0) ? (searchStationListNotEmptyVisibility) : (View.GONE));
        }
        // 0x700000 gathers three tab-driven bits. 0x100000 is tab 1 (favorites non-empty check),
        // 0x400000 is tab 1 and not tab 0 (favorites empty check), and 0x200000 is neither tab 0
        // nor tab 1 (promotions empty check).
        if ((dirtyFlags & 0x700000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionItemList
                    viewModelPromotionItemList = viewModel.getPromotionItemList();
                }
                updateLiveDataRegistration(5, viewModelPromotionItemList);

                if (viewModelPromotionItemList != null) {
                    // read viewModel.promotionItemList.getValue()
                    viewModelPromotionItemListGetValue = viewModelPromotionItemList.getValue();
                }
                // When the promotions value is null, the fallback is
                // viewModelPromotionItemListGetValueSize, which is 0 for a null list whether or
                // not it was computed above. A missing list therefore counts as empty and shows
                // the message.
                promotionItemListEmpty = (((viewModelPromotionItemListGetValue != null) ? (viewModelPromotionItemListGetValue.size()) : (viewModelPromotionItemListGetValueSize)) == (0));
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (promotionItemListEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                promotionItemListEmptyVisibility = ((promotionItemListEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x500000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.favoritesStationList
                    viewModelFavoritesStationList = viewModel.getFavoritesStationList();
                }
                updateLiveDataRegistration(8, viewModelFavoritesStationList);

                if (viewModelFavoritesStationList != null) {
                    // read viewModel.favoritesStationList.getValue()
                    viewModelFavoritesStationListGetValue = viewModelFavoritesStationList.getValue();
                }

                // read viewModel.favoritesStationList.getValue().size()
                viewModelFavoritesStationListGetValueSize = ((viewModelFavoritesStationListGetValue != null) ? (viewModelFavoritesStationListGetValue.size()) : 0);
                // Example: tab 1 with an empty favorites list sets 0x100000 and 0x400000.
                // favoritesStationListEmptyVisibility becomes VISIBLE and
                // favoritesStationListNotEmptyVisibility GONE, so recyclerFavorites hides and
                // mboundView5 shows displayEmpty's text.
                if ((dirtyFlags & 0x400000L) != 0) {
                    favoritesStationListEmpty = ((viewModelFavoritesStationListGetValueSize) == (0));
                    if ((dirtyFlags & 0x400000L) != 0) {
                        if (favoritesStationListEmpty) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    favoritesStationListEmptyVisibility = ((favoritesStationListEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    favoritesStationListNotEmpty = ((viewModelFavoritesStationListGetValueSize) != (0));
                    if ((dirtyFlags & 0x100000L) != 0) {
                        if (favoritesStationListNotEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    favoritesStationListNotEmptyVisibility = ((favoritesStationListNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // recyclerFavorites shows only on tab 1 with a non-empty favorites list.
        if ((dirtyFlags & 0x6140L) != 0) {
            recyclerFavoritesVisibility = ((viewModelSelectedTabGetValueInt1) ? (favoritesStationListNotEmptyVisibility) : (View.GONE));
        }
        // Evaluated only when the tab is not 0. Tab 1 takes the favorites empty result; any other
        // value, including 2, takes the promotions one.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            otherTabEmptyVisibility = ((viewModelSelectedTabGetValueInt1) ? (favoritesStationListEmptyVisibility) : (promotionItemListEmptyVisibility));
        }
        if ((dirtyFlags & 0x6168L) != 0) {
            // the empty message follows the list of the selected tab
            mboundView5Visibility = ((viewModelSelectedTabGetValueInt0) ? (searchStationListEmptyVisibility) : (otherTabEmptyVisibility));
        }

        // 0x4000 is set only by invalidateAll, so the four click wrappers and the title's
        // right-hand close icon are attached on the first bind and on later full invalidations,
        // never on ordinary updates.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.dialogAirportTxtDummy01.setOnClickListener(mCallback35);
            this.dialogAirportTxtDummy02.setOnClickListener(mCallback36);
            this.dialogAirportTxtDummy03.setOnClickListener(mCallback37);
            this.mboundView15.setOnClickListener(mCallback38);
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
        }
        // Exactly one of the three texts gets color_point when selectedTab is 0, 1 or 2. Any other
        // value leaves all three with color_placeholder_text.
        if ((dirtyFlags & 0x6040L) != 0) {
            this.dialogAirportTxtDummy01.setTextColor(viewModelSelectedTabGetValueInt0PointPlaceholderText);
            this.dialogAirportTxtDummy02.setTextColor(viewModelSelectedTabGetValueInt1PointPlaceholderText);
            this.dialogAirportTxtDummy03.setTextColor(viewModelSelectedTabGetValueInt2PointPlaceholderText);
        }
        // Focus swaps the panel with the search results without touching either list's contents.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView1.setVisibility(viewModelSearchViewFocusGetValueViewGONEViewVISIBLE);
            this.recyclerSearch.setVisibility(viewModelSearchViewFocusGetValueViewVISIBLEViewGONE);
        }
        // isDeparture true shows mboundView9 and hides mboundView12; false or null does the
        // reverse.
        if ((dirtyFlags & 0x6800L) != 0) {
            this.mboundView12.setVisibility(viewModelIsDepartureGetValueViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsDepartureGetValueViewVISIBLEViewGONE);
        }
        // The empty text is set on its own bit 0x400, independently of its visibility, which is
        // written on 0x6168.
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDisplayEmptyGet);
        }
        // mboundView5's visibility is written whenever the tab or any of the three tab-gated lists
        // changes.
        if ((dirtyFlags & 0x6168L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // BindingAdapters.replaceAll receives the raw list. The list may be null when the view
        // model or its LiveData is null or holds no value.
        if ((dirtyFlags & 0x6200L) != 0) {
            BindingAdapters.replaceAll(this.recyclerArrivalsMain, viewModelDataListArrivalsMainGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            BindingAdapters.replaceAll(this.recyclerArrivalsSub, viewModelDataListArrivalsSubGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingAdapters.replaceAll(this.recyclerDepartureMain, viewModelDataListDepartureMainGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            BindingAdapters.replaceAll(this.recyclerDepartureSub, viewModelDataListDepartureSubGetValue);
        }
        // Favorites visibility is written on tab or favorites changes, while its contents are
        // replaced on 0x6100. The two writes are independent of each other.
        if ((dirtyFlags & 0x6140L) != 0) {
            this.recyclerFavorites.setVisibility(recyclerFavoritesVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            BindingAdapters.replaceAll(this.recyclerFavorites, viewModelFavoritesStationListGetValue);
        }
        // Promotions follow the same split: visibility on 0x6060 and contents on 0x6020.
        if ((dirtyFlags & 0x6060L) != 0) {
            this.recyclerPromotions.setVisibility(recyclerPromotionsVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            BindingAdapters.replaceAll(this.recyclerPromotions, viewModelPromotionItemListGetValue);
        }
        // Recent searches also split visibility (0x6048) from contents (0x6008), both keyed to the
        // search-station list.
        if ((dirtyFlags & 0x6048L) != 0) {
            this.recyclerRecent.setVisibility(recyclerRecentVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            BindingAdapters.replaceAll(this.recyclerRecent, viewModelSearchStationListGetValue);
        }
        // The search results have no visibility rule here besides the focus swap above.
        if ((dirtyFlags & 0x7000L) != 0) {
            BindingAdapters.replaceAll(this.recyclerSearch, viewModelDataListSearchGetValue);
        }
        // Listeners and the view model are pushed into the included title only when the model is
        // replaced or everything is invalidated. When the model is null, the title receives null
        // listeners and a null model.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setOtherClick(viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
            this.titleContainer.setViewModel(viewModel);
        }
        // Runs last so the included layout binds with the listeners and view model just set on it.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source reads mViewModel at click time. A click after setViewModel goes to the new
        // model, and a click while it is null is dropped.
        boolean viewModelNotNull2 = false;
        java.lang.Integer viewModelOnItemTabListenerI2 = null;
        java.lang.Integer viewModelOnItemTabListenerI1 = null;
        java.lang.Integer viewModelOnItemTabListenerI = null;
        com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull2 = (viewModel != null);
        // The source ids match the constructor. Sources 1, 2 and 3 come from
        // dialogAirportTxtDummy01 to 03 and pass tabs 0, 1 and 2 to onItemTabListener; source 4
        // comes from mboundView15 and calls onMapBtnClick. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {

                if (viewModelNotNull2) {
                    // read 0
                    viewModelOnItemTabListenerI = 0;
                    // read ViewModel.onItemTabListener(0)
                    viewModel.onItemTabListener(viewModelOnItemTabListenerI);
                }
                break;
            }
            case 2: {

                if (viewModelNotNull2) {
                    // read 1
                    viewModelOnItemTabListenerI1 = 1;
                    // read ViewModel.onItemTabListener(1)
                    viewModel.onItemTabListener(viewModelOnItemTabListenerI1);
                }
                break;
            }
            case 3: {

                if (viewModelNotNull2) {
                    // read 2
                    viewModelOnItemTabListenerI2 = 2;
                    // read ViewModel.onItemTabListener(2)
                    viewModel.onItemTabListener(viewModelOnItemTabListenerI2);
                }
                break;
            }
            case 4: {

                if (viewModelNotNull2) {
                    // read ViewModel.onMapBtnClick()
                    viewModel.onMapBtnClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OtherButtonClickListenerImpl implements OtherButtonClickListener {
        private AirPortViewModel value;
        /**
         * Returns null for a null model, so the caller hands the title no listener rather than one
         * whose onOtherClick would throw NullPointerException. Otherwise it returns this with the
         * new target.
         */
        public OtherButtonClickListenerImpl setValue(AirPortViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to whichever view model the last setValue stored; the same instance is reused
         * across rebinds.
         */
        @Override
        public void onOtherClick() {
            this.value.onOtherClick();
        }
    }
    /**
     * Same pattern as OtherButtonClickListenerImpl, forwarding left-button clicks to the view
     * model's onLeftClick.
     */
    public static class LeftButtonClickListenerImpl implements LeftButtonClickListener {
        private AirPortViewModel value;
        public LeftButtonClickListenerImpl setValue(AirPortViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
    /**
     * Same pattern again, forwarding right-button clicks, the close icon set in executeBindings,
     * to the view model's onRightClick.
     */
    public static class RightButtonClickListenerImpl implements RightButtonClickListener {
        private AirPortViewModel value;
        public RightButtonClickListenerImpl setValue(AirPortViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
}
