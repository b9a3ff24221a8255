/*
 * Binds a schedule-search layout to a NativeScheduleViewModel. It holds the layout's views,
 * watches five LiveData values of the view model, and pushes their values into texts, text colors,
 * checked states, an icon and a background. Changes are kept as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the LiveData callbacks that arrive through onFieldChange set those bits and
 * request a rebind. executeBindings later reads and clears the bits and updates only the views
 * whose inputs changed. Four click areas share one callback path into _internalCallbackOnClick,
 * which forwards each tap to a view-model method. The radio group gets one reusable listener that
 * holds the current view model.
 */
package com.norlanex.jejuair.android16.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.norlanex.jejuair.android16.R;

/**
 * Implements the click Listener so that each of the four click callbacks built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class IncludeScheduleSearchBindingImpl extends IncludeScheduleSearchBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * This layout nests no included layouts, so this stays null and mapBindings has no includes to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. The six views here are found by id
        // (slots 12 to 17), while slots 0 to 11 come from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_schedule_main_schedule_txt05, 12);
        sViewsWithIds.put(R.id.fragment_schedule_main_schedule_txt06, 13);
        sViewsWithIds.put(R.id.schedule_arrow_ly, 14);
        sViewsWithIds.put(R.id.fragment_schedule_main_schedule_txt15, 15);
        sViewsWithIds.put(R.id.fragment_schedule_main_schedule_txt16, 16);
        sViewsWithIds.put(R.id.fragment_schedule_schedule_search_txt13, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no id of their own and are kept from the bindings array. mboundView4, 7, 9
     * and 11 receive the click callbacks, and mboundView6, 10 and 11 receive the bound icon, date
     * text and background.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    /**
     * Built once in the constructor, each with its own source id (mCallback201 is 1 through
     * mCallback204 is 4), so _internalCallbackOnClick can tell which area was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    /**
     * Created lazily in executeBindings and reused across rebinds; setValue only changes the view
     * model it forwards radio changes to.
     */
    @Nullable
    private OnCheckedChangeListenerImpl mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public IncludeScheduleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each view index from 0 to 17.
        // mapBindings fills it from the root view before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeScheduleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots that are observed through updateLiveDataRegistration
        // (slots 0 to 4). The listed array slots are the views the parent class exposes as fields.
        super(bindingComponent, root, 5
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // The tags used to find these views in the layout are cleared once the views are held in
        // fields.
        this.fragmentReservationRadioGroup.setTag(null);
        this.fragmentScheduleMainScheduleTxt09.setTag(null);
        this.fragmentScheduleMainScheduleTxt10.setTag(null);
        this.fragmentScheduleRadiobtnOneway.setTag(null);
        this.fragmentScheduleRadiobtnRound.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback201 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback203 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback204 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 4);
        // Must come after the four callbacks exist, because the first executeBindings attaches
        // them under the 0x40 bit that invalidateAll sets.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40 and replaces whatever was pending. Every update mask in executeBindings
     * includes 0x40 (for example 0x61, 0x68 and 0x70), so all views are recomputed. 0x40 is also
     * the only bit that attaches the click listeners and runs the radio button setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is between a change and the next
     * executeBindings, since that method zeroes mDirtyFlags.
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
     * Only variable id 30 is accepted, and it goes to setViewModel. Any other id returns false,
     * telling the caller this layout has no such variable. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20, which is part of every update mask, so all five LiveData values are read and
     * registered again from the new model on the next pass. Passing null clears the bound values:
     * every read is skipped, and the locals keep their null or false defaults. As a result the
     * texts become null, the colors take color_aaaaaa, both radio buttons are unchecked and the
     * radio listener is removed.
     */
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells any observer of this binding that variable 30 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered at slot localFieldId emits. The slot picks the handler and
     * matches the indexes given to updateLiveDataRegistration: 0 is arrivals, 1 is departure, 2 is
     * date text, 3 is radio type and 4 is the search-button flag. An unknown slot returns false,
     * so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleArrivalsStation((MutableLiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 1 :
                return onChangeViewModelScheduleDepartureStation((MutableLiveData<com.norlanex.jejuair.android16.model.service.StationsItem>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleSearchDateText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduleRadioBtn((MutableLiveData<com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel.RadioBtnType>) object, fieldId);
            case 4 :
                return onChangeViewModelScheduleValidateSearchBtn((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed. Only then is bit 0x1 set and true returned, which
     * makes the parent schedule a rebind. The next four handlers follow the same rule with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelScheduleArrivalsStation(MutableLiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelScheduleArrivalsStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleDepartureStation(MutableLiveData<com.norlanex.jejuair.android16.model.service.StationsItem> ViewModelScheduleDepartureStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleSearchDateText(MutableLiveData<java.lang.String> ViewModelScheduleSearchDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleRadioBtn(MutableLiveData<com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel.RadioBtnType> ViewModelScheduleRadioBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only the 0x70 mask, so a change here redraws only the search-button
     * background.
     */
    private boolean onChangeViewModelScheduleValidateSearchBtn(MutableLiveData<java.lang.Boolean> ViewModelScheduleValidateSearchBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then computes new values for every group whose
     * mask hits the copy, and finally applies them to the views. A change that arrives during the
     * run sets fresh bits in mDirtyFlags and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelArrivalsStationName = null;
        boolean viewModelScheduleArrivalsStationValueViewModelScheduleArrivalsStationValueInt01 = false;
        com.norlanex.jejuair.android16.model.service.StationsItem viewModelScheduleArrivalsStationValue = null;
        boolean viewModelScheduleRadioBtnRoundValue = false;
        android.graphics.drawable.Drawable viewModelScheduleRadioBtnValueViewImplMboundView6AndroidContentContextGetDrawableViewModelScheduleRadioBtnValueRoundR1 = null;
        com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel viewModel = mViewModel;
        com.norlanex.jejuair.android16.model.service.StationsItem viewModelScheduleDepartureStationValue = null;
        int viewModelScheduleDepartureStationValueViewModelScheduleDepartureStationValueInt02 = 0;
        java.lang.Boolean viewModelScheduleValidateSearchBtnValue = null;
        android.graphics.drawable.Drawable viewModelScheduleValidateSearchBtnValueViewImplMboundView11AndroidContentContextGetDrawableViewModelScheduleValidateSearchBtnValueJavaLangObjectNull = null;
        boolean viewModelScheduleRadioBtnOnewayValue = false;
        androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> viewModelScheduleArrivalsStation = null;
        java.lang.String viewModelDepartureStationName = null;
        java.lang.String viewModelScheduleSearchDateTextValue = null;
        androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.StationsItem> viewModelScheduleDepartureStation = null;
        boolean viewModelScheduleDepartureStationValueViewModelScheduleDepartureStationValueInt01 = false;
        int viewModelScheduleArrivalsStationValueViewModelScheduleArrivalsStationValueInt02 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScheduleValidateSearchBtn = null;
        boolean viewModelScheduleValidateSearchBtnValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScheduleSearchDateText = null;
        com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel.RadioBtnType viewModelScheduleRadioBtnValue1 = null;
        androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel.RadioBtnType> viewModelScheduleRadioBtn = null;
        OnCheckedChangeListenerImpl viewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x7f covers bits 0 to 6: the five LiveData slots, the view model and the full refresh.
        // Any of them means at least one value must be read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the arrivals LiveData (0x1), the view model (0x20) or a full refresh (0x40).
            // For example, after setViewModel dirtyFlags is 0x20, and 0x20 & 0x61 is 0x20, so this
            // block runs; a date-text change alone (0x4) skips it.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.scheduleArrivalsStation
                        viewModelScheduleArrivalsStation = viewModel.getScheduleArrivalsStation();
                    }
                    // Registering at slot 0 makes later emissions of this LiveData come back
                    // through onFieldChange with localFieldId 0. A null LiveData drops any earlier
                    // observation in that slot.
                    updateLiveDataRegistration(0, viewModelScheduleArrivalsStation);


                    if (viewModelScheduleArrivalsStation != null) {
                        // read ViewModel.scheduleArrivalsStation.getValue()
                        viewModelScheduleArrivalsStationValue = viewModelScheduleArrivalsStation.getValue();
                    }


                    // read ViewModel.scheduleArrivalsStation.getValue() != null
                    viewModelScheduleArrivalsStationValueViewModelScheduleArrivalsStationValueInt01 = (viewModelScheduleArrivalsStationValue) != (null);
                // Bits 0x100 and 0x80 record which side of the null test was taken. They go only
                // into the local copy, never into mDirtyFlags.
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewModelScheduleArrivalsStationValueViewModelScheduleArrivalsStationValueInt01) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // getArrivalsStationName is called even when the value is null, so the view
                    // model, not the binding, supplies the text for an empty arrival field.
                    if (viewModel != null) {
                        // read ViewModel.getArrivalsStationName(ViewModel.scheduleArrivalsStation.getValue())
                        viewModelArrivalsStationName = viewModel.getArrivalsStationName(viewModelScheduleArrivalsStationValue);
                    }


                    // read ViewModel.scheduleArrivalsStation.getValue() != null ? @color/color_000000 : @color/color_aaaaaa
                    viewModelScheduleArrivalsStationValueViewModelScheduleArrivalsStationValueInt02 = ((viewModelScheduleArrivalsStationValueViewModelScheduleArrivalsStationValueInt01) ? (getColorFromResource(fragmentScheduleMainScheduleTxt10, R.color.color_000000)) : (getColorFromResource(fragmentScheduleMainScheduleTxt10, R.color.color_aaaaaa)));
            }

            // The departure station goes through the same steps in slot 1 under mask 0x62. A null
            // value gives color_aaaaaa and a set value gives color_000000 for
            // fragmentScheduleMainScheduleTxt09.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.scheduleDepartureStation
                        viewModelScheduleDepartureStation = viewModel.getScheduleDepartureStation();
                    }
                    updateLiveDataRegistration(1, viewModelScheduleDepartureStation);


                    if (viewModelScheduleDepartureStation != null) {
                        // read ViewModel.scheduleDepartureStation.getValue()
                        viewModelScheduleDepartureStationValue = viewModelScheduleDepartureStation.getValue();
                    }
                    if (viewModel != null) {
                        // read ViewModel.getDepartureStationName(ViewModel.scheduleDepartureStation.getValue())
                        viewModelDepartureStationName = viewModel.getDepartureStationName(viewModelScheduleDepartureStationValue);
                    }


                    // read ViewModel.scheduleDepartureStation.getValue() != null
                    viewModelScheduleDepartureStationValueViewModelScheduleDepartureStationValueInt01 = (viewModelScheduleDepartureStationValue) != (null);
                // Bits 0x4000 and 0x2000 record the chosen branch, in the local copy only.
                if ((dirtyFlags & 0x62L) != 0) {
                    if(viewModelScheduleDepartureStationValueViewModelScheduleDepartureStationValueInt01) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.scheduleDepartureStation.getValue() != null ? @color/color_000000 : @color/color_aaaaaa
                    viewModelScheduleDepartureStationValueViewModelScheduleDepartureStationValueInt02 = ((viewModelScheduleDepartureStationValueViewModelScheduleDepartureStationValueInt01) ? (getColorFromResource(fragmentScheduleMainScheduleTxt09, R.color.color_000000)) : (getColorFromResource(fragmentScheduleMainScheduleTxt09, R.color.color_aaaaaa)));
            }

            // Mask 0x64 reads the date-text LiveData in slot 2 as it is, with no derived value,
            // and the text is later set on mboundView10.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.scheduleSearchDateText
                        viewModelScheduleSearchDateText = viewModel.getScheduleSearchDateText();
                    }
                    updateLiveDataRegistration(2, viewModelScheduleSearchDateText);


                    if (viewModelScheduleSearchDateText != null) {
                        // read ViewModel.scheduleSearchDateText.getValue()
                        viewModelScheduleSearchDateTextValue = viewModelScheduleSearchDateText.getValue();
                    }
            }
            // Mask 0x68 turns the radio type in slot 3 into two booleans. If the value is null
            // both are false, so both buttons end up unchecked and mboundView6 shows ico_one_area.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.scheduleRadioBtn
                        viewModelScheduleRadioBtn = viewModel.getScheduleRadioBtn();
                    }
                    updateLiveDataRegistration(3, viewModelScheduleRadioBtn);


                    if (viewModelScheduleRadioBtn != null) {
                        // read ViewModel.scheduleRadioBtn.getValue()
                        viewModelScheduleRadioBtnValue1 = viewModelScheduleRadioBtn.getValue();
                    }


                    // read ViewModel.scheduleRadioBtn.getValue() == RadioBtnType.Round
                    viewModelScheduleRadioBtnRoundValue = (viewModelScheduleRadioBtnValue1) == (com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel.RadioBtnType.Round);
                    // read ViewModel.scheduleRadioBtn.getValue() == RadioBtnType.OneWay
                    viewModelScheduleRadioBtnOnewayValue = (viewModelScheduleRadioBtnValue1) == (com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel.RadioBtnType.OneWay);
                // Bits 0x1000 and 0x800 record the Round test result in the local copy.
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewModelScheduleRadioBtnRoundValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.scheduleRadioBtn.getValue() == RadioBtnType.Round ? @drawable/ico_change_area : @drawable/ico_one_area
                    viewModelScheduleRadioBtnValueViewImplMboundView6AndroidContentContextGetDrawableViewModelScheduleRadioBtnValueRoundR1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), ((viewModelScheduleRadioBtnRoundValue) ? (R.drawable.ico_change_area) : (R.drawable.ico_one_area)));
            }
            // The listener changes only with the view model (0x20) or a full refresh (0x40). It is
            // created once and then re-pointed with setValue. When viewModel is null this block is
            // skipped, so the local stays null and the radio group loses its listener below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read ViewModel::onRadioChanged
                    viewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
            }

            // Mask 0x70 reads the search-button flag in slot 4. safeUnbox makes a null Boolean
            // count as false, which picks shape_outline_radius_2_aaaaaa; true picks
            // shape_outline_radius_2_ff5000 for mboundView11.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.scheduleValidateSearchBtn
                        viewModelScheduleValidateSearchBtn = viewModel.getScheduleValidateSearchBtn();
                    }
                    updateLiveDataRegistration(4, viewModelScheduleValidateSearchBtn);


                    if (viewModelScheduleValidateSearchBtn != null) {
                        // read ViewModel.scheduleValidateSearchBtn.getValue()
                        viewModelScheduleValidateSearchBtnValue = viewModelScheduleValidateSearchBtn.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.scheduleValidateSearchBtn.getValue())
                    viewModelScheduleValidateSearchBtnValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelScheduleValidateSearchBtnValue);
                // Bits 0x400 and 0x200 record the unboxed result in the local copy.
                if ((dirtyFlags & 0x70L) != 0) {
                    if(viewModelScheduleValidateSearchBtnValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(ViewModel.scheduleValidateSearchBtn.getValue()) ? @drawable/shape_outline_radius_2_ff5000 : @drawable/shape_outline_radius_2_aaaaaa
                    viewModelScheduleValidateSearchBtnValueViewImplMboundView11AndroidContentContextGetDrawableViewModelScheduleValidateSearchBtnValueJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), ((viewModelScheduleValidateSearchBtnValueJavaLangObjectNull) ? (R.drawable.shape_outline_radius_2_ff5000) : (R.drawable.shape_outline_radius_2_aaaaaa)));
            }
        }
        // From here the computed locals are applied, and each view is touched only when its mask
        // matches. For example, a change in slot 4 alone (0x10) reaches only the background update
        // under 0x70.
        if ((dirtyFlags & 0x60L) != 0) {

            this.fragmentReservationRadioGroup.setOnCheckedChangeListener(viewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener);
        }
        // Text and color are set together because both come from the same departure value.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentScheduleMainScheduleTxt09, viewModelDepartureStationName);
            this.fragmentScheduleMainScheduleTxt09.setTextColor(viewModelScheduleDepartureStationValueViewModelScheduleDepartureStationValueInt02);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentScheduleMainScheduleTxt10, viewModelArrivalsStationName);
            this.fragmentScheduleMainScheduleTxt10.setTextColor(viewModelScheduleArrivalsStationValueViewModelScheduleArrivalsStationValueInt02);
        }
        // Only a full refresh (0x40) runs this block, so the radio setup and the four click
        // listeners are attached after construction or invalidateAll, not on every rebind.
        // mboundView4 gets id 1, mboundView7 id 2, mboundView9 id 3 and mboundView11 id 4.
        if ((dirtyFlags & 0x40L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setRadioBtn(this.fragmentScheduleRadiobtnOneway, true);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setRadioBtn(this.fragmentScheduleRadiobtnRound, true);
            this.mboundView11.setOnClickListener(mCallback204);
            this.mboundView4.setOnClickListener(mCallback201);
            this.mboundView7.setOnClickListener(mCallback202);
            this.mboundView9.setOnClickListener(mCallback203);
        }
        // Both buttons are checked from the same radio value, so at most one of them is true, and
        // the icon is swapped in the same pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentScheduleRadiobtnOneway, viewModelScheduleRadioBtnOnewayValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentScheduleRadiobtnRound, viewModelScheduleRadioBtnRoundValue);
            this.mboundView6.setImageDrawable(viewModelScheduleRadioBtnValueViewImplMboundView6AndroidContentContextGetDrawableViewModelScheduleRadioBtnValueRoundR1);
        }
        // Runs on a date-text change, a new view model or a full refresh; a null value is passed
        // on to setText as it is.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelScheduleSearchDateTextValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView11.setBackground(viewModelScheduleValidateSearchBtnValueViewImplMboundView11AndroidContentContextGetDrawableViewModelScheduleValidateSearchBtnValueJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View _callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local and null-checked once, so a tap while no view model
        // is set does nothing for every source id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 1 goes to onScheduleDepartureListener, 2 to onScheduleArrivalsListener, 3 to
        // onSearchDateListener and 4 to onRequestScheduleInfo. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScheduleDepartureListener();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScheduleArrivalsListener();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchDateListener();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRequestScheduleInfo();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
        private com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can hand the result
         * straight to the radio group and clear the listener when there is no model.
         */
        public OnCheckedChangeListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the group and checked id unchanged to the held view model's onRadioChanged.
         */
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.value.onRadioChanged(group, checkedId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scheduleArrivalsStation
        flag 1 (0x2L): viewModel.scheduleDepartureStation
        flag 2 (0x4L): viewModel.scheduleSearchDateText
        flag 3 (0x8L): viewModel.scheduleRadioBtn
        flag 4 (0x10L): viewModel.scheduleValidateSearchBtn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.scheduleArrivalsStation.getValue() != null ? @color/color_000000 : @color/color_aaaaaa
        flag 8 (0x100L): viewModel.scheduleArrivalsStation.getValue() != null ? @color/color_000000 : @color/color_aaaaaa
        flag 9 (0x200L): ViewDataBinding.safeUnbox(viewModel.scheduleValidateSearchBtn.getValue()) ? @drawable/shape_outline_radius_2_ff5000 : @drawable/shape_outline_radius_2_aaaaaa
        flag 10 (0x400L): ViewDataBinding.safeUnbox(viewModel.scheduleValidateSearchBtn.getValue()) ? @drawable/shape_outline_radius_2_ff5000 : @drawable/shape_outline_radius_2_aaaaaa
        flag 11 (0x800L): viewModel.scheduleRadioBtn.getValue() == RadioBtnType.Round ? @drawable/ico_change_area : @drawable/ico_one_area
        flag 12 (0x1000L): viewModel.scheduleRadioBtn.getValue() == RadioBtnType.Round ? @drawable/ico_change_area : @drawable/ico_one_area
        flag 13 (0x2000L): viewModel.scheduleDepartureStation.getValue() != null ? @color/color_000000 : @color/color_aaaaaa
        flag 14 (0x4000L): viewModel.scheduleDepartureStation.getValue() != null ? @color/color_000000 : @color/color_aaaaaa
    flag mapping end*/
}
