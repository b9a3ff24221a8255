/*
 * Binds one reservation layout to a HomeViewModel, a confirm-click listener, a tab-select listener
 * and a reservation-type int, and forwards clicks back to the view model. Setters and
 * observable-change callbacks only record what changed as bits in two long masks and then request
 * a rebind. executeBindings takes a snapshot of those masks and clears them. It re-reads only the
 * view-model values whose bits are set, adds derived bits from what it read (such as round trip,
 * gift list empty, or an empty getFfpNo()), and then writes the results into the views and into
 * two nested IncludeHomeTypeBinding instances. Clicks on plain views come back through numbered
 * callbacks into _internalCallbackOnClick, which calls the view model held at that moment; small
 * holder classes adapt the view model to the listener interfaces that the nested bindings and
 * widgets expect.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.ConfirmButtonClickListener;
import com.norlanex.jejuair.android16.base.ISelectListener;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem;
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.model.service.VoucherItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;
import com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * Holds every view reference of the layout and keeps them in step with the view model. It
 * implements the numbered-callback Listener interface so that the click listeners created in the
 * constructor can route back here by source id.
 */
public class IncludeHomeReservationBindingImpl extends IncludeHomeReservationBinding  implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 45 view slots (indices 0 to 44), and mapBindings fills an Object array of
        // that size using the two tables built here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Slot 1, the LinearLayout kept as mboundView1, hosts two include_home_type layouts, which
        // end up in slots 34 and 35 and are cast to fragmentHomeType01 and fragmentHomeType02.
        sIncludes.setIncludes(1, 
            new String[] {"include_home_type", "include_home_type"},
            new int[] {34, 35},
            new int[] {com.norlanex.jejuair.android16.R.layout.include_home_type,
                com.norlanex.jejuair.android16.R.layout.include_home_type});
        // Views that have an id but no bound expression are placed in slots 36 to 44 so that the
        // constructor can still hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 36);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy01, 37);
        sViewsWithIds.put(R.id.home_reservation_discount_txt, 38);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy02, 39);
        sViewsWithIds.put(R.id.fragment_reservation_coupon_img, 40);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy05, 41);
        sViewsWithIds.put(R.id.fragment_reservation_arrow_img, 42);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy03, 43);
        sViewsWithIds.put(R.id.fragment_reservation_txt_dummy04, 44);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bound views that have no id in the layout are known only by their slot number, so the field
     * suffix is that slot index, for example mboundView28 is bindings[28].
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView17;
    private final ConstraintLayout mboundView18;
    private final LinearLayout mboundView22;
    private final LinearLayout mboundView24;
    private final LinearLayout mboundView26;
    private final LinearLayout mboundView27;
    private final TextView mboundView28;
    private final LinearLayout mboundView29;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView32;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView8;
    private final View mboundView9;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * Each callback is created once in the constructor and attached once during the first full
     * binding pass. Because the callback reads mViewModel at click time, it never has to be
     * reattached when the view model changes.
     */
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback61;
    /**
     * Adapter instances are created lazily on the first pass that has a non-null view model and
     * are reused afterwards; later passes only swap the target they delegate to.
     */
    private ISelectListenerImpl selectListenerImpl;
    private RightButtonClickListenerImpl1 arrivals2ndClickListener;
    private RightButtonClickListenerImpl arrivalsClickListener;
    private OnCheckedChangeListenerImpl checkedChangeListener;
    private LeftButtonClickListenerImpl1 departure2ndClickListener;
    private LeftButtonClickListenerImpl departureClickListener;
    private OtherButtonClickListenerImpl1 replace2ndClickListener;
    private OtherButtonClickListenerImpl replaceClickListener;
    private OnTextChangedImpl textChangedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener fragmentReservationPromotionTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the promotion EditText: after each edit, the current text is pushed
        // into viewModel.getPromotionCode(). That change sets dirty bit 0x100000, and the next
        // pass sets the text again.
        @Override
        public void onChange() {
            // writes the edited promotion code back into the view model
            String text = TextViewBindingAdapter.getTextString(fragmentReservationPromotion);
            // With no view model, or no promotion field, the edit is simply dropped and nothing is
            // written back.
            HomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> promotionCode = viewModel.getPromotionCode();
                if (promotionCode != null) {
                    promotionCode.set(text);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both masks start at -1 (all bits set), and the constructor's invalidateAll then narrows them
     * to the single full-rebind bit. The bits from 0x1 to 0x10000000 match observer slots 0 to 28,
     * and the bits above them mark variables and values derived during executeBindings.
     */
    private long mDirtyFlags_2 = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and collects the 45 slot views,
     * including the two nested bindings, before the private constructor unpacks them.
     */
    public IncludeHomeReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 29 passed to the superclass is the number of observer slots, which matches the cases 0
     * to 28 handled by onFieldChange and the ids passed to updateRegistration and
     * updateLiveDataRegistration.
     */
    private IncludeHomeReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 29
            , (android.widget.Button) bindings[30]
            , (com.norlanex.jejuair.android16.view.ShadowView) bindings[36]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeTypeBinding) bindings[34]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeTypeBinding) bindings[35]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            );
        // Clears the view tags that mapBindings read to find each bound view, so that the tags are
        // not left behind on the live views.
        this.Booking.setTag(null);
        // Registers each nested binding as a child, so that its own changes are reported to this
        // binding through onFieldChange slots 14 and 15.
        setContainedBinding(this.fragmentHomeType01);
        setContainedBinding(this.fragmentHomeType02);
        this.fragmentReservationCouponPoint.setTag(null);
        this.fragmentReservationDate2.setTag(null);
        this.fragmentReservationPromotion.setTag(null);
        this.fragmentReservationRadioGroup.setTag(null);
        this.fragmentReservationRadiobtnGift.setTag(null);
        this.fragmentReservationRadiobtnNormal.setTag(null);
        this.fragmentReservationRadiobtnPoint.setTag(null);
        this.fragmentReservationTipPayment.setTag(null);
        this.fragmentReservationTipPromotion.setTag(null);
        this.fragmentReservationTxtDummy09.setTag(null);
        this.homeReservationSelectCoupon.setTag(null);
        this.includeHomeReservationTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recent.setTag(null);
        this.recycler.setTag(null);
        // Marks the root view so that it can be mapped back to this binding object later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        // Each listener passes its second argument as sourceId to _internalCallbackOnClick. The
        // field suffix does not match that id (mCallback57 carries 1, mCallback67 carries 11), so
        // match callbacks by id, not by field name.
        mCallback57 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback67 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 11);
        mCallback65 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 9);
        mCallback64 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 8);
        mCallback66 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 10);
        mCallback62 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 6);
        mCallback63 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 7);
        mCallback60 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 5);
        // Invalidating at the end of construction makes the first executeBindings a full pass,
        // which also performs the one-time listener and setup work.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of both nested bindings, then schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000000000 (bit 36) is included in the outer guard and in every guard
                // built from source bits, so a full pass re-reads each expression, and it alone
                // guards the one-time setup block. mDirtyFlags_2 is cleared because its bits are
                // only derived during the pass.
                mDirtyFlags = 0x1000000000L;
                mDirtyFlags_2 = 0x0L;
        }
        // The nested bindings keep their own dirty state, so each must be invalidated separately.
        fragmentHomeType01.invalidateAll();
        fragmentHomeType02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either local mask is non-zero or if either nested binding still has
     * a pass waiting. The masks are read under the same lock that executeBindings uses for its
     * snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_2 != 0) {
                return true;
            }
        }
        if (fragmentHomeType01.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeType02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by layout variable ids. It returns false for any id not listed, so
     * callers can tell an unknown variable from one that was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setConfirmClick((com.norlanex.jejuair.android16.base.ConfirmButtonClickListener) variable);
        }
        else if (25 == variableId) {
            setRightClick((com.norlanex.jejuair.android16.base.RightButtonClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else if (18 == variableId) {
            setLeftClick((com.norlanex.jejuair.android16.base.LeftButtonClickListener) variable);
        }
        else if (26 == variableId) {
            setSelectListener((com.norlanex.jejuair.android16.base.ISelectListener) variable);
        }
        else if (24 == variableId) {
            // The value is cast to Integer and then unboxed into the int setter, so a null passed
            // for id 24 throws a NullPointerException here.
            setReservationType((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setOtherClick((com.norlanex.jejuair.android16.base.OtherButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20000000 makes the next pass re-attach the confirm listener to the Booking button
     * through onConfimButtonClick.
     */
    @Override
    public void setConfirmClick(com.norlanex.jejuair.android16.base.ConfirmButtonClickListener ConfirmClick) {
        this.mConfirmClick = ConfirmClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the listener only: no dirty bit is set and no rebind is requested by this call.
     */
    @Override
    public void setRightClick(com.norlanex.jejuair.android16.base.RightButtonClickListener RightClick) {
        this.mRightClick = RightClick;
    }
    /**
     * Bit 0x80000000 is in the outer guard and in every per-field guard for view-model values, so
     * a new view model causes each observable to be re-read and re-registered on the next pass.
     * Observers tied to the old view model are replaced in that same pass.
     */
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Stores the listener only; this call sets no dirty bit and requests no rebind.
     */
    @Override
    public void setLeftClick(com.norlanex.jejuair.android16.base.LeftButtonClickListener LeftClick) {
        this.mLeftClick = LeftClick;
    }
    /**
     * Bit 0x200000000 drives the block that wraps this listener in ISelectListenerImpl and hands
     * it to the tab layout.
     */
    @Override
    public void setSelectListener(com.norlanex.jejuair.android16.base.ISelectListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x400000000 makes the next pass move the tab layout to this position through
     * setViewPosition.
     */
    @Override
    public void setReservationType(int ReservationType) {
        this.mReservationType = ReservationType;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Stores the listener only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setOtherClick(com.norlanex.jejuair.android16.base.OtherButtonClickListener OtherClick) {
        this.mOtherClick = OtherClick;
    }

    /**
     * The nested bindings observe LiveData of their own, so they receive the same owner; without
     * an owner, LiveData registrations in this layout would not deliver updates.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHomeType01.setLifecycleOwner(lifecycleOwner);
        fragmentHomeType02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object registered under slot localFieldId reports a change. Each
     * case casts the object to the type registered for that slot and sets that slot's dirty bit.
     * It returns true only when the change was recorded, which tells the superclass to schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtGiftMessage02((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReservationDeparture2nd((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 2 :
                return onChangeViewModelReservationArrivalDate((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            case 3 :
                return onChangeViewModelPassengersCnt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtArrivals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTxtGiftMessage01((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTxtTabItem01((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelReservationDepartureDate2nd((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            case 8 :
                return onChangeViewModelApplyPromotionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedGiftTicket((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.VoucherItem>) object, fieldId);
            case 10 :
                return onChangeViewModelTxtTabItem02((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsApplyPromotion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelReservationBookType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelReservationDepartureDate((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            case 14 :
                return onChangeFragmentHomeType01((com.norlanex.jejuair.android16.databinding.IncludeHomeTypeBinding) object, fieldId);
            case 15 :
                return onChangeFragmentHomeType02((com.norlanex.jejuair.android16.databinding.IncludeHomeTypeBinding) object, fieldId);
            case 16 :
                return onChangeViewModelTxtTabItem03((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTxtDepartures((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelReservationArrivals2nd((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 19 :
                return onChangeViewModelRecentItemData((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.recentItem.RecentItem>>) object, fieldId);
            case 20 :
                return onChangeViewModelPromotionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelIsAvailableCoupon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelIsSearchEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelUserInfoModel((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.bridge.UserInfoModel>) object, fieldId);
            case 24 :
                return onChangeViewModelReservationDeparture((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 25 :
                return onChangeViewModelReservationTripType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelIsPromotionError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelReservationArrivals((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 28 :
                return onChangeViewModelDataListGift((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.VoucherItem>>) object, fieldId);
        }
        // A slot id with no case is ignored and causes no rebind.
        return false;
    }
    /**
     * Every handler below follows one rule: only fieldId 0, a change of the whole observed object,
     * sets the slot's bit (here 0x1). Changes reported under any other property id are ignored and
     * return false.
     */
    private boolean onChangeViewModelTxtGiftMessage02(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtGiftMessage02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationDeparture2nd(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelReservationDeparture2nd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is also part of the trip-type guard 0x1082002004, so a new return date re-evaluates
     * round trip, which in turn decides whether that date is read at all.
     */
    private boolean onChangeViewModelReservationArrivalDate(androidx.lifecycle.LiveData<java.util.Calendar> ViewModelReservationArrivalDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengersCnt(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassengersCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtArrivals(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtArrivals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtGiftMessage01(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtGiftMessage01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTabItem01(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTabItem01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationDepartureDate2nd(androidx.lifecycle.LiveData<java.util.Calendar> ViewModelReservationDepartureDate2nd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyPromotionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelApplyPromotionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGiftTicket(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.VoucherItem> ViewModelSelectedGiftTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTabItem02(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTabItem02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApplyPromotion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsApplyPromotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationBookType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReservationBookType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is likewise part of the trip-type guard. The departure date itself is read only
     * after the pass has set either the round-trip bit or the not-round-trip bit.
     */
    private boolean onChangeViewModelReservationDepartureDate(androidx.lifecycle.LiveData<java.util.Calendar> ViewModelReservationDepartureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeType01(com.norlanex.jejuair.android16.databinding.IncludeHomeTypeBinding FragmentHomeType01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeType02(com.norlanex.jejuair.android16.databinding.IncludeHomeTypeBinding FragmentHomeType02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTabItem03(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTabItem03, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtDepartures(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtDepartures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationArrivals2nd(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelReservationArrivals2nd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes the recycler contents and also feeds the guard 0x1082080000 that
     * decides the recent section's visibility and the root's bottom margin.
     */
    private boolean onChangeViewModelRecentItemData(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.recentItem.RecentItem>> ViewModelRecentItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPromotionCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAvailableCoupon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAvailableCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 re-evaluates whether getFfpNo() is empty, which controls whether the promotion
     * field can take focus and whether the error row can be shown.
     */
    private boolean onChangeViewModelUserInfoModel(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.bridge.UserInfoModel> ViewModelUserInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationDeparture(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelReservationDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 re-reads the trip type. That updates multi-section visibility, the round-trip
     * date text, and the recent section, which hides itself in multi-section mode.
     */
    private boolean onChangeViewModelReservationTripType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReservationTripType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 sits inside the user-info guard 0x1084800000, so an error change first
     * re-checks getFfpNo(); the error flag is read only when that number is non-empty.
     */
    private boolean onChangeViewModelIsPromotionError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPromotionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationArrivals(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelReservationArrivals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 re-checks whether the gift list is empty, which picks the gift view's enabled
     * state, color, hint message and the visibility of mboundView29.
     */
    private boolean onChangeViewModelDataListGift(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.VoucherItem>> ViewModelDataListGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the dirty view-model values into locals, adding derived
     * bits to the local copies of the masks as it goes; then it writes only the views whose guards
     * match. Reads always come before writes, so a derived bit set while reading, such as round
     * trip, is already visible to the write guards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_2;
        // Copying and clearing the masks under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
        }
        // The variables are copied into locals once, so the whole pass works with one consistent
        // set even if a setter runs on another thread in the meantime.
        ConfirmButtonClickListener confirmClick = mConfirmClick;
        HomeViewModel viewModel = mViewModel;
        ISelectListener selectListener = mSelectListener;
        int reservationType = mReservationType;
        RightButtonClickListenerImpl arrivalsClick;
        RightButtonClickListenerImpl1 arrivals2ndClick;
        LeftButtonClickListenerImpl departureClick;
        LeftButtonClickListenerImpl1 departure2ndClick;
        OtherButtonClickListenerImpl replaceClick;
        OtherButtonClickListenerImpl1 replace2ndClick;
        OnTextChangedImpl textChanged;
        OnCheckedChangeListenerImpl checkedChanged;
        String departure2ndFirst;
        String departure2ndLast;
        String passengersCnt;
        String arrivalsHint;
        String tabText01;
        String departureDate2ndText;
        String applyPromotionText;
        String voucherName;
        String tabText02;
        Drawable promotionBackground;
        int applyPromotionVisibility;
        boolean isGift;
        boolean isCommon;
        boolean isPoint;
        int giftVisibility;
        int commonVisibility;
        String tabText03;
        String departuresHint;
        String arrivals2ndFirst;
        String arrivals2ndLast;
        List<RecentItem> recentItems;
        boolean recentNotEmpty;
        String promotionCode;
        int couponPointVisibility;
        boolean searchEnabled;
        boolean noFfpNo;
        boolean promotionFocusable;
        String departureFirst;
        String departureLast;
        LiveData<Integer> reservationTripType;
        Integer reservationTripTypeValue;
        int tripType;
        int multiSectionVisibility;
        boolean roundTrip;
        String arrivalsFirst;
        String arrivalsLast;
        int arrivalsVisibility;
        int homeType02FrameTop;
        boolean giftListNotEmpty;
        boolean giftListEnabled;
        int giftListVisibility;
        int giftTextColor;

        // each expression is only re-read when one of its dirty bits is set
        if ((dirtyFlags & 0x109fff3fffL) != 0) {
            // The outer guard 0x109fff3fff covers the view-model-driven slots, the view model bit
            // and the full-rebind bit. Inside it, each block tests its own slot bit together with
            // 0x80000000 and 0x1000000000, so a new view model or a full rebind refreshes
            // everything.
            if ((dirtyFlags & 0x1080000002L) != 0) {
                // Re-registering slot 1 against the LiveData returned now moves the observer from
                // any previous view model's LiveData to the current one.
                LiveData<StationsItem> reservationDeparture2nd = viewModel != null ? viewModel.getReservationDeparture2nd() : null;
                updateLiveDataRegistration(1, reservationDeparture2nd);
                StationsItem departure2nd = reservationDeparture2nd != null ? reservationDeparture2nd.getValue() : null;
                String stationCode = departure2nd != null ? departure2nd.getStationCode() : null;
                String stationName = departure2nd != null ? departure2nd.getStationName() : null;
                // Station name and code are turned into the two text lines shown by the nested
                // binding; with no view model both lines stay null.
                if (viewModel != null) {
                    departure2ndFirst = viewModel.firstContents(stationName, stationCode);
                    departure2ndLast = viewModel.lastContents(stationName, stationCode);
                } else {
                    departure2ndLast = null;
                    departure2ndFirst = null;
                }
            } else {
                departure2ndLast = null;
                departure2ndFirst = null;
            }
            // Passenger-count text for mboundView11. A null LiveData or null value leaves the text
            // null.
            if ((dirtyFlags & 0x1080000008L) != 0) {
                LiveData<String> passengersCntData = viewModel != null ? viewModel.getPassengersCnt() : null;
                updateLiveDataRegistration(3, passengersCntData);
                passengersCnt = passengersCntData != null ? passengersCntData.getValue() : null;
            } else {
                passengersCnt = null;
            }
            // The adapters are refreshed only when the view model itself changed or on a full
            // pass, and only with a non-null view model. Each setValue returns the adapter itself,
            // so the same instance is handed on with a new target.
            if ((dirtyFlags & 0x1080000000L) != 0 && viewModel != null) {
                if (arrivalsClickListener == null) {
                    arrivalsClickListener = new RightButtonClickListenerImpl();
                }
                arrivalsClick = arrivalsClickListener.setValue(viewModel);
                if (replaceClickListener == null) {
                    replaceClickListener = new OtherButtonClickListenerImpl();
                }
                replaceClick = replaceClickListener.setValue(viewModel);
                if (textChangedListener == null) {
                    textChangedListener = new OnTextChangedImpl();
                }
                textChanged = textChangedListener.setValue(viewModel);
                if (replace2ndClickListener == null) {
                    replace2ndClickListener = new OtherButtonClickListenerImpl1();
                }
                replace2ndClick = replace2ndClickListener.setValue(viewModel);
                if (arrivals2ndClickListener == null) {
                    arrivals2ndClickListener = new RightButtonClickListenerImpl1();
                }
                arrivals2ndClick = arrivals2ndClickListener.setValue(viewModel);
                if (departureClickListener == null) {
                    departureClickListener = new LeftButtonClickListenerImpl();
                }
                departureClick = departureClickListener.setValue(viewModel);
                if (departure2ndClickListener == null) {
                    departure2ndClickListener = new LeftButtonClickListenerImpl1();
                }
                departure2ndClick = departure2ndClickListener.setValue(viewModel);
                if (checkedChangeListener == null) {
                    checkedChangeListener = new OnCheckedChangeListenerImpl();
                }
                checkedChanged = checkedChangeListener.setValue(viewModel);
            } else {
                // With no view model, every adapter reference is null, so the nested bindings and
                // widgets receive null listeners on this pass.
                checkedChanged = null;
                arrivals2ndClick = null;
                textChanged = null;
                replaceClick = null;
                arrivalsClick = null;
                replace2ndClick = null;
                departureClick = null;
                departure2ndClick = null;
            }
            // The arrivals hint text is shared: the same string is later given to both nested
            // bindings.
            if ((dirtyFlags & 0x1080000010L) != 0) {
                ObservableField<String> txtArrivals = viewModel != null ? viewModel.getTxtArrivals() : null;
                updateRegistration(4, txtArrivals);
                arrivalsHint = txtArrivals != null ? txtArrivals.get() : null;
            } else {
                arrivalsHint = null;
            }
            if ((dirtyFlags & 0x1080000040L) != 0) {
                ObservableField<String> txtTabItem01 = viewModel != null ? viewModel.getTxtTabItem01() : null;
                updateRegistration(6, txtTabItem01);
                tabText01 = txtTabItem01 != null ? txtTabItem01.get() : null;
            } else {
                tabText01 = null;
            }
            if ((dirtyFlags & 0x1080000080L) != 0) {
                LiveData<Calendar> reservationDepartureDate2nd = viewModel != null ? viewModel.getReservationDepartureDate2nd() : null;
                updateLiveDataRegistration(7, reservationDepartureDate2nd);
                // The second-leg departure date is formatted through DateUtils.toCalendar, which
                // receives null when the LiveData or its value is absent.
                departureDate2ndText = DateUtils.toCalendar(reservationDepartureDate2nd != null ? reservationDepartureDate2nd.getValue() : null);
            } else {
                departureDate2ndText = null;
            }
            if ((dirtyFlags & 0x1080000100L) != 0) {
                LiveData<String> applyPromotionTextData = viewModel != null ? viewModel.getApplyPromotionText() : null;
                updateLiveDataRegistration(8, applyPromotionTextData);
                applyPromotionText = applyPromotionTextData != null ? applyPromotionTextData.getValue() : null;
            } else {
                applyPromotionText = null;
            }
            // Only the voucher name of the selected ticket is shown, as the text of mboundView28.
            if ((dirtyFlags & 0x1080000200L) != 0) {
                LiveData<VoucherItem> selectedGiftTicket = viewModel != null ? viewModel.getSelectedGiftTicket() : null;
                updateLiveDataRegistration(9, selectedGiftTicket);
                VoucherItem giftTicket = selectedGiftTicket != null ? selectedGiftTicket.getValue() : null;
                voucherName = giftTicket != null ? giftTicket.getVoucherName() : null;
            } else {
                voucherName = null;
            }
            if ((dirtyFlags & 0x1080000400L) != 0) {
                ObservableField<String> txtTabItem02 = viewModel != null ? viewModel.getTxtTabItem02() : null;
                updateRegistration(10, txtTabItem02);
                tabText02 = txtTabItem02 != null ? txtTabItem02.get() : null;
            } else {
                tabText02 = null;
            }
            // The applied flag selects both the EditText background and whether mboundView24 is
            // shown; a null Boolean unboxes to false.
            if ((dirtyFlags & 0x1080000800L) != 0) {
                ObservableField<Boolean> isApplyPromotion = viewModel != null ? viewModel.isApplyPromotion() : null;
                updateRegistration(11, isApplyPromotion);
                boolean applied = ViewDataBinding.safeUnbox(isApplyPromotion != null ? isApplyPromotion.get() : null);
                if (applied) {
                    dirtyFlags |= 0x40000000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L | 0x200000000000L;
                }
                // The visibility values are View constants: 0 is VISIBLE, 8 is GONE, and 4, used
                // further down, is INVISIBLE.
                applyPromotionVisibility = applied ? 0 : 8;
                // The drawable is resolved through the EditText's own context so that it matches
                // that view's theme.
                promotionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(fragmentReservationPromotion.getContext(),
                        applied ? R.drawable.shape_outline_code_edit_text_applied : R.drawable.shape_outline_code_edit_text);
            } else {
                promotionBackground = null;
                applyPromotionVisibility = 0;
            }
            // The book type decides which of the three radio buttons is checked and which payment
            // rows are visible.
            if ((dirtyFlags & 0x1080001000L) != 0) {
                LiveData<Integer> reservationBookType = viewModel != null ? viewModel.getReservationBookType() : null;
                updateLiveDataRegistration(12, reservationBookType);
                // safeUnbox turns a null value into 0, so with no book type set the code treats it
                // as the first constant of ReservationFragment.BookType, whose ordinal is 0.
                int bookType = ViewDataBinding.safeUnbox(reservationBookType != null ? reservationBookType.getValue() : null);
                isGift = bookType == ReservationFragment.BookType.Gift.ordinal();
                isCommon = bookType == ReservationFragment.BookType.Common.ordinal();
                isPoint = bookType == ReservationFragment.BookType.Point.ordinal();
                dirtyFlags |= isGift ? 0x400000000000000L : 0x200000000000000L;
                if ((dirtyFlags & 0x1080001000L) != 0) {
                    dirtyFlags |= isCommon ? 0x4000000000000000L : 0x2000000000000000L;
                }
                // Example: if the book type equals BookType.Gift's ordinal, giftVisibility is 0
                // and commonVisibility is 8, so mboundView27 shows and mboundView17 and
                // mboundView22 are gone.
                giftVisibility = isGift ? 0 : 8;
                commonVisibility = isCommon ? 0 : 8;
            } else {
                // These defaults apply only when the block is skipped; the matching write guard
                // 0x1080001000 is then also clear, so the defaults are never written to views.
                isPoint = false;
                isGift = false;
                giftVisibility = 0;
                isCommon = false;
                commonVisibility = 0;
            }
            if ((dirtyFlags & 0x1080010000L) != 0) {
                ObservableField<String> txtTabItem03 = viewModel != null ? viewModel.getTxtTabItem03() : null;
                updateRegistration(16, txtTabItem03);
                tabText03 = txtTabItem03 != null ? txtTabItem03.get() : null;
            } else {
                tabText03 = null;
            }
            if ((dirtyFlags & 0x1080020000L) != 0) {
                ObservableField<String> txtDepartures = viewModel != null ? viewModel.getTxtDepartures() : null;
                updateRegistration(17, txtDepartures);
                departuresHint = txtDepartures != null ? txtDepartures.get() : null;
            } else {
                departuresHint = null;
            }
            if ((dirtyFlags & 0x1080040000L) != 0) {
                LiveData<StationsItem> reservationArrivals2nd = viewModel != null ? viewModel.getReservationArrivals2nd() : null;
                updateLiveDataRegistration(18, reservationArrivals2nd);
                StationsItem arrivals2nd = reservationArrivals2nd != null ? reservationArrivals2nd.getValue() : null;
                String stationName = arrivals2nd != null ? arrivals2nd.getStationName() : null;
                String stationCode = arrivals2nd != null ? arrivals2nd.getStationCode() : null;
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
            // The guard 0x1082080000 combines the recent list with the trip type, because the
            // recent section's final visibility and margin depend on both.
            if ((dirtyFlags & 0x1082080000L) != 0) {
                LiveData<List<RecentItem>> recentItemData = viewModel != null ? viewModel.getRecentItemData() : null;
                updateLiveDataRegistration(19, recentItemData);
                recentItems = recentItemData != null ? recentItemData.getValue() : null;
                // A null list counts as size 0, the same as an empty one.
                recentNotEmpty = (recentItems != null ? recentItems.size() : 0) != 0;
                // A non-empty list sets bits 0x4 and 0x400 in mDirtyFlags_2; those bits later
                // trigger the block that re-reads the trip type for the recent section.
                if (recentNotEmpty) {
                    dirtyFlags_2 |= 0x4L | 0x400L;
                } else {
                    dirtyFlags_2 |= 0x2L | 0x200L;
                }
            } else {
                recentItems = null;
                recentNotEmpty = false;
            }
            // The promotion code is read here and set as the EditText text further down; the
            // inverse listener writes edits back into the same field.
            if ((dirtyFlags & 0x1080100000L) != 0) {
                ObservableField<String> promotionCodeField = viewModel != null ? viewModel.getPromotionCode() : null;
                updateRegistration(20, promotionCodeField);
                promotionCode = promotionCodeField != null ? promotionCodeField.get() : null;
            } else {
                promotionCode = null;
            }
            // Coupon availability toggles fragmentReservationCouponPoint between VISIBLE and
            // INVISIBLE. Because it is not GONE, the view keeps its space in the layout either
            // way.
            if ((dirtyFlags & 0x1080200000L) != 0) {
                ObservableField<Boolean> isAvailableCoupon = viewModel != null ? viewModel.isAvailableCoupon() : null;
                updateRegistration(21, isAvailableCoupon);
                boolean availableCoupon = ViewDataBinding.safeUnbox(isAvailableCoupon != null ? isAvailableCoupon.get() : null);
                dirtyFlags |= availableCoupon ? 0x100000000000000L : 0x80000000000000L;
                couponPointVisibility = availableCoupon ? 0 : 4;
            } else {
                couponPointVisibility = 0;
            }
            // The search flag enables or disables the Booking button; a null Boolean leaves it
            // disabled.
            if ((dirtyFlags & 0x1080400000L) != 0) {
                ObservableField<Boolean> isSearchEnabled = viewModel != null ? viewModel.isSearchEnabled() : null;
                updateRegistration(22, isSearchEnabled);
                searchEnabled = ViewDataBinding.safeUnbox(isSearchEnabled != null ? isSearchEnabled.get() : null);
            } else {
                searchEnabled = false;
            }
            // The guard 0x1084800000 includes the promotion-error slot, so this block re-runs on
            // either change and noFfpNo is always current before the error flag is considered.
            if ((dirtyFlags & 0x1084800000L) != 0) {
                LiveData<UserInfoModel> userInfoModel = viewModel != null ? viewModel.getUserInfoModel() : null;
                updateLiveDataRegistration(23, userInfoModel);
                UserInfoModel userInfo = userInfoModel != null ? userInfoModel.getValue() : null;
                String ffpNo = userInfo != null ? userInfo.getFfpNo() : null;
                // A null user, a null getFfpNo() or an empty string all count as an empty number.
                noFfpNo = (ffpNo != null ? ffpNo.length() : 0) == 0;
                if ((dirtyFlags & 0x1080800000L) != 0) {
                    dirtyFlags |= noFfpNo ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x1084800000L) != 0) {
                    // When getFfpNo() is non-empty, bit 0x20000000000000 is set; that bit alone
                    // makes the pass read isPromotionError further down.
                    dirtyFlags |= noFfpNo ? 0x40000000000000L : 0x20000000000000L;
                }
                // Focusability is computed only when the user-info bits are dirty, and then it
                // means the number is non-empty; the write guard at the focusable setters uses the
                // same mask.
                promotionFocusable = (dirtyFlags & 0x1080800000L) != 0 ? !noFfpNo : false;
            } else {
                noFfpNo = false;
                promotionFocusable = false;
            }
            // The first-leg departure station feeds fragmentHomeType01's two departure text lines.
            if ((dirtyFlags & 0x1081000000L) != 0) {
                LiveData<StationsItem> reservationDeparture = viewModel != null ? viewModel.getReservationDeparture() : null;
                updateLiveDataRegistration(24, reservationDeparture);
                StationsItem departure = reservationDeparture != null ? reservationDeparture.getValue() : null;
                String stationName = departure != null ? departure.getStationName() : null;
                String stationCode = departure != null ? departure.getStationCode() : null;
                if (viewModel != null) {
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
            // The trip type is re-read when the trip type, the departure date or the return date
            // changes. The round-trip outcome is then recorded as a derived bit so that the date
            // text can be rebuilt.
            if ((dirtyFlags & 0x1082002004L) != 0) {
                reservationTripType = viewModel != null ? viewModel.getReservationTripType() : null;
                updateLiveDataRegistration(25, reservationTripType);
                reservationTripTypeValue = reservationTripType != null ? reservationTripType.getValue() : null;
                tripType = ViewDataBinding.safeUnbox(reservationTripTypeValue);
                // Multi-section visibility is recomputed only when the trip type itself (or the
                // view model) changed, not for date-only changes.
                if ((dirtyFlags & 0x1082000000L) != 0) {
                    boolean multiSection = tripType == ReservationFragment.TripType.MultiSection.ordinal();
                    dirtyFlags |= multiSection ? 0x10000000000000L : 0x8000000000000L;
                    if ((dirtyFlags_2 & 0x4L) != 0) {
                        dirtyFlags_2 |= multiSection ? 0x40L : 0x20L;
                    }
                    if ((dirtyFlags_2 & 0x400L) != 0) {
                        dirtyFlags_2 |= multiSection ? 0x1000L : 0x800L;
                    }
                    // Example: with the MultiSection trip type, the second leg,
                    // fragmentReservationDate2 and mboundView9 become VISIBLE (0); with any other
                    // trip type they become GONE (8).
                    multiSectionVisibility = multiSection ? 0 : 8;
                } else {
                    multiSectionVisibility = 0;
                }
                // As with the book type, a null trip type unboxes to 0 and is compared against the
                // enum ordinals as if it were the first constant.
                roundTrip = tripType == ReservationFragment.TripType.RoundTrip.ordinal();
                if ((dirtyFlags & 0x1082002004L) != 0) {
                    // Exactly one of 0x4000000000 (round trip) or 0x2000000000 (not round trip) is
                    // set. Either one triggers the departure-date read, and only the first also
                    // triggers the return-date read.
                    dirtyFlags |= roundTrip ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                reservationTripTypeValue = null;
                reservationTripType = null;
                roundTrip = false;
                tripType = 0;
                multiSectionVisibility = 0;
            }
            // The first-leg arrival station sets fragmentHomeType01's arrival lines and, through
            // its name, the layout around the second leg.
            if ((dirtyFlags & 0x1088000000L) != 0) {
                LiveData<StationsItem> reservationArrivals = viewModel != null ? viewModel.getReservationArrivals() : null;
                updateLiveDataRegistration(27, reservationArrivals);
                StationsItem arrivals = reservationArrivals != null ? reservationArrivals.getValue() : null;
                String stationName = arrivals != null ? arrivals.getStationName() : null;
                String stationCode = arrivals != null ? arrivals.getStationCode() : null;
                int stationNameLength = stationName != null ? stationName.length() : 0;
                if (viewModel != null) {
                    arrivalsLast = viewModel.lastContents(stationName, stationCode);
                    arrivalsFirst = viewModel.firstContents(stationName, stationCode);
                } else {
                    arrivalsFirst = null;
                    arrivalsLast = null;
                }
                // Emptiness is judged by the station name only: a null station, a null name or an
                // empty name all count as empty.
                boolean arrivalsEmpty = stationNameLength == 0;
                if (arrivalsEmpty) {
                    dirtyFlags_2 |= 0x1L;
                    dirtyFlags_2 |= 0x100L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                    dirtyFlags_2 |= 0x80L;
                }
                // Example: with no arrival name, mboundView3 and mboundView6 are GONE and
                // fragmentHomeType02 gets a frame top of 0; once a name is set, both views show
                // and the frame top becomes 24.
                arrivalsVisibility = arrivalsEmpty ? 8 : 0;
                homeType02FrameTop = arrivalsEmpty ? 0 : 24;
            } else {
                arrivalsFirst = null;
                homeType02FrameTop = 0;
                arrivalsVisibility = 0;
                arrivalsLast = null;
            }
            // The guard 0x1090000021 joins the gift list with both gift message fields, because
            // the hint shown depends on the list and on whichever message it selects.
            if ((dirtyFlags & 0x1090000021L) != 0) {
                LiveData<List<VoucherItem>> dataListGift = viewModel != null ? viewModel.getDataListGift() : null;
                updateLiveDataRegistration(28, dataListGift);
                List<VoucherItem> giftList = dataListGift != null ? dataListGift.getValue() : null;
                giftListNotEmpty = (giftList != null ? giftList.size() : 0) != 0;
                // The state of the gift view is refreshed only when the list or the view model
                // changed; a change to one of the message fields alone only refreshes the hint.
                if ((dirtyFlags & 0x1090000000L) != 0) {
                    if (giftListNotEmpty) {
                        dirtyFlags |= 0x1000000000000L | 0x4000000000000L;
                        dirtyFlags_2 |= 0x10L;
                    } else {
                        dirtyFlags |= 0x800000000000L | 0x2000000000000L;
                        dirtyFlags_2 |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x1090000021L) != 0) {
                    // A non-empty list sets the bit that reads getTxtGiftMessage01, and an empty
                    // list sets the bit that reads getTxtGiftMessage02, so only the message
                    // actually used is observed on that pass.
                    dirtyFlags |= giftListNotEmpty ? 0x1000000000000000L : 0x800000000000000L;
                }
                if ((dirtyFlags & 0x1090000000L) != 0) {
                    // Example: with two vouchers, mboundView29 is GONE and mboundView28 is enabled
                    // with the placeholder color; with none, mboundView29 shows and mboundView28
                    // is disabled with the title color.
                    giftListVisibility = giftListNotEmpty ? 8 : 0;
                    giftTextColor = ViewDataBinding.getColorFromResource(mboundView28,
                            giftListNotEmpty ? R.color.color_placeholder_text : R.color.color_title);
                    giftListEnabled = giftListNotEmpty;
                } else {
                    giftTextColor = 0;
                    giftListEnabled = false;
                    giftListVisibility = 0;
                }
            } else {
                giftTextColor = 0;
                giftListEnabled = false;
                giftListVisibility = 0;
                giftListNotEmpty = false;
            }
        } else {
            // When no view-model bit is dirty, all read values fall back to defaults; every write
            // guard that would use them is also clear on such a pass.
            departure2ndClick = null;
            checkedChanged = null;
            giftListNotEmpty = false;
            searchEnabled = false;
            arrivals2ndClick = null;
            departureClick = null;
            replace2ndClick = null;
            replaceClick = null;
            textChanged = null;
            arrivalsClick = null;
            giftTextColor = 0;
            isPoint = false;
            promotionCode = null;
            promotionBackground = null;
            arrivals2ndLast = null;
            departureLast = null;
            homeType02FrameTop = 0;
            arrivalsFirst = null;
            departuresHint = null;
            arrivalsHint = null;
            recentNotEmpty = false;
            noFfpNo = false;
            roundTrip = false;
            tripType = 0;
            reservationTripTypeValue = null;
            reservationTripType = null;
            tabText01 = null;
            tabText02 = null;
            tabText03 = null;
            giftListEnabled = false;
            voucherName = null;
            departureDate2ndText = null;
            recentItems = null;
            applyPromotionVisibility = 0;
            isGift = false;
            applyPromotionText = null;
            giftListVisibility = 0;
            departure2ndLast = null;
            promotionFocusable = false;
            giftVisibility = 0;
            isCommon = false;
            passengersCnt = null;
            commonVisibility = 0;
            departure2ndFirst = null;
            couponPointVisibility = 0;
            arrivals2ndFirst = null;
            departureFirst = null;
            multiSectionVisibility = 0;
            arrivalsVisibility = 0;
            arrivalsLast = null;
        }
        ISelectListenerImpl tabSelectListener;
        // The tab listener is rewrapped on a full pass or when the select listener changes. A null
        // listener leaves tabSelectListener null, and that null is what gets set on the tab
        // layout.
        if ((dirtyFlags & 0x1200000000L) != 0 && selectListener != null) {
            if (selectListenerImpl == null) {
                selectListenerImpl = new ISelectListenerImpl();
            }
            tabSelectListener = selectListenerImpl.setValue(selectListener);
        } else {
            tabSelectListener = null;
        }
        String giftMessage02;
        // Read only when the pass found the gift list empty (bit 0x800000000000000); otherwise the
        // field is not looked up or registered in this pass.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            ObservableField<String> txtGiftMessage02 = viewModel != null ? viewModel.getTxtGiftMessage02() : null;
            updateRegistration(0, txtGiftMessage02);
            giftMessage02 = txtGiftMessage02 != null ? txtGiftMessage02.get() : null;
        } else {
            giftMessage02 = null;
        }
        // This is the round-trip bit from the trip-type block; it gates both the return-date read
        // and the building of the combined date text.
        long arrivalDateFlag = dirtyFlags & 0x4000000000L;
        String arrivalDateText;
        if (arrivalDateFlag != 0) {
            LiveData<Calendar> reservationArrivalDate = viewModel != null ? viewModel.getReservationArrivalDate() : null;
            updateLiveDataRegistration(2, reservationArrivalDate);
            arrivalDateText = DateUtils.toCalendar(reservationArrivalDate != null ? reservationArrivalDate.getValue() : null);
        } else {
            arrivalDateText = null;
        }
        String giftMessage01;
        // Read only when the pass found the gift list non-empty (bit 0x1000000000000000).
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            ObservableField<String> txtGiftMessage01 = viewModel != null ? viewModel.getTxtGiftMessage01() : null;
            updateRegistration(5, txtGiftMessage01);
            giftMessage01 = txtGiftMessage01 != null ? txtGiftMessage01.get() : null;
        } else {
            giftMessage01 = null;
        }
        String roundTripDateText;
        String departureDateText;
        // Runs whenever the trip-type block ran, because one of the two round-trip bits in
        // 0x6000000000 is then set, and it refreshes the departure date in either case.
        if ((dirtyFlags & 0x6000000000L) != 0) {
            LiveData<Calendar> reservationDepartureDate = viewModel != null ? viewModel.getReservationDepartureDate() : null;
            updateLiveDataRegistration(13, reservationDepartureDate);
            departureDateText = DateUtils.toCalendar(reservationDepartureDate != null ? reservationDepartureDate.getValue() : null);
            if (arrivalDateFlag != 0) {
                // Example: for a round trip with departure text D and return text R, the text
                // becomes getString(R.string.reservationt_date, D, R); for other trip types no
                // combined text is built.
                roundTripDateText = mboundView5.getResources().getString(R.string.reservationt_date, departureDateText, arrivalDateText);
            } else {
                roundTripDateText = null;
            }
        } else {
            departureDateText = null;
            roundTripDateText = null;
        }
        int recentMultiSectionVisibility;
        int recentMultiSectionMargin;
        // Runs only when the recent list was found non-empty (mDirtyFlags_2 0x4 and 0x400), and
        // re-reads the trip type so that the recent section can react to multi-section mode.
        if ((dirtyFlags_2 & 0x404L) != 0) {
            // With no view model, the LiveData and value already captured by the trip-type block
            // are reused rather than looked up again.
            LiveData<Integer> tripTypeData = viewModel != null ? viewModel.getReservationTripType() : reservationTripType;
            updateLiveDataRegistration(25, tripTypeData);
            tripType = ViewDataBinding.safeUnbox(tripTypeData != null ? tripTypeData.getValue() : reservationTripTypeValue);
            boolean multiSection = tripType == ReservationFragment.TripType.MultiSection.ordinal();
            if ((dirtyFlags & 0x1082000000L) != 0) {
                dirtyFlags |= multiSection ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags_2 & 0x4L) != 0) {
                dirtyFlags_2 |= multiSection ? 0x40L : 0x20L;
            }
            if ((dirtyFlags_2 & 0x400L) != 0) {
                dirtyFlags_2 |= multiSection ? 0x1000L : 0x800L;
            }
            // Example: with recent items in multi-section mode, the recent views are GONE (8); in
            // any other mode they are VISIBLE (0).
            recentMultiSectionVisibility = (dirtyFlags_2 & 0x4L) != 0 && multiSection ? 8 : 0;
            if ((dirtyFlags_2 & 0x400L) != 0) {
                // The non-empty bottom margin is 30 in multi-section mode and 40 otherwise.
                recentMultiSectionMargin = multiSection ? 30 : 40;
            } else {
                recentMultiSectionMargin = 0;
            }
        } else {
            recentMultiSectionMargin = 0;
            recentMultiSectionVisibility = 0;
        }
        int promotionErrorVisibility;
        // Evaluated only under the non-empty getFfpNo() bit; an error flag of true gives VISIBLE
        // and false gives GONE.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            ObservableField<Boolean> isPromotionError = viewModel != null ? viewModel.isPromotionError() : null;
            updateRegistration(26, isPromotionError);
            boolean promotionError = ViewDataBinding.safeUnbox(isPromotionError != null ? isPromotionError.get() : null);
            dirtyFlags |= promotionError ? 0x100000000000L : 0x80000000000L;
            promotionErrorVisibility = promotionError ? 0 : 8;
        } else {
            promotionErrorVisibility = 0;
        }
        // The date text is rebuilt under the same guard that re-read the trip type, so changing
        // the trip type alone also switches between the single and the combined date text.
        boolean dateChanged = (dirtyFlags & 0x1082002004L) != 0;
        String reservationDateText;
        if (dateChanged) {
            // Example: for a round trip the text is the combined departure and return string;
            // otherwise it is the departure date text alone.
            reservationDateText = roundTrip ? roundTripDateText : departureDateText;
        } else {
            reservationDateText = null;
        }
        long promotionErrorRowFlag = dirtyFlags & 0x1084800000L;
        int promotionErrorRowVisibility;
        if (promotionErrorRowFlag != 0) {
            // Example: an empty getFfpNo() hides the error row (8) whatever the error flag says; a
            // non-empty number with the error flag set shows the row (0).
            promotionErrorRowVisibility = noFfpNo ? 8 : promotionErrorVisibility;
        } else {
            promotionErrorRowVisibility = 0;
        }
        long giftHintFlag = dirtyFlags & 0x1090000021L;
        String giftHint;
        if (giftHintFlag != 0) {
            // An empty list uses getTxtGiftMessage02 as the hint and a non-empty list uses
            // getTxtGiftMessage01, matching the one field that was read.
            giftHint = !giftListNotEmpty ? giftMessage02 : giftMessage01;
        } else {
            giftHint = null;
        }
        long recentFlag = dirtyFlags & 0x1082080000L;
        int rootBottomMargin;
        int recentVisibility;
        if (recentFlag != 0) {
            // Example: with 0 recent items the root gets a bottom margin of 30 and the recent
            // views are GONE; with 3 items in one-way mode it gets 40 and they show; with 3 items
            // in multi-section mode it gets 30 and they are hidden.
            rootBottomMargin = !recentNotEmpty ? 30 : recentMultiSectionMargin;
            recentVisibility = !recentNotEmpty ? 8 : recentMultiSectionVisibility;
        } else {
            rootBottomMargin = 0;
            recentVisibility = 0;
        }
        // From here on, the values computed above are written to views, each block guarded by the
        // same mask that decided whether its value was read.
        if ((dirtyFlags & 0x1080400000L) != 0) {
            Booking.setEnabled(searchEnabled);
        }
        // Runs on a full pass or when a new confirm listener is set, and passes the listener,
        // possibly null, to the Booking button's binding adapter.
        if ((dirtyFlags & 0x1020000000L) != 0) {
            BindingAdaptersKt.onConfimButtonClick(Booking, confirmClick);
        }
        // One-time setup that only the full-rebind bit reaches: fixed values plus click listeners
        // that look up the view model when clicked.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // The first leg's frame top is the constant 32, while the second leg's frame top
            // varies with whether an arrival station exists.
            fragmentHomeType01.setFrameTop(32);
            fragmentReservationDate2.setOnClickListener(mCallback58);
            fragmentReservationPromotion.setOnClickListener(mCallback65);
            // Only the after-change hook is installed, so each edit ends in the inverse listener
            // that copies the text into getPromotionCode().
            TextViewBindingAdapter.setTextWatcher(fragmentReservationPromotion, null, null, null, fragmentReservationPromotionTextAttrChanged);
            // All three radio buttons get the same fixed setting through
            // BindingAdapters.setRadioBtn with true.
            BindingAdapters.setRadioBtn(fragmentReservationRadiobtnGift, true);
            BindingAdapters.setRadioBtn(fragmentReservationRadiobtnNormal, true);
            BindingAdapters.setRadioBtn(fragmentReservationRadiobtnPoint, true);
            fragmentReservationTipPayment.setOnClickListener(mCallback60);
            fragmentReservationTipPromotion.setOnClickListener(mCallback62);
            homeReservationSelectCoupon.setOnClickListener(mCallback63);
            mboundView10.setOnClickListener(mCallback59);
            mboundView18.setOnClickListener(mCallback61);
            mboundView22.setOnClickListener(mCallback64);
            mboundView28.setOnClickListener(mCallback66);
            mboundView29.setOnClickListener(mCallback67);
            mboundView4.setOnClickListener(mCallback57);
        }
        // The nested bindings and the widgets receive the current adapters after a view-model
        // change; a null view model gives them null listeners.
        if ((dirtyFlags & 0x1080000000L) != 0) {
            fragmentHomeType01.setViewModel(viewModel);
            fragmentHomeType01.setLeftClick(departureClick);
            fragmentHomeType01.setOtherClick(replaceClick);
            fragmentHomeType01.setRightClick(arrivalsClick);
            fragmentHomeType02.setViewModel(viewModel);
            fragmentHomeType02.setLeftClick(departure2ndClick);
            fragmentHomeType02.setOtherClick(replace2ndClick);
            fragmentHomeType02.setRightClick(arrivals2ndClick);
            // A separate per-keystroke hook forwards onTextChanged to the view model, in addition
            // to the two-way text watcher installed during setup.
            BindingAdapters.setEditOnTextChanged(fragmentReservationPromotion, textChanged);
            // Only the checked-change listener is set; the inverse-binding argument is null, so
            // checked state flows from the book type to the buttons and not back through binding.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(fragmentReservationRadioGroup, checkedChanged, null);
        }
        if ((dirtyFlags & 0x1080000010L) != 0) {
            fragmentHomeType01.setArrivalsHint(arrivalsHint);
            fragmentHomeType02.setArrivalsHint(arrivalsHint);
        }
        if ((dirtyFlags & 0x1080020000L) != 0) {
            fragmentHomeType01.setDeparturesHint(departuresHint);
            fragmentHomeType02.setDeparturesHint(departuresHint);
        }
        // Arrival changes touch both nested bindings: fragmentHomeType01 for its text, and
        // fragmentHomeType02 for its frame top.
        if ((dirtyFlags & 0x1088000000L) != 0) {
            fragmentHomeType01.setArrivals(arrivalsFirst);
            fragmentHomeType01.setArrivalsSub(arrivalsLast);
            fragmentHomeType02.setFrameTop(homeType02FrameTop);
            mboundView3.setVisibility(arrivalsVisibility);
            mboundView6.setVisibility(arrivalsVisibility);
        }
        if ((dirtyFlags & 0x1081000000L) != 0) {
            fragmentHomeType01.setDepartures(departureFirst);
            fragmentHomeType01.setDeparturesSub(departureLast);
        }
        // The raw trip type is passed on to both nested bindings, while the visibility of the
        // second leg and its date row follows the multi-section check.
        if ((dirtyFlags & 0x1082000000L) != 0) {
            fragmentHomeType01.setReservationType(tripType);
            fragmentHomeType02.getRoot().setVisibility(multiSectionVisibility);
            fragmentHomeType02.setReservationType(tripType);
            fragmentReservationDate2.setVisibility(multiSectionVisibility);
            mboundView9.setVisibility(multiSectionVisibility);
        }
        if ((dirtyFlags & 0x1080040000L) != 0) {
            fragmentHomeType02.setArrivals(arrivals2ndFirst);
            fragmentHomeType02.setArrivalsSub(arrivals2ndLast);
        }
        if ((dirtyFlags & 0x1080000002L) != 0) {
            fragmentHomeType02.setDepartures(departure2ndFirst);
            fragmentHomeType02.setDeparturesSub(departure2ndLast);
        }
        if ((dirtyFlags & 0x1080200000L) != 0) {
            fragmentReservationCouponPoint.setVisibility(couponPointVisibility);
        }
        // Background and mboundView24 visibility change together, so the applied style and the
        // applied row always match.
        if ((dirtyFlags & 0x1080000800L) != 0) {
            ViewBindingAdapter.setBackground(fragmentReservationPromotion, promotionBackground);
            mboundView24.setVisibility(applyPromotionVisibility);
        }
        if ((dirtyFlags & 0x1080100000L) != 0) {
            TextViewBindingAdapter.setText(fragmentReservationPromotion, promotionCode);
        }
        // Both focus flags are set, so with an empty getFfpNo() the EditText cannot be focused by
        // touch or keys; clicks still reach mCallback65.
        if ((dirtyFlags & 0x1080800000L) != 0) {
            fragmentReservationPromotion.setFocusable(promotionFocusable);
            fragmentReservationPromotion.setFocusableInTouchMode(promotionFocusable);
        }
        // Each radio button is checked from its own comparison with the book type, so at most one
        // of them is checked for any given value.
        if ((dirtyFlags & 0x1080001000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(fragmentReservationRadiobtnGift, isGift);
            CompoundButtonBindingAdapter.setChecked(fragmentReservationRadiobtnNormal, isCommon);
            CompoundButtonBindingAdapter.setChecked(fragmentReservationRadiobtnPoint, isPoint);
            mboundView17.setVisibility(commonVisibility);
            mboundView22.setVisibility(commonVisibility);
            mboundView27.setVisibility(giftVisibility);
        }
        if ((dirtyFlags & 0x1080000100L) != 0) {
            TextViewBindingAdapter.setText(fragmentReservationTxtDummy09, applyPromotionText);
        }
        // On a full pass or a listener change, the tab layout's selection callback is replaced,
        // possibly with null.
        if ((dirtyFlags & 0x1200000000L) != 0) {
            BindingAdapters.setOnTabSelectedListener(includeHomeReservationTab, tabSelectListener);
        }
        // Only a full pass or a reservation-type change moves the tab layout to a position.
        if ((dirtyFlags & 0x1400000000L) != 0) {
            BindingAdapters.setViewPosition(includeHomeReservationTab, reservationType);
        }
        if ((dirtyFlags & 0x1080000040L) != 0) {
            BindingAdapters.setTabText01(includeHomeReservationTab, tabText01);
        }
        if ((dirtyFlags & 0x1080000400L) != 0) {
            BindingAdapters.setTabText02(includeHomeReservationTab, tabText02);
        }
        if ((dirtyFlags & 0x1080010000L) != 0) {
            BindingAdapters.setTabText03(includeHomeReservationTab, tabText03);
        }
        // The root margin and the recent views share one guard, so the margin and the visibility
        // are always written together.
        if (recentFlag != 0) {
            // Only the bottom value varies; the left, top and right margins are passed as 0.
            BindingAdapters.convertDpToPixelsMargin(mboundView0, 0.0F, 0.0F, 0.0F, rootBottomMargin);
            mboundView32.setVisibility(recentVisibility);
            recent.setVisibility(recentVisibility);
        }
        if ((dirtyFlags & 0x1080000008L) != 0) {
            TextViewBindingAdapter.setText(mboundView11, passengersCnt);
        }
        // The error row follows the user-info guard, and its value already combines the getFfpNo()
        // check with the error flag.
        if (promotionErrorRowFlag != 0) {
            mboundView26.setVisibility(promotionErrorRowVisibility);
        }
        // Enabled state, text color and hint color of mboundView28 all follow the gift list, so
        // they change together.
        if ((dirtyFlags & 0x1090000000L) != 0) {
            mboundView28.setEnabled(giftListEnabled);
            mboundView28.setTextColor(giftTextColor);
            mboundView28.setHintTextColor(giftTextColor);
            mboundView29.setVisibility(giftListVisibility);
        }
        if (giftHintFlag != 0) {
            mboundView28.setHint(giftHint);
        }
        // mboundView28 shows the selected voucher's name as its text and the chosen gift message
        // as its hint, so the hint appears only while no voucher name is set.
        if ((dirtyFlags & 0x1080000200L) != 0) {
            TextViewBindingAdapter.setText(mboundView28, voucherName);
        }
        if (dateChanged) {
            TextViewBindingAdapter.setText(mboundView5, reservationDateText);
        }
        if ((dirtyFlags & 0x1080000080L) != 0) {
            TextViewBindingAdapter.setText(mboundView8, departureDate2ndText);
        }
        // The recycler is given the recent list whenever that LiveData or the view model changes,
        // including a null list.
        if ((dirtyFlags & 0x1080080000L) != 0) {
            BindingAdapters.replaceAll(recycler, recentItems);
        }
        // The nested bindings are executed last, so the values set on them earlier in this pass
        // are rendered in the same pass.
        executeBindingsOn(fragmentHomeType01);
        executeBindingsOn(fragmentHomeType02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;



        // Dispatches by the id given to each callback in the constructor: 1 mboundView4, 2
        // fragmentReservationDate2, 3 mboundView10, 4 the payment tip, 5 mboundView18, 6 the
        // promotion tip, 7 the coupon selector, 8 mboundView22, 9 the promotion EditText, 10
        // mboundView28, and 11 mboundView29. A click with no view model set does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPassengersBtnClick()
                    viewModel.onPassengersBtnClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDateBtnClick()
                    viewModel.onDateBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDate2ndBtnClick()
                    viewModel.onDate2ndBtnClick();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onGiftInfoBtnClick()
                    viewModel.onGiftInfoBtnClick();
                }
                break;
            }
            // Ids 5, 8 and 9 all end in onLoginBtnClick, so the rows mboundView18 and mboundView22
            // and the promotion EditText share one handler.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLoginBtnClick()
                    viewModel.onLoginBtnClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLoginBtnClick()
                    viewModel.onLoginBtnClick();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onGiftClick()
                    viewModel.onGiftClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onTipPromotionBtnClick()
                    viewModel.onTipPromotionBtnClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSelectCouponClick()
                    viewModel.onSelectCouponClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onTipPaymentBtnClick()
                    viewModel.onTipPaymentBtnClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLoginBtnClick()
                    viewModel.onLoginBtnClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        /**
         * Adapts the view model to RightButtonClickListener for the first leg. The target is
         * replaced by each setValue call from executeBindings.
         */
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        @Override
        public void onRightClick() {
            // The target must be non-null here; the binding hands out this instance only when
            // setValue returned it, which happens only for a non-null view model.
            this.value.onArrivalsClick();
        }
        /**
         * Returns null for a null target, so callers pass null on instead of a listener that would
         * fail when clicked.
         */
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * First-leg left button: a click calls onDepartureClick on the current view model.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        @Override
        public void onLeftClick() {
            this.value.onDepartureClick();
        }
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * First-leg other button: a click calls onReplaceClick.
     */
    public static class OtherButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.OtherButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        @Override
        public void onOtherClick() {
            this.value.onReplaceClick();
        }
        public OtherButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Wraps the select listener given to setSelectListener so that the tab layout always holds
     * this one wrapper and only its delegate changes.
     */
    public static class ISelectListenerImpl implements com.norlanex.jejuair.android16.base.ISelectListener{
        private com.norlanex.jejuair.android16.base.ISelectListener value;
        @Override
        public void onSelectListener(int position) {
            this.value.onSelectListener(position);
        }
        public ISelectListenerImpl setValue(com.norlanex.jejuair.android16.base.ISelectListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each text change of the promotion EditText, with all four arguments unchanged, to
     * the view model.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private HomeViewModel value;
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.value.onTextChanged(text, start, before, count);
        }
        public OnTextChangedImpl setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Second-leg variant of the other button: a click calls onReplace2ndClick, keeping the two
     * legs' actions apart.
     */
    public static class OtherButtonClickListenerImpl1 implements OtherButtonClickListener {
        private HomeViewModel value;
        @Override
        public void onOtherClick() {
            this.value.onReplace2ndClick();
        }
        public OtherButtonClickListenerImpl1 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Second-leg right button: a click calls onArrivals2ndClick.
     */
    public static class RightButtonClickListenerImpl1 implements RightButtonClickListener {
        private HomeViewModel value;
        @Override
        public void onRightClick() {
            this.value.onArrivals2ndClick();
        }
        public RightButtonClickListenerImpl1 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Second-leg left button: a click calls onDeparture2ndClick.
     */
    public static class LeftButtonClickListenerImpl1 implements LeftButtonClickListener {
        private HomeViewModel value;
        @Override
        public void onLeftClick() {
            this.value.onDeparture2ndClick();
        }
        public LeftButtonClickListenerImpl1 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards radio-group changes, with the group and the checked id, to the view model, which is
     * where a book-type change starts before it flows back to the buttons.
     */
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
        private HomeViewModel value;
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            this.value.onCheckedChanged(group, checkedId);
        }
        public OnCheckedChangeListenerImpl setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
