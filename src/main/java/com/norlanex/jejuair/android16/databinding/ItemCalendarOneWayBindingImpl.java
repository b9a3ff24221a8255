/*
 * Binds one day cell of a one-way fare calendar. A DateData model supplies the day, year and month
 * and its origin market's lowest fare and no-flights state, while a CalendarViewModel supplies the
 * chosen start and end dates, a no-flights text, a Korean flag and the origin currency code.
 * Setters and change callbacks only OR bits into a shared dirty mask and request a rebind;
 * executeBindings later takes and clears that mask under the instance lock, reads both objects and
 * sets more bits in its local copy to record which branch each derived value took. Later steps
 * test those bits, so the order of steps inside executeBindings carries the logic. A click on the
 * root row hands the model back to the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.calendar.DateData;
import com.norlanex.jejuair.android16.model.service.LowFareDateMarketsItem;
import com.norlanex.jejuair.android16.model.service.LowestFareAmount;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Calendar;

public class ItemCalendarOneWayBindingImpl extends ItemCalendarOneWayBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so sIncludes stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The message text view has an id but no bound value, so it is mapped to slot 7 of the
        // bindings array and only handed to the parent class.
        sViewsWithIds.put(R.id.item_calendar_message_txt, 7);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slot 4 of the layout; its visibility marks today's date and is set GONE for other days and
     * for cells whose day is "-1".
     */
    private final View mboundView4;
    // listeners
    private final View.OnClickListener mCallback122;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCalendarOneWayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy and fills an array of 8 views: the tagged views in
        // layout order plus slot 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCalendarOneWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can watch, local ids 0 to 4 as used by
        // onFieldChange; slots 1, 2, 3, 5, 6 and 7 become the full, left and right day frames, the
        // two day texts and the message text.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Once the views are held in fields their layout tags are cleared, and setRootTag stores
        // this binding on the root view.
        this.itemCalendarDayFrame.setTag(null);
        this.itemCalendarDayFrameLeft.setTag(null);
        this.itemCalendarDayFrameRight.setTag(null);
        this.itemCalendarDayTxt1.setTag(null);
        this.itemCalendarDayTxt2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings sees the full-refresh bit and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone means refresh everything, because every
                // section mask in executeBindings (0xfe, 0xff, 0xf1, 0xe1, 0xa0) contains it. It
                // also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is between a setter or change callback and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 21 and 30 are the BR ids of the layout variables model and viewModel; any other id
        // returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((DateData) variable);
        }
        else if (30 == variableId) {
            setViewModel((CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(DateData Model) {
        // Views change only in the next executeBindings, not here. Bit 0x20 is in mask 0xa0, so a
        // new model recomputes the day text, visibilities, click state and colours as well as the
        // fare text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CalendarViewModel ViewModel) {
        // Bit 0x40 is in masks 0xf1, 0xe1, 0xfe and 0xff but not in 0xa0, so a new view model
        // redraws the selection backgrounds, left frame and fare text while the day text,
        // visibility and click state wait for a model change or full refresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 end date, 1 no-flights text, 2 Korean flag, 3 currency code, 4 start
        // date. An unknown slot returns false, which tells the library no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateData((LiveData<DateData>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtNoFlights((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsKorean((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOrgCurrencyCode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDateData((LiveData<DateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateData(LiveData<DateData> ViewModelEndDateData, int fieldId) {
        // Field id 0 is the library's id for a change of the whole value, which is how LiveData
        // and ObservableField report; other ids are ignored. Bit 0x1 is contained only in the
        // masks 0xf1, 0xe1 and 0xff, so a new end date reruns the selection drawing without
        // re-reading the model or fares.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtNoFlights(ObservableField<String> ViewModelTxtNoFlights, int fieldId) {
        // Bit 0x2 is in 0xfe and 0xff, so a new no-flights text reruns the model reads and the
        // fare text adapter but not backgrounds or click state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKorean(ObservableField<Boolean> ViewModelIsKorean, int fieldId) {
        // Bit 0x4 is in 0xfe and 0xff; the Korean flag only reaches the fare text adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgCurrencyCode(ObservableField<String> ViewModelOrgCurrencyCode, int fieldId) {
        // Bit 0x8 is in 0xfe and 0xff; the currency code only reaches the fare text adapter as an
        // IDR flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateData(LiveData<DateData> ViewModelStartDateData, int fieldId) {
        // Bit 0x10 is in both 0xf1 and 0xfe, so a new start date refreshes the selection
        // backgrounds and also the fare text, whose startDateComparison depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a callback that fires during this
        // pass sets bits in the cleared field and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateData Data = mModel;
        CalendarViewModel viewModel = mViewModel;
        LowFareDateMarketsItem Origin;
        Boolean viewModelIsNoFlights;
        boolean viewModelIsNoFlightsBoolean;
        int dayOfMonthEqualsM1View;
        int todayYearCheckFlag;
        double lowestFareAmountFareAmountDouble;
        double lowestFareAmountTaxesAndFeesAmountDouble;
        boolean dayOfMonthEqualsM1;
        boolean dateUtilsTodayYearCheckDataYearDataMonthDataDay;
        String dayOfMonth;
        String yearData;
        String monthData;

        // model: date, fare and availability
        if ((dirtyFlags & 0xfeL) != 0) {
            // This step runs for every bit except 0x1, so an end-date-only change skips it. A null
            // model leaves all values null, and the safeUnbox calls below turn those nulls into
            // false and 0.0.
            if (Data != null) {
                // read Data.month
                monthData = Data.getMonth();
                // read Data.origin
                Origin = Data.getOrigin();
                // read Data.day
                dayOfMonth = Data.getDay();
                // read Data.year
                yearData = Data.getYear();
            }
            else {
                dayOfMonth = null;
                monthData = null;
                yearData = null;
                Origin = null;
            }
            LowestFareAmount lowestFareAmount;
            if (Origin != null) {
                // read Origin.lowestFareAmount
                lowestFareAmount = Origin.getLowestFareAmount();
                // read Origin.noFlights
                viewModelIsNoFlights = Origin.getNoFlights();
            }
            else {
                lowestFareAmount = null;
                viewModelIsNoFlights = null;
            }
            // read Data.day.equals("-1")
            dayOfMonthEqualsM1 = (dayOfMonth != null) ? dayOfMonth.equals("-1") : false;
            // For a "-1" day bits 0x2000 and 0x8000000000 are set, otherwise 0x1000 and
            // 0x4000000000; bit 0x1000 later allows the today check.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (dayOfMonthEqualsM1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // read DateUtils.todayYearCheck(Data.year, Data.month, Data.day)
            dateUtilsTodayYearCheckDataYearDataMonthDataDay =
                DateUtils.todayYearCheck(yearData, monthData,
                    dayOfMonth);
            Double lowestFareAmountFareAmount;
            Double lowestFareAmountTaxesAndFeesAmount;
            if (lowestFareAmount != null) {
                // read Origin.lowestFareAmount.fareAmount
                lowestFareAmountFareAmount = lowestFareAmount.getFareAmount();
                // read Origin.lowestFareAmount.taxesAndFeesAmount
                lowestFareAmountTaxesAndFeesAmount = lowestFareAmount.getTaxesAndFeesAmount();
            }
            else {
                lowestFareAmountTaxesAndFeesAmount = null;
                lowestFareAmountFareAmount = null;
            }
            // read safeUnbox(Origin.noFlights)
            viewModelIsNoFlightsBoolean = ViewDataBinding.safeUnbox(viewModelIsNoFlights);
            // read safeUnbox(Origin.lowestFareAmount.fareAmount)
            lowestFareAmountFareAmountDouble = ViewDataBinding.safeUnbox(lowestFareAmountFareAmount);
            // read safeUnbox(Origin.lowestFareAmount.taxesAndFeesAmount)
            lowestFareAmountTaxesAndFeesAmountDouble = ViewDataBinding.safeUnbox(lowestFareAmountTaxesAndFeesAmount);
            if ((dirtyFlags & 0xa0L) != 0) {
                // read Data.day.equals("-1") ? View.INVISIBLE : View.VISIBLE
                dayOfMonthEqualsM1View = dayOfMonthEqualsM1 ? View.INVISIBLE : View.VISIBLE;
                // A passing todayYearCheck sets 0x800000000 and 0x8000000000000, a failing one
                // 0x400000000 and 0x4000000000000; bit 0x8000000000000 later gates the click.
                todayYearCheckFlag = dateUtilsTodayYearCheckDataYearDataMonthDataDay ? 1 : 0;
                // Bit 0x400000000000 is only set by the selection step further down, so this
                // choice is made again in the text colour step once that bit exists.
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    if (todayYearCheckFlag != 0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (todayYearCheckFlag != 0) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
            else {
                // Outside mask 0xa0 these values are never applied to a view, so 0 is only a
                // placeholder.
                dayOfMonthEqualsM1View = 0;
                todayYearCheckFlag = 0;
            }
        }
        else {
            // Only bit 0x1 on its own reaches this branch, so no model value is read in this pass.
            dayOfMonth = null;
            monthData = null;
            yearData = null;
            Origin = null;
            viewModelIsNoFlights = null;
            lowestFareAmountFareAmountDouble = 0.0;
            lowestFareAmountTaxesAndFeesAmountDouble = 0.0;
            dayOfMonthEqualsM1View = 0;
            dateUtilsTodayYearCheckDataYearDataMonthDataDay = false;
            todayYearCheckFlag = 0;
            viewModelIsNoFlightsBoolean = false;
            dayOfMonthEqualsM1 = false;
        }

        // view model: selected range and display settings
        LiveData<DateData> viewModelEndDateData;
        DateData viewModelStartDateDataValue;
        boolean viewModelOrgCurrencyCodeIsIdr;
        int hasEndDate;
        int hasStartDate;
        boolean viewModelIsKoreanGetBoolean;
        Calendar viewModelStartDateDataValueCalendar;
        String viewModelTxtNoFlightsValue;
        int startDateComparison;
        DateData viewModelEndDateDataValue;
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xf1 covers an end-date change, a start-date change, a new model or view model
            // and a full refresh.
            long endDateDirty = dirtyFlags & 0xf1L;
            if (endDateDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.endDateData
                    viewModelEndDateData = viewModel.getEndDateData();
                }
                else {
                    viewModelEndDateData = null;
                }
                // Registering slot 0 makes a later change to this LiveData call onFieldChange(0,
                // ...); a null value replaces any earlier registration in that slot.
                updateLiveDataRegistration(0, viewModelEndDateData);
                if (viewModelEndDateData != null) {
                    // read viewModel.endDateData.value
                    viewModelEndDateDataValue = viewModelEndDateData.getValue();
                }
                else {
                    viewModelEndDateDataValue = null;
                }
                // With an end date bits 0x80000 and 0x800000 are set, which allow the start-day
                // test and the range test; without one 0x40000 and 0x400000 are set.
                hasEndDate = viewModelEndDateDataValue != null ? 1 : 0;
                if (endDateDirty != 0) {
                    if (hasEndDate != 0) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Bit 0x200000000000 allows the end-day test and is set only when an end date
                // exists; 0x100000000000 marks its absence.
                if ((dirtyFlags & 0x140e1L) != 0) {
                    if (hasEndDate != 0) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            else {
                viewModelEndDateDataValue = null;
                viewModelEndDateData = null;
                hasEndDate = 0;
            }
            // Mask 0xfe covers everything except the end-date-only bit.
            long viewModelFieldsDirty = dirtyFlags & 0xfeL;
            if (viewModelFieldsDirty != 0) {
                ObservableField<String> viewModelTxtNoFlights;
                ObservableField<Boolean> viewModelIsKorean;
                ObservableField<String> viewModelOrgCurrencyCode;
                if (viewModel != null) {
                    // read viewModel.txtNoFlights
                    viewModelTxtNoFlights = viewModel.getTxtNoFlights();
                    // read viewModel.isKorean
                    viewModelIsKorean = viewModel.isKorean();
                    // read viewModel.orgCurrencyCode
                    viewModelOrgCurrencyCode = viewModel.getOrgCurrencyCode();
                }
                else {
                    viewModelTxtNoFlights = null;
                    viewModelIsKorean = null;
                    viewModelOrgCurrencyCode = null;
                }
                // Slots 1 to 3 are re-registered on each such pass so later changes to these
                // fields reach onFieldChange.
                updateRegistration(1, viewModelTxtNoFlights);
                updateRegistration(2, viewModelIsKorean);
                updateRegistration(3, viewModelOrgCurrencyCode);
                // read viewModel.txtNoFlights.get()
                viewModelTxtNoFlightsValue = viewModelTxtNoFlights != null ? viewModelTxtNoFlights.get() : null;
                // read viewModel.isKorean.get()
                Boolean viewModelIsKoreanGet = viewModelIsKorean != null ? viewModelIsKorean.get() : null;
                // read viewModel.orgCurrencyCode.get()
                String viewModelOrgCurrencyCodeGetValue = viewModelOrgCurrencyCode != null ? viewModelOrgCurrencyCode.get() : null;
                // read safeUnbox(viewModel.isKorean.get())
                viewModelIsKoreanGetBoolean = ViewDataBinding.safeUnbox(viewModelIsKoreanGet);
                // The comparison with "IDR" is exact and case-sensitive; a null currency code
                // gives false.
                viewModelOrgCurrencyCodeIsIdr = (viewModelOrgCurrencyCodeGetValue != null) ? viewModelOrgCurrencyCodeGetValue.equals("IDR") : false;
            }
            else {
                viewModelTxtNoFlightsValue = null;
                viewModelIsKoreanGetBoolean = false;
                viewModelOrgCurrencyCodeIsIdr = false;
            }
            LiveData<DateData> viewModelStartDateData;
            if (viewModel != null) {
                // read viewModel.startDateData
                viewModelStartDateData = viewModel.getStartDateData();
            }
            else {
                viewModelStartDateData = null;
            }
            // The start date LiveData is registered in slot 4 whenever this step runs, even if
            // only the end date changed.
            updateLiveDataRegistration(4, viewModelStartDateData);
            if (viewModelStartDateData != null) {
                // read viewModel.startDateData.value
                viewModelStartDateDataValue = viewModelStartDateData.getValue();
            }
            else {
                viewModelStartDateDataValue = null;
            }
            if (viewModelFieldsDirty != 0) {
                if (viewModelStartDateDataValue != null) {
                    // read viewModel.startDateData.value.calendar
                    viewModelStartDateDataValueCalendar = viewModelStartDateDataValue.getCalendar();
                }
                else {
                    viewModelStartDateDataValueCalendar = null;
                }
                // The result is not used for drawing here; it is only passed on to the fare text
                // adapter at the end.
                startDateComparison = DateUtils.isComPareTo(viewModelStartDateDataValueCalendar, yearData, monthData, dayOfMonth);
            }
            else {
                viewModelStartDateDataValueCalendar = null;
                startDateComparison = 0;
            }
            long startDateDirty = dirtyFlags & 0xf1L;
            if (startDateDirty != 0) {
                // Bit 0x80000000000 marks that a start date is set and allows the start-day test;
                // 0x40000000000 marks that none is set.
                hasStartDate = viewModelStartDateDataValue != null ? 1 : 0;
                if (startDateDirty != 0) {
                    dirtyFlags |= hasStartDate != 0 ? 0x80000000000L : 0x40000000000L;
                }
            }
            else {
                hasStartDate = 0;
            }
        }
        else {
            viewModelStartDateDataValue = null;
            viewModelStartDateDataValueCalendar = null;
            viewModelEndDateDataValue = null;
            viewModelEndDateData = null;
            viewModelTxtNoFlightsValue = null;
            hasEndDate = 0;
            hasStartDate = 0;
            startDateComparison = 0;
            viewModelOrgCurrencyCodeIsIdr = false;
            viewModelIsKoreanGetBoolean = false;
        }
        // Fills the start calendar whenever a start-day test may follow, since the fields step
        // above reads it only under mask 0xfe.
        if ((dirtyFlags & 0x80000880000L) != 0 && viewModelStartDateDataValue != null) {
            viewModelStartDateDataValueCalendar = viewModelStartDateDataValue.getCalendar();
        }

        // today marker and start day
        int todayMarkVisibility;
        int isStartDay;
        if ((dirtyFlags & 0x280000881000L) != 0) {
            // Re-reads the date strings because the model step may have been skipped in this pass.
            if (Data != null) {
                monthData = Data.getMonth();
                dayOfMonth = Data.getDay();
                yearData = Data.getYear();
            }
            long todayDirty = dirtyFlags & 0x1000L;
            if (todayDirty != 0) {
                // todayCheck decides the marker: VISIBLE on today's cell, GONE on any other day.
                // It runs only under bit 0x1000, that is a model or full refresh for a day other
                // than "-1".
                int isToday = DateUtils.todayCheck(yearData, monthData, dayOfMonth) ? 1 : 0;
                if (todayDirty != 0) {
                    dirtyFlags |= isToday != 0 ? 0x2000000000L : 0x1000000000L;
                }
                todayMarkVisibility = isToday == 0 ? View.GONE : View.VISIBLE;
            }
            else {
                todayMarkVisibility = 0;
            }
            // The start-day test runs when an end date (0x80000) or start date (0x80000000000)
            // exists and compares the start calendar with this cell's year, month and day.
            if ((0x80000080000L & dirtyFlags) != 0 && DateUtils.isSameDay(viewModelStartDateDataValueCalendar, yearData, monthData, dayOfMonth)) {
                isStartDay = 1;
            }
            else {
                isStartDay = 0;
            }
        }
        else {
            todayMarkVisibility = 0;
            isStartDay = 0;
        }

        // end day and days between start and end
        int isInRange;
        int isSelectedDay;
        // Mask 0x200000800000 holds only bits that are set when an end date exists, so this step
        // is skipped with no end date.
        if ((dirtyFlags & 0x200000800000L) != 0) {
            if (viewModel != null) {
                // Reads the end date again and re-registers slot 0, since the earlier read ran
                // only under mask 0xf1.
                viewModelEndDateData = viewModel.getEndDateData();
            }
            updateLiveDataRegistration(0, viewModelEndDateData);
            if (viewModelEndDateData != null) {
                viewModelEndDateDataValue = viewModelEndDateData.getValue();
            }
            Calendar viewModelEndDateDataValueCalendar;
            if (viewModelEndDateDataValue != null) {
                // read viewModel.endDateData.value.calendar
                viewModelEndDateDataValueCalendar = viewModelEndDateDataValue.getCalendar();
            }
            else {
                viewModelEndDateDataValueCalendar = null;
            }
            // isSelectedDay here means this cell is the end date's day.
            if ((dirtyFlags & 0x200000000000L) != 0 && DateUtils.isSameDay(viewModelEndDateDataValueCalendar, yearData, monthData, dayOfMonth)) {
                isSelectedDay = 1;
            }
            else {
                isSelectedDay = 0;
            }
            // todayRangeCheck decides from the start and end calendars whether this cell gets the
            // in-range frame; it runs only with an end date (bit 0x800000).
            if ((dirtyFlags & 0x800000L) != 0 && DateUtils.todayRangeCheck(viewModelStartDateDataValueCalendar, viewModelEndDateDataValueCalendar, yearData, monthData, dayOfMonth)) {
                isInRange = 1;
            }
            else {
                isInRange = 0;
            }
        }
        else {
            isInRange = 0;
            isSelectedDay = 0;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // A "-1" day never shows the today marker; outside mask 0xa0 the marker is not updated
            // at all.
            if (dayOfMonthEqualsM1) {
                todayMarkVisibility = View.GONE;
            }
        }
        else {
            todayMarkVisibility = 0;
        }

        // backgrounds of the selected range
        long selectionDirty = dirtyFlags & 0xf1L;
        Drawable rightFrameBackground;
        Drawable frameBackground;
        // Selection backgrounds are rebuilt under mask 0xf1.
        if (selectionDirty != 0) {
            int showRightFrame;
            // Example with start on the 3rd and end on the 7th: on the 3rd showRightFrame is 1 and
            // the right half frame gets share_circle_calendar, on the 7th the left half frame gets
            // it, and each day todayRangeCheck accepts gets the full frame. With only a start date
            // no frame is drawn.
            if (hasEndDate != 0) {
                showRightFrame = isStartDay;
            }
            else {
                showRightFrame = 0;
            }
            if (hasEndDate == 0) {
                isInRange = 0;
            }
            // Without a start date no cell is treated as the start day, whatever the same-day test
            // returned.
            if (hasStartDate == 0) {
                isStartDay = 0;
            }
            if (selectionDirty != 0) {
                dirtyFlags |= showRightFrame != 0 ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xf1L) != 0) {
                dirtyFlags |= isInRange != 0 ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0xf1L) != 0) {
                // A start day sets 0x8000 and 0x20000; any other day sets 0x4000 and 0x10000,
                // which allow the end-day circle step.
                if (isStartDay != 0) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            rightFrameBackground = showRightFrame != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrameRight.getContext(), R.drawable.share_circle_calendar)
                    : null;
            frameBackground = isInRange != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrame.getContext(), R.drawable.share_circle_calendar) : null;
        }
        else {
            frameBackground = null;
            rightFrameBackground = null;
            isStartDay = 0;
        }
        long endDayFlag = 0x200000000L;
        long endDayTextFlag = 0x200000L;
        int showLeftFrame;
        Drawable leftFrameBackground;
        // The left half frame is rebuilt under mask 0xe1; it is drawn only on the end day of a
        // range that has an end date.
        if ((dirtyFlags & 0xe1L) != 0) {
            if (hasEndDate != 0) {
                showLeftFrame = isSelectedDay;
            }
            else {
                showLeftFrame = 0;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= showLeftFrame != 0 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xe1L) != 0) {
                dirtyFlags |= showLeftFrame != 0 ? 0x200000000L : 0x100000000L;
            }
            leftFrameBackground = showLeftFrame != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrameLeft.getContext(), R.drawable.share_circle_calendar)
                    : null;
        }
        else {
            leftFrameBackground = null;
            showLeftFrame = 0;
        }
        Drawable endDayBackground;
        // This step runs only for a cell that is not the start day, so the end-day circle never
        // replaces the start-day circle.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (hasEndDate == 0) {
                isSelectedDay = 0;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= isSelectedDay == 0 ? 0x100000L : endDayTextFlag;
            }
            if ((dirtyFlags & 0xe1L) != 0) {
                dirtyFlags |= isSelectedDay == 0 ? 0x100000000L : endDayFlag;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (isSelectedDay != 0) {
                    // The end day gets the share_circle_ff5000 drawable as its text background.
                    endDayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemCalendarDayTxt1.getContext(), R.drawable.share_circle_ff5000);
                }
                else {
                    endDayBackground = null;
                }
            }
            else {
                showLeftFrame = isSelectedDay;
                isSelectedDay = showLeftFrame;
                endDayBackground = null;
            }
        }
        else {
            // Without bits 0x4000 or 0x10000 the selection flag falls back to the left-frame flag,
            // which is also the end-day test with an end date present.
            isSelectedDay = showLeftFrame;
            endDayBackground = null;
        }
        long dayTextDirty = dirtyFlags & 0xf1L;
        Drawable dayTextBackground;
        if (dayTextDirty != 0) {
            // The start day gets share_circle_ff5000, any other cell the end-day circle or null.
            dayTextBackground = isStartDay != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemCalendarDayTxt1.getContext(), R.drawable.share_circle_ff5000)
                    : endDayBackground;
            if (isStartDay != 0) {
                // From here the start day counts as selected, so the start and end days both get
                // white text below.
                isSelectedDay = 1;
            }
            if (dayTextDirty != 0) {
                // Bit 0x800000000000 marks a selected day and 0x400000000000 an unselected one;
                // the second allows the year and weekday colouring.
                if (isSelectedDay != 0) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
        }
        else {
            dayTextBackground = null;
            isSelectedDay = 0;
        }

        // text colors
        long yearCheckDirty = dirtyFlags & 0x400000000000L;
        // Recomputes todayYearCheck for unselected days: a pass sets 0x800 and so allows the
        // weekend check, a fail sets 0x400.
        if (yearCheckDirty != 0) {
            if (Data != null) {
                monthData = Data.getMonth();
                dayOfMonth = Data.getDay();
                yearData = Data.getYear();
            }
            dateUtilsTodayYearCheckDataYearDataMonthDataDay = DateUtils.todayYearCheck(yearData, monthData, dayOfMonth);
            todayYearCheckFlag = dateUtilsTodayYearCheckDataYearDataMonthDataDay ? 1 : 0;
            if (yearCheckDirty != 0) {
                if (todayYearCheckFlag != 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (todayYearCheckFlag != 0) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        long weekendDirty = dirtyFlags & 0x800L;
        boolean isWeekend;
        if (weekendDirty != 0) {
            // A weekend day sets 0x80000000 and a weekday 0x40000000; these choose between the
            // weekend and weekday colours below.
            isWeekend = DateUtils.todayWeekendCheck(yearData, monthData, dayOfMonth);
            if (weekendDirty != 0) {
                if (isWeekend) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        else {
            isWeekend = false;
        }
        long noFlightsFlag = 0x200L;
        boolean clickableInYear;
        int dayTxt2Color;
        // Runs when the year check passed, through either bit 0x800000000 or 0x8000000000000.
        if ((0x8000800000000L & dirtyFlags) != 0) {
            if (Data != null) {
                Origin = Data.getOrigin();
            }
            if (Origin != null) {
                viewModelIsNoFlights = Origin.getNoFlights();
            }
            viewModelIsNoFlightsBoolean = ViewDataBinding.safeUnbox(viewModelIsNoFlights);
            // The no-flights bits pair with the weekday, click, weekend and second-text bits
            // tested after them.
            int hasNoFlights = viewModelIsNoFlightsBoolean ? 1 : 0;
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= hasNoFlights != 0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                dirtyFlags |= hasNoFlights != 0 ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= hasNoFlights != 0 ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= hasNoFlights != 0 ? 0x2000000000000L : 0x1000000000000L;
            }
            // Bit 0x8000000000000 is set only when the year check passed. The click therefore
            // needs a passing year check and a day that has flights.
            clickableInYear = (dirtyFlags & 0x8000000000000L) != 0 && hasNoFlights == 0;
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (hasNoFlights != 0) {
                    // The second text uses color_disable on a no-flights day and color_title
                    // otherwise, and only when the year check passed.
                    dayTxt2Color = ViewDataBinding.getColorFromResource(itemCalendarDayTxt2, R.color.color_disable);
                }
                else {
                    dayTxt2Color = ViewDataBinding.getColorFromResource(itemCalendarDayTxt2, R.color.color_title);
                }
            }
            else {
                dayTxt2Color = 0;
            }
        }
        else {
            dayTxt2Color = 0;
            clickableInYear = false;
        }
        int dayTxt2TextColor;
        boolean clickable;
        if ((dirtyFlags & 0xa0L) != 0) {
            // Example: a day that fails todayYearCheck gets color_title on its second text and is
            // never clickable, whatever its flight state.
            dayTxt2TextColor = todayYearCheckFlag != 0 ? dayTxt2Color
                    : ViewDataBinding.getColorFromResource(itemCalendarDayTxt2, R.color.color_title);
            clickable = todayYearCheckFlag == 0 ? false : clickableInYear;
        }
        else {
            clickable = false;
            dayTxt2TextColor = 0;
        }
        int dayTxt1Color;
        int weekendColor;
        // Runs when either the weekday bit 0x40000000 or the weekend bit 0x80000000 is set.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            if (Data != null) {
                Origin = Data.getOrigin();
            }
            viewModelIsNoFlightsBoolean = ViewDataBinding.safeUnbox(Origin != null ? Origin.getNoFlights() : viewModelIsNoFlights);
            int hasNoFlights = 1;
            if (!viewModelIsNoFlightsBoolean) {
                hasNoFlights = 0;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= hasNoFlights == 0 ? 0x100L : noFlightsFlag;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                dirtyFlags |= hasNoFlights != 0 ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= hasNoFlights != 0 ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= hasNoFlights != 0 ? 0x2000000000000L : 0x1000000000000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                TextView itemCalendarDayTxt1 = this.itemCalendarDayTxt1;
                int colorRes;
                // A weekday with no flights uses color_70707070, one with flights color_title.
                if (hasNoFlights != 0) {
                    colorRes = R.color.color_70707070;
                }
                else {
                    colorRes = R.color.color_title;
                }
                dayTxt1Color = ViewDataBinding.getColorFromResource(itemCalendarDayTxt1, colorRes);
            }
            else {
                dayTxt1Color = 0;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                // A weekend day with no flights uses color_70707070, one with flights
                // color_error_code.
                weekendColor = ViewDataBinding.getColorFromResource(this.itemCalendarDayTxt1,
                        hasNoFlights != 0 ? R.color.color_70707070 : R.color.color_error_code);
            }
            else {
                weekendColor = 0;
            }
        }
        else {
            dayTxt1Color = 0;
            weekendColor = 0;
        }
        // The day colour is decided by later overrides: weekend colour, then color_disable for a
        // failed year check, then white for a selected day. Example: an in-year weekend day with
        // flights that is not selected ends with color_error_code.
        if ((dirtyFlags & 0x800L) != 0) {
            if (isWeekend) {
                dayTxt1Color = weekendColor;
            }
        }
        else {
            dayTxt1Color = 0;
        }
        // Only an unselected day whose year check failed gets color_disable here.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (todayYearCheckFlag == 0) {
                dayTxt1Color = ViewDataBinding.getColorFromResource(this.itemCalendarDayTxt1,
                        R.color.color_disable);
            }
        }
        else {
            dayTxt1Color = 0;
        }
        long dayTxt1Dirty = dirtyFlags & 0xf1L;
        // White for the start or end day is applied last, so it wins over every earlier colour.
        if (dayTxt1Dirty != 0) {
            if (isSelectedDay != 0) {
                dayTxt1Color = ViewDataBinding.getColorFromResource(this.itemCalendarDayTxt1, R.color.color_white);
            }
        }
        else {
            dayTxt1Color = 0;
        }

        // batch finished
        if (dayTxt1Dirty != 0) {
            // Backgrounds and day text colour are applied only under mask 0xf1, the same mask used
            // to compute them.
            this.itemCalendarDayFrame.setBackground(frameBackground);
            this.itemCalendarDayFrameRight.setBackground(rightFrameBackground);
            this.itemCalendarDayTxt1.setBackground(dayTextBackground);
            this.itemCalendarDayTxt1.setTextColor(dayTxt1Color);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.itemCalendarDayFrame.setVisibility(dayOfMonthEqualsM1View);
            // The day string is shown as is, including "-1" on a cell whose frame and second text
            // are invisible.
            TextViewBindingAdapter.setText(this.itemCalendarDayTxt1, dayOfMonth);
            this.itemCalendarDayTxt2.setTextColor(dayTxt2TextColor);
            this.itemCalendarDayTxt2.setVisibility(dayOfMonthEqualsM1View);
            // setOnClickListener makes the view clickable, so setClickable must follow it to leave
            // a blocked day unclickable.
            this.mboundView0.setOnClickListener(mCallback122);
            this.mboundView0.setClickable(clickable);
            this.mboundView4.setVisibility(todayMarkVisibility);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            this.itemCalendarDayFrameLeft.setBackground(leftFrameBackground);
        }
        if ((dirtyFlags & 0xfeL) != 0) {
            // The fare text adapter receives the year check, the no-flights flag, the "-1" flag,
            // the start comparison, the no-flights text, the fare and tax amounts, and the IDR and
            // Korean flags; the two false and two 0.0 values are fixed arguments.
            BindingAdaptersKt.onDiffTest(this.itemCalendarDayTxt2, dateUtilsTodayYearCheckDataYearDataMonthDataDay, false, viewModelIsNoFlightsBoolean, false, dayOfMonthEqualsM1, startDateComparison, viewModelTxtNoFlightsValue, lowestFareAmountFareAmountDouble, lowestFareAmountTaxesAndFeesAmountDouble, 0.0, 0.0, viewModelOrgCurrencyCodeIsIdr, viewModelIsKoreanGetBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DateData Data = mModel;
        // Each field is read once into a local. With no view model the click does nothing; a null
        // model is passed on to onItemDateListener unchanged.
        CalendarViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // viewModel.onItemDateListener(Data)
            viewModel.onItemDateListener(Data);
        }
    }
}
