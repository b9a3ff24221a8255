/*
 * Binds the passengers dialog layout to a PassengersViewModel, copying the model's counts, texts,
 * dates, stations and flags into the dialog's views and sending edits and clicks back to the
 * model. Each watched ObservableField or LiveData gets a local id 0–23 and a matching bit in
 * mDirtyFlags. onFieldChange sets that bit, and executeBindings takes a snapshot of the bits and
 * refreshes only the views whose inputs changed. Bit 0x1000000 marks a new view model and
 * 0x2000000 a full refresh. Text typed into the day, month and year fields is written back through
 * inverse listeners, and clicks reach the model through numbered callbacks that meet in
 * _internalCallbackOnClick. The included title and banner bindings are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.BR;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the click-callback Listener so that each OnClickListener built in the constructor
 * reports back here with its own source id. The parent DialogPassengersBinding holds the typed
 * view fields and mViewModel used throughout.
 */
public class DialogPassengersBindingImpl extends DialogPassengersBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts, which mapBindings uses to create the nested bindings
     * stored in slots 30 and 31.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Slot 0, the root ConstraintLayout, hosts include_title as slot 30, and slot 1, the
        // LinearLayout mboundView1, hosts include_chd_banner as slot 31.
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {30}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        sIncludes.setIncludes(1, new String[] {"include_chd_banner"}, new int[] {31}, new int[] {com.norlanex.jejuair.android16.R.layout.include_chd_banner});
        // Views that have an id but no binding expression are mapped to slots 32–43, so
        // mapBindings can still place them in the array and the parent class can expose them as
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.scrollview, 32);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_txt_dummy03, 33);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_txt_dummy05, 34);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_txt_dummy07, 35);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_info_cardview, 36);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_txt_dummy11, 37);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_btn_month, 38);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_btn_day, 39);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_btn_calculation, 40);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_txt_calculation_result_layout, 41);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_txt_calculation_result, 42);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_passengers_txt_calculation_result2, 43);
    }
    /**
     * Starts with every bit set, so a new binding counts as dirty before its first pass; the
     * constructor's invalidateAll then narrows this to 0x2000000. Bits 0x1 through 0x800000 mirror
     * local ids 0–23 and 0x1000000 marks a new model. Larger bits are set only on executeBindings'
     * local copy, never here.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id are named by their slot in the bindings array. For example,
     * mboundView4 is the ImageButton that shows the trip-type icon, mboundView6 shows the arrival
     * date, and mboundView9, 13 and 17 show the adult, child and infant counts.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView17;
    private final android.view.View mboundView20;
    private final android.widget.LinearLayout mboundView23;
    private final android.widget.LinearLayout mboundView25;
    private final android.widget.ImageButton mboundView28;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageButton mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView9;
    /**
     * Each click callback carries a source id: mCallback82 through mCallback93 have ids 1 through
     * 12 and mCallback94 has 13. They are attached to their views only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    // listeners
    private DialogPassengersBindingImpl.OnFocusChangeListenerImpl mViewModelOnFocusChangeAndroidViewViewOnFocusChangeListener;
    /**
     * Reusable wrappers that forward title-bar clicks and year-field focus changes to the current
     * model. executeBindings creates them on first use and points them at each new model through
     * setValue.
     */
    private DialogPassengersBindingImpl.RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    private DialogPassengersBindingImpl.LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener dialogPassengersEditDayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits the day field. It reads the field's text and stores it in the
        // model's date_day, and does nothing when there is no model or no field. Setting date_day
        // fires local id 5, so executeBindings writes the same text back to the field. The
        // library's TextViewBindingAdapter.setText skips text that has not changed, which keeps
        // that round trip from repeating.
        @Override
        public void onChange() {
            String day = TextViewBindingAdapter.getTextString(dialogPassengersEditDay);
            PassengersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDateDay = viewModel.getDate_day();
                if (viewModelDateDay != null) {
                    viewModelDateDay.set(day);
                }
            }
        }
    };
    /**
     * Same two-way path for the month field, which writes into date_month and so triggers local id
     * 7 and bit 0x80.
     */
    private InverseBindingListener dialogPassengersEditMonthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String month = TextViewBindingAdapter.getTextString(dialogPassengersEditMonth);
            PassengersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDateMonth = viewModel.getDate_month();
                if (viewModelDateMonth != null) {
                    viewModelDateMonth.set(month);
                }
            }
        }
    };
    /**
     * Same two-way path for the year field, which writes into date_year and so triggers local id 3
     * and bit 0x8.
     */
    private InverseBindingListener dialogPassengersEditYearandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String year = TextViewBindingAdapter.getTextString(dialogPassengersEditYear);
            PassengersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDateYear = viewModel.getDate_year();
                if (viewModelDateYear != null) {
                    viewModelDateYear.set(year);
                }
            }
        }
    };

    /**
     * Entry point after inflation. mapBindings walks the view tree under root and fills a 44-slot
     * array with the tagged views, the id-only views from sViewsWithIds and the nested bindings
     * from sIncludes.
     */
    public DialogPassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Receives that array. The 24 passed to the parent is the number of local observable ids,
     * matching cases 0–23 in onFieldChange. The parent constructor takes its named views in a
     * fixed order, so the slot indices here must match it position by position.
     */
    private DialogPassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (com.norlanex.jejuair.android16.databinding.IncludeChdBannerBinding) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[32]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[30]
            );
        // Clears the layout marker tags that mapBindings used to locate these views; setRootTag
        // below then stores this binding on the root view.
        this.dialogPassengersBtnAdultMinus.setTag(null);
        this.dialogPassengersBtnAdultPlus.setTag(null);
        this.dialogPassengersBtnChildMinus.setTag(null);
        this.dialogPassengersBtnChildPlus.setTag(null);
        this.dialogPassengersBtnConfirm.setTag(null);
        this.dialogPassengersBtnInfantMinus.setTag(null);
        this.dialogPassengersBtnInfantPlus.setTag(null);
        // Registers the banner as a nested binding of this one; the title container is registered
        // the same way further down.
        setContainedBinding(this.dialogPassengersChdBanner);
        this.dialogPassengersEditDay.setTag(null);
        this.dialogPassengersEditMonth.setTag(null);
        this.dialogPassengersEditYear.setTag(null);
        this.dialogPassengersLayoutInfo.setTag(null);
        this.dialogPassengersTxtDummy01.setTag(null);
        this.dialogPassengersTxtDummy02.setTag(null);
        this.dialogPassengersTxtDummy04.setTag(null);
        this.dialogPassengersTxtDummy06.setTag(null);
        this.dialogPassengersTxtDummy08.setTag(null);
        this.dialogPassengersTxtDummy12.setTag(null);
        this.dialogPassengersTxtInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.ImageButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.titleContainer);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback94 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 13);
        mCallback82 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback89 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 8);
        mCallback92 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 11);
        mCallback93 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 12);
        mCallback87 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 6);
        mCallback86 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 9);
        mCallback88 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 7);
        mCallback91 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 10);
        mCallback84 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first pass, so the views stay empty until a
        // binding pass runs.
        invalidateAll();
    }

    /**
     * Requests a full refresh. It replaces all pending bits with 0x2000000, which every block in
     * executeBindings includes in its mask, and invalidates both nested bindings before scheduling
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against onFieldChange, setViewModel and executeBindings
        // running on other threads; the rebind request is made after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        titleContainer.invalidateAll();
        dialogPassengersChdBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either nested binding still
     * has changes it has not applied.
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
        if (dialogPassengersChdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 30 is the only variable this layout accepts, and setViewModel notifies under the
     * same id. Any other id returns false so the caller knows nothing was set. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1000000, so every model-dependent block re-reads its
     * property and re-registers its listener on the next pass. It then notifies property 30 and
     * schedules that pass. A null model is accepted: the blocks then find no fields and fall back
     * to null, false or 0.
     */
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Passes the owner to both nested bindings as well. LiveData registered through
     * updateLiveDataRegistration is only observed while an owner is set, so without one the trip
     * type, dates, stations, calculator and error values would not update.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
        dialogPassengersChdBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id that executeBindings
     * passed to updateRegistration or updateLiveDataRegistration, and it selects the handler that
     * casts the object and sets its bit. An unknown id returns false, so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfantEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAdultEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDateYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelArrivalsDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDateDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDepartureDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDateMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelChildEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelReservationDeparture((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 10 :
                return onChangeViewModelCalculatorVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsMaxEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelReservationTripType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelTxtInfant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTxtAdult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelChild((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeDialogPassengersChdBanner((com.norlanex.jejuair.android16.databinding.IncludeChdBannerBinding) object, fieldId);
            case 18 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelInfant((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelAdult((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelReservationArrivals((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 22 :
                return onChangeViewModelTxtChild((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelReservationArrivals2nd((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-value change that ObservableField.set and
     * LiveData updates report. It sets the bit for its local id, 1 shifted left by the id (id 0
     * gives 0x1, id 23 gives 0x800000), and returns true so a rebind is scheduled. A change
     * reported for a specific property id returns false.
     */
    private boolean onChangeViewModelInfantEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfantEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for the title container is left out of the mask that guards the model phase of
     * executeBindings, because none of this layout's own views depend on it. A change there only
     * leads to a pass in which executeBindingsOn refreshes the title.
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
    private boolean onChangeViewModelAdultEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAdultEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateYear(androidx.databinding.ObservableField<java.lang.String> ViewModelDateYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the arrival date controls both the date text in mboundView6 and the visibility
     * of the arrival station text and trip-type icon.
     */
    private boolean onChangeViewModelArrivalsDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelArrivalsDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateDay(androidx.databinding.ObservableField<java.lang.String> ViewModelDateDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDepartureDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelDateMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChildEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationDeparture(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelReservationDeparture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalculatorVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCalculatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaxEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaxEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for the trip type controls the trip-type icon, the visibility of mboundView6 and
     * which arrival station is shown.
     */
    private boolean onChangeViewModelReservationTripType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReservationTripType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtInfant(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtInfant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtAdult(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtAdult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChild(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChild, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 for the banner, like the title's 0x2, is outside every block mask in
     * executeBindings. It only leads to a pass in which executeBindingsOn refreshes the banner.
     */
    private boolean onChangeDialogPassengersChdBanner(com.norlanex.jejuair.android16.databinding.IncludeChdBannerBinding DialogPassengersChdBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 for the infant count controls both the infant count text and whether the infant
     * plus button is enabled.
     */
    private boolean onChangeViewModelInfant(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInfant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdult(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAdult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x200000 and 0x800000 from the two arrival sources both fall inside mask 0x3a01000. A
     * change to either one therefore makes executeBindings re-read the trip type and choose the
     * arrival name again.
     */
    private boolean onChangeViewModelReservationArrivals(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelReservationArrivals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtChild(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtChild, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationArrivals2nd(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelReservationArrivals2nd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps. It takes and clears the dirty bits under the lock,
     * then computes each needed value from the model, then writes to the views. Each step is
     * guarded by its source bit combined with 0x3000000, so it also runs for a new model or a full
     * refresh.
     */
    @Override
    public void executeBindings() {
        // Taking a copy and zeroing mDirtyFlags first means a change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against one instance even if
        // setViewModel runs at the same time.
        PassengersViewModel viewModel = mViewModel;
        OnFocusChangeListenerImpl focusChangeListener = null;
        LeftButtonClickListenerImpl leftClickListener = null;
        RightButtonClickListenerImpl rightClickListener = null;
        boolean infantMinusEnable = false;
        boolean adultMinusEnable = false;
        boolean childMinusEnable = false;
        boolean isMaxEnable = false;
        boolean infantPlusEnable = false;
        boolean isOneWay = false;
        boolean isMultiway = false;
        String dateYear = null;
        String dateMonth = null;
        String dateDay = null;
        String departureDateValue = null;
        String arrivalsDateValue = null;
        int arrivalsDateVisibility = 0;
        String departureStationName = null;
        int calculatorVisible = 0;
        int calculatorDividerVisibility = 0;
        Drawable infoDrawable = null;
        int tripTypeVisibility = 0;
        String txtInfant = null;
        int errorVisibility = 0;
        String txtAdult = null;
        String childCount = null;
        String txtTitle = null;
        String infantCount = null;
        String adultCount = null;
        String txtChild = null;

        // The mask covers all 26 low bits except 0x2 and 0x20000, the nested bindings' bits, so
        // the model phase is skipped when only a nested binding changed.
        if ((dirtyFlags & 0x3fdfffdL) != 0) {
            // Each block follows the same steps. It fetches its property, re-registers the
            // listener for its local id (switching to the new field after a model change, or
            // dropping it when the property is null), and then reads the value. safeUnbox turns a
            // null Boolean into false, so a missing enable flag disables its minus button.
            if ((dirtyFlags & 0x3000001L) != 0) {
                ObservableField<Boolean> viewModelInfantEnable = null;
                if (viewModel != null) {
                    viewModelInfantEnable = viewModel.getInfantEnable();
                }
                updateRegistration(0, viewModelInfantEnable);
                infantMinusEnable = ViewDataBinding.safeUnbox(viewModelInfantEnable != null ? viewModelInfantEnable.get() : null);
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                ObservableField<Boolean> viewModelAdultEnable = null;
                if (viewModel != null) {
                    viewModelAdultEnable = viewModel.getAdultEnable();
                }
                updateRegistration(2, viewModelAdultEnable);
                adultMinusEnable = ViewDataBinding.safeUnbox(viewModelAdultEnable != null ? viewModelAdultEnable.get() : null);
            }
            // The listeners are rebuilt only when the model changed or everything is refreshed,
            // and only for a non-null model. With a null model they stay null, and the view phase
            // then installs null listeners on the title bar and the year field.
            if ((dirtyFlags & 0x3000000L) != 0 && viewModel != null) {
                if (mViewModelOnFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                    mViewModelOnFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl();
                }
                focusChangeListener = mViewModelOnFocusChangeAndroidViewViewOnFocusChangeListener.setValue(viewModel);
                if (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                    mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl();
                }
                leftClickListener = mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
                if (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                    mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl();
                }
                rightClickListener = mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                ObservableField<String> viewModelDateYear = null;
                if (viewModel != null) {
                    viewModelDateYear = viewModel.getDate_year();
                }
                updateRegistration(3, viewModelDateYear);
                if (viewModelDateYear != null) {
                    dateYear = viewModelDateYear.get();
                }
            }
            // Arrival date: null and "" both count as empty. For example, "" has length 0 and
            // gives INVISIBLE, while any non-empty date gives VISIBLE. The raw value, possibly
            // null, also becomes the text of mboundView6.
            if ((dirtyFlags & 0x3000010L) != 0) {
                LiveData<String> viewModelArrivalsDate = null;
                if (viewModel != null) {
                    viewModelArrivalsDate = viewModel.getArrivals_date();
                }
                updateLiveDataRegistration(4, viewModelArrivalsDate);
                if (viewModelArrivalsDate != null) {
                    arrivalsDateValue = viewModelArrivalsDate.getValue();
                }
                boolean arrivalsDateEmpty = (arrivalsDateValue != null ? arrivalsDateValue.length() : 0) == 0;
                if ((dirtyFlags & 0x3000010L) != 0) {
                    dirtyFlags |= arrivalsDateEmpty ? 0x80000000000L : 0x40000000000L;
                }
                arrivalsDateVisibility = arrivalsDateEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                ObservableField<String> viewModelDateDay = null;
                if (viewModel != null) {
                    viewModelDateDay = viewModel.getDate_day();
                }
                updateRegistration(5, viewModelDateDay);
                if (viewModelDateDay != null) {
                    dateDay = viewModelDateDay.get();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                LiveData<String> viewModelDepartureDate = null;
                if (viewModel != null) {
                    viewModelDepartureDate = viewModel.getDeparture_date();
                }
                updateLiveDataRegistration(6, viewModelDepartureDate);
                if (viewModelDepartureDate != null) {
                    departureDateValue = viewModelDepartureDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                ObservableField<String> viewModelDateMonth = null;
                if (viewModel != null) {
                    viewModelDateMonth = viewModel.getDate_month();
                }
                updateRegistration(7, viewModelDateMonth);
                if (viewModelDateMonth != null) {
                    dateMonth = viewModelDateMonth.get();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                ObservableField<Boolean> viewModelChildEnable = null;
                if (viewModel != null) {
                    viewModelChildEnable = viewModel.getChildEnable();
                }
                updateRegistration(8, viewModelChildEnable);
                childMinusEnable = ViewDataBinding.safeUnbox(viewModelChildEnable != null ? viewModelChildEnable.get() : null);
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                LiveData<StationsItem> viewModelReservationDeparture = null;
                if (viewModel != null) {
                    viewModelReservationDeparture = viewModel.getReservationDeparture();
                }
                updateLiveDataRegistration(9, viewModelReservationDeparture);
                StationsItem departure = null;
                if (viewModelReservationDeparture != null) {
                    departure = viewModelReservationDeparture.getValue();
                }
                if (departure != null) {
                    departureStationName = departure.getStationName();
                }
            }
            // A null LiveData or null value unboxes to 0, which equals View.VISIBLE, so the
            // calculator layout is shown by default. The value is later applied to that layout
            // unchanged, so the model has to supply a View visibility constant.
            if ((dirtyFlags & 0x3000400L) != 0) {
                LiveData<Integer> viewModelCalculatorVisible = null;
                if (viewModel != null) {
                    viewModelCalculatorVisible = viewModel.getCalculatorVisible();
                }
                updateLiveDataRegistration(10, viewModelCalculatorVisible);
                calculatorVisible = ViewDataBinding.safeUnbox(viewModelCalculatorVisible != null ? viewModelCalculatorVisible.getValue() : null);
                boolean calculatorShown = calculatorVisible == View.VISIBLE;
                boolean calculatorGone = calculatorVisible == View.GONE;
                if ((dirtyFlags & 0x3000400L) != 0) {
                    dirtyFlags |= calculatorShown ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x3000400L) != 0) {
                    dirtyFlags |= calculatorGone ? 0x8000000L : 0x4000000L;
                }
                // The divider is the opposite of the calculator layout: VISIBLE (0) gives GONE,
                // while GONE (8) or INVISIBLE (4) gives VISIBLE. Only GONE selects the down arrow;
                // INVISIBLE still gets the up arrow.
                calculatorDividerVisibility = calculatorShown ? View.GONE : View.VISIBLE;
                // accordion arrow points down while the calculator is hidden
                infoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dialogPassengersTxtInfo.getContext(),
                        calculatorGone ? R.drawable.icon_accordion_down_16 : R.drawable.icon_accordion_up_16);
            }
            // A single flag enables both the adult and the child plus buttons; the infant plus
            // button follows the infant count instead.
            if ((dirtyFlags & 0x3000800L) != 0) {
                ObservableField<Boolean> viewModelIsMaxEnable = null;
                if (viewModel != null) {
                    viewModelIsMaxEnable = viewModel.isMaxEnable();
                }
                updateRegistration(11, viewModelIsMaxEnable);
                isMaxEnable = ViewDataBinding.safeUnbox(viewModelIsMaxEnable != null ? viewModelIsMaxEnable.get() : null);
            }
            // The mask adds the two arrival bits to the trip type bit, because the arrival name
            // shown depends on all three. A null trip type counts as 0. For example, type 1 is
            // one-way and type 2 multiway, and 0 or any other value takes the round-trip branch.
            if ((dirtyFlags & 0x3a01000L) != 0) {
                LiveData<Integer> viewModelReservationTripType = null;
                if (viewModel != null) {
                    viewModelReservationTripType = viewModel.getReservationTripType();
                }
                updateLiveDataRegistration(12, viewModelReservationTripType);
                Integer tripType = null;
                if (viewModelReservationTripType != null) {
                    tripType = viewModelReservationTripType.getValue();
                }
                int tripTypeValue = tripType != null ? tripType : 0;
                // The trip-type visibility and the one-way choice are worked out only when the
                // trip type itself, the model or a full refresh is pending, not when only an
                // arrival changed.
                if ((dirtyFlags & 0x3001000L) != 0) {
                    boolean notOneWay = tripTypeValue != 1;
                    isOneWay = tripTypeValue == 1;
                    if ((dirtyFlags & 0x3001000L) != 0) {
                        dirtyFlags |= notOneWay ? 0x800000000L : 0x400000000L;
                    }
                    if ((dirtyFlags & 0x3001000L) != 0) {
                        if (isOneWay) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // For type 1, mboundView6 is set to INVISIBLE, which keeps its space; for any
                    // other type it is VISIBLE.
                    tripTypeVisibility = notOneWay ? View.VISIBLE : View.INVISIBLE;
                }
                isMultiway = tripTypeValue == 2;
                // Bit 0x4000000000 was set above only for a type other than 1, so the multiway or
                // round-trip icon is chosen only in that case.
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    dirtyFlags |= isMultiway ? 0x20000000L : 0x10000000L;
                }
                // Only one of the two arrival bits is set, so the source that is not shown is
                // neither read nor re-registered in this pass, and its earlier registration stays
                // in place.
                if ((dirtyFlags & 0x3a01000L) != 0) {
                    // 0x80000000 reads the second arrival, 0x40000000 the first one
                    if (isMultiway) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                ObservableField<String> viewModelTxtInfant = null;
                if (viewModel != null) {
                    viewModelTxtInfant = viewModel.getTxtInfant();
                }
                updateRegistration(13, viewModelTxtInfant);
                if (viewModelTxtInfant != null) {
                    txtInfant = viewModelTxtInfant.get();
                }
            }
            // A null error flag unboxes to false, so the error text defaults to GONE and takes no
            // space.
            if ((dirtyFlags & 0x3004000L) != 0) {
                LiveData<Boolean> viewModelIsErrorVisible = null;
                if (viewModel != null) {
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                }
                updateLiveDataRegistration(14, viewModelIsErrorVisible);
                boolean errorVisible = ViewDataBinding.safeUnbox(viewModelIsErrorVisible != null ? viewModelIsErrorVisible.getValue() : null);
                if ((dirtyFlags & 0x3004000L) != 0) {
                    dirtyFlags |= errorVisible ? 0x200000000L : 0x100000000L;
                }
                errorVisibility = errorVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                ObservableField<String> viewModelTxtAdult = null;
                if (viewModel != null) {
                    viewModelTxtAdult = viewModel.getTxtAdult();
                }
                updateRegistration(15, viewModelTxtAdult);
                if (viewModelTxtAdult != null) {
                    txtAdult = viewModelTxtAdult.get();
                }
            }
            // The count is shown as decimal text, for example 3 becomes "3"; a null count leaves
            // the text null. The adult count below works the same way.
            if ((dirtyFlags & 0x3010000L) != 0) {
                ObservableField<Integer> viewModelChild = null;
                if (viewModel != null) {
                    viewModelChild = viewModel.getChild();
                }
                updateRegistration(16, viewModelChild);
                Integer child = null;
                if (viewModelChild != null) {
                    child = viewModelChild.get();
                }
                if (child != null) {
                    childCount = child.toString();
                }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                ObservableField<String> viewModelTxtTitle = null;
                if (viewModel != null) {
                    viewModelTxtTitle = viewModel.getTxtTitle();
                }
                updateRegistration(18, viewModelTxtTitle);
                if (viewModelTxtTitle != null) {
                    txtTitle = viewModelTxtTitle.get();
                }
            }
            // The infant plus button stays enabled while the count is 8 or less, so 8 leaves it
            // enabled and 9 disables it. A null count unboxes to 0, which keeps the button enabled
            // while the count text is set to null.
            if ((dirtyFlags & 0x3080000L) != 0) {
                ObservableField<Integer> viewModelInfant = null;
                if (viewModel != null) {
                    viewModelInfant = viewModel.getInfant();
                }
                updateRegistration(19, viewModelInfant);
                Integer infant = null;
                if (viewModelInfant != null) {
                    infant = viewModelInfant.get();
                }
                infantCount = infant != null ? infant.toString() : null;
                boolean infantOverLimit = ViewDataBinding.safeUnbox(infant) > 8;
                if ((dirtyFlags & 0x3080000L) != 0) {
                    dirtyFlags |= infantOverLimit ? 0x2000000000L : 0x1000000000L;
                }
                infantPlusEnable = !infantOverLimit;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                ObservableField<Integer> viewModelAdult = null;
                if (viewModel != null) {
                    viewModelAdult = viewModel.getAdult();
                }
                updateRegistration(20, viewModelAdult);
                Integer adult = null;
                if (viewModelAdult != null) {
                    adult = viewModelAdult.get();
                }
                if (adult != null) {
                    adultCount = adult.toString();
                }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableField<String> viewModelTxtChild = null;
                if (viewModel != null) {
                    viewModelTxtChild = viewModel.getTxtChild();
                }
                updateRegistration(22, viewModelTxtChild);
                if (viewModelTxtChild != null) {
                    txtChild = viewModelTxtChild.get();
                }
            }
        }
        // The remaining value work depends on bits that were set earlier in this same pass, not
        // only on the bits taken from mDirtyFlags.
        Drawable tripTypeDrawable = null;
        // Type 2 loads the multiway icon and every other non-one-way type loads the round-trip
        // icon, both sized from mboundView4's context; the one-way icon is loaded further down.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            tripTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(),
                    isMultiway ? R.drawable.icon_multiway_on_26 : R.drawable.icon_roundtrip_24);
        }
        String arrivalsStationName = null;
        // The first arrival is read only when it is the one shown, and local id 21 is registered
        // so that later changes to it set bit 0x200000.
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData<StationsItem> viewModelReservationArrivals = null;
            if (viewModel != null) {
                viewModelReservationArrivals = viewModel.getReservationArrivals();
            }
            updateLiveDataRegistration(21, viewModelReservationArrivals);
            StationsItem arrivals = null;
            if (viewModelReservationArrivals != null) {
                arrivals = viewModelReservationArrivals.getValue();
            }
            if (arrivals != null) {
                arrivalsStationName = arrivals.getStationName();
            }
        }
        String arrivals2ndStationName = null;
        // The second arrival is read only for trip type 2, and local id 23 is registered so that
        // later changes to it set bit 0x800000.
        if ((dirtyFlags & 0x80000000L) != 0) {
            LiveData<StationsItem> viewModelReservationArrivals2nd = null;
            if (viewModel != null) {
                viewModelReservationArrivals2nd = viewModel.getReservationArrivals2nd();
            }
            updateLiveDataRegistration(23, viewModelReservationArrivals2nd);
            StationsItem arrivals2nd = null;
            if (viewModelReservationArrivals2nd != null) {
                arrivals2nd = viewModelReservationArrivals2nd.getValue();
            }
            if (arrivals2nd != null) {
                arrivals2ndStationName = arrivals2nd.getStationName();
            }
        }
        // The arrival name is chosen again on any change to the trip type, to either arrival
        // source, to the model, or on a full refresh. For example, trip type 2 shows the second
        // arrival's station name and type 0 shows the first's.
        boolean tripTypeChanged = (dirtyFlags & 0x3a01000L) != 0;
        String arrivalStationName = null;
        if (tripTypeChanged) {
            arrivalStationName = isMultiway ? arrivals2ndStationName : arrivalsStationName;
        }
        // For trip type 1 the one-way icon is loaded here, because the earlier icon branch runs
        // only for other types. mboundView4 receives an icon only under this same mask.
        if ((dirtyFlags & 0x3001000L) != 0) {
            if (isOneWay) {
                tripTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_oneway_24);
            }
        } else {
            tripTypeDrawable = null;
        }
        // The view updates start here. Each one uses the same mask as the value it writes, so
        // views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x3000004L) != 0) {
            this.dialogPassengersBtnAdultMinus.setEnabled(adultMinusEnable);
        }
        // Click listeners, text watchers, the year field's input filter and the title's close icon
        // do not depend on the model, so they are attached only on a full refresh. The click
        // callbacks look for a model at click time instead.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.dialogPassengersBtnAdultMinus.setOnClickListener(mCallback82);
            this.dialogPassengersBtnAdultPlus.setOnClickListener(mCallback83);
            this.dialogPassengersBtnChildMinus.setOnClickListener(mCallback84);
            this.dialogPassengersBtnChildPlus.setOnClickListener(mCallback85);
            this.dialogPassengersBtnConfirm.setOnClickListener(mCallback94);
            this.dialogPassengersBtnInfantMinus.setOnClickListener(mCallback86);
            this.dialogPassengersBtnInfantPlus.setOnClickListener(mCallback87);
            this.dialogPassengersEditDay.setOnClickListener(mCallback92);
            // The watcher calls the inverse listener after each text change, which sends the edit
            // back to date_day; the month and year fields get the same wiring to their own
            // listeners.
            TextViewBindingAdapter.setTextWatcher(this.dialogPassengersEditDay, null, null, null, dialogPassengersEditDayandroidTextAttrChanged);
            this.dialogPassengersEditMonth.setOnClickListener(mCallback90);
            TextViewBindingAdapter.setTextWatcher(this.dialogPassengersEditMonth, null, null, null, dialogPassengersEditMonthandroidTextAttrChanged);
            BindingAdapters.setEditTextFilter(this.dialogPassengersEditYear, 0);
            TextViewBindingAdapter.setTextWatcher(this.dialogPassengersEditYear, null, null, null, dialogPassengersEditYearandroidTextAttrChanged);
            this.dialogPassengersTxtInfo.setOnClickListener(mCallback88);
            this.mboundView23.setOnClickListener(mCallback89);
            this.mboundView25.setOnClickListener(mCallback91);
            this.mboundView28.setOnClickListener(mCallback93);
            // The close icon goes on the title's right image; clicks on that side reach the
            // model's onRightClick through the listener installed in the model block below.
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
        }
        // The adult and child plus buttons share the isMaxEnable flag, so both are enabled or
        // disabled together.
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.dialogPassengersBtnAdultPlus.setEnabled(isMaxEnable);
            this.dialogPassengersBtnChildPlus.setEnabled(isMaxEnable);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            this.dialogPassengersBtnChildMinus.setEnabled(childMinusEnable);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.dialogPassengersBtnInfantMinus.setEnabled(infantMinusEnable);
        }
        // The infant plus state and the infant count text share bit 0x80000, so both are written
        // together.
        if ((dirtyFlags & 0x3080000L) != 0) {
            this.dialogPassengersBtnInfantPlus.setEnabled(infantPlusEnable);
            TextViewBindingAdapter.setText(this.mboundView17, infantCount);
        }
        // Model-level wiring: the banner receives the same model, focus changes on the year field
        // go to the model's onFocusChange, and the title's left and right clicks go to onLeftClick
        // and onRightClick.
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.dialogPassengersChdBanner.setViewModel(viewModel);
            BindingAdapters.setOnFocusChangeListener(this.dialogPassengersEditYear, focusChangeListener);
            this.titleContainer.setLeftClick(leftClickListener);
            this.titleContainer.setRightClick(rightClickListener);
        }
        // Writing these texts back after a user edit relies on setText skipping unchanged text, as
        // described at the inverse listeners.
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.dialogPassengersEditDay, dateDay);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            TextViewBindingAdapter.setText(this.dialogPassengersEditMonth, dateMonth);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            TextViewBindingAdapter.setText(this.dialogPassengersEditYear, dateYear);
        }
        // The calculator layout, the info text's arrow and the divider mboundView20 all change
        // together whenever the calculator value changes.
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.dialogPassengersLayoutInfo.setVisibility(calculatorVisible);
            TextViewBindingAdapter.setDrawableEnd(this.dialogPassengersTxtInfo, infoDrawable);
            this.mboundView20.setVisibility(calculatorDividerVisibility);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            TextViewBindingAdapter.setText(this.dialogPassengersTxtDummy01, departureStationName);
        }
        // The arrival station name goes into TxtDummy02, while the next block sets that view's
        // visibility from the arrival date, so its text and its visibility are driven by different
        // bits.
        if (tripTypeChanged) {
            TextViewBindingAdapter.setText(this.dialogPassengersTxtDummy02, arrivalStationName);
        }
        // An empty arrival date hides both the arrival station text and the trip-type icon with
        // INVISIBLE, which keeps their space, and sets mboundView6's text to the empty or null
        // value.
        if ((dirtyFlags & 0x3000010L) != 0) {
            this.dialogPassengersTxtDummy02.setVisibility(arrivalsDateVisibility);
            this.mboundView4.setVisibility(arrivalsDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, arrivalsDateValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            TextViewBindingAdapter.setText(this.dialogPassengersTxtDummy04, txtAdult);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            TextViewBindingAdapter.setText(this.dialogPassengersTxtDummy06, txtChild);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            TextViewBindingAdapter.setText(this.dialogPassengersTxtDummy08, txtInfant);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            this.dialogPassengersTxtDummy12.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, childCount);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, departureDateValue);
        }
        // mboundView6 takes its text from the arrival date but its visibility from the trip type,
        // so a one-way trip hides it even when a date is present.
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.mboundView4.setImageDrawable(tripTypeDrawable);
            this.mboundView6.setVisibility(tripTypeVisibility);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, adultCount);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            this.titleContainer.setTitle(txtTitle);
        }
        // The nested bindings run their own pending work after this layout's views are written, so
        // the title text and listeners set above take effect in the same pass.
        ViewDataBinding.executeBindingsOn(titleContainer);
        ViewDataBinding.executeBindingsOn(dialogPassengersChdBanner);
    }
    // Listener Stub Implementations

    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * The model that calls are forwarded to. setValue returns null for a null model, so no
         * wrapper is handed out without a model behind it.
         */
        private com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel value;
        public OnFocusChangeListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Receives focus changes of the year field. The wrapper is installed only after
            // setValue returned it for a non-null model.
            this.value.onFocusChange(arg0, arg1);
        }
    }
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        /**
         * Same forwarding pattern for the title's left button, which calls the model's
         * onLeftClick.
         */
        private com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel value;
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        /**
         * Same forwarding pattern for the title's right button, which calls the model's
         * onRightClick.
         */
        private com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel value;
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Single click entry for every callback built in the constructor; sourceId identifies which
     * view was clicked. The model is read once into a local variable, and each case does nothing
     * when no model is attached, so clicks before setViewModel are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel viewModel = mViewModel;

        // Holds true when a model is attached, and each case below tests it before calling the
        // model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // source ids are the ones given to the click callbacks in the constructor
        switch(sourceId) {
            // Case 13 is the confirm button.
            case 13: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfrimBtnClick();
                }
                break;
            }
            // Cases 8 and 9 both call onMonthBtnClick: 8 comes from the LinearLayout mboundView23
            // and 9 from the month field itself.
            case 8: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMonthBtnClick();
                }
                break;
            }
            case 9: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMonthBtnClick();
                }
                break;
            }
            // Cases 10 and 11 both call onDayBtnClick: 11 comes from the day field and 10 from the
            // LinearLayout mboundView25.
            case 11: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDayBtnClick();
                }
                break;
            }
            // Cases 5 and 6 are the infant minus and plus buttons, in the same way that 1–2 are
            // the adult pair and 3–4 the child pair.
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInfantPlusBtnClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChildMinusBtnClick();
                }
                break;
            }
            // Case 7 comes from the info text, whose arrow reflects the calculator's visibility.
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCalculatorInfoClick();
                }
                break;
            }
            case 10: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDayBtnClick();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInfantMinusBtnClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAdultPlusBtnClick();
                }
                break;
            }
            // Case 12 comes from the ImageButton mboundView28.
            case 12: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCalculateBtnClick();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAdultMinusBtnClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChildPlusBtnClick();
                }
                break;
            }
        }
    }
}
