/*
 * Connects the reservation screen's layout to a ReservationViewModel. It holds the views and four
 * included bindings, subscribes to the view model's LiveData and ObservableField values, and
 * pushes derived text, visibility, enabled state and listeners into the views. Each observed
 * source sets its own bit in mDirtyFlags through onFieldChange. executeBindings later takes a
 * snapshot of those bits, recomputes only the values whose masks match, writes them to the views
 * and then runs the included bindings. Input flows back as well: numbered click callbacks reach
 * _internalCallbackOnClick, the promotion EditText writes into promotionCode, and cached listener
 * stubs forward include, text and radio-group events to the view model. Nothing binds until
 * setViewModel or invalidateAll sets its bit, because that bit is in the mask of every section
 * that reads the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.ISelectListener;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.model.service.VoucherItem;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * Binding for the reservation fragment layout. Every observable the layout reads has a local field
 * id from 0 to 26 and a matching dirty bit from 0x1 to 0x4000000. The view model variable uses bit
 * 0x8000000 and a full invalidation uses bit 0x10000000. Bits above 0x10000000 are not set by any
 * observer: executeBindings sets them while it runs, to record which side of a condition was taken
 * so that the later steps only read the values that side needs.
 */
public class FragmentReservationBindingImpl extends FragmentReservationBinding implements OnClickListener.Listener {

    /**
     * Describes which slots of the 43-entry bindings array hold included layouts, so mapBindings
     * can inflate them as child bindings rather than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that carry no binding expression to their fixed slots (34 to 42), so
     * mapBindings can still hand them to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the number of binding slots, 43, which must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The root layout (tag index 0) includes the title layout, and its binding goes into slot
        // 30. The constructor later reads that slot as titleContainer.
        sIncludes.setIncludes(0, new String[]{"include_title_main"}, new int[]{30}, new int[]{R.layout.include_title_main});
        // The LinearLayout at tag index 1 includes one tab layout and two copies of the type
        // layout, in slots 31, 32 and 33. The constructor reads them as mboundView11,
        // fragmentReservationType01 and fragmentReservationType02, so the order of these three
        // arrays must stay aligned.
        sIncludes.setIncludes(1, new String[]{"include_reservation_tab", "include_reservation_type", "include_reservation_type"}, new int[]{31, 32, 33}, new int[]{R.layout.include_reservation_tab,
                R.layout.include_reservation_type,
                R.layout.include_reservation_type});
        // Each put pairs a resource id with a bindings-array slot; the constructor casts each slot
        // to the view type it expects, so changing a slot here without changing the constructor
        // would break the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy01, 34);
        sViewsWithIds.put(R.id.fragment_reservation_discount_txt, 35);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy02, 36);
        sViewsWithIds.put(R.id.fragment_reservation_coupon_img, 37);
        sViewsWithIds.put(R.id.fragment_reservation_txt_btn, 38);
        sViewsWithIds.put(R.id.fragment_reservation_arrow_img, 39);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy03, 40);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy04, 41);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy07, 42);
    }

    /**
     * Listener stubs are created lazily in executeBindings and reused on later passes. Each new
     * view model is only swapped into the existing stub through setValue, so each field holds at
     * most one instance for the life of this binding.
     */
    private OnCheckedChangeListenerImpl mViewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    private LeftButtonClickListenerImpl2 mViewModelOnDeparture2ndClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;

    private LeftButtonClickListenerImpl1 mViewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;

    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;

    private OtherButtonClickListenerImpl1 mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;

    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    private RightButtonClickListenerImpl2 mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    private RightButtonClickListenerImpl mViewModelOnArrivals2ndClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    private OtherButtonClickListenerImpl mViewModelOnReplace2ndClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;

    private ISelectListenerImpl mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener;

    private RightButtonClickListenerImpl1 mViewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    private OtherButtonClickListenerImpl2 mViewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener fragmentReservationPromotionandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed on the promotion EditText. If either the view model
        // or its promotionCode field is null, the typed text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Writes the edited promotion text back into viewModel.promotionCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fragmentReservationPromotion);
            // viewModel.promotionCode
            ObservableField<String> viewModelPromotionCode = null;
            // viewModel
            ReservationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.promotionCode != null
            boolean viewModelPromotionCodeJavaLangObjectNull = false;



            // Reads mViewModel into a local first so a view model swapped on another thread during
            // this callback cannot change the object being written to.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Fetches the field each time rather than caching it, so a view model that
                // replaces its promotionCode instance still receives the text.
                viewModelPromotionCode = viewModel.getPromotionCode();

                viewModelPromotionCodeJavaLangObjectNull = (viewModelPromotionCode) != (null);
                if (viewModelPromotionCodeJavaLangObjectNull) {




                    // Setting the field notifies this binding under local field id 6 (bit 0x40),
                    // which schedules a pass that writes promotionCodeText back into the same
                    // EditText.
                    viewModelPromotionCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's final invalidateAll replaces it with the single
     * full-invalidation bit, 0x10000000. All reads and writes of this field happen while holding
     * the binding's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * The mboundView fields are layout views that have binding expressions but no id, reached only
     * through their bindings-array slot; the number in each name is that slot.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final IncludeReservationTabBinding mboundView11;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView18;
    private final LinearLayout mboundView20;
    private final LinearLayout mboundView22;
    private final LinearLayout mboundView23;
    private final TextView mboundView24;
    private final LinearLayout mboundView25;
    private final LinearLayout mboundView28;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final View mboundView6;
    private final TextView mboundView8;
    /**
     * One click listener per clickable view. Each one is built with a small source id (1 to 12),
     * and that id is all _internalCallbackOnClick uses to decide which view model method to call.
     */
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback115;

    /**
     * Public entry point: maps the inflated tree into a 43-slot array using the include and id
     * tables above, then hands the array to the private constructor.
     */
    public FragmentReservationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its view type and clears the tags mapBindings used to find them.
     * It then wires the click callbacks and schedules a first full bind.
     */
    private FragmentReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 passed first is the number of local observable field ids (0 to 26) the superclass
        // must reserve listener slots for; it must cover every id used with updateRegistration and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 27
            , (ImageButton) bindings[39]
            , (ImageButton) bindings[37]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[35]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[19]
            , (RadioGroup) bindings[10]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[15]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (Button) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[42]
            , (TextView) bindings[21]
            , (IncludeReservationTypeBinding) bindings[32]
            , (IncludeReservationTypeBinding) bindings[33]
            , (RecyclerView) bindings[29]
            , (IncludeTitleMainBinding) bindings[30]
            );
        // Clearing the tags leaves each view's tag free for the app's own use once binding lookup
        // is done; the root keeps its tag through setRootTag below.
        this.fragmentReservationCouponPoint.setTag(null);
        this.fragmentReservationDate.setTag(null);
        this.fragmentReservationDate2.setTag(null);
        this.fragmentReservationPassengers.setTag(null);
        this.fragmentReservationPromotion.setTag(null);
        this.fragmentReservationRadioGroup.setTag(null);
        this.fragmentReservationRadiobtnGift.setTag(null);
        this.fragmentReservationRadiobtnNormal.setTag(null);
        this.fragmentReservationRadiobtnPoint.setTag(null);
        this.fragmentReservationSelectCoupon.setTag(null);
        this.fragmentReservationTipPayment.setTag(null);
        this.fragmentReservationTipPromotion.setTag(null);
        this.fragmentReservationTxtDummy05.setTag(null);
        this.fragmentReservationTxtDummy06.setTag(null);
        this.fragmentReservationTxtDummy09.setTag(null);
        // Registers the included bindings as children, so that a change in one is reported back
        // through onFieldChange (ids 3, 19 and 22).
        setContainedBinding(this.fragmentReservationType01);
        setContainedBinding(this.fragmentReservationType02);
        // Slot 0 is the layout root, the view the fragment attaches.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 31 is the tab include; it is named by its parent's slot and not exposed through the
        // base class.
        this.mboundView11 = (IncludeReservationTabBinding) bindings[31];
        setContainedBinding(this.mboundView11);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recycler.setTag(null);
        // The title include from slot 30 is registered as a child the same way as the two type
        // includes.
        setContainedBinding(this.titleContainer);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 6);
        // The second argument is the source id that _internalCallbackOnClick switches on. For
        // example, id 2 belongs to fragmentReservationDate2 and leads to onDate2ndBtnClick.
        mCallback108 = new OnClickListener(this, 2);
        mCallback113 = new OnClickListener(this, 7);
        mCallback109 = new OnClickListener(this, 3);
        mCallback118 = new OnClickListener(this, 12);
        mCallback110 = new OnClickListener(this, 4);
        mCallback107 = new OnClickListener(this, 1);
        mCallback111 = new OnClickListener(this, 5);
        mCallback116 = new OnClickListener(this, 10);
        mCallback117 = new OnClickListener(this, 11);
        mCallback114 = new OnClickListener(this, 8);
        mCallback115 = new OnClickListener(this, 9);
        // Must come last: it overwrites the initial all-ones dirty value with 0x10000000 and
        // requests the first executeBindings.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of each included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10000000 alone selects every section, because every
            // section mask in executeBindings contains it. Any smaller bits pending at this point
            // would be redundant anyway.
            mDirtyFlags = 0x10000000L;
        }
        // Children are invalidated separately because their own dirty flags are not covered by
        // this binding's bit.
        titleContainer.invalidateAll();
        mboundView11.invalidateAll();
        fragmentReservationType01.invalidateAll();
        fragmentReservationType02.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the four includes still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own flags; the first pending one found
        // returns true.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (fragmentReservationType01.hasPendingBindings()) {
            return true;
        }
        if (fragmentReservationType02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to the includes as well, so the LiveData they register are observed
     * against the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The order among the children does not matter; each include keeps its own owner
        // reference.
        titleContainer.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        fragmentReservationType01.setLifecycleOwner(lifecycleOwner);
        fragmentReservationType02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by the local field id the observable was registered under
     * in executeBindings. The id decides which dirty bit to set. The casts rely on the ids staying
     * paired with the same observable types used at registration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 3, 19 and 22 belong to included bindings. All other ids are view model LiveData or
        // ObservableField values.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtGiftMessage02((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelReservationDeparture2nd((LiveData<StationsItem>) object, fieldId);
            case 2 :
                return onChangeViewModelRecentItemData((LiveData<List<RecentItem>>) object, fieldId);
            case 3 :
                return onChangeTitleContainer((IncludeTitleMainBinding) object, fieldId);
            case 4 :
                return onChangeViewModelReservationArrivalDate((LiveData<Calendar>) object, fieldId);
            case 5 :
                return onChangeViewModelPassengersCnt((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPromotionCode((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTxtArrivals((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTxtGiftMessage01((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAvailableCoupon((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelReservationDepartureDate2nd((LiveData<Calendar>) object, fieldId);
            case 11 :
                return onChangeViewModelApplyPromotionText((LiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelSelectedGiftTicket((LiveData<VoucherItem>) object, fieldId);
            case 13 :
                return onChangeViewModelUserInfoModel((LiveData<UserInfoModel>) object, fieldId);
            case 14 :
                return onChangeViewModelReservationDeparture((LiveData<StationsItem>) object, fieldId);
            case 15 :
                return onChangeViewModelIsApplyPromotion((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelReservationBookType((LiveData<Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelReservationDepartureDate((LiveData<Calendar>) object, fieldId);
            case 18 :
                return onChangeViewModelReservationTripType((LiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeFragmentReservationType01((IncludeReservationTypeBinding) object, fieldId);
            case 20 :
                return onChangeViewModelIsSearchEnabled((ObservableField<Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelIsPromotionError((ObservableField<Boolean>) object, fieldId);
            case 22 :
                return onChangeFragmentReservationType02((IncludeReservationTypeBinding) object, fieldId);
            case 23 :
                return onChangeViewModelReservationArrivals((LiveData<StationsItem>) object, fieldId);
            case 24 :
                return onChangeViewModelDataListGift((LiveData<List<VoucherItem>>) object, fieldId);
            case 25 :
                return onChangeViewModelTxtDepartures((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelReservationArrivals2nd((LiveData<StationsItem>) object, fieldId);
        }
        // An unknown id returns false, which tells the caller no rebind is needed.
        return false;
    }
    /**
     * Id 0, bit 0x1. fieldId 0 means the whole value changed; any other property id is ignored and
     * returns false. The bit reruns the gift-list section so the gift ticket hint can switch to
     * this message when the list is empty.
     */
    private boolean onChangeViewModelTxtGiftMessage02(ObservableField<String> ViewModelTxtGiftMessage02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2: the second-leg departure station. It feeds the departure text and sub text of
     * fragmentReservationType02.
     */
    private boolean onChangeViewModelReservationDeparture2nd(LiveData<StationsItem> ViewModelReservationDeparture2nd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4: recent search items. The bit reruns the recent section, which sets the
     * visibility of fragmentReservationTxtDummy06 and mboundView28 and refills the recycler.
     */
    private boolean onChangeViewModelRecentItemData(LiveData<List<RecentItem>> ViewModelRecentItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8: a change inside the title include. The main mask 0x1fb7fff7 leaves out this
     * bit, so this change alone recomputes no value here; it only marks the binding as pending.
     */
    private boolean onChangeTitleContainer(IncludeTitleMainBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10: the arrival date. It is part of the trip-type mask, so it can change the
     * combined round-trip date text on mboundView3.
     */
    private boolean onChangeViewModelReservationArrivalDate(LiveData<Calendar> ViewModelReservationArrivalDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20: passenger count text, shown on mboundView8. For example, a change that
     * arrives alone makes dirtyFlags 0x20, and only the sections whose masks contain 0x20 run.
     */
    private boolean onChangeViewModelPassengersCnt(LiveData<String> ViewModelPassengersCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: the promotion code, also written back by the inverse listener when the user
     * types.
     */
    private boolean onChangeViewModelPromotionCode(ObservableField<String> ViewModelPromotionCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80: the arrivals hint text, given to both type includes.
     */
    private boolean onChangeViewModelTxtArrivals(ObservableField<String> ViewModelTxtArrivals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100: the gift message used as the gift ticket hint when the gift list is not
     * empty.
     */
    private boolean onChangeViewModelTxtGiftMessage01(ObservableField<String> ViewModelTxtGiftMessage01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200: coupon availability, which decides whether fragmentReservationCouponPoint
     * is visible or invisible.
     */
    private boolean onChangeViewModelIsAvailableCoupon(ObservableField<Boolean> ViewModelIsAvailableCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400: the second-leg departure date, formatted into mboundView5.
     */
    private boolean onChangeViewModelReservationDepartureDate2nd(LiveData<Calendar> ViewModelReservationDepartureDate2nd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800: the text shown in fragmentReservationTxtDummy09.
     */
    private boolean onChangeViewModelApplyPromotionText(LiveData<String> ViewModelApplyPromotionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000: the selected voucher, whose name becomes the text of mboundView24.
     */
    private boolean onChangeViewModelSelectedGiftTicket(LiveData<VoucherItem> ViewModelSelectedGiftTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000: user info. Only its ffpNo is read, to decide whether the promotion field
     * can take focus.
     */
    private boolean onChangeViewModelUserInfoModel(LiveData<UserInfoModel> ViewModelUserInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000: the first-leg departure station for fragmentReservationType01.
     */
    private boolean onChangeViewModelReservationDeparture(LiveData<StationsItem> ViewModelReservationDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000: whether a promotion is applied. It drives the EditText background and the
     * visibility of mboundView20.
     */
    private boolean onChangeViewModelIsApplyPromotion(ObservableField<Boolean> ViewModelIsApplyPromotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000: the book type. It is compared with the ordinals of
     * ReservationFragment.BookType to check one of three radio buttons and to show or hide the
     * sections that depend on the type.
     */
    private boolean onChangeViewModelReservationBookType(LiveData<Integer> ViewModelReservationBookType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000: the first departure date. Its bit is in the trip-type mask because the
     * date text depends on both the date and the trip type.
     */
    private boolean onChangeViewModelReservationDepartureDate(LiveData<Calendar> ViewModelReservationDepartureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000: the trip type. It feeds the date text, the multi-section visibility, the
     * reservation type of three includes and the recent-search visibility.
     */
    private boolean onChangeViewModelReservationTripType(LiveData<Integer> ViewModelReservationTripType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, bit 0x80000: a change inside the first type include. As with id 3, it is left out of
     * the value masks.
     */
    private boolean onChangeFragmentReservationType01(IncludeReservationTypeBinding FragmentReservationType01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, bit 0x100000: whether the search view fragmentReservationTxtDummy05 is enabled.
     */
    private boolean onChangeViewModelIsSearchEnabled(ObservableField<Boolean> ViewModelIsSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, bit 0x200000: whether the promotion error row mboundView22 is visible.
     */
    private boolean onChangeViewModelIsPromotionError(ObservableField<Boolean> ViewModelIsPromotionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, bit 0x400000: a change inside the second type include, also left out of the value
     * masks.
     */
    private boolean onChangeFragmentReservationType02(IncludeReservationTypeBinding FragmentReservationType02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23, bit 0x800000: the first-leg arrival station.
     */
    private boolean onChangeViewModelReservationArrivals(LiveData<StationsItem> ViewModelReservationArrivals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24, bit 0x1000000: the gift voucher list. Whether it is empty decides the gift ticket's
     * colors, enabled state and hint, and whether the info row shows.
     */
    private boolean onChangeViewModelDataListGift(LiveData<List<VoucherItem>> ViewModelDataListGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25, bit 0x2000000: the departures hint, given to both type includes.
     */
    private boolean onChangeViewModelTxtDepartures(ObservableField<String> ViewModelTxtDepartures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26, bit 0x4000000: the second-leg arrival station.
     */
    private boolean onChangeViewModelReservationArrivals2nd(LiveData<StationsItem> ViewModelReservationArrivals2nd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: compute values for the dirty sections, resolve the values that depend
     * on branch bits set during the first phase, then apply each value only where its mask
     * matches. It ends by flushing the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a notification arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this one local, so the pass sees a single view model even
        // if setViewModel runs concurrently.
        ReservationViewModel viewModel = mViewModel;
        boolean roundTrip;
        Integer tripTypeValue;
        LiveData<Integer> reservationTripType;
        boolean hasGiftList;
        List<RecentItem> recentItems;
        boolean hasRecentItems;
        String passengersCnt;
        String promotionCodeText;
        String arrivalsHint;
        String departuresHint;
        String applyPromotionText;
        String voucherName;
        String departureDate2ndText;
        String departureFirst;
        String departureLast;
        String departure2ndFirst;
        String departure2ndLast;
        String arrivalsFirst;
        String arrivalsLast;
        String arrivals2ndFirst;
        String arrivals2ndLast;
        Drawable promotionBackground;
        int couponPointVisibility;
        int applyPromotionVisibility;
        int giftVisibility;
        int commonTypeVisibility;
        int multiSectionVisibility;
        int promotionErrorVisibility;
        int giftInfoVisibility;
        int giftTicketColor;
        int tripType;
        boolean isGiftType;
        boolean isCommonType;
        boolean isPointType;
        boolean promotionFocusable;
        boolean searchEnabled;
        boolean giftTicketEnabled;
        OnTextChangedImpl onTextChangedListener;
        OtherButtonClickListenerImpl replace2ndClickListener;
        RightButtonClickListenerImpl arrivals2ndClickListener;
        RightButtonClickListenerImpl1 arrivalsClickListener;
        OtherButtonClickListenerImpl1 otherClickListener;
        LeftButtonClickListenerImpl leftClickListener;
        LeftButtonClickListenerImpl1 departureClickListener;
        OtherButtonClickListenerImpl2 replaceClickListener;
        LeftButtonClickListenerImpl2 departure2ndClickListener;
        ISelectListenerImpl selectListener;
        RightButtonClickListenerImpl2 rightClickListener;
        OnCheckedChangeListenerImpl checkedChangeListener;

        // 0x1fb7fff7 is every observer bit except the three include bits (0x8, 0x80000, 0x400000),
        // plus the view model and invalidate bits. If only include bits are dirty, this whole
        // block is skipped and the else branch fills in defaults.
        if ((dirtyFlags & 0x1fb7fff7L) != 0) {
            // The same pattern repeats for each source: reading it re-registers it under its local
            // id. This keeps the subscription pointed at the current instance even after the view
            // model is replaced.
            if ((dirtyFlags & 0x18000002L) != 0) {
                // read viewModel.reservationDeparture2nd
                LiveData<StationsItem> reservationDeparture2nd = viewModel != null ? viewModel.getReservationDeparture2nd() : null;
                // Passing null when there is no view model drops the previous subscription for id
                // 1.
                updateLiveDataRegistration(1, reservationDeparture2nd);
                StationsItem station = reservationDeparture2nd != null ? reservationDeparture2nd.getValue() : null;
                String stationName = station != null ? station.getStationName() : null;
                String stationCode = station != null ? station.getStationCode() : null;
                if (viewModel != null) {
                    departure2ndLast = viewModel.lastContents(stationName, stationCode);
                    departure2ndFirst = viewModel.firstContents(stationName, stationCode);
                } else {
                    departure2ndFirst = null;
                    departure2ndLast = null;
                }
            } else {
                departure2ndFirst = null;
                departure2ndLast = null;
            }
            // 0x18040004 also contains the trip-type bit, because recent-search visibility depends
            // on both the list and the trip type.
            if ((dirtyFlags & 0x18040004L) != 0) {
                // read viewModel.recentItemData
                LiveData<List<RecentItem>> recentItemData = viewModel != null ? viewModel.getRecentItemData() : null;
                updateLiveDataRegistration(2, recentItemData);
                recentItems = recentItemData != null ? recentItemData.getValue() : null;
                // A null list counts as empty, so it hides the recent section just like a list of
                // size 0.
                hasRecentItems = (recentItems != null ? recentItems.size() : 0) != 0;
                if ((dirtyFlags & 0x18040004L) != 0) {
                    if (hasRecentItems) {
                        // Bit 0x10000000000 marks a non-empty list. Only then does the later step
                        // read the trip type to decide between VISIBLE and GONE; an empty list is
                        // GONE without that read.
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                recentItems = null;
                hasRecentItems = false;
            }
            // A null view model or null LiveData leaves passengersCnt null, which clears
            // mboundView8 when applied.
            if ((dirtyFlags & 0x18000020L) != 0) {
                // read viewModel.passengersCnt
                LiveData<String> viewModelPassengersCnt = viewModel != null ? viewModel.getPassengersCnt() : null;
                updateLiveDataRegistration(5, viewModelPassengersCnt);
                passengersCnt = viewModelPassengersCnt != null ? viewModelPassengersCnt.getValue() : null;
            } else {
                passengersCnt = null;
            }
            // The text read here is what the EditText shows. The inverse listener writes the
            // user's edits back into the same field.
            if ((dirtyFlags & 0x18000040L) != 0) {
                // read viewModel.promotionCode
                ObservableField<String> promotionCode = viewModel != null ? viewModel.getPromotionCode() : null;
                // Registered as an observable field (not LiveData) under id 6, matching the cast
                // in onFieldChange.
                updateRegistration(6, promotionCode);
                promotionCodeText = promotionCode != null ? promotionCode.get() : null;
            } else {
                promotionCodeText = null;
            }
            // Runs only for a new view model or a full invalidation. With a null view model every
            // listener stays null, so the views and includes are given null listeners and stop
            // forwarding events.
            if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
                // listener stubs are cached in fields and rebound to the current view model
                if (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                }
                // setValue returns null when given null; since this branch requires a non-null
                // view model, it always returns the stub itself here.
                onTextChangedListener = mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                if (mViewModelOnReplace2ndClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) {
                    mViewModelOnReplace2ndClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl();
                }
                replace2ndClickListener = mViewModelOnReplace2ndClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener.setValue(viewModel);
                if (mViewModelOnArrivals2ndClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                    mViewModelOnArrivals2ndClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl();
                }
                arrivals2ndClickListener = mViewModelOnArrivals2ndClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
                if (mViewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                    mViewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl1();
                }
                arrivalsClickListener = mViewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
                if (mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) {
                    mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl1();
                }
                otherClickListener = mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener.setValue(viewModel);
                if (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                    mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl();
                }
                leftClickListener = mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
                if (mViewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                    mViewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl1();
                }
                departureClickListener = mViewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
                if (mViewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) {
                    mViewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl2();
                }
                replaceClickListener = mViewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener.setValue(viewModel);
                if (mViewModelOnDeparture2ndClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                    mViewModelOnDeparture2ndClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl2();
                }
                departure2ndClickListener = mViewModelOnDeparture2ndClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
                if (mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener == null) {
                    mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = new ISelectListenerImpl();
                }
                selectListener = mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener.setValue(viewModel);
                if (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                    mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl2();
                }
                rightClickListener = mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
                if (mViewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                    mViewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                checkedChangeListener = mViewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
            } else {
                // Defaults for a null view model or when only other bits are dirty. In the latter
                // case these values are never applied, because the listener-apply step uses the
                // same 0x18000000 mask.
                checkedChangeListener = null;
                departureClickListener = null;
                replace2ndClickListener = null;
                arrivals2ndClickListener = null;
                arrivalsClickListener = null;
                otherClickListener = null;
                onTextChangedListener = null;
                leftClickListener = null;
                replaceClickListener = null;
                departure2ndClickListener = null;
                selectListener = null;
                rightClickListener = null;
            }
            // The arrivals hint is a plain ObservableField, so a null field or value passes null
            // to both includes.
            if ((dirtyFlags & 0x18000080L) != 0) {
                // read viewModel.txtArrivals
                ObservableField<String> txtArrivals = viewModel != null ? viewModel.getTxtArrivals() : null;
                updateRegistration(7, txtArrivals);
                arrivalsHint = txtArrivals != null ? txtArrivals.get() : null;
            } else {
                arrivalsHint = null;
            }
            // Coupon availability is unboxed with safeUnbox, so a null Boolean counts as false.
            if ((dirtyFlags & 0x18000200L) != 0) {
                // read viewModel.isAvailableCoupon
                ObservableField<Boolean> viewModelIsAvailableCoupon = viewModel != null ? viewModel.isAvailableCoupon() : null;
                updateRegistration(9, viewModelIsAvailableCoupon);
                boolean couponAvailable = ViewDataBinding.safeUnbox(viewModelIsAvailableCoupon != null ? viewModelIsAvailableCoupon.get() : null);
                if ((dirtyFlags & 0x18000200L) != 0) {
                    dirtyFlags |= couponAvailable ? 0x100000000000000L : 0x80000000000000L;
                }
                // INVISIBLE rather than GONE keeps the coupon point's space in the layout when no
                // coupon is available.
                couponPointVisibility = couponAvailable ? View.VISIBLE : View.INVISIBLE;
            } else {
                couponPointVisibility = View.VISIBLE;
            }
            // The second departure date is formatted through DateUtils.toCalendar, which is given
            // null when the LiveData or its value is missing.
            if ((dirtyFlags & 0x18000400L) != 0) {
                // read viewModel.reservationDepartureDate2nd
                LiveData<Calendar> reservationDepartureDate2nd = viewModel != null ? viewModel.getReservationDepartureDate2nd() : null;
                updateLiveDataRegistration(10, reservationDepartureDate2nd);
                departureDate2ndText = DateUtils.toCalendar(reservationDepartureDate2nd != null ? reservationDepartureDate2nd.getValue() : null);
            } else {
                departureDate2ndText = null;
            }
            // The apply-promotion text goes straight to fragmentReservationTxtDummy09 with no
            // transformation.
            if ((dirtyFlags & 0x18000800L) != 0) {
                // read viewModel.applyPromotionText
                LiveData<String> viewModelApplyPromotionText = viewModel != null ? viewModel.getApplyPromotionText() : null;
                updateLiveDataRegistration(11, viewModelApplyPromotionText);
                applyPromotionText = viewModelApplyPromotionText != null ? viewModelApplyPromotionText.getValue() : null;
            } else {
                applyPromotionText = null;
            }
            // Only the voucher's name is shown. A null voucher gives null text, which clears
            // mboundView24.
            if ((dirtyFlags & 0x18001000L) != 0) {
                // read viewModel.selectedGiftTicket
                LiveData<VoucherItem> selectedGiftTicket = viewModel != null ? viewModel.getSelectedGiftTicket() : null;
                updateLiveDataRegistration(12, selectedGiftTicket);
                VoucherItem voucher = selectedGiftTicket != null ? selectedGiftTicket.getValue() : null;
                voucherName = voucher != null ? voucher.getVoucherName() : null;
            } else {
                voucherName = null;
            }
            // The user info matters here only through ffpNo. A null model, null ffpNo and an empty
            // ffpNo all give length 0.
            if ((dirtyFlags & 0x18002000L) != 0) {
                // read viewModel.userInfoModel
                LiveData<UserInfoModel> viewModelUserInfoModel = viewModel != null ? viewModel.getUserInfoModel() : null;
                updateLiveDataRegistration(13, viewModelUserInfoModel);
                UserInfoModel userInfo = viewModelUserInfoModel != null ? viewModelUserInfoModel.getValue() : null;
                String ffpNo = userInfo != null ? userInfo.getFfpNo() : null;
                // For example, ffpNo of length 0 makes promotionFocusable false, and any non-empty
                // number makes it true.
                boolean ffpNoEmpty = (ffpNo != null ? ffpNo.length() : 0) == 0;
                if ((dirtyFlags & 0x18002000L) != 0) {
                    dirtyFlags |= ffpNoEmpty ? 0x40000000L : 0x20000000L;
                }
                // the promotion code can only be typed by members
                promotionFocusable = !ffpNoEmpty;
            } else {
                promotionFocusable = false;
            }
            // Same station handling as the second leg: the name and code go to the view model's
            // firstContents and lastContents, and the results become the main and sub text of the
            // first type include.
            if ((dirtyFlags & 0x18004000L) != 0) {
                // read viewModel.reservationDeparture
                LiveData<StationsItem> viewModelReservationDeparture = viewModel != null ? viewModel.getReservationDeparture() : null;
                updateLiveDataRegistration(14, viewModelReservationDeparture);
                StationsItem station = viewModelReservationDeparture != null ? viewModelReservationDeparture.getValue() : null;
                String stationName = station != null ? station.getStationName() : null;
                String stationCode = station != null ? station.getStationCode() : null;
                if (viewModel != null) {
                    // Both calls need the view model, so with none both labels stay null.
                    departureFirst = viewModel.firstContents(stationName, stationCode);
                    departureLast = viewModel.lastContents(stationName, stationCode);
                } else {
                    departureLast = null;
                    departureFirst = null;
                }
            } else {
                departureLast = null;
                departureFirst = null;
            }
            // A null Boolean unboxes to false, giving the unapplied background and a GONE apply
            // row.
            if ((dirtyFlags & 0x18008000L) != 0) {
                // read viewModel.isApplyPromotion
                ObservableField<Boolean> viewModelIsApplyPromotion = viewModel != null ? viewModel.isApplyPromotion() : null;
                updateRegistration(15, viewModelIsApplyPromotion);
                boolean promotionApplied = ViewDataBinding.safeUnbox(viewModelIsApplyPromotion != null ? viewModelIsApplyPromotion.get() : null);
                if ((dirtyFlags & 0x18008000L) != 0) {
                    if (promotionApplied) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // Switches the apply row mboundView20 on only once a promotion is applied.
                applyPromotionVisibility = promotionApplied ? View.VISIBLE : View.GONE;
                // The drawable is loaded with the EditText's own context, so the outline follows
                // that view's theme.
                promotionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(fragmentReservationPromotion.getContext(),
                        promotionApplied ? R.drawable.shape_outline_code_edit_text_applied : R.drawable.shape_outline_code_edit_text);
            } else {
                promotionBackground = null;
                applyPromotionVisibility = View.VISIBLE;
            }
            // The book type is compared by ordinal against three enum constants, so at most one of
            // isGiftType, isCommonType and isPointType is true.
            if ((dirtyFlags & 0x18010000L) != 0) {
                // read viewModel.reservationBookType
                LiveData<Integer> reservationBookType = viewModel != null ? viewModel.getReservationBookType() : null;
                updateLiveDataRegistration(16, reservationBookType);
                // A null book type unboxes to 0, which matches whichever BookType constant has
                // ordinal 0.
                int bookType = ViewDataBinding.safeUnbox(reservationBookType != null ? reservationBookType.getValue() : null);
                // Gift selection shows mboundView23. Common selection shows mboundView14 and
                // mboundView18. The point type only sets its radio button.
                isGiftType = bookType == ReservationFragment.BookType.Gift.ordinal();
                isCommonType = bookType == ReservationFragment.BookType.Common.ordinal();
                isPointType = bookType == ReservationFragment.BookType.Point.ordinal();
                if ((dirtyFlags & 0x18010000L) != 0) {
                    dirtyFlags |= isGiftType ? 0x400000000000000L : 0x200000000000000L;
                }
                if ((dirtyFlags & 0x18010000L) != 0) {
                    dirtyFlags |= isCommonType ? 0x4000000000L : 0x2000000000L;
                }
                giftVisibility = isGiftType ? View.VISIBLE : View.GONE;
                commonTypeVisibility = isCommonType ? View.VISIBLE : View.GONE;
            } else {
                isPointType = false;
                isGiftType = false;
                giftVisibility = View.VISIBLE;
                isCommonType = false;
                commonTypeVisibility = View.VISIBLE;
            }
            // 0x18060010 combines the trip type with both date bits, so a change to either date
            // also reruns the steps here that pick which date text to build.
            if ((dirtyFlags & 0x18060010L) != 0) {
                // read viewModel.reservationTripType
                reservationTripType = viewModel != null ? viewModel.getReservationTripType() : null;
                updateLiveDataRegistration(18, reservationTripType);
                tripTypeValue = reservationTripType != null ? reservationTripType.getValue() : null;
                // A null trip type unboxes to 0, so it is treated as whichever TripType constant
                // has ordinal 0.
                tripType = ViewDataBinding.safeUnbox(tripTypeValue);
                // Multi-section visibility is recomputed only when the trip type itself (or the
                // view model) changed; the date bits alone skip it, and the apply step uses the
                // same mask.
                if ((dirtyFlags & 0x18040000L) != 0) {
                    boolean multiSection = tripType == ReservationFragment.TripType.MultiSection.ordinal();
                    if ((dirtyFlags & 0x10000000000L) != 0) {
                        dirtyFlags |= multiSection ? 0x10000000000000L : 0x8000000000000L;
                    }
                    if ((dirtyFlags & 0x18040000L) != 0) {
                        dirtyFlags |= multiSection ? 0x40000000000000L : 0x20000000000000L;
                    }
                    // For example, a MultiSection trip shows fragmentReservationDate2, mboundView6
                    // and the second type include; any other trip type hides them with GONE.
                    multiSectionVisibility = multiSection ? View.VISIBLE : View.GONE;
                } else {
                    multiSectionVisibility = View.VISIBLE;
                }
                // roundTrip chooses between the combined departure-and-arrival text and the
                // departure date alone.
                roundTrip = tripType == ReservationFragment.TripType.RoundTrip.ordinal();
                if ((dirtyFlags & 0x18060010L) != 0) {
                    if (roundTrip) {
                        // Bit 0x400000000000 (round trip) later enables the arrival-date read. Bit
                        // 0x200000000000 (any other type) skips it. Either bit enables the
                        // departure-date read.
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                reservationTripType = null;
                tripTypeValue = null;
                tripType = 0;
                roundTrip = false;
                multiSectionVisibility = View.VISIBLE;
            }
            // A null flag unboxes to false, so the search view stays disabled until the view model
            // enables it.
            if ((dirtyFlags & 0x18100000L) != 0) {
                // read viewModel.isSearchEnabled
                ObservableField<Boolean> viewModelIsSearchEnabled = viewModel != null ? viewModel.isSearchEnabled() : null;
                updateRegistration(20, viewModelIsSearchEnabled);
                searchEnabled = ViewDataBinding.safeUnbox(viewModelIsSearchEnabled != null ? viewModelIsSearchEnabled.get() : null);
            } else {
                searchEnabled = false;
            }
            // The error row mboundView22 shows only while the flag is true.
            if ((dirtyFlags & 0x18200000L) != 0) {
                // read viewModel.isPromotionError
                ObservableField<Boolean> viewModelIsPromotionError = viewModel != null ? viewModel.isPromotionError() : null;
                updateRegistration(21, viewModelIsPromotionError);
                boolean promotionError = ViewDataBinding.safeUnbox(viewModelIsPromotionError != null ? viewModelIsPromotionError.get() : null);
                if ((dirtyFlags & 0x18200000L) != 0) {
                    dirtyFlags |= promotionError ? 0x1000000000L : 0x800000000L;
                }
                promotionErrorVisibility = promotionError ? View.VISIBLE : View.GONE;
            } else {
                promotionErrorVisibility = View.VISIBLE;
            }
            // First-leg arrival station, handled like the departure: main and sub text from
            // firstContents and lastContents.
            if ((dirtyFlags & 0x18800000L) != 0) {
                // read viewModel.reservationArrivals
                LiveData<StationsItem> reservationArrivals = viewModel != null ? viewModel.getReservationArrivals() : null;
                updateLiveDataRegistration(23, reservationArrivals);
                StationsItem station = reservationArrivals != null ? reservationArrivals.getValue() : null;
                String stationName = station != null ? station.getStationName() : null;
                String stationCode = station != null ? station.getStationCode() : null;
                if (viewModel != null) {
                    arrivalsLast = viewModel.lastContents(stationName, stationCode);
                    arrivalsFirst = viewModel.firstContents(stationName, stationCode);
                } else {
                    arrivalsFirst = null;
                    arrivalsLast = null;
                }
            } else {
                arrivalsFirst = null;
                arrivalsLast = null;
            }
            // 0x19000101 includes both gift-message bits, so a change in either message rereads
            // the list to decide which message is the hint.
            if ((dirtyFlags & 0x19000101L) != 0) {
                // read viewModel.dataListGift
                LiveData<List<VoucherItem>> dataListGift = viewModel != null ? viewModel.getDataListGift() : null;
                updateLiveDataRegistration(24, dataListGift);
                List<VoucherItem> gifts = dataListGift != null ? dataListGift.getValue() : null;
                // A null list counts as empty.
                hasGiftList = (gifts != null ? gifts.size() : 0) != 0;
                if ((dirtyFlags & 0x19000101L) != 0) {
                    if (hasGiftList) {
                        // 0x100000000 enables reading txtGiftMessage01 and 0x80000000 enables
                        // txtGiftMessage02. Only the message the hint will use gets read and
                        // observed.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // The look of the gift ticket depends only on the list, the view model or a full
                // invalidation, not on the message texts, so those bits are left out of this
                // narrower 0x19000000 mask.
                if ((dirtyFlags & 0x19000000L) != 0) {
                    if (hasGiftList) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // For example, a non-empty list gives the placeholder text color, an enabled
                // ticket view and a GONE info row; an empty list gives the title color, a disabled
                // ticket and a visible info row.
                if ((dirtyFlags & 0x19000000L) != 0) {
                    giftTicketColor = ViewDataBinding.getColorFromResource(mboundView24,
                            hasGiftList ? R.color.color_placeholder_text : R.color.color_title);
                    giftInfoVisibility = hasGiftList ? View.GONE : View.VISIBLE;
                    giftTicketEnabled = hasGiftList;
                } else {
                    giftTicketEnabled = false;
                    giftTicketColor = 0;
                    giftInfoVisibility = View.VISIBLE;
                }
            } else {
                hasGiftList = false;
                giftTicketEnabled = false;
                giftTicketColor = 0;
                giftInfoVisibility = View.VISIBLE;
            }
            // The departures hint goes to both type includes.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                // read viewModel.txtDepartures
                ObservableField<String> txtDepartures = viewModel != null ? viewModel.getTxtDepartures() : null;
                updateRegistration(25, txtDepartures);
                departuresHint = txtDepartures != null ? txtDepartures.get() : null;
            } else {
                departuresHint = null;
            }
            // Second-leg arrival station for the second type include, with the same first and last
            // split as the other stations.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                // read viewModel.reservationArrivals2nd
                LiveData<StationsItem> reservationArrivals2nd = viewModel != null ? viewModel.getReservationArrivals2nd() : null;
                updateLiveDataRegistration(26, reservationArrivals2nd);
                StationsItem station = reservationArrivals2nd != null ? reservationArrivals2nd.getValue() : null;
                String stationName = station != null ? station.getStationName() : null;
                String stationCode = station != null ? station.getStationCode() : null;
                if (viewModel != null) {
                    arrivals2ndFirst = viewModel.firstContents(stationName, stationCode);
                    arrivals2ndLast = viewModel.lastContents(stationName, stationCode);
                } else {
                    arrivals2ndLast = null;
                    arrivals2ndFirst = null;
                }
            } else {
                arrivals2ndLast = null;
                arrivals2ndFirst = null;
            }
        } else {
            // Defaults when only include bits were dirty. None of these are applied, because every
            // apply step below needs a bit this case cannot have.
            replaceClickListener = null;
            couponPointVisibility = View.VISIBLE;
            promotionBackground = null;
            promotionFocusable = false;
            checkedChangeListener = null;
            arrivalsClickListener = null;
            departure2ndClickListener = null;
            promotionCodeText = null;
            multiSectionVisibility = View.VISIBLE;
            onTextChangedListener = null;
            applyPromotionVisibility = View.VISIBLE;
            departureClickListener = null;
            voucherName = null;
            promotionErrorVisibility = View.VISIBLE;
            arrivals2ndLast = null;
            arrivalsHint = null;
            departuresHint = null;
            applyPromotionText = null;
            searchEnabled = false;
            giftVisibility = View.VISIBLE;
            hasRecentItems = false;
            commonTypeVisibility = View.VISIBLE;
            isPointType = false;
            isCommonType = false;
            isGiftType = false;
            otherClickListener = null;
            leftClickListener = null;
            arrivals2ndClickListener = null;
            replace2ndClickListener = null;
            tripType = 0;
            roundTrip = false;
            reservationTripType = null;
            tripTypeValue = null;
            hasGiftList = false;
            arrivalsFirst = null;
            departureLast = null;
            arrivals2ndFirst = null;
            giftTicketEnabled = false;
            departureDate2ndText = null;
            departure2ndFirst = null;
            giftTicketColor = 0;
            recentItems = null;
            passengersCnt = null;
            departure2ndLast = null;
            selectListener = null;
            rightClickListener = null;
            departureFirst = null;
            arrivalsLast = null;
            giftInfoVisibility = View.VISIBLE;
        }
        String giftMessage02;
        // Read only when the gift list turned out empty, because only then does the hint use this
        // message.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read viewModel.txtGiftMessage02
            ObservableField<String> txtGiftMessage02 = viewModel != null ? viewModel.getTxtGiftMessage02() : null;
            updateRegistration(0, txtGiftMessage02);
            giftMessage02 = txtGiftMessage02 != null ? txtGiftMessage02.get() : null;
        } else {
            giftMessage02 = null;
        }
        // Set only when the trip-type section ran and found a round trip.
        long roundTripDirty = dirtyFlags & 0x400000000000L;
        String arrivalDateText;
        // The arrival date matters only for a round trip, so it stays unread and unobserved
        // otherwise.
        if (roundTripDirty != 0) {
            // read viewModel.reservationArrivalDate
            LiveData<Calendar> reservationArrivalDate = viewModel != null ? viewModel.getReservationArrivalDate() : null;
            updateLiveDataRegistration(4, reservationArrivalDate);
            arrivalDateText = DateUtils.toCalendar(reservationArrivalDate != null ? reservationArrivalDate.getValue() : null);
        } else {
            arrivalDateText = null;
        }
        String giftMessage01;
        // Read only when the gift list has entries.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read viewModel.txtGiftMessage01
            ObservableField<String> txtGiftMessage01 = viewModel != null ? viewModel.getTxtGiftMessage01() : null;
            updateRegistration(8, txtGiftMessage01);
            giftMessage01 = txtGiftMessage01 != null ? txtGiftMessage01.get() : null;
        } else {
            giftMessage01 = null;
        }
        String roundTripDateText;
        String departureDateText;
        // 0x600000000000 is either round-trip branch bit, so the departure date is read whenever
        // the trip-type section ran, whatever the type.
        if ((dirtyFlags & 0x600000000000L) != 0) {
            // read viewModel.reservationDepartureDate
            LiveData<Calendar> reservationDepartureDate = viewModel != null ? viewModel.getReservationDepartureDate() : null;
            updateLiveDataRegistration(17, reservationDepartureDate);
            departureDateText = DateUtils.toCalendar(reservationDepartureDate != null ? reservationDepartureDate.getValue() : null);
            if (roundTripDirty != 0) {
                // The two formatted dates fill the reservationt_date string resource. This needs
                // the arrival date from above, which was read under the same round-trip bit.
                roundTripDateText = mboundView3.getResources().getString(R.string.reservationt_date, departureDateText, arrivalDateText);
            } else {
                roundTripDateText = null;
            }
        } else {
            roundTripDateText = null;
            departureDateText = null;
        }
        // Bit 0x10000000000 was set only for a non-empty recent list.
        long recentListDirty = dirtyFlags & 0x10000000000L;
        int recentVisibility;
        if (recentListDirty != 0) {
            // The trip type is read again here, and if there is no view model the LiveData from
            // the trip-type section is reused. Re-registering id 18 keeps the subscription current
            // even when that section did not run.
            LiveData<Integer> tripTypeData = viewModel != null ? viewModel.getReservationTripType() : reservationTripType;
            updateLiveDataRegistration(18, tripTypeData);
            tripType = ViewDataBinding.safeUnbox(tripTypeData != null ? tripTypeData.getValue() : tripTypeValue);
            boolean multiSection = tripType == ReservationFragment.TripType.MultiSection.ordinal();
            if (recentListDirty != 0) {
                dirtyFlags |= multiSection ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                dirtyFlags |= multiSection ? 0x40000000000000L : 0x20000000000000L;
            }
            // recent searches are hidden for multi-section trips
            recentVisibility = multiSection ? View.GONE : View.VISIBLE;
        } else {
            recentVisibility = View.VISIBLE;
        }
        // Same mask as the gift-list section, so the hint is chosen whenever the list or either
        // message changed.
        long giftListDirty = dirtyFlags & 0x19000101L;
        String giftTicketHint;
        if (giftListDirty != 0) {
            // Each message was read only under its own branch bit, so the one not chosen here is
            // null and is never needed.
            giftTicketHint = hasGiftList ? giftMessage01 : giftMessage02;
        } else {
            giftTicketHint = null;
        }
        // Uses the same mask as the recent-items section. This overrides the multi-section result
        // computed above when the list is empty.
        long recentItemsDirty = dirtyFlags & 0x18040004L;
        if (recentItemsDirty != 0) {
            // For example, an empty list with a one-way trip still ends GONE; a non-empty list
            // with a multi-section trip is GONE; a non-empty list with any other trip type stays
            // VISIBLE.
            if (!hasRecentItems) {
                recentVisibility = View.GONE;
            }
        } else {
            // With the mask clear this value is never applied, since the apply step uses the same
            // mask.
            recentVisibility = View.VISIBLE;
        }
        long tripTypeDirty = dirtyFlags & 0x18060010L;
        // For a round trip the combined text is shown, otherwise only the departure date. Null
        // when the section did not run.
        String dateText = tripTypeDirty != 0 ? (roundTrip ? roundTripDateText : departureDateText) : null;
        // batch finished
        if ((dirtyFlags & 0x18000200L) != 0) {
                // Each apply step reuses the mask of the section that computed its value, so a
                // view is only touched when its inputs could have changed.
                this.fragmentReservationCouponPoint.setVisibility(couponPointVisibility);
        }
        // Runs only on a full invalidation: wires click listeners, the two-way text watcher and
        // fixed settings that do not depend on the view model.
        if ((dirtyFlags & 0x10000000L) != 0) {
                this.fragmentReservationDate.setOnClickListener(mCallback107);
                this.fragmentReservationDate2.setOnClickListener(mCallback108);
                this.fragmentReservationPassengers.setOnClickListener(mCallback109);
                this.fragmentReservationPromotion.setOnClickListener(mCallback115);
                // Installs only the after-change inverse listener. Every text change, typed or set
                // by binding, then reaches fragmentReservationPromotionandroidTextAttrChanged,
                // which copies the text into promotionCode.
                TextViewBindingAdapter.setTextWatcher(this.fragmentReservationPromotion, null, null, null, fragmentReservationPromotionandroidTextAttrChanged);
                BindingAdapters.setRadioBtn(this.fragmentReservationRadiobtnGift, true);
                BindingAdapters.setRadioBtn(this.fragmentReservationRadiobtnNormal, true);
                BindingAdapters.setRadioBtn(this.fragmentReservationRadiobtnPoint, true);
                this.fragmentReservationSelectCoupon.setOnClickListener(mCallback113);
                this.fragmentReservationTipPayment.setOnClickListener(mCallback110);
                this.fragmentReservationTipPromotion.setOnClickListener(mCallback112);
                this.fragmentReservationTxtDummy05.setOnClickListener(mCallback118);
                this.mboundView14.setOnClickListener(mCallback111);
                this.mboundView18.setOnClickListener(mCallback114);
                this.mboundView24.setOnClickListener(mCallback116);
                this.mboundView25.setOnClickListener(mCallback117);
                // The title include gets constant values, so they are set once on full
                // invalidation rather than on every pass.
                this.titleContainer.setIsWhite(Boolean.FALSE);
                this.titleContainer.setVisibleTicket(View.GONE);
        }
        // The second type include's root view is hidden along with the date and divider views,
        // while all three includes receive the raw trip type value.
        if ((dirtyFlags & 0x18040000L) != 0) {
                this.fragmentReservationDate2.setVisibility(multiSectionVisibility);
                this.fragmentReservationType01.setReservationType(tripType);
                this.fragmentReservationType02.getRoot().setVisibility(multiSectionVisibility);
                this.fragmentReservationType02.setReservationType(tripType);
                this.mboundView11.setReservationType(tripType);
                this.mboundView6.setVisibility(multiSectionVisibility);
        }
        // The background and the apply row change together, both driven by isApplyPromotion.
        if ((dirtyFlags & 0x18008000L) != 0) {
                this.fragmentReservationPromotion.setBackground(promotionBackground);
                this.mboundView20.setVisibility(applyPromotionVisibility);
        }
        // Writing the view model's value into the EditText also fires the text watcher above,
        // which writes the same text back into promotionCode.
        if ((dirtyFlags & 0x18000040L) != 0) {
                TextViewBindingAdapter.setText(this.fragmentReservationPromotion, promotionCodeText);
        }
        // Both focus calls use the same flag; a view that cannot take focus in touch mode cannot
        // be typed into.
        if ((dirtyFlags & 0x18002000L) != 0) {
                this.fragmentReservationPromotion.setFocusable(promotionFocusable);
                this.fragmentReservationPromotion.setFocusableInTouchMode(promotionFocusable);
        }
        // Applied on a new view model or a full invalidation, so the includes and radio group
        // always point at the current view model's stubs, or at null when there is none.
        if ((dirtyFlags & 0x18000000L) != 0) {
                BindingAdapters.setEditOnTextChanged(this.fragmentReservationPromotion, onTextChangedListener);
                this.fragmentReservationRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
                this.fragmentReservationType01.setViewModel(viewModel);
                this.fragmentReservationType01.setLeftClick(departureClickListener);
                this.fragmentReservationType01.setOtherClick(replaceClickListener);
                this.fragmentReservationType01.setRightClick(arrivalsClickListener);
                this.fragmentReservationType02.setViewModel(viewModel);
                this.fragmentReservationType02.setLeftClick(departure2ndClickListener);
                this.fragmentReservationType02.setOtherClick(replace2ndClickListener);
                this.fragmentReservationType02.setRightClick(arrivals2ndClickListener);
                this.mboundView11.setSelectListener(selectListener);
                this.mboundView11.setViewModel(viewModel);
                this.titleContainer.setLeftClick(leftClickListener);
                this.titleContainer.setOtherClick(otherClickListener);
                this.titleContainer.setRightClick(rightClickListener);
        }
        // setChecked is given each radio button's own flag; with one book type, exactly one button
        // ends checked if the type matches one of the three ordinals.
        if ((dirtyFlags & 0x18010000L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.fragmentReservationRadiobtnGift, isGiftType);
                CompoundButtonBindingAdapter.setChecked(this.fragmentReservationRadiobtnNormal, isCommonType);
                CompoundButtonBindingAdapter.setChecked(this.fragmentReservationRadiobtnPoint, isPointType);
                this.mboundView14.setVisibility(commonTypeVisibility);
                this.mboundView18.setVisibility(commonTypeVisibility);
                this.mboundView23.setVisibility(giftVisibility);
        }
        // Enables or disables the view whose click (callback id 12) calls onSearchBtnClick.
        if ((dirtyFlags & 0x18100000L) != 0) {
                this.fragmentReservationTxtDummy05.setEnabled(searchEnabled);
        }
        // The heading and container of the recent list share one visibility.
        if (recentItemsDirty != 0) {
                this.fragmentReservationTxtDummy06.setVisibility(recentVisibility);
                this.mboundView28.setVisibility(recentVisibility);
        }
        // The apply-promotion text is shown as given; a null value clears the view.
        if ((dirtyFlags & 0x18000800L) != 0) {
                TextViewBindingAdapter.setText(this.fragmentReservationTxtDummy09, applyPromotionText);
        }
        // Both type includes get the same departures hint.
        if ((dirtyFlags & 0x1a000000L) != 0) {
                this.fragmentReservationType01.setDeparturesHint(departuresHint);
                this.fragmentReservationType02.setDeparturesHint(departuresHint);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
                this.fragmentReservationType01.setArrivalsHint(arrivalsHint);
                this.fragmentReservationType02.setArrivalsHint(arrivalsHint);
        }
        // Each station pair (main and sub text) is applied under the mask of its own LiveData, so
        // changing one leg's station leaves the other leg's labels untouched.
        if ((dirtyFlags & 0x18800000L) != 0) {
                this.fragmentReservationType01.setArrivals(arrivalsFirst);
                this.fragmentReservationType01.setArrivalsSub(arrivalsLast);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
                this.fragmentReservationType01.setDepartures(departureFirst);
                this.fragmentReservationType01.setDeparturesSub(departureLast);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
                this.fragmentReservationType02.setArrivals(arrivals2ndFirst);
                this.fragmentReservationType02.setArrivalsSub(arrivals2ndLast);
        }
        // Second-leg departure labels for the second type include.
        if ((dirtyFlags & 0x18000002L) != 0) {
                this.fragmentReservationType02.setDepartures(departure2ndFirst);
                this.fragmentReservationType02.setDeparturesSub(departure2ndLast);
        }
        // The promotion error row follows isPromotionError.
        if ((dirtyFlags & 0x18200000L) != 0) {
                this.mboundView22.setVisibility(promotionErrorVisibility);
        }
        // Text and hint share one color, so the gift ticket looks the same whether it shows a
        // voucher name or a message.
        if ((dirtyFlags & 0x19000000L) != 0) {
                this.mboundView24.setEnabled(giftTicketEnabled);
                this.mboundView24.setTextColor(giftTicketColor);
                this.mboundView24.setHintTextColor(giftTicketColor);
                this.mboundView25.setVisibility(giftInfoVisibility);
        }
        // The hint is set under the wider gift mask, so a change to either message updates it even
        // when the list did not change.
        if (giftListDirty != 0) {
                this.mboundView24.setHint(giftTicketHint);
        }
        // The voucher name is applied separately from the hint, so selecting a voucher does not
        // recompute the gift list.
        if ((dirtyFlags & 0x18001000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView24, voucherName);
        }
        // The date text is applied under the trip-type mask, which covers the trip type and both
        // dates.
        if (tripTypeDirty != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, dateText);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, departureDate2ndText);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, passengersCnt);
        }
        // The recycler contents are refreshed only when the list or view model changed, not on a
        // trip-type change, since only visibility depends on the trip type.
        if ((dirtyFlags & 0x18000004L) != 0) {
                BindingAdapters.replaceAll(this.recycler, recentItems);
        }
            // Includes bind last, after they have received their values, listeners and view model
            // from the steps above.
            executeBindingsOn(titleContainer);
            executeBindingsOn(mboundView11);
            executeBindingsOn(fragmentReservationType01);
            executeBindingsOn(fragmentReservationType02);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the view model this stub forwards to. Each stub below has the same shape: setValue
         * swaps the target and returns null for a null view model, so callers hand out either a
         * usable listener or null.
         */
        private ReservationViewModel value;
        /**
         * Returning the same instance lets executeBindings reuse one stub across view model
         * changes instead of allocating a new one each time.
         */
        public OnTextChangedImpl setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards typed changes in the promotion EditText to the view model's onTextChanged
            // with the unchanged arguments.
            this.value.onTextChanged(s,start,before,count);
        }
    }
    /**
     * Right-button click of the first type include, sent to onArrivalsClick.
     */
    public static class RightButtonClickListenerImpl1 implements RightButtonClickListener{
        private ReservationViewModel value;
        public RightButtonClickListenerImpl1 setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRightClick() {
            this.value.onArrivalsClick();
        }
    }
    /**
     * Left-button click of the second type include, sent to onDeparture2ndClick.
     */
    public static class LeftButtonClickListenerImpl2 implements LeftButtonClickListener{
        private ReservationViewModel value;
        public LeftButtonClickListenerImpl2 setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onLeftClick() {
            this.value.onDeparture2ndClick();
        }
    }
    /**
     * Other-button click of the first type include, sent to onReplaceClick.
     */
    public static class OtherButtonClickListenerImpl2 implements OtherButtonClickListener{
        private ReservationViewModel value;
        public OtherButtonClickListenerImpl2 setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onOtherClick() {
            this.value.onReplaceClick();
        }
    }
    /**
     * Right-button click of the second type include, sent to onArrivals2ndClick.
     */
    public static class RightButtonClickListenerImpl implements RightButtonClickListener{
        private ReservationViewModel value;
        public RightButtonClickListenerImpl setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRightClick() {
            this.value.onArrivals2ndClick();
        }
    }
    /**
     * Selection event of the tab include; the index is passed to onSelectListener unchanged.
     */
    public static class ISelectListenerImpl implements ISelectListener{
        private ReservationViewModel value;
        public ISelectListenerImpl setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onSelectListener(int i) {
            this.value.onSelectListener(i);
        }
    }
    /**
     * Radio group checked-change for the book type buttons, sent to the view model with the group
     * and the checked id.
     */
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
        private ReservationViewModel value;
        public OnCheckedChangeListenerImpl setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            this.value.onCheckedChanged(group,checkedId);
        }
    }
    /**
     * Right-button click of the title include, sent to onRightClick.
     */
    public static class RightButtonClickListenerImpl2 implements RightButtonClickListener{
        private ReservationViewModel value;
        public RightButtonClickListenerImpl2 setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    /**
     * Other-button click of the title include, sent to onOtherClick.
     */
    public static class OtherButtonClickListenerImpl1 implements OtherButtonClickListener{
        private ReservationViewModel value;
        public OtherButtonClickListenerImpl1 setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onOtherClick() {
            this.value.onOtherClick();
        }
    }
    /**
     * Left-button click of the first type include, sent to onDepartureClick.
     */
    public static class LeftButtonClickListenerImpl1 implements LeftButtonClickListener{
        private ReservationViewModel value;
        public LeftButtonClickListenerImpl1 setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onLeftClick() {
            this.value.onDepartureClick();
        }
    }
    /**
     * Other-button click of the second type include, sent to onReplace2ndClick.
     */
    public static class OtherButtonClickListenerImpl implements OtherButtonClickListener{
        private ReservationViewModel value;
        public OtherButtonClickListenerImpl setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onOtherClick() {
            this.value.onReplace2ndClick();
        }
    }
    /**
     * Left-button click of the title include, sent to onLeftClick.
     */
    public static class LeftButtonClickListenerImpl implements LeftButtonClickListener{
        private ReservationViewModel value;
        public LeftButtonClickListenerImpl setValue(@Nullable ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case matches the source id given to one OnClickListener in the constructor. Ids 5,
        // 8 and 9 (mboundView14, mboundView18 and the promotion EditText) all lead to
        // onLoginBtnClick. With no view model a click does nothing.
        switch(sourceId) {
            // Id 2 comes from fragmentReservationDate2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Each case reads mViewModel once into a local and checks it for null before
                // calling into it.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDate2ndBtnClick();
                }
                break;
            }
            // Id 7 comes from fragmentReservationSelectCoupon.
            case 7: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectCouponClick();
                }
                break;
            }
            // Id 3 comes from fragmentReservationPassengers.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPassengersBtnClick();
                }
                break;
            }
            // Id 12 comes from fragmentReservationTxtDummy05, whose enabled state follows
            // isSearchEnabled.
            case 12: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchBtnClick();
                }
                break;
            }
            // Id 4 comes from fragmentReservationTipPayment.
            case 4: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTipPaymentBtnClick();
                }
                break;
            }
            // Id 1 comes from fragmentReservationDate.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDateBtnClick();
                }
                break;
            }
            // Id 5 comes from mboundView14, shown only for the common book type.
            case 5: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginBtnClick();
                }
                break;
            }
            // Id 6 comes from fragmentReservationTipPromotion.
            case 6: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTipPromotionBtnClick();
                }
                break;
            }
            // Id 9 comes from the promotion EditText itself, so tapping the field calls
            // onLoginBtnClick as well as taking focus when focus is allowed.
            case 9: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginBtnClick();
                }
                break;
            }
            // Id 10 comes from mboundView24, the gift ticket view.
            case 10: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGiftClick();
                }
                break;
            }
            // Id 11 comes from mboundView25, the gift info row.
            case 11: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGiftInfoBtnClick();
                }
                break;
            }
            // Id 8 comes from mboundView18, the second view that is shown only for the common book
            // type.
            case 8: {
                // localize variables for thread safety
                // viewModel
                ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginBtnClick();
                }
                break;
            }
        }
    }

    /**
     * Stores the view model before setting its bit, so the next executeBindings reads the new
     * instance in every section.
     */
    @Override
    public void setViewModel(@Nullable ReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000000 is in every view model section mask, so a new view model recomputes
            // all of them and re-registers each observable under its id.
            mDirtyFlags |= 0x8000000L;
        }
        // 30 is the variable id for the view model, the same id setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Generic setter used by the library: only variable id 30 is accepted, and it is routed to
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, so the caller knows this
        // layout has no such variable.
        if (30 == variableId) {
            setViewModel((ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
