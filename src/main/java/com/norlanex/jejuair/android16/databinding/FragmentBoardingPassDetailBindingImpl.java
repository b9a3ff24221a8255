/*
 * Keeps a boarding pass detail screen's views in step with a BoardingPassDetailViewModel. The
 * constructor unpacks the inflated layout into view fields, and from then on every change is
 * recorded as a bit in mDirtyFlags and replayed by executeBindings. setViewModel and invalidateAll
 * set bits under the object lock and request a rebind, and the onChange handlers set a bit and
 * return true. executeBindings takes and clears the bits, re-reads only the properties whose bits
 * are set, re-registers observers on the LiveData and ObservableField values it reads, then writes
 * text, visibility, images and listeners. An included title binding shares the lifecycle owner, is
 * invalidated along with this binding and is executed at the end of every pass.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.BR;

/**
 * Binds a layout that has one variable, the view model under variable id 30. It also serves as the
 * Listener that the three click callbacks report to with source ids 1, 2 and 3, which
 * _internalCallbackOnClick turns into view-model calls.
 */
public class FragmentBoardingPassDetailBindingImpl extends FragmentBoardingPassDetailBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. Slot 0, the root, contains include_title, and that
     * binding lands in slot 66 of the 79-slot array that mapBindings fills and the private
     * constructor reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 67 to 78 for views that have an id but no bound expression.
     * mapBindings finds these by id, and the constructor passes them to the superclass without
     * clearing any tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 79 is the total number of slots. Slots 66 to 78 belong to the include and the id map
        // below, and the lower slots hold the tagged views cast in the constructor. The same count
        // must be passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        // The three arrays run in parallel: index i of each describes the same include, so they
        // must stay the same length. Here that is one entry: the name include_title, slot 66 and
        // the include_title layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {66},
            new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with the slot that the constructor casts into a superclass
        // field. If a number here changes without the matching cast, the superclass gets the wrong
        // view or the cast fails with ClassCastException.
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.scrollview, 67);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.include_home_reservation_type_btn_replace, 68);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.layout_prev_btn, 69);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.layout_next_btn, 70);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_boarding_pass_detail_txt_seat, 71);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_boarding_pass_detail_departue_time, 72);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_boarding_pass_detail_txt_gate, 73);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_boarding_pass_detail_boarding_time, 74);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_boarding_pass_detail_baggage, 75);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_boarding_pass_detail_bundle, 76);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_boarding_pass_warning_desc, 77);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_boarding_pass_expire_desc, 78);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no id are kept as private fields named after their slot. mboundView13,
     * mboundView22 and mboundView28 share one visibility and are shown only when the boarding pass
     * list holds more than one entry.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Click target for the callback with source id 1, which calls onPrevBtnClick on the current
     * view model.
     */
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * Visible when viewModel.toCheckInAfter() returns false. It is GONE when that returns true,
     * and mboundView16 below takes the opposite state.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Visible only when the qrImage value is null or empty, which is exactly when the QR image
     * view is hidden.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Click target for the callback with source id 3, which calls onNextBtnClick on the current
     * view model.
     */
    @NonNull
    private final android.widget.Button mboundView23;
    /**
     * mboundView25 is visible when the list has at least one entry. The RelativeLayouts that
     * follow (28, 31, 34 and on to 49) each need one more entry than the one before: mboundView49
     * needs more than 8.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    /**
     * The View fields from 26 to 51 come in pairs for positions 0 to 8. The first of each pair
     * (26, 29, 32 and on) is visible only when currentPos equals that position, and the second
     * (27, 30, 33 and on) is visible at every other position.
     */
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.view.View mboundView32;
    @NonNull
    private final android.view.View mboundView33;
    @NonNull
    private final android.widget.RelativeLayout mboundView34;
    @NonNull
    private final android.view.View mboundView35;
    @NonNull
    private final android.view.View mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    @NonNull
    private final android.view.View mboundView38;
    @NonNull
    private final android.view.View mboundView39;
    @NonNull
    private final android.widget.RelativeLayout mboundView40;
    @NonNull
    private final android.view.View mboundView41;
    @NonNull
    private final android.view.View mboundView42;
    @NonNull
    private final android.widget.RelativeLayout mboundView43;
    @NonNull
    private final android.view.View mboundView44;
    @NonNull
    private final android.view.View mboundView45;
    @NonNull
    private final android.widget.RelativeLayout mboundView46;
    @NonNull
    private final android.view.View mboundView47;
    @NonNull
    private final android.view.View mboundView48;
    @NonNull
    private final android.widget.RelativeLayout mboundView49;
    @NonNull
    private final android.view.View mboundView50;
    @NonNull
    private final android.view.View mboundView51;
    @NonNull
    private final android.widget.TextView mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView58;
    @NonNull
    private final android.widget.TextView mboundView60;
    @NonNull
    private final android.widget.TextView mboundView61;
    @NonNull
    private final android.widget.TextView mboundView62;
    /**
     * Visible only while the isLiveTicket LiveData holds true. A null LiveData or a null value
     * hides it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView63;
    /**
     * Shares the showLimitDiscPax visibility with fragmentBoardingPassExpire, so the two always
     * appear and disappear together.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView65;
    // listener
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * Title bar listener adapters, one of each kind, created on first need and kept for reuse.
     * Each pass that reads the view model re-points them with setValue instead of allocating new
     * ones.
     */
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * Click callbacks built once in the constructor with source ids 2, 3 and 1.
     * _internalCallbackOnClick handles exactly these ids, so any new callback needs a matching
     * case there.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;

    /**
     * Public entry point. mapBindings walks the root once and fills a 79-element array with the
     * tagged views, the id-mapped views and the included title binding, and the private
     * constructor then unpacks that array.
     */
    public FragmentBoardingPassDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected type, clears the tags on bound views, links the title
     * binding, builds the click callbacks and finally requests the first full bind.
     */
    private FragmentBoardingPassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of observable slots this binding tracks, matching localFieldId 0 to 24
        // in onFieldChange. The positional casts after it must follow the superclass constructor's
        // parameter order exactly, because a swapped pair would put a view into the wrong field or
        // fail its cast.
        super(bindingComponent, root, 25
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[68]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.ScrollView) bindings[67]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[66]
            );
        // Clears the tag on each view that has bound expressions, which removes the marker
        // mapBindings used to find it. The id-mapped views from slots 67 to 78 are left alone
        // here.
        this.aaaaa.setTag(null);
        this.boardingPassPageLy.setTag(null);
        this.fragmentBoardingPassDetailArrivals.setTag(null);
        this.fragmentBoardingPassDetailArrivalsCode.setTag(null);
        this.fragmentBoardingPassDetailArrivalsSub.setTag(null);
        this.fragmentBoardingPassDetailDeparture.setTag(null);
        this.fragmentBoardingPassDetailDepartureCode.setTag(null);
        this.fragmentBoardingPassDetailDepartureSub.setTag(null);
        this.fragmentBoardingPassDetailImgBoardingType.setTag(null);
        this.fragmentBoardingPassDetailTxtBizLite.setTag(null);
        this.fragmentBoardingPassDetailTxtBoardingType.setTag(null);
        this.fragmentBoardingPassDetailTxtBundle.setTag(null);
        this.fragmentBoardingPassDetailTxtDepature.setTag(null);
        this.fragmentBoardingPassDetailTxtDepatureSub.setTag(null);
        this.fragmentBoardingPassDetailTxtFood.setTag(null);
        this.fragmentBoardingPassDetailTxtGateSub.setTag(null);
        this.fragmentBoardingPassDetailTxtSeatSub.setTag(null);
        this.fragmentBoardingPassDetailTxtSeatZone.setTag(null);
        this.fragmentBoardingPassDetailTxtSerial.setTag(null);
        this.fragmentBoardingPassExpire.setTag(null);
        this.fragmentMobileTicketDetailQrcode.setTag(null);
        // Views without an id cannot be exposed through the superclass, so they are cast from
        // their slot into the private fields. Each cast type must match the view in the layout, or
        // construction throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.view.View) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.RelativeLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.view.View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.RelativeLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.view.View) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.view.View) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.RelativeLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.view.View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.view.View) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.RelativeLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.view.View) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.view.View) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.LinearLayout) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView65 = (android.widget.RelativeLayout) bindings[65];
        this.mboundView65.setTag(null);
        // Attaches the included title binding to this parent. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings then all reach it through titleContainer.
        setContainedBinding(this.titleContainer);
        // Stores this binding on the root view so the binding can be recovered from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback124 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // The callbacks must exist before invalidateAll runs, because the pass with the
        // full-refresh bit 0x4000000 is the one that installs them on their views.
        mCallback125 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Requests the first bind even before any view model is set. With a null view model, text
        // reads as null, Booleans as false and currentPos as 0. So the string-driven and
        // Boolean-driven views start hidden, mboundView15 starts visible and mboundView16 gone,
        // and position slot 0 starts selected.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. All pending bits are replaced by the single bit 0x4000000 (bit
     * 26), which every view-writing mask in executeBindings includes, so every property is re-read
     * and every view rewritten, including the listener block that no other bit reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing does not lose work, because bit 26 already selects
                // every block that any other bit could select.
                mDirtyFlags = 0x4000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Refreshes the included title binding in the same call so both parts of the screen rebind
        // together. Its own pending work runs at the end of executeBindings.
        titleContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work outstanding when either flag word is nonzero or the included title binding has
     * pending updates. The flags are read under the same lock the setters use, and the child is
     * asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter used when the variable is assigned by id. Only id 30 is recognised and cast to the
     * view model type, so another type under id 30 throws ClassCastException. Any other id is
     * ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and marks bit 25 (0x2000000). That bit is part
     * of every property block mask, so the next pass re-reads every property from the new object
     * and moves every observer registration onto its LiveData and ObservableField instances.
     */
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies observers of this binding's variable id 30 that the view model changed.
        notifyPropertyChanged(30);
        // Schedules a rebind rather than binding at once, so the view updates come from the next
        // executeBindings pass.
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding as well. LiveData observed there then
     * follows the same lifecycle as the LiveData registered in executeBindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches change notifications. localFieldId is the slot number given to
     * updateLiveDataRegistration or updateRegistration in executeBindings; for example, 13 is the
     * qrImage LiveData. Each handler sets dirty bit 1 << localFieldId, so slot 13 sets 0x2000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriority((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSeatZoneNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentGrade((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSeatNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDepartureDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelExpiredText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLiveTicket((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBizLite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBundle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSerial((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCheckInModel((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.Journey>) object, fieldId);
            case 12 :
                return onChangeViewModelBundleCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelQrImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFood((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelTxtflightNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelShowLimitDiscPax((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelQrNoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTxtdepartureDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelFlightNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelBoardingpassList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BoardingPassVo>>) object, fieldId);
            case 21 :
                return onChangeViewModelBaggage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelCurrentPos((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slot ids fall through to false, so no bit is set and nothing is rebound.
        return false;
    }
    /**
     * Every onChange handler below follows one pattern. Only fieldId BR._all sets the handler's
     * bit (here 0x1 for slot 0) and returns true, and any other fieldId returns false without
     * touching the flags. The bit is later matched by the block mask ending in the same value,
     * here 0x6000001.
     */
    private boolean onChangeViewModelPriority(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPriority, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, is for the title binding. No block in executeBindings tests 0x2, and the
     * 0x7fffffd guard leaves it out, so this bit alone leads to a pass whose only work is
     * executeBindingsOn(titleContainer).
     */
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. Only the 0x6000004 blocks react, so a seat zone change rewrites
     * fragmentBoardingPassDetailTxtSeatZone and nothing else.
     */
    private boolean onChangeViewModelSeatZoneNo(androidx.lifecycle.LiveData<java.lang.String> ViewModelSeatZoneNo, int fieldId) {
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
    private boolean onChangeViewModelSeatNo(androidx.lifecycle.LiveData<java.lang.String> ViewModelSeatNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartureDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiredText(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpiredText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiveTicket(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLiveTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBizLite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBizLite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBundle(androidx.lifecycle.LiveData<java.lang.String> ViewModelBundle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerial(androidx.lifecycle.LiveData<java.lang.String> ViewModelSerial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. A change to the checkInModel LiveData rewrites all six station text
     * views in one block, because the names and codes all come from the same Journey value.
     */
    private boolean onChangeViewModelCheckInModel(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.Journey> ViewModelCheckInModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBundleCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelBundleCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelQrImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFood(androidx.lifecycle.LiveData<java.lang.String> ViewModelFood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtflightNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtflightNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLimitDiscPax(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLimitDiscPax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrNoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelQrNoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtdepartureDate(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtdepartureDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlightNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelFlightNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000. Replacing the boarding pass list recomputes the visibility of the
     * page-related views from the new list size. The LiveData only reports a new value, so changes
     * made inside the same list object do not pass through here.
     */
    private boolean onChangeViewModelBoardingpassList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BoardingPassVo>> ViewModelBoardingpassList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaggage(androidx.lifecycle.LiveData<java.lang.String> ViewModelBaggage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is the only slot whose bit (0x1000000) lies inside the wider 0x7000000 mask used by
     * its blocks. A position change therefore touches only the eighteen position indicator views.
     */
    private boolean onChangeViewModelCurrentPos(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is due. It copies and clears the pending bits, then reads only the
     * view-model properties whose block mask overlaps the copy, then writes only to views whose
     * block mask overlaps. Each mask combines the property's own bit with bit 25 (view model
     * replaced) and bit 26 (full refresh). Example: a seatNo change sets 0x10, so only the
     * 0x6000010 blocks run and only fragmentBoardingPassDetailTxtSeatSub is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock. A change that arrives while this method runs
        // then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The field is read once into a local, so a setViewModel call during the pass cannot mix
        // two view models in one set of reads.
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel viewModel = mViewModel;
        RightButtonClickListenerImpl viewModelOnRightClick = null;
        LeftButtonClickListenerImpl viewModelOnLeftClick = null;
        android.text.SpannableString viewModelDepartureTime = null;
        android.text.SpannableString viewModelGate = null;
        java.lang.String viewModelRecordLocator = null;
        android.text.SpannableString viewModelBoardingTime = null;
        java.lang.String viewModelBarCode = null;
        int viewModelToCheckInAfterViewGONEViewVISIBLE = 0;
        int viewModelToCheckInAfterViewVISIBLEViewGONE = 0;
        int viewModelPriorityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSeatZoneNoGetValue = null;
        java.lang.String viewModelCurrentGradeGetValue = null;
        int viewModelCurrentGradeRenderTypeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSeatNoGetValue = null;
        java.lang.String viewModelDepartureDateGet = null;
        java.lang.String viewModelExpiredTextGetValue = null;
        int viewModelIsLiveTicketViewVISIBLEViewGONE = 0;
        int viewModelBizLiteViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBundleGetValue = null;
        int viewModelBundleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSerialGetValue = null;
        int viewModelSerialViewVISIBLEViewGONE = 0;
        java.lang.String checkInModelValueArrStn = null;
        java.lang.String checkInModelValueDepStn = null;
        java.lang.String arrivalName = null;
        java.lang.String departureName = null;
        java.lang.String viewModelBundleCodeGetValue = null;
        java.lang.String viewModelQrImageGetValue = null;
        int viewModelQrImageViewVISIBLEViewGONE = 0;
        int viewModelQrImageViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFoodGetValue = null;
        int viewModelFoodViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTxtflightNumberGet = null;
        int viewModelShowLimitDiscPaxViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQrNoTextGetValue = null;
        java.lang.String viewModelTxtdepartureDateGet = null;
        java.lang.String viewModelFlightNumberGet = null;
        int boardingpassListSizeInt0ViewVISIBLEViewGONE = 0;
        int boardingpassListSizeInt1ViewVISIBLEViewGONE = 0;
        int boardingpassListSizeInt2ViewVISIBLEViewGONE = 0;
        int boardingpassListSizeInt3ViewVISIBLEViewGONE = 0;
        int boardingpassListSizeInt4ViewVISIBLEViewGONE = 0;
        int boardingpassListSizeInt5ViewVISIBLEViewGONE = 0;
        int boardingpassListSizeInt6ViewVISIBLEViewGONE = 0;
        int boardingpassListSizeInt7ViewVISIBLEViewGONE = 0;
        int boardingpassListSizeInt8ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBaggageGetValue = null;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelTxtTitleGet = null;
        int currentPosInt0ViewVISIBLEViewGONE = 0;
        int currentPosNotInt0ViewVISIBLEViewGONE = 0;
        int currentPosInt1ViewVISIBLEViewGONE = 0;
        int currentPosNotInt1ViewVISIBLEViewGONE = 0;
        int currentPosInt2ViewVISIBLEViewGONE = 0;
        int currentPosNotInt2ViewVISIBLEViewGONE = 0;
        int currentPosInt3ViewVISIBLEViewGONE = 0;
        int currentPosNotInt3ViewVISIBLEViewGONE = 0;
        int currentPosInt4ViewVISIBLEViewGONE = 0;
        int currentPosNotInt4ViewVISIBLEViewGONE = 0;
        int currentPosInt5ViewVISIBLEViewGONE = 0;
        int currentPosNotInt5ViewVISIBLEViewGONE = 0;
        int currentPosInt6ViewVISIBLEViewGONE = 0;
        int currentPosNotInt6ViewVISIBLEViewGONE = 0;
        int currentPosInt7ViewVISIBLEViewGONE = 0;
        int currentPosNotInt7ViewVISIBLEViewGONE = 0;
        int currentPosInt8ViewVISIBLEViewGONE = 0;
        int currentPosNotInt8ViewVISIBLEViewGONE = 0;

        // Skips the whole read stage when the only pending bit is 0x2, the title binding. In that
        // case every local keeps its default, no view-writing block matches, and only the included
        // binding is executed.
        if ((dirtyFlags & 0x7fffffdL) != 0) {


            // These values come from plain method calls, not observables, so they are re-read only
            // when the view model is replaced or everything is invalidated. A change inside the
            // view model that affects them appears only after one of those two events.
            if ((dirtyFlags & 0x6000000L) != 0) {
                    boolean viewModelToCheckInAfter = false;
                // With a null view model, the two listeners, the gate, the times, the record
                // locator and the bar code all stay null, and toCheckInAfter stays false. Negated,
                // that false makes mboundView15 VISIBLE and mboundView16 GONE.
                if (viewModel != null) {
                    // read viewModel.toCheckInAfter()
                    viewModelToCheckInAfter = viewModel.toCheckInAfter();
                    // read viewModel::onRightClick
                    viewModelOnRightClick = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    // read viewModel.isDepartureTime()
                    viewModelDepartureTime = viewModel.isDepartureTime();
                    // read viewModel.isGate()
                    viewModelGate = viewModel.isGate();
                    // read viewModel.isRecordLocator()
                    viewModelRecordLocator = viewModel.isRecordLocator();
                    // read viewModel::onLeftClick
                    viewModelOnLeftClick = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    // read viewModel.isBoardingTime()
                    viewModelBoardingTime = viewModel.isBoardingTime();
                    // read viewModel.isBarCode()
                    viewModelBarCode = viewModel.isBarCode();
                }
                    // read !viewModel.toCheckInAfter()
                    boolean viewModelToCheckInAfter1 = !viewModelToCheckInAfter;
                if((dirtyFlags & 0x6000000L) != 0) {
                    if(viewModelToCheckInAfter1) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                    // read !viewModel.toCheckInAfter() ? View.VISIBLE : View.GONE
                    viewModelToCheckInAfterViewVISIBLEViewGONE = ((viewModelToCheckInAfter1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.toCheckInAfter() ? View.GONE : View.VISIBLE
                    viewModelToCheckInAfterViewGONEViewVISIBLE = ((viewModelToCheckInAfter1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Priority, like the other Boolean LiveData below, goes through safeUnbox, so a null
            // LiveData or a null value counts as false. False gives GONE and true gives VISIBLE
            // for fragmentBoardingPassDetailTxtBoardingType.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    // read viewModel.priority
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPriority = null;
                if (viewModel != null) {
                    // read viewModel.getPriority()
                    viewModelPriority = viewModel.getPriority();
                }
                // Registers slot 0's observer on the LiveData just read, so later changes to its
                // value reach onChangeViewModelPriority through onFieldChange. Each LiveData block
                // below does the same with its own slot number.
                updateLiveDataRegistration(0, viewModelPriority);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.priority.getValue()) ? View.GONE : View.VISIBLE
                    viewModelPriorityViewGONEViewVISIBLE = ((!androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriority != null ? viewModelPriority.getValue() : null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Plain string properties only read the current value. A null LiveData or a null value
            // reaches fragmentBoardingPassDetailTxtSeatZone as null.
            if ((dirtyFlags & 0x6000004L) != 0) {
                    // read viewModel.seatZoneNo
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSeatZoneNo = null;
                if (viewModel != null) {
                    // read viewModel.getSeatZoneNo()
                    viewModelSeatZoneNo = viewModel.getSeatZoneNo();
                }
                updateLiveDataRegistration(2, viewModelSeatZoneNo);

                    // read viewModel.seatZoneNo.getValue()
                    viewModelSeatZoneNoGetValue = viewModelSeatZoneNo != null ? viewModelSeatZoneNo.getValue() : null;
            }
            // A non-null, non-empty grade makes fragmentBoardingPassDetailImgBoardingType visible
            // and is also passed to setImageNameSrc. Null or zero length hides it: for a value of
            // length 0, the test 0 > 0 fails, so the view gets GONE.
            if ((dirtyFlags & 0x6000008L) != 0) {
                    // read viewModel.currentGrade
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentGrade = null;
                if (viewModel != null) {
                    // read viewModel.getCurrentGrade()
                    viewModelCurrentGrade = viewModel.getCurrentGrade();
                }
                updateLiveDataRegistration(3, viewModelCurrentGrade);

                    // read viewModel.currentGrade.getValue()
                    viewModelCurrentGradeGetValue = viewModelCurrentGrade != null ? viewModelCurrentGrade.getValue() : null;

                    // read viewModel.currentGrade.getValue().length() > 0 ? true : false
                    boolean viewModelCurrentGradeGetValueLengthGreaterThanEqual0Length = (viewModelCurrentGradeGetValue != null ? viewModelCurrentGradeGetValue.length() : 0) > 0 ? true : false;
                    if((dirtyFlags & 0x6000008L) != 0) {
                        if(viewModelCurrentGradeGetValueLengthGreaterThanEqual0Length) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                        // read viewModel.currentGrade.getValue().length() > 0 ? true : false ? View.VISIBLE : View.GONE
                        viewModelCurrentGradeRenderTypeViewVISIBLEViewGONE = ((viewModelCurrentGradeGetValueLengthGreaterThanEqual0Length) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The seatNo value goes only to fragmentBoardingPassDetailTxtSeatSub. No visibility is
            // derived from it, so an empty seat leaves that view shown.
            if ((dirtyFlags & 0x6000010L) != 0) {
                    // read viewModel.seatNo
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSeatNo = null;
                if (viewModel != null) {
                    // read viewModel.getSeatNo()
                    viewModelSeatNo = viewModel.getSeatNo();
                }
                updateLiveDataRegistration(4, viewModelSeatNo);

                    // read viewModel.seatNo.getValue()
                    viewModelSeatNoGetValue = viewModelSeatNo != null ? viewModelSeatNo.getValue() : null;
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    // read viewModel.departureDate
                    androidx.databinding.ObservableField<java.lang.String> viewModelDepartureDateAndroidDatabindingObservableFieldJavaLangString = null;
                if (viewModel != null) {
                    // read viewModel.getDepartureDate()
                    viewModelDepartureDateAndroidDatabindingObservableFieldJavaLangString = viewModel.getDepartureDate();
                }
                // ObservableField properties are registered with updateRegistration instead of
                // updateLiveDataRegistration and read with get(). Slot 5's changes come back
                // through onChangeViewModelDepartureDate.
                updateRegistration(5, viewModelDepartureDateAndroidDatabindingObservableFieldJavaLangString);

                    // read viewModel.departureDate.get()
                    viewModelDepartureDateGet = viewModelDepartureDateAndroidDatabindingObservableFieldJavaLangString != null ? viewModelDepartureDateAndroidDatabindingObservableFieldJavaLangString.get() : null;
            }
            // expiredText only supplies the text of fragmentBoardingPassExpire. That view's
            // visibility comes from showLimitDiscPax in a separate block.
            if ((dirtyFlags & 0x6000040L) != 0) {
                    // read viewModel.expiredText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelExpiredText = null;
                if (viewModel != null) {
                    // read viewModel.getExpiredText()
                    viewModelExpiredText = viewModel.getExpiredText();
                }
                updateLiveDataRegistration(6, viewModelExpiredText);

                    // read viewModel.expiredText.getValue()
                    viewModelExpiredTextGetValue = viewModelExpiredText != null ? viewModelExpiredText.getValue() : null;
            }
            // A true isLiveTicket shows mboundView63, and false, a null value or a null LiveData
            // hides it.
            if ((dirtyFlags & 0x6000080L) != 0) {
                    // read viewModel.isLiveTicket
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLiveTicket = null;
                if (viewModel != null) {
                    // read viewModel.isLiveTicket()
                    viewModelIsLiveTicket = viewModel.isLiveTicket();
                }
                updateLiveDataRegistration(7, viewModelIsLiveTicket);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLiveTicket.getValue())
                    boolean viewModelIsLiveTicketGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLiveTicket != null ? viewModelIsLiveTicket.getValue() : null);
                if((dirtyFlags & 0x6000080L) != 0) {
                    if(viewModelIsLiveTicketGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLiveTicket.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLiveTicketViewVISIBLEViewGONE = ((viewModelIsLiveTicketGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // fragmentBoardingPassDetailTxtBizLite is VISIBLE only when bizLite unboxes to true,
            // and null counts as false.
            if ((dirtyFlags & 0x6000100L) != 0) {
                    // read viewModel.bizLite
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBizLite = null;
                if (viewModel != null) {
                    // read viewModel.getBizLite()
                    viewModelBizLite = viewModel.getBizLite();
                }
                updateLiveDataRegistration(8, viewModelBizLite);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bizLite.getValue())
                    boolean viewModelBizLiteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBizLite != null ? viewModelBizLite.getValue() : null);
                if((dirtyFlags & 0x6000100L) != 0) {
                    if(!viewModelBizLiteGetValue) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bizLite.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBizLiteViewVISIBLEViewGONE = ((viewModelBizLiteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same text view receives both the bundle text and a visibility that is GONE for
            // null or zero length. An empty bundle is therefore hidden, not shown blank.
            if ((dirtyFlags & 0x6000200L) != 0) {
                    // read viewModel.bundle
                    androidx.lifecycle.LiveData<java.lang.String> viewModelBundle = null;
                if (viewModel != null) {
                    // read viewModel.getBundle()
                    viewModelBundle = viewModel.getBundle();
                }
                updateLiveDataRegistration(9, viewModelBundle);

                    // read viewModel.bundle.getValue()
                    viewModelBundleGetValue = viewModelBundle != null ? viewModelBundle.getValue() : null;

                    // read viewModel.bundle.getValue().length() > 0 ? true : false
                    boolean viewModelBundleGetValueLengthGreaterThanEqual0Length = (viewModelBundleGetValue != null ? viewModelBundleGetValue.length() : 0) > 0 ? true : false;
                    if((dirtyFlags & 0x6000200L) != 0) {
                        if(viewModelBundleGetValueLengthGreaterThanEqual0Length) {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                        // read viewModel.bundle.getValue().length() > 0 ? true : false ? View.VISIBLE : View.GONE
                        viewModelBundleViewVISIBLEViewGONE = ((viewModelBundleGetValueLengthGreaterThanEqual0Length) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Serial follows the bundle pattern: the text goes to
            // fragmentBoardingPassDetailTxtSerial, which is hidden when the value is null or has
            // length 0.
            if ((dirtyFlags & 0x6000400L) != 0) {
                    // read viewModel.serial
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSerial = null;
                if (viewModel != null) {
                    // read viewModel.getSerial()
                    viewModelSerial = viewModel.getSerial();
                }
                updateLiveDataRegistration(10, viewModelSerial);

                    // read viewModel.serial.getValue()
                    viewModelSerialGetValue = viewModelSerial != null ? viewModelSerial.getValue() : null;

                    // read viewModel.serial.getValue().length() > 0 ? true : false
                    boolean viewModelSerialGetValueLengthGreaterThanEqual0Length = (viewModelSerialGetValue != null ? viewModelSerialGetValue.length() : 0) > 0 ? true : false;
                        // read viewModel.serial.getValue().length() > 0 ? true : false ? View.VISIBLE : View.GONE
                        viewModelSerialViewVISIBLEViewGONE = ((viewModelSerialGetValueLengthGreaterThanEqual0Length) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The station fields are read only when the Journey value is non-null. With a view
            // model but no Journey, firstContents is still called, with two nulls. With no view
            // model, the two names stay null.
            if ((dirtyFlags & 0x6000800L) != 0) {
                    // read viewModel.checkInModel
                    androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.Journey> viewModelCheckInModel = null;
                    com.norlanex.jejuair.android16.model.service.Journey viewModelCheckInModelGetValue = null;
                    java.lang.String checkInModelValueDepStnName = null;
                    java.lang.String checkInModelValueArrStnName = null;
                if (viewModel != null) {
                    // read viewModel.getCheckInModel()
                    viewModelCheckInModel = viewModel.getCheckInModel();
                }
                updateLiveDataRegistration(11, viewModelCheckInModel);

                    // read viewModel.checkInModel.getValue()
                    viewModelCheckInModelGetValue = viewModelCheckInModel != null ? viewModelCheckInModel.getValue() : null;

                if (viewModelCheckInModelGetValue != null) {
                    // read viewModel.checkInModel.getValue().getArrStn()
                    checkInModelValueArrStn = viewModelCheckInModelGetValue.getArrStn();
                    // read viewModel.checkInModel.getValue().getDepStnName()
                    checkInModelValueDepStnName = viewModelCheckInModelGetValue.getDepStnName();
                    // read viewModel.checkInModel.getValue().getArrStnName()
                    checkInModelValueArrStnName = viewModelCheckInModelGetValue.getArrStnName();
                    // read viewModel.checkInModel.getValue().getDepStn()
                    checkInModelValueDepStn = viewModelCheckInModelGetValue.getDepStn();
                }
                // firstContents receives the station name first and the station code second, for
                // both arrival and departure. Its results fill the two name views, and the raw
                // codes are written separately.
                if (viewModel != null) {
                    // read viewModel.firstContents(viewModel.checkInModel.getValue().getArrStnName(),viewModel.checkInModel.getValue().getArrStn())
                    arrivalName = viewModel.firstContents(checkInModelValueArrStnName, checkInModelValueArrStn);
                    // read viewModel.firstContents(viewModel.checkInModel.getValue().getDepStnName(),viewModel.checkInModel.getValue().getDepStn())
                    departureName = viewModel.firstContents(checkInModelValueDepStnName, checkInModelValueDepStn);
                }
            }
            // bundleCode fills mboundView62 only. It does not affect
            // fragmentBoardingPassDetailTxtBundle, which is driven by the bundle LiveData.
            if ((dirtyFlags & 0x6001000L) != 0) {
                    // read viewModel.bundleCode
                    androidx.lifecycle.LiveData<java.lang.String> viewModelBundleCode = null;
                if (viewModel != null) {
                    // read viewModel.getBundleCode()
                    viewModelBundleCode = viewModel.getBundleCode();
                }
                updateLiveDataRegistration(12, viewModelBundleCode);

                    // read viewModel.bundleCode.getValue()
                    viewModelBundleCodeGetValue = viewModelBundleCode != null ? viewModelBundleCode.getValue() : null;
            }
            // A non-empty qrImage shows the QR image view and hides mboundView17, and null or zero
            // length does the reverse. So after this block runs, one of the two is visible and the
            // other GONE.
            if ((dirtyFlags & 0x6002000L) != 0) {
                    // read viewModel.qrImage
                    androidx.lifecycle.LiveData<java.lang.String> viewModelQrImage = null;
                if (viewModel != null) {
                    // read viewModel.getQrImage()
                    viewModelQrImage = viewModel.getQrImage();
                }
                updateLiveDataRegistration(13, viewModelQrImage);

                    // read viewModel.qrImage.getValue()
                    viewModelQrImageGetValue = viewModelQrImage != null ? viewModelQrImage.getValue() : null;

                    // read viewModel.qrImage.getValue().length() > 0 ? true : false
                    boolean viewModelQrImageGetValueLengthGreaterThanEqual0Length = (viewModelQrImageGetValue != null ? viewModelQrImageGetValue.length() : 0) > 0 ? true : false;
                    if((dirtyFlags & 0x6002000L) != 0) {
                        if(viewModelQrImageGetValueLengthGreaterThanEqual0Length) {
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }
                        // read viewModel.qrImage.getValue().length() > 0 ? true : false ? View.VISIBLE : View.GONE
                        viewModelQrImageViewVISIBLEViewGONE = ((viewModelQrImageGetValueLengthGreaterThanEqual0Length) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.qrImage.getValue().length() > 0 ? true : false ? View.GONE : View.VISIBLE
                        viewModelQrImageViewGONEViewVISIBLE = ((viewModelQrImageGetValueLengthGreaterThanEqual0Length) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A non-empty food value is written to fragmentBoardingPassDetailTxtFood and shows it,
            // and null or zero length hides it.
            if ((dirtyFlags & 0x6004000L) != 0) {
                    // read viewModel.food
                    androidx.lifecycle.LiveData<java.lang.String> viewModelFood = null;
                if (viewModel != null) {
                    // read viewModel.getFood()
                    viewModelFood = viewModel.getFood();
                }
                updateLiveDataRegistration(14, viewModelFood);

                    // read viewModel.food.getValue()
                    viewModelFoodGetValue = viewModelFood != null ? viewModelFood.getValue() : null;

                    // read viewModel.food.getValue().length() > 0 ? true : false
                    boolean viewModelFoodGetValueLengthGreaterThanEqual0Length = (viewModelFoodGetValue != null ? viewModelFoodGetValue.length() : 0) > 0 ? true : false;
                    if((dirtyFlags & 0x6004000L) != 0) {
                        if(viewModelFoodGetValueLengthGreaterThanEqual0Length) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                        // read viewModel.food.getValue().length() > 0 ? true : false ? View.VISIBLE : View.GONE
                        viewModelFoodViewVISIBLEViewGONE = ((viewModelFoodGetValueLengthGreaterThanEqual0Length) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // txtflightNumber feeds mboundView52. The separate flightNumber field in slot 19 feeds
            // mboundView53, and each has its own observer and dirty bit.
            if ((dirtyFlags & 0x6008000L) != 0) {
                    // read viewModel.txtflightNumber
                    androidx.databinding.ObservableField<java.lang.String> viewModelTxtflightNumberAndroidDatabindingObservableFieldJavaLangString = null;
                if (viewModel != null) {
                    // read viewModel.getTxtflightNumber()
                    viewModelTxtflightNumberAndroidDatabindingObservableFieldJavaLangString = viewModel.getTxtflightNumber();
                }
                updateRegistration(15, viewModelTxtflightNumberAndroidDatabindingObservableFieldJavaLangString);

                    // read viewModel.txtflightNumber.get()
                    viewModelTxtflightNumberGet = viewModelTxtflightNumberAndroidDatabindingObservableFieldJavaLangString != null ? viewModelTxtflightNumberAndroidDatabindingObservableFieldJavaLangString.get() : null;
            }
            // showLimitDiscPax drives two views at once: fragmentBoardingPassExpire and
            // mboundView65. Null counts as false and hides both.
            if ((dirtyFlags & 0x6010000L) != 0) {
                    // read viewModel.showLimitDiscPax
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLimitDiscPax = null;
                if (viewModel != null) {
                    // read viewModel.getShowLimitDiscPax()
                    viewModelShowLimitDiscPax = viewModel.getShowLimitDiscPax();
                }
                updateLiveDataRegistration(16, viewModelShowLimitDiscPax);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLimitDiscPax.getValue())
                    boolean viewModelShowLimitDiscPaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLimitDiscPax != null ? viewModelShowLimitDiscPax.getValue() : null);
                if((dirtyFlags & 0x6010000L) != 0) {
                    if(viewModelShowLimitDiscPaxGetValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLimitDiscPax.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLimitDiscPaxViewVISIBLEViewGONE = ((viewModelShowLimitDiscPaxGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // qrNoText is written as the text of the view named aaaaa, and nothing else uses it.
            if ((dirtyFlags & 0x6020000L) != 0) {
                    // read viewModel.qrNoText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelQrNoText = null;
                if (viewModel != null) {
                    // read viewModel.getQrNoText()
                    viewModelQrNoText = viewModel.getQrNoText();
                }
                updateLiveDataRegistration(17, viewModelQrNoText);

                    // read viewModel.qrNoText.getValue()
                    viewModelQrNoTextGetValue = viewModelQrNoText != null ? viewModelQrNoText.getValue() : null;
            }
            // txtdepartureDate (slot 18) feeds fragmentBoardingPassDetailTxtDepature, while
            // departureDate (slot 5) feeds the Sub view. The two are observed separately.
            if ((dirtyFlags & 0x6040000L) != 0) {
                    // read viewModel.txtdepartureDate
                    androidx.databinding.ObservableField<java.lang.String> viewModelTxtdepartureDateAndroidDatabindingObservableFieldJavaLangString = null;
                if (viewModel != null) {
                    // read viewModel.getTxtdepartureDate()
                    viewModelTxtdepartureDateAndroidDatabindingObservableFieldJavaLangString = viewModel.getTxtdepartureDate();
                }
                updateRegistration(18, viewModelTxtdepartureDateAndroidDatabindingObservableFieldJavaLangString);

                    // read viewModel.txtdepartureDate.get()
                    viewModelTxtdepartureDateGet = viewModelTxtdepartureDateAndroidDatabindingObservableFieldJavaLangString != null ? viewModelTxtdepartureDateAndroidDatabindingObservableFieldJavaLangString.get() : null;
            }
            // flightNumber feeds mboundView53. Its bit 0x80000 is slot 19.
            if ((dirtyFlags & 0x6080000L) != 0) {
                    // read viewModel.flightNumber
                    androidx.databinding.ObservableField<java.lang.String> viewModelFlightNumberAndroidDatabindingObservableFieldJavaLangString = null;
                if (viewModel != null) {
                    // read viewModel.getFlightNumber()
                    viewModelFlightNumberAndroidDatabindingObservableFieldJavaLangString = viewModel.getFlightNumber();
                }
                updateRegistration(19, viewModelFlightNumberAndroidDatabindingObservableFieldJavaLangString);

                    // read viewModel.flightNumber.get()
                    viewModelFlightNumberGet = viewModelFlightNumberAndroidDatabindingObservableFieldJavaLangString != null ? viewModelFlightNumberAndroidDatabindingObservableFieldJavaLangString.get() : null;
            }
            // Each threshold k from 0 to 8 makes its view VISIBLE when the size is greater than k.
            // With three passes, the views for thresholds 0, 1 and 2 are visible and those for 3
            // to 8 are gone.
            if ((dirtyFlags & 0x6100000L) != 0) {
                    // read viewModel.boardingpassList
                    androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.BoardingPassVo>> viewModelBoardingpassList = null;
                    java.util.List<com.norlanex.jejuair.android16.model.service.BoardingPassVo> viewModelBoardingpassListGetValue = null;
                if (viewModel != null) {
                    // read viewModel.getBoardingpassList()
                    viewModelBoardingpassList = viewModel.getBoardingpassList();
                }
                updateLiveDataRegistration(20, viewModelBoardingpassList);

                    // read viewModel.boardingpassList.getValue()
                    viewModelBoardingpassListGetValue = viewModelBoardingpassList != null ? viewModelBoardingpassList.getValue() : null;

                    // read viewModel.boardingpassList.getValue().size()
                    int viewModelBoardingpassListGetValueSize = 0;
                // A null LiveData or a null list leaves the size at 0, which hides every page
                // view, including boardingPassPageLy.
                if (viewModelBoardingpassListGetValue != null) {
                    // read viewModel.boardingpassList.getValue().size()
                    viewModelBoardingpassListGetValueSize = viewModelBoardingpassListGetValue.size();
                }

                    // The nine thresholds are computed independently, not as a chain, so their
                    // declaration order has no effect on the result.
                    boolean boardingpassListSizeGreaterThan4 = viewModelBoardingpassListGetValueSize > 4 ? true : false;
                    boolean boardingpassListSizeGreaterThan5 = viewModelBoardingpassListGetValueSize > 5 ? true : false;
                    boolean boardingpassListSizeGreaterThan6 = viewModelBoardingpassListGetValueSize > 6 ? true : false;
                    boolean boardingpassListSizeGreaterThan0 = viewModelBoardingpassListGetValueSize > 0 ? true : false;
                    boolean boardingpassListSizeGreaterThan7 = viewModelBoardingpassListGetValueSize > 7 ? true : false;
                    boolean boardingpassListSizeGreaterThan1 = viewModelBoardingpassListGetValueSize > 1 ? true : false;
                    boolean boardingpassListSizeGreaterThan2 = viewModelBoardingpassListGetValueSize > 2 ? true : false;
                    boolean boardingpassListSizeGreaterThan3 = viewModelBoardingpassListGetValueSize > 3 ? true : false;
                    boolean boardingpassListSizeGreaterThan8 = viewModelBoardingpassListGetValueSize > 8 ? true : false;
                    if((dirtyFlags & 0x6100000L) != 0) {
                        if(boardingpassListSizeGreaterThan4) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x6100000L) != 0) {
                        if(boardingpassListSizeGreaterThan5) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x6100000L) != 0) {
                        if(boardingpassListSizeGreaterThan0) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x6100000L) != 0) {
                        if(boardingpassListSizeGreaterThan3) {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }
                        // read viewModel.boardingpassList.getValue().size() > 4 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt4ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.boardingpassList.getValue().size() > 5 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt5ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.boardingpassList.getValue().size() > 6 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt6ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.boardingpassList.getValue().size() > 0 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt0ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.boardingpassList.getValue().size() > 7 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt7ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.boardingpassList.getValue().size() > 1 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt1ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.boardingpassList.getValue().size() > 2 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt2ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.boardingpassList.getValue().size() > 3 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt3ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.boardingpassList.getValue().size() > 8 ? true : false ? View.VISIBLE : View.GONE
                        boardingpassListSizeInt8ViewVISIBLEViewGONE = ((boardingpassListSizeGreaterThan8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Baggage text goes to mboundView61 with no visibility rule of its own.
            if ((dirtyFlags & 0x6200000L) != 0) {
                    // read viewModel.baggage
                    androidx.lifecycle.LiveData<java.lang.String> viewModelBaggage = null;
                if (viewModel != null) {
                    // read viewModel.getBaggage()
                    viewModelBaggage = viewModel.getBaggage();
                }
                updateLiveDataRegistration(21, viewModelBaggage);

                    // read viewModel.baggage.getValue()
                    viewModelBaggageGetValue = viewModelBaggage != null ? viewModelBaggage.getValue() : null;
            }
            // fullName goes to mboundView21.
            if ((dirtyFlags & 0x6400000L) != 0) {
                    // read viewModel.fullName
                    androidx.lifecycle.LiveData<java.lang.String> viewModelFullName = null;
                if (viewModel != null) {
                    // read viewModel.getFullName()
                    viewModelFullName = viewModel.getFullName();
                }
                updateLiveDataRegistration(22, viewModelFullName);

                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = viewModelFullName != null ? viewModelFullName.getValue() : null;
            }
            // txtTitle is handed to the included title binding through setTitle, not to a view in
            // this layout.
            if ((dirtyFlags & 0x6800000L) != 0) {
                    // read viewModel.txtTitle
                    androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitleAndroidDatabindingObservableFieldJavaLangString = null;
                if (viewModel != null) {
                    // read viewModel.getTxtTitle()
                    viewModelTxtTitleAndroidDatabindingObservableFieldJavaLangString = viewModel.getTxtTitle();
                }
                updateRegistration(23, viewModelTxtTitleAndroidDatabindingObservableFieldJavaLangString);

                    // read viewModel.txtTitle.get()
                    viewModelTxtTitleGet = viewModelTxtTitleAndroidDatabindingObservableFieldJavaLangString != null ? viewModelTxtTitleAndroidDatabindingObservableFieldJavaLangString.get() : null;
            }
            // A null position unboxes to 0, so slot 0 is selected. For each k from 0 to 8, the ==
            // k view is VISIBLE only at position k and the != k view is VISIBLE at every other
            // position. At position 2, mboundView32 is VISIBLE and mboundView33 GONE, and every
            // other pair is reversed. A position outside 0 to 8 hides every == view and shows
            // every != view.
            if ((dirtyFlags & 0x7000000L) != 0) {
                    // read viewModel.currentPos
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPos = null;
                if (viewModel != null) {
                    // read viewModel.getCurrentPos()
                    viewModelCurrentPos = viewModel.getCurrentPos();
                }
                // The position LiveData uses slot 24, whose bit 0x1000000 is covered by the
                // 0x7000000 masks around it.
                updateLiveDataRegistration(24, viewModelCurrentPos);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue())
                    int viewModelCurrentPos1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPos != null ? viewModelCurrentPos.getValue() : null);
                    // The numeric suffixes on these booleans do not follow the compared value; for
                    // example, viewModelCurrentPos4 tests != 1 and viewModelCurrentPos3 tests ==
                    // 1. Go by each comparison when editing the assignments below.
                    boolean viewModelCurrentPos8 = viewModelCurrentPos1 != 8 ? true : false;
                    boolean viewModelCurrentPos0 = viewModelCurrentPos1 == 0 ? true : false;
                    boolean viewModelCurrentPos2 = viewModelCurrentPos1 != 2 ? true : false;
                    boolean viewModelCurrentPos5 = viewModelCurrentPos1 == 5 ? true : false;
                    boolean viewModelCurrentPos4 = viewModelCurrentPos1 != 1 ? true : false;
                    boolean viewModelCurrentPos3 = viewModelCurrentPos1 == 1 ? true : false;
                    boolean viewModelCurrentPos6 = viewModelCurrentPos1 == 6 ? true : false;
                    boolean viewModelCurrentPos01 = viewModelCurrentPos1 != 0 ? true : false;
                    boolean viewModelCurrentPos51 = viewModelCurrentPos1 != 5 ? true : false;
                    boolean viewModelCurrentPos81 = viewModelCurrentPos1 == 8 ? true : false;
                    boolean viewModelCurrentPos61 = viewModelCurrentPos1 != 6 ? true : false;
                    boolean viewModelCurrentPos21 = viewModelCurrentPos1 == 2 ? true : false;
                    boolean viewModelCurrentPos41 = viewModelCurrentPos1 != 4 ? true : false;
                    boolean viewModelCurrentPos7 = viewModelCurrentPos1 == 7 ? true : false;
                    boolean viewModelCurrentPos42 = viewModelCurrentPos1 == 4 ? true : false;
                    boolean viewModelCurrentPos71 = viewModelCurrentPos1 != 7 ? true : false;
                    boolean viewModelCurrentPos31 = viewModelCurrentPos1 != 3 ? true : false;
                    boolean viewModelCurrentPos32 = viewModelCurrentPos1 == 3 ? true : false;
                    if((dirtyFlags & 0x7000000L) != 0) {
                        if(viewModelCurrentPos2) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x7000000L) != 0) {
                        if(viewModelCurrentPos6) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    if((dirtyFlags & 0x7000000L) != 0) {
                        if(viewModelCurrentPos61) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x7000000L) != 0) {
                        if(viewModelCurrentPos21) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x7000000L) != 0) {
                        if(viewModelCurrentPos31) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 8 ? View.VISIBLE : View.GONE
                        currentPosNotInt8ViewVISIBLEViewGONE = ((viewModelCurrentPos8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 0 ? View.VISIBLE : View.GONE
                        currentPosInt0ViewVISIBLEViewGONE = ((viewModelCurrentPos0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 2 ? View.VISIBLE : View.GONE
                        currentPosNotInt2ViewVISIBLEViewGONE = ((viewModelCurrentPos2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 5 ? View.VISIBLE : View.GONE
                        currentPosInt5ViewVISIBLEViewGONE = ((viewModelCurrentPos5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 1 ? View.VISIBLE : View.GONE
                        currentPosNotInt1ViewVISIBLEViewGONE = ((viewModelCurrentPos4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 1 ? View.VISIBLE : View.GONE
                        currentPosInt1ViewVISIBLEViewGONE = ((viewModelCurrentPos3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 6 ? View.VISIBLE : View.GONE
                        currentPosInt6ViewVISIBLEViewGONE = ((viewModelCurrentPos6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 0 ? View.VISIBLE : View.GONE
                        currentPosNotInt0ViewVISIBLEViewGONE = ((viewModelCurrentPos01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 4 ? View.VISIBLE : View.GONE
                        currentPosNotInt4ViewVISIBLEViewGONE = ((viewModelCurrentPos41) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 7 ? View.VISIBLE : View.GONE
                        currentPosInt7ViewVISIBLEViewGONE = ((viewModelCurrentPos7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 3 ? View.VISIBLE : View.GONE
                        currentPosNotInt3ViewVISIBLEViewGONE = ((viewModelCurrentPos31) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 3 ? View.VISIBLE : View.GONE
                        currentPosInt3ViewVISIBLEViewGONE = ((viewModelCurrentPos32) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 5 ? View.VISIBLE : View.GONE
                        currentPosNotInt5ViewVISIBLEViewGONE = ((viewModelCurrentPos51) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 8 ? View.VISIBLE : View.GONE
                        currentPosInt8ViewVISIBLEViewGONE = ((viewModelCurrentPos81) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 6 ? View.VISIBLE : View.GONE
                        currentPosNotInt6ViewVISIBLEViewGONE = ((viewModelCurrentPos61) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 2 ? View.VISIBLE : View.GONE
                        currentPosInt2ViewVISIBLEViewGONE = ((viewModelCurrentPos21) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) == 4 ? View.VISIBLE : View.GONE
                        currentPosInt4ViewVISIBLEViewGONE = ((viewModelCurrentPos42) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPos.getValue()) != 7 ? View.VISIBLE : View.GONE
                        currentPosNotInt7ViewVISIBLEViewGONE = ((viewModelCurrentPos71) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6020000L) != 0) {

            // Write stage. Each block repeats the mask of the read block that produced its values,
            // so a view is written only when its locals were computed in this pass. Otherwise
            // those locals still hold their defaults, and writing them would blank or hide the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aaaaa, viewModelQrNoTextGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            // boardingPassPageLy, mboundView13, mboundView22 and mboundView28 all use the size > 1
            // result. mboundView25 uses size > 0, and mboundView31 to mboundView49 step through
            // thresholds 2 to 8.
            this.boardingPassPageLy.setVisibility(boardingpassListSizeInt1ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(boardingpassListSizeInt1ViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(boardingpassListSizeInt1ViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(boardingpassListSizeInt0ViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(boardingpassListSizeInt1ViewVISIBLEViewGONE);
            this.mboundView31.setVisibility(boardingpassListSizeInt2ViewVISIBLEViewGONE);
            this.mboundView34.setVisibility(boardingpassListSizeInt3ViewVISIBLEViewGONE);
            this.mboundView37.setVisibility(boardingpassListSizeInt4ViewVISIBLEViewGONE);
            this.mboundView40.setVisibility(boardingpassListSizeInt5ViewVISIBLEViewGONE);
            this.mboundView43.setVisibility(boardingpassListSizeInt6ViewVISIBLEViewGONE);
            this.mboundView46.setVisibility(boardingpassListSizeInt7ViewVISIBLEViewGONE);
            this.mboundView49.setVisibility(boardingpassListSizeInt8ViewVISIBLEViewGONE);
        }
        // Each station code is written to two text views, the Code one and the Sub one. The name
        // views get the firstContents results.
        if ((dirtyFlags & 0x6000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailArrivals, arrivalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailArrivalsCode, checkInModelValueArrStn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailArrivalsSub, checkInModelValueArrStn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailDeparture, departureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailDepartureCode, checkInModelValueDepStn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailDepartureSub, checkInModelValueDepStn);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            this.fragmentBoardingPassDetailImgBoardingType.setVisibility(viewModelCurrentGradeRenderTypeViewVISIBLEViewGONE);
            // The grade string is passed on even when it is empty. In that case the line above has
            // already hidden the view.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setImageNameSrc(this.fragmentBoardingPassDetailImgBoardingType, viewModelCurrentGradeGetValue);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            this.fragmentBoardingPassDetailTxtBizLite.setVisibility(viewModelBizLiteViewVISIBLEViewGONE);
        }
        // Despite its name, the local holds VISIBLE when priority is true and GONE otherwise.
        if ((dirtyFlags & 0x6000001L) != 0) {

            this.fragmentBoardingPassDetailTxtBoardingType.setVisibility(viewModelPriorityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailTxtBundle, viewModelBundleGetValue);
            this.fragmentBoardingPassDetailTxtBundle.setVisibility(viewModelBundleViewVISIBLEViewGONE);
        }
        // fragmentBoardingPassDetailTxtDepature reads txtdepartureDate, and the Sub view below
        // reads departureDate. They are separate observables with separate bits.
        if ((dirtyFlags & 0x6040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailTxtDepature, viewModelTxtdepartureDateGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailTxtDepatureSub, viewModelDepartureDateGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailTxtFood, viewModelFoodGetValue);
            this.fragmentBoardingPassDetailTxtFood.setVisibility(viewModelFoodViewVISIBLEViewGONE);
        }
        // Runs only when the view model is replaced or everything is invalidated, because gate,
        // record locator, times, bar code, listeners and the check-in flag are read without
        // observers.
        if ((dirtyFlags & 0x6000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailTxtGateSub, viewModelGate);
            // The bar code goes into the same view that the qrImage block later fills with
            // setQRcodeBase64Image. When both blocks run in one pass, the base64 call comes
            // second.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setQRcodeImage(this.fragmentMobileTicketDetailQrcode, viewModelBarCode);
            // mboundView15 and mboundView16 take opposite states from the same negated
            // toCheckInAfter value.
            this.mboundView15.setVisibility(viewModelToCheckInAfterViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelToCheckInAfterViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelRecordLocator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView58, viewModelDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView60, viewModelBoardingTime);
            // Passes the cached listener objects, which are both null when there is no view model,
            // so the title bar then has no left or right handler.
            this.titleContainer.setLeftClick(viewModelOnLeftClick);
            this.titleContainer.setRightClick(viewModelOnRightClick);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailTxtSeatSub, viewModelSeatNoGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailTxtSeatZone, viewModelSeatZoneNoGetValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassDetailTxtSerial, viewModelSerialGetValue);
            this.fragmentBoardingPassDetailTxtSerial.setVisibility(viewModelSerialViewVISIBLEViewGONE);
        }
        // Both views take the showLimitDiscPax visibility, while the expire text itself is set in
        // the next block from expiredText.
        if ((dirtyFlags & 0x6010000L) != 0) {

            this.fragmentBoardingPassExpire.setVisibility(viewModelShowLimitDiscPaxViewVISIBLEViewGONE);
            this.mboundView65.setVisibility(viewModelShowLimitDiscPaxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBoardingPassExpire, viewModelExpiredTextGetValue);
        }
        // Only the full-refresh bit reaches this block, so the click callbacks, the close icon and
        // the hidden left title slot are set on the first pass and after invalidateAll. The
        // callbacks read mViewModel at click time, so a new view model needs no rebinding here.
        if ((dirtyFlags & 0x4000000L) != 0) {

            this.fragmentMobileTicketDetailQrcode.setOnClickListener(mCallback124);
            this.mboundView14.setOnClickListener(mCallback123);
            this.mboundView23.setOnClickListener(mCallback125);
            // The icon is resolved through AppCompatResources from the root view's context each
            // time this block runs.
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.norlanex.jejuair.android16.R.drawable.icon_close_26));
            this.titleContainer.setVisibleLeft(View.GONE);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            // The base64 QR image and the visibility of the image and its mboundView17 alternative
            // are all set from the same qrImage value read in this pass.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setQRcodeBase64Image(this.fragmentMobileTicketDetailQrcode, viewModelQrImageGetValue);
            this.fragmentMobileTicketDetailQrcode.setVisibility(viewModelQrImageViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelQrImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelFullNameGetValue);
        }
        // Pairs are written as (== k, != k) for k from 0 to 8, three numbers apart: 26/27, 29/30
        // and on to 50/51.
        if ((dirtyFlags & 0x7000000L) != 0) {

            this.mboundView26.setVisibility(currentPosInt0ViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(currentPosNotInt0ViewVISIBLEViewGONE);
            this.mboundView29.setVisibility(currentPosInt1ViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(currentPosNotInt1ViewVISIBLEViewGONE);
            this.mboundView32.setVisibility(currentPosInt2ViewVISIBLEViewGONE);
            this.mboundView33.setVisibility(currentPosNotInt2ViewVISIBLEViewGONE);
            this.mboundView35.setVisibility(currentPosInt3ViewVISIBLEViewGONE);
            this.mboundView36.setVisibility(currentPosNotInt3ViewVISIBLEViewGONE);
            this.mboundView38.setVisibility(currentPosInt4ViewVISIBLEViewGONE);
            this.mboundView39.setVisibility(currentPosNotInt4ViewVISIBLEViewGONE);
            this.mboundView41.setVisibility(currentPosInt5ViewVISIBLEViewGONE);
            this.mboundView42.setVisibility(currentPosNotInt5ViewVISIBLEViewGONE);
            this.mboundView44.setVisibility(currentPosInt6ViewVISIBLEViewGONE);
            this.mboundView45.setVisibility(currentPosNotInt6ViewVISIBLEViewGONE);
            this.mboundView47.setVisibility(currentPosInt7ViewVISIBLEViewGONE);
            this.mboundView48.setVisibility(currentPosNotInt7ViewVISIBLEViewGONE);
            this.mboundView50.setVisibility(currentPosInt8ViewVISIBLEViewGONE);
            this.mboundView51.setVisibility(currentPosNotInt8ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, viewModelTxtflightNumberGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, viewModelFlightNumberGet);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView61, viewModelBaggageGetValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView62, viewModelBundleCodeGetValue);
        }
        // mboundView63 shows only for a live ticket.
        if ((dirtyFlags & 0x6000080L) != 0) {

            this.mboundView63.setVisibility(viewModelIsLiveTicketViewVISIBLEViewGONE);
        }
        // Sets the title on the included binding, which renders it when executeBindingsOn runs
        // below.
        if ((dirtyFlags & 0x6800000L) != 0) {

            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // Runs the included title binding's pending work now, after its title, listeners, icon and
        // left-slot visibility were set above, so all of them take effect in this same pass.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        /**
         * Adapts the title bar's LeftButtonClickListener to the view model's onLeftClick. One
         * instance is cached in a field of the outer binding and re-pointed on each pass that
         * reads the view model.
         */
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the title bar gets no listener at all instead
            // of one whose onLeftClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() { 
            this.value.onLeftClick();
        }
    }
    /**
     * Mirror of the left adapter for RightButtonClickListener. It forwards onRightClick and
     * likewise returns null from setValue when no view model is given.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() { 
            this.value.onRightClick();
        }
    }
    /**
     * Receives clicks by source id: 1 calls onPrevBtnClick (from mboundView14), 2 calls
     * onQrCodeClick (from the QR image view) and 3 calls onNextBtnClick (from mboundView23). The
     * view model is read once into a local, and the click is dropped when none is set. An unknown
     * id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel
            com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Id 2 comes from mCallback124, installed on fragmentMobileTicketDetailQrcode in the
            // full-refresh block.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQrCodeClick();
                }
                break;
            }
            // Id 3 comes from mCallback125 on mboundView23.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextBtnClick();
                }
                break;
            }
            // Id 1 comes from mCallback123 on mboundView14.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrevBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set, but the constructor's invalidateAll replaces that
     * with the full-refresh bit before any pass runs. mDirtyFlags uses bits 0 to 24 for observed
     * slots, bit 25 for a new view model and bit 26 for a full refresh. mDirtyFlags_1 is cleared
     * alongside it and checked by hasPendingBindings.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
