/*
 * Binds a flight-status search panel to a NativeScheduleViewModel, showing seven of its LiveData
 * values in the views and sending clicks and flight-number edits back to the model. LiveData
 * changes arrive through onFieldChange, and model swaps through setViewModel; both set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the groups whose bits are set, and writes the results to the views. Clicks
 * reach _internalCallbackOnClick by source id, and the radio group uses one reusable listener that
 * holds the current model. The constructor ends with invalidateAll, so the first pass fills every
 * view and wires the listeners.
 */
package com.norlanex.jejuair.android16.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

/**
 * Implementing the callback Listener lets each wrapped click listener built in the constructor
 * call back into this binding with its own source id.
 */
public class IncludeFlightStatusSearchBindingImpl extends IncludeFlightStatusSearchBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that have an id but no binding
     * expression; sIncludes is null because the layout includes no other bindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot the constructor reads; for example, schedule_arrow_ly goes
        // into slot 20, which becomes the last view passed to the superclass.
        sViewsWithIds.put(R.id.fragment_schedule_status_txt05, 18);
        sViewsWithIds.put(R.id.fragment_schedule_status_txt06, 19);
        sViewsWithIds.put(R.id.schedule_arrow_ly, 20);
        sViewsWithIds.put(R.id.fragment_schedule_main_schedule_txt30, 21);
        sViewsWithIds.put(R.id.fragment_schedule_main_schedule_txt49, 22);
        sViewsWithIds.put(R.id.fragment_schedule_main_schedule_txt28, 23);
        sViewsWithIds.put(R.id.fragment_schedule_cal_icon, 24);
        sViewsWithIds.put(R.id.fragment_schedule_flight_search_txt13, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    // listeners
    private com.norlanex.jejuair.android16.databinding.IncludeFlightStatusSearchBindingImpl.OnCheckedChangeListenerImpl mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered once, during the initial binding pass, as the text watcher of the
        // flight-number EditText; it runs on each text change and pushes the new string into the
        // model.
        @Override
        public void onChange() {
            // Inverse of viewModel.statusFlightNoText
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView13);
            // viewModel.statusFlightNoText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusFlightNoText = null;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.statusFlightNoText != null
            boolean viewModelStatusFlightNoTextNotNull = false;
            // viewModel
            com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel viewModel = mViewModel;
            // When either the model or its statusFlightNoText is null, the typed text is not
            // stored anywhere.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModelStatusFlightNoText = viewModel.getStatusFlightNoText();

                viewModelStatusFlightNoTextNotNull = (viewModelStatusFlightNoText) != (null);
                if (viewModelStatusFlightNoTextNotNull) {
                    // MutableLiveData.setValue must run on the main thread. Through the observer
                    // on slot 6 this sets bit 0x40, and the next pass writes the same string back
                    // into the field.
                    viewModelStatusFlightNoText.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener mCallback198;
    /**
     * Each callback wraps this binding with a source id: mCallback196 through mCallback200 carry
     * ids 1 through 5, which is what _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback200;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback197;

    // bits 0-6: the view model's LiveData fields, bit 7: viewModel, bit 8: initial binding
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and fills a 26-slot array. Slots 0 to 17 hold views that carry
     * binding expressions, and slots 18 to 25 come from sViewsWithIds.
     */
    public IncludeFlightStatusSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private IncludeFlightStatusSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields. It matches the slots 0 to 6 used by
        // updateLiveDataRegistration and by the switch in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving the views' tags
        // empty for other use.
        this.fragmentReservationRadioGroup.setTag(null);
        this.fragmentScheduleMainScheduleTxt09.setTag(null);
        this.fragmentScheduleMainScheduleTxt10.setTag(null);
        this.fragmentScheduleMainScheduleTxt53.setTag(null);
        this.fragmentScheduleMainScheduleTxt62.setTag(null);
        this.fragmentStatusRadiobtnFlightno.setTag(null);
        this.fragmentStatusRadiobtnSection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback198 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback200 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 5);
        mCallback199 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 4);
        mCallback196 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback197 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view field and callback already exists when the first binding
        // pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 8 alone. Every group mask in executeBindings includes
     * 0x100, so all groups recompute, and the one-time listener and filter setup also runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, whether it came from a field, from the
     * model, or from the initial bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id leaves the state untouched and returns
        // false, so the caller knows this binding did not take the variable.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80), which every group mask includes, so the next pass re-reads every LiveData
     * from the new model and moves the observers to it. It does not set 0x100, so click listeners
     * are not reattached; they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable NativeScheduleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 arrivals station, 1
     * departure station, 2 radio type, 3 error view, 4 search-button validity, 5 date text, 6
     * flight-number text. A true result asks the framework to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusArrivalsStation((androidx.lifecycle.MutableLiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusDepartureStation((androidx.lifecycle.MutableLiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusRadioBtn((androidx.lifecycle.MutableLiveData<com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel.RadioBtnType>) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorFlightView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusValidateSearchBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusSearchDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusFlightNoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its slot's bit (slot n sets 1 << n) only for fieldId 0, the id used for a
     * LiveData value change. For any other id it returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelStatusArrivalsStation(androidx.lifecycle.MutableLiveData<com.norlanex.jejuair.android16.model.service.StationsItem> viewModelStatusArrivalsStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusDepartureStation(androidx.lifecycle.MutableLiveData<com.norlanex.jejuair.android16.model.service.StationsItem> viewModelStatusDepartureStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusRadioBtn(androidx.lifecycle.MutableLiveData<com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel.RadioBtnType> viewModelStatusRadioBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorFlightView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorFlightView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusValidateSearchBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStatusValidateSearchBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusSearchDateText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusSearchDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusFlightNoText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusFlightNoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group below runs when its own LiveData bit, bit 7 or bit 8 is set. A group first reads
     * the values into locals; the view writes after the batch then apply only the groups that ran,
     * using the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStatusFlightNoTextGet = null;
        LiveData<StationsItem> viewModelStatusDepartureStation = null;
        StationsItem viewModelStatusDepartureStationGet = null;
        SpannableStringBuilder viewModelStatusAddLinkedDescriptionGet = null;
        LiveData<NativeScheduleViewModel.RadioBtnType> viewModelStatusRadioBtn = null;
        String arrivalsStationName = null;
        OnCheckedChangeListenerImpl viewModelOnRadioChangedListener = null;
        String departureStationName = null;
        LiveData<String> viewModelStatusSearchDateText = null;
        String viewModelStatusSearchDateTextGet = null;
        LiveData<StationsItem> viewModelStatusArrivalsStation = null;
        LiveData<Boolean> viewModelShowErrorFlightView = null;
        Boolean viewModelShowErrorFlightViewGet = null;
        boolean showErrorFlightView = false;
        NativeScheduleViewModel viewModel = mViewModel;
        boolean arrivalsStationSelected = false;
        int arrivalsStationTextColor = 0;
        boolean departureStationSelected = false;
        int departureStationTextColor = 0;
        boolean viewModelStatusRadioBtnGetFlightNo = false;
        LiveData<Boolean> viewModelStatusValidateSearchBtn = null;
        Boolean viewModelStatusValidateSearchBtnGet = null;
        boolean searchBtnValid = false;
        Drawable searchBtnBackground = null;
        boolean viewModelStatusRadioBtnGetSection = false;
        int sectionVisibility = 0;
        NativeScheduleViewModel.RadioBtnType viewModelStatusRadioBtnGet = null;
        StationsItem viewModelStatusArrivalsStationGet = null;
        int flightNoVisibility = 0;
        int errorFlightViewVisibility = 0;
        LiveData<String> viewModelStatusFlightNoText = null;

        // 0x1ff covers bits 0 through 8, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (arrivals), bit 7 (model) and bit 8 (initial). For example, after
            // setViewModel, dirtyFlags is 0x80, and 0x80 & 0x181 is nonzero, so this group runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusArrivalsStation
                        viewModelStatusArrivalsStation = viewModel.getStatusArrivalsStation();
                    }
                // Observes the current LiveData on slot 0 and drops any observer on an earlier
                // instance; passing null when there is no model only removes the old observer.
                updateLiveDataRegistration(0, viewModelStatusArrivalsStation);


                if (viewModelStatusArrivalsStation != null) {
                    // read viewModel.statusArrivalsStation.getValue()
                    viewModelStatusArrivalsStationGet = viewModelStatusArrivalsStation.getValue();
                }


                    // The name is looked up even when the selected station is null, so the model
                    // decides what placeholder text to show for that case.
                    if (viewModel != null) {
                        // read viewModel.getArrivalsStationName(viewModel.statusArrivalsStation.getValue())
                        arrivalsStationName = viewModel.getArrivalsStationName(viewModelStatusArrivalsStationGet);
                    }


                    // read viewModel.statusArrivalsStation.getValue() != null
                    arrivalsStationSelected = viewModelStatusArrivalsStationGet != null;

                // This bit, and the other high bits set the same way below, live only in the local
                // copy; it is never written back to mDirtyFlags.
                if((dirtyFlags & 0x181L) != 0) {
                    if(arrivalsStationSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.statusArrivalsStation.getValue() != null ? @color/color_000000 : @color/color_aaaaaa
                    arrivalsStationTextColor = ((arrivalsStationSelected) ? (ViewDataBinding.getColorFromResource(fragmentScheduleMainScheduleTxt10, R.color.color_000000)) : (ViewDataBinding.getColorFromResource(fragmentScheduleMainScheduleTxt10, R.color.color_aaaaaa)));
            }
            // 0x182 combines bit 1 (departure station) with the model and initial bits; otherwise
            // it mirrors the arrivals group.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusDepartureStation
                        viewModelStatusDepartureStation = viewModel.getStatusDepartureStation();
                    }
                updateLiveDataRegistration(1, viewModelStatusDepartureStation);


                if (viewModelStatusDepartureStation != null) {
                    // read viewModel.statusDepartureStation.getValue()
                    viewModelStatusDepartureStationGet = viewModelStatusDepartureStation.getValue();
                }


                    // read viewModel.statusDepartureStation.getValue() != null
                    departureStationSelected = viewModelStatusDepartureStationGet != null;

                if((dirtyFlags & 0x182L) != 0) {
                    if(departureStationSelected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // As with arrivals, the name lookup runs even when no departure station is
                    // selected.
                    if (viewModel != null) {
                        // read viewModel.getDepartureStationName(viewModel.statusDepartureStation.getValue())
                        departureStationName = viewModel.getDepartureStationName(viewModelStatusDepartureStationGet);
                    }


                    // read viewModel.statusDepartureStation.getValue() != null ? @color/color_000000 : @color/color_aaaaaa
                    departureStationTextColor = ((departureStationSelected) ? (ViewDataBinding.getColorFromResource(fragmentScheduleMainScheduleTxt09, R.color.color_000000)) : (ViewDataBinding.getColorFromResource(fragmentScheduleMainScheduleTxt09, R.color.color_aaaaaa)));
            }
            // 0x180 has no LiveData bit, because statusAddLinkedDescription is read as a plain
            // value. A later change to it reaches the view only when the model is set again or all
            // bindings are invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusAddLinkedDescription
                        viewModelStatusAddLinkedDescriptionGet = viewModel.getStatusAddLinkedDescription();

                        // read viewModel::onRadioChanged
                        if(mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                            // Created once and then reused. setValue returns null when the model
                            // is null, so in that case the radio group is given no listener.
                            mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        viewModelOnRadioChangedListener = mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
                    }
            }
            // 0x184 adds bit 2, the selected radio type. One read of that value drives the checked
            // state of both radio buttons and the visibility of both input rows.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusRadioBtn
                        viewModelStatusRadioBtn = viewModel.getStatusRadioBtn();
                    }
                updateLiveDataRegistration(2, viewModelStatusRadioBtn);


                if (viewModelStatusRadioBtn != null) {
                    // read viewModel.statusRadioBtn.getValue()
                    viewModelStatusRadioBtnGet = viewModelStatusRadioBtn.getValue();
                }


                    // read viewModel.statusRadioBtn.getValue() == RadioBtnType.Section
                    viewModelStatusRadioBtnGetSection = (viewModelStatusRadioBtnGet) == (NativeScheduleViewModel.RadioBtnType.Section);
                    // read viewModel.statusRadioBtn.getValue() == RadioBtnType.FlightNo
                    viewModelStatusRadioBtnGetFlightNo = (viewModelStatusRadioBtnGet) == (NativeScheduleViewModel.RadioBtnType.FlightNo);
                // When the value is null, both comparisons are false, so both buttons end up
                // unchecked and both rows hidden.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelStatusRadioBtnGetSection) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelStatusRadioBtnGetFlightNo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.statusRadioBtn.getValue() == RadioBtnType.Section ? View.VISIBLE : View.GONE
                    sectionVisibility = ((viewModelStatusRadioBtnGetSection) ? (View.VISIBLE) : (View.GONE));


                    // read viewModel.statusRadioBtn.getValue() == RadioBtnType.FlightNo ? View.VISIBLE : View.GONE
                    flightNoVisibility = ((viewModelStatusRadioBtnGetFlightNo) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x188 adds bit 3. safeUnbox turns a null Boolean into false, so a missing value
            // hides the error text.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorFlightView
                        viewModelShowErrorFlightView = viewModel.getShowErrorFlightView();
                    }
                updateLiveDataRegistration(3, viewModelShowErrorFlightView);


                if (viewModelShowErrorFlightView != null) {
                    // read viewModel.showErrorFlightView.getValue()
                    viewModelShowErrorFlightViewGet = viewModelShowErrorFlightView.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorFlightView.getValue())
                    showErrorFlightView = ViewDataBinding.safeUnbox(viewModelShowErrorFlightViewGet);

                if((dirtyFlags & 0x188L) != 0) {
                    if(showErrorFlightView) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorFlightView.getValue()) ? View.VISIBLE : View.GONE
                    errorFlightViewVisibility = ((showErrorFlightView) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x190 adds bit 4. The validity flag only chooses which outline drawable goes on the
            // search view; safeUnbox again treats null as false.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusValidateSearchBtn
                        viewModelStatusValidateSearchBtn = viewModel.getStatusValidateSearchBtn();
                    }
                updateLiveDataRegistration(4, viewModelStatusValidateSearchBtn);


                if (viewModelStatusValidateSearchBtn != null) {
                    // read viewModel.statusValidateSearchBtn.getValue()
                    viewModelStatusValidateSearchBtnGet = viewModelStatusValidateSearchBtn.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusValidateSearchBtn.getValue())
                    searchBtnValid = ViewDataBinding.safeUnbox(viewModelStatusValidateSearchBtnGet);

                if((dirtyFlags & 0x190L) != 0) {
                    if(searchBtnValid) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusValidateSearchBtn.getValue()) ? @drawable/shape_outline_radius_2_ff5000 : @drawable/shape_outline_radius_2_aaaaaa
                    searchBtnBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), (searchBtnValid) ? (R.drawable.shape_outline_radius_2_ff5000) : (R.drawable.shape_outline_radius_2_aaaaaa));
            }
            // 0x1a0 adds bit 5. The same date string goes to two text views, one inside each
            // search mode's row.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusSearchDateText
                        viewModelStatusSearchDateText = viewModel.getStatusSearchDateText();
                    }
                updateLiveDataRegistration(5, viewModelStatusSearchDateText);


                if (viewModelStatusSearchDateText != null) {
                    // read viewModel.statusSearchDateText.getValue()
                    viewModelStatusSearchDateTextGet = viewModelStatusSearchDateText.getValue();
                }
            }
            // 0x1c0 adds bit 6, the flight-number text that the EditText's watcher also writes.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusFlightNoText
                        viewModelStatusFlightNoText = viewModel.getStatusFlightNoText();
                    }
                updateLiveDataRegistration(6, viewModelStatusFlightNoText);


                if (viewModelStatusFlightNoText != null) {
                    // read viewModel.statusFlightNoText.getValue()
                    viewModelStatusFlightNoTextGet = viewModelStatusFlightNoText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // Replaces whatever listener the radio group had, including setting none when the
            // model is null.
            fragmentReservationRadioGroup.setOnCheckedChangeListener(viewModelOnRadioChangedListener);
            TextViewBindingAdapter.setText(this.fragmentScheduleMainScheduleTxt62, viewModelStatusAddLinkedDescriptionGet);
        }
        // The text color goes on the same view as the name, so both always come from one read of
        // the station.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentScheduleMainScheduleTxt09, departureStationName);
            this.fragmentScheduleMainScheduleTxt09.setTextColor(departureStationTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentScheduleMainScheduleTxt10, arrivalsStationName);
            this.fragmentScheduleMainScheduleTxt10.setTextColor(arrivalsStationTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.fragmentScheduleMainScheduleTxt53.setVisibility(errorFlightViewVisibility);
        }
        // Bit 8 is set only by invalidateAll, so these listeners, adapters and the text watcher
        // are attached once per full invalidation, not on every model change.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setRadioBtn(this.fragmentStatusRadiobtnFlightno, true);
            BindingAdapters.setRadioBtn(this.fragmentStatusRadiobtnSection, true);
            // mboundView10 and mboundView15 both open the date action (ids 3 and 4); mboundView17
            // sends the search (id 5).
            this.mboundView10.setOnClickListener(mCallback198);
            BindingAdapters.setEditTextFilter(this.mboundView13, (0x5));
            // Attaches the inverse listener, so user edits in mboundView13 reach
            // statusFlightNoText.
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextAttrChanged);
            this.mboundView15.setOnClickListener(mCallback199);
            this.mboundView17.setOnClickListener(mCallback200);
            this.mboundView6.setOnClickListener(mCallback196);
            this.mboundView8.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The checked states come from the model's value here, while user selections reach the
            // model through the radio group's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentStatusRadiobtnFlightno, viewModelStatusRadioBtnGetFlightNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentStatusRadiobtnSection, viewModelStatusRadioBtnGetSection);
            this.mboundView12.setVisibility(flightNoVisibility);
            this.mboundView5.setVisibility(sectionVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Both date labels get the same value, so whichever row is visible shows the current
            // date text.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelStatusSearchDateTextGet);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelStatusSearchDateTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelStatusFlightNoTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Only the background depends on validity. Clicking this view still reaches
            // onRequestScheduleInfo through callback id 5.
            this.mboundView17.setBackground(searchBtnBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel viewModel = mViewModel;
        // The model is read when the click happens, so a click after setViewModel goes to the new
        // model, and clicks with no model do nothing.
        boolean viewModelNotNull = false;


        // Ids 1 and 2 come from mboundView6 and mboundView8, which trigger the departure and
        // arrival station actions.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onStatusDepartureListener();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onStatusArrivalsListener();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onSearchDateListener();
                }
                break;
            }
            // Id 4 calls the same method as id 3, so both date views start the same date action.
            case 4: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onSearchDateListener();
                }
                break;
            }
            // Sends the schedule request without checking statusValidateSearchBtn here.
            case 5: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onRequestScheduleInfo();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * Holds the model last passed to setValue; the same instance is kept across rebinds and
         * its model is replaced each time.
         */
        private com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel value;
        /**
         * Returns itself only when a model is present, which lets the caller pass the result
         * straight to setOnCheckedChangeListener.
         */
        public OnCheckedChangeListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
                // Forwards the group and the checked button id unchanged to the held model's
                // onRadioChanged.
                this.value.onRadioChanged(group, checkedId);
        }
    }
}
