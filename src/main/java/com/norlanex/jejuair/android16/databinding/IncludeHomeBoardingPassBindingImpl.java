/*
 * Binds a HomeViewModel to the home boarding-pass card. It reads the view model's boarding-pass
 * LiveData and three observable strings, fills the card's text views, and forwards card clicks to
 * the view model. Changes arrive through setViewModel or onFieldChange, and each ORs a bit into
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the texts whose inputs changed. The liftStatus value picks which of two state
 * strings is read and shown, so only that field is observed in a given pass. invalidateAll runs
 * from the constructor and marks everything dirty, so the first pass fills every view and attaches
 * the click listener.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.service.PersonalizationItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

/**
 * Implementing OnClickListener.Listener lets mCallback41 route the card's click back into
 * _internalCallbackOnClick on this binding.
 */
public class IncludeHomeBoardingPassBindingImpl extends IncludeHomeBoardingPassBinding implements OnClickListener.Listener {

    /**
     * With both of these null, mapBindings has no included layouts or id-only views to collect, so
     * only the ten tagged views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These three views are not passed to the superclass constructor, so this class keeps its own
     * references to them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the carrier and flight number formatted through R.string.boardpass_string02.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows the start time taken from getStTime() of the boarding-pass item.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Single click listener with source id 1; it is set on the card, and its clicks reach
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Bits of pending change: 0x1 boarding-pass LiveData, 0x2 state02 field, 0x4 state01 field,
     * 0x8 reservation-number field, 0x10 view model, 0x20 full invalidate. executeBindings adds
     * 0x40 and 0x80 only to its local copy. The field starts as all ones, and the constructor's
     * invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the ten views tagged in the layout into an array indexed by binding position, then
     * hands that array to the private constructor.
     */
    public IncludeHomeBoardingPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeHomeBoardingPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching registration slots 0 to 3 used in
        // executeBindings and handled in onFieldChange; the array indices pick the named views for
        // the superclass.
        super(bindingComponent, root, 4
            , (com.norlanex.jejuair.android16.view.ShadowView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views, now that they are mapped.
        this.cardview.setTag(null);
        this.includeBoardingPassTxtDummy01.setTag(null);
        this.includeBoardingPassTxtDummy03.setTag(null);
        this.includeBoardingPassTxtDummy04.setTag(null);
        this.includeBoardingPassTxtDummy05.setTag(null);
        this.includeBoardingPassTxtDummy06.setTag(null);
        this.includeBoardingPassTxtState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; it must come after the views and the listener are
        // assigned, since executeBindings reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask in executeBindings includes 0x20, so the next
                // pass recomputes all texts and also attaches the click listener, which no other
                // bit does.
                mDirtyFlags = 0x20L;
        }
        // The flag is written before this request, so the pass it triggers sees the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change not yet consumed by executeBindings; there are no
            // included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            // Any other id is not handled here, and returning false tells the caller this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every text mask of executeBindings, so a new view model refreshes all
            // texts but does not reattach the click listener, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that property 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoardingPassInfo((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.PersonalizationItem>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtBoardPassState02((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtBoardPassState01((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtReservationNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoardingPassInfo(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.PersonalizationItem> ViewModelBoardingPassInfo, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtBoardPassState02(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtBoardPassState02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in mask 0x37, which redraws the state text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtBoardPassState01(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtBoardPassState01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 also lies in mask 0x37, so a change in either state field redraws the
                    // same state text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtReservationNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtReservationNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies in mask 0x39 only, which redraws the reservation text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so a change that lands during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every read in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtBoardPassState01Get = null;
        ObservableField<java.lang.String> viewModelTxtBoardPassState01 = null;
        ObservableField<java.lang.String> viewModelTxtBoardPassState02 = null;
        java.lang.String viewModelBoardingPassInfoStAirportNm = null;
        java.lang.String viewModelBoardingPassInfoFlightNo = null;
        java.lang.String viewModelBoardingPassInfoBookingNumber = null;
        java.lang.String viewModelTxtReservationNumGet = null;
        java.lang.String viewModelTxtReservationNumBoardpassString01ViewModelBoardingPassInfoBookingNumber = null;
        java.lang.String viewModelTxtBoardPassState02Get = null;
        java.lang.String viewModelBoardingPassInfoCarrierJavaLangStringBoardpassString02ViewModelBoardingPassInfoFlightNo = null;
        LiveData<PersonalizationItem> viewModelBoardingPassInfo = null;
        PersonalizationItem viewModelBoardingPassInfoGetValue = null;
        java.lang.String viewModelBoardingPassInfoStTime = null;
        java.lang.String viewModelBoardingPassInfoEdAirportNm = null;
        java.lang.String viewModelBoardingPassInfoCarrier = null;
        ObservableField<java.lang.String> viewModelTxtReservationNum = null;
        java.lang.String viewModelBoardingPassInfoEdAirportCd = null;
        java.lang.String viewModelBoardingPassInfoLiftStatus = null;
        java.lang.String viewModelBoardingPassInfoStAirportCd = null;
        java.lang.String txtBoardPassState = null;
        boolean viewModelBoardingPassInfoLiftStatusEqualsAndroidxDatabindingViewDataBindingSafeUnboxJavaLangString1viewModelBoardingPassInfoLiftStatus01 = false;

        // 0x3f covers every input bit, so the boarding-pass LiveData is read whenever anything
        // changed. Registering it in slot 0 sends its updates to onFieldChange case 0. A null view
        // model or a null LiveData value leaves every derived string null.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read viewModel.getBoardingPassInfo()
                viewModelBoardingPassInfo = ((viewModel != null) ? viewModel.getBoardingPassInfo() : null);
                updateLiveDataRegistration(0, viewModelBoardingPassInfo);

                // read viewModel.getBoardingPassInfo().getValue()
                viewModelBoardingPassInfoGetValue = ((viewModelBoardingPassInfo) != null) ? viewModelBoardingPassInfo.getValue() : null;

            // Mask 0x31 means the LiveData, the view model or a full invalidate. The carrier and
            // flight number are formatted into boardpass_string02 even when the item is null, in
            // which case the format gets null arguments.
            if ((dirtyFlags & 0x31L) != 0) {
                // read boardPassInfo.stAirportNm
                viewModelBoardingPassInfoStAirportNm = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getStAirportNm() : null;
                // read boardPassInfo.stTime
                viewModelBoardingPassInfoStTime = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getStTime() : null;
                // read boardPassInfo.stAirportCd
                viewModelBoardingPassInfoStAirportCd = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getStAirportCd() : null;
                // read boardPassInfo.edAirportCd
                viewModelBoardingPassInfoEdAirportCd = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getEdAirportCd() : null;
                // read boardPassInfo.flightNo
                viewModelBoardingPassInfoFlightNo = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getFlightNo() : null;
                // read boardPassInfo.carrier
                viewModelBoardingPassInfoCarrier = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getCarrier() : null;
                // read boardPassInfo.edAirportNm
                viewModelBoardingPassInfoEdAirportNm = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getEdAirportNm() : null;


                // read mboundView4.getResources().getString(R.string.boardpass_string02, boardPassInfo.carrier, boardPassInfo.flightNo)
                viewModelBoardingPassInfoCarrierJavaLangStringBoardpassString02ViewModelBoardingPassInfoFlightNo = mboundView4.getResources().getString(R.string.boardpass_string02, viewModelBoardingPassInfoCarrier, viewModelBoardingPassInfoFlightNo);
            }
            // The booking number is read under 0x39 because it feeds the reservation text together
            // with the reservation-number field.
            if ((dirtyFlags & 0x39L) != 0) {
                // read boardPassInfo.bookingNumber
                viewModelBoardingPassInfoBookingNumber = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getBookingNumber() : null;
            }
            // Under 0x37, liftStatus decides the state text; a null status counts as not equal to
            // "1".
            if ((dirtyFlags & 0x37L) != 0) {

                    // read boardPassInfo.liftStatus
                    viewModelBoardingPassInfoLiftStatus = ((viewModelBoardingPassInfoGetValue) != null) ? viewModelBoardingPassInfoGetValue.getLiftStatus() : null;


                    // read boardPassInfo.liftStatus.equals("1")
                    viewModelBoardingPassInfoLiftStatusEqualsAndroidxDatabindingViewDataBindingSafeUnboxJavaLangString1viewModelBoardingPassInfoLiftStatus01 = ((viewModelBoardingPassInfoLiftStatus) != null) ? viewModelBoardingPassInfoLiftStatus.equals("1") : false;
                if((dirtyFlags & 0x37L) != 0) {
                    // The branch bit goes only into the local copy and chooses which state field
                    // is read below. For example, liftStatus "1" sets 0x80 and the state01 text is
                    // shown, while "0" or null sets 0x40 and the state02 text is shown.
                    if(viewModelBoardingPassInfoLiftStatusEqualsAndroidxDatabindingViewDataBindingSafeUnboxJavaLangString1viewModelBoardingPassInfoLiftStatus01) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // The reservation-number field is registered in slot 3, so its changes come back as
            // bit 0x8; its value and the booking number are formatted into boardpass_string01.
            if ((dirtyFlags & 0x39L) != 0) {

                    // read viewModel.getTxtReservationNum()
                    viewModelTxtReservationNum = ((viewModel != null) ? viewModel.getTxtReservationNum() : null);
                    updateRegistration(3, viewModelTxtReservationNum);

                    // read viewModel.getTxtReservationNum().get()
                    viewModelTxtReservationNumGet = ((viewModelTxtReservationNum) != null) ? viewModelTxtReservationNum.get() : null;


                // read includeBoardingPassTxtDummy01.getResources().getString(R.string.boardpass_string01, viewModel.getTxtReservationNum().get(), boardPassInfo.bookingNumber)
                viewModelTxtReservationNumBoardpassString01ViewModelBoardingPassInfoBookingNumber = includeBoardingPassTxtDummy01.getResources().getString(R.string.boardpass_string01, viewModelTxtReservationNumGet, viewModelBoardingPassInfoBookingNumber);
            }
        }
        // Only the chosen state field is fetched and registered in this pass; the other one's
        // value stays null in it.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.getTxtBoardPassState02()
                viewModelTxtBoardPassState02 = ((viewModel != null) ? viewModel.getTxtBoardPassState02() : null);
                updateRegistration(1, viewModelTxtBoardPassState02);

                // read viewModel.getTxtBoardPassState02().get()
                viewModelTxtBoardPassState02Get = ((viewModelTxtBoardPassState02) != null) ? viewModelTxtBoardPassState02.get() : null;
        }
        // Same as the 0x40 branch but for state01, registered in slot 2 so its changes return as
        // bit 0x4.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.getTxtBoardPassState01()
                viewModelTxtBoardPassState01 = ((viewModel != null) ? viewModel.getTxtBoardPassState01() : null);
                updateRegistration(2, viewModelTxtBoardPassState01);

                // read viewModel.getTxtBoardPassState01().get()
                viewModelTxtBoardPassState01Get = ((viewModelTxtBoardPassState01) != null) ? viewModelTxtBoardPassState01.get() : null;
        }
        // Both branch bits are set only inside the 0x37 block above, so the chosen value here has
        // always been computed in this pass.
        if ((dirtyFlags & 0x37L) != 0) {

                // read boardPassInfo.liftStatus.equals("1") ? viewModel.getTxtBoardPassState01().get() : viewModel.getTxtBoardPassState02().get()
                txtBoardPassState = ((viewModelBoardingPassInfoLiftStatusEqualsAndroidxDatabindingViewDataBindingSafeUnboxJavaLangString1viewModelBoardingPassInfoLiftStatus01) ? (viewModelTxtBoardPassState01Get) : (viewModelTxtBoardPassState02Get));
        }
        // Only a full invalidate carries 0x20, so the click listener is attached on the first pass
        // and again after each later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardview.setOnClickListener(mCallback41);
        }
        // Each setText runs under the same mask that computed its value, so a view whose inputs
        // did not change keeps its text.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeBoardingPassTxtDummy01, viewModelTxtReservationNumBoardpassString01ViewModelBoardingPassInfoBookingNumber);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeBoardingPassTxtDummy03, viewModelBoardingPassInfoStAirportNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeBoardingPassTxtDummy04, viewModelBoardingPassInfoEdAirportNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeBoardingPassTxtDummy05, viewModelBoardingPassInfoStAirportCd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeBoardingPassTxtDummy06, viewModelBoardingPassInfoEdAirportCd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBoardingPassInfoCarrierJavaLangStringBoardpassString02ViewModelBoardingPassInfoFlightNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBoardingPassInfoStTime);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeBoardingPassTxtState, txtBoardPassState);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since callback id 1 is the only one. When no view model has
        // been set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.GoBoardingPassDetail();
        }
    }
}
