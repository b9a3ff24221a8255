/*
 * Binds one day cell of a round-trip date picker. A DateData model supplies the day, month, year
 * and per-leg fare data, and a CalendarViewModel supplies the chosen start and end dates plus
 * several observable labels. Setters and change callbacks only set bits in a dirty-flag word and
 * request a rebind. executeBindings later snapshots and clears the flags, derives further branch
 * bits from the values it reads, and writes backgrounds, colours, visibility and texts to the
 * eight bound views. A click on the root cell hands the model to the view model's
 * onItemDateListener.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.calendar.DateData;
import com.norlanex.jejuair.android16.model.service.LowFareDateMarketsItem;
import com.norlanex.jejuair.android16.model.service.LowestFareAmount;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;


import java.util.Calendar;

public class ItemCalendarRoundTripBindingImpl extends ItemCalendarRoundTripBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null and are passed by the public constructor to mapBindings together with the
     * count of 8 binding slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5 of the layout. Its visibility is GONE for an empty day and otherwise follows the
     * today check, so it is visible only on a non-empty cell whose date passes
     * DateUtils.todayCheck.
     */
    private final android.view.View mboundView5;
    /**
     * Created once in the constructor with source id 1. It routes clicks back to
     * _internalCallbackOnClick on this binding and is attached to the root cell whenever the model
     * or a full rebind is pending.
     */
    private final android.view.View.OnClickListener mCallback136;

    /**
     * mapBindings collects the layout's views into an array of 8 slots, which the private
     * constructor then casts into typed fields.
     */
    public ItemCalendarRoundTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCalendarRoundTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 4, 6, 7 and 1 become the day frame, left frame, right frame, first and
        // second day texts and the message text held by the parent binding. Slot 0 (root row) and
        // slot 5 (today marker) are kept in this class.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on every bound view are cleared after mapping, and setRootTag then marks the root
        // view for this binding.
        this.itemCalendarDayFrame.setTag(null);
        this.itemCalendarDayFrameLeft.setTag(null);
        this.itemCalendarDayFrameRight.setTag(null);
        this.itemCalendarDayTxt1.setTag(null);
        this.itemCalendarDayTxt2.setTag(null);
        this.itemCalendarMessageTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view from whatever
        // model and view model are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In the first word, bits 0x1 to 0x80 are the eight observed view-model sources,
                // 0x100 the model, 0x200 the view model and 0x400 a full rebind. Every view-write
                // mask used later (0x500, 0x702, 0x780, 0x782, 0x7b8, 0x7c7) contains 0x400, so
                // this bit alone forces each write.
                mDirtyFlags = 0x400L;
                // The second word receives bits only inside a pass, in a local copy, so a full
                // rebind starts it from zero.
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any bit in either word. Both words are read under the same lock that
        // setters and change callbacks use to set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 21 selects the model and id 30 the view model. Any other id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.calendar.DateData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.calendar.DateData Model) {
        // The reference is stored before the lock is taken; only the 0x100 bit is set under it.
        // That bit is in every view-write mask, so a new model redraws the day number, visibility,
        // click state, colours, fare line and message.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel ViewModel) {
        // Bit 0x200 is in every view-write mask except 0x500. A new view model therefore refreshes
        // frames, colours, fare line and message, but not the day number, frame visibility or
        // click wiring.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations made in executeBindings and the low dirty bits: 0
        // getTxtDayRound, 1 getEndDateData, 2 getTxtDayGo, 3 getTxtNoFlights, 4 isKorean, 5
        // getOrgCurrencyCode, 6 getTxtDayComing, 7 getStartDateData. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtDayRound((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDateData((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtDayGo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtNoFlights((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsKorean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOrgCurrencyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTxtDayComing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStartDateData((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0 sets the bit for its source and
     * returns true. Any other field id is ignored and reported with false.
     */
    private boolean onChangeViewModelTxtDayRound(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtDayRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in masks 0x702, 0x782 and 0x7c7 but not in 0x7b8. A new end date therefore
     * redraws frames, the first text's circle and colour, and the message, but never re-runs the
     * fare line.
     */
    private boolean onChangeViewModelEndDateData(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData> ViewModelEndDateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtDayGo(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtDayGo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtNoFlights(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtNoFlights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKorean(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKorean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgCurrencyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelOrgCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtDayComing(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtDayComing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the end date, bit 0x80 is also in 0x7b8. A new start date re-runs the fare line,
     * which receives the start-date comparison and hasStartDate.
     */
    private boolean onChangeViewModelStartDateData(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData> ViewModelStartDateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Both words are copied and zeroed under the lock before any view is touched. A change
        // arriving during the pass sets fresh bits for the next pass instead of being cleared by
        // this one.
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Model and view model are read once into locals, so one pass works on a single pair even
        // if a setter swaps them meanwhile.
        DateData model = mModel;
        CalendarViewModel viewModel = mViewModel;
        LowFareDateMarketsItem origin;
        Boolean destinationNoFlights;
        Boolean originNoFlights;
        boolean originNoFlightsValue;
        double originTaxesAndFeesAmount;
        double destinationTaxesAndFeesAmount;
        double destinationFareAmount;
        boolean selectable;
        boolean clickable;
        boolean isEmptyDay;
        int dayVisibility;
        double originFareAmount;
        LowFareDateMarketsItem destination;
        boolean destinationNoFlightsValue;
        boolean todayYearCheck;
        String month;
        String year;
        String day;
        // Mask 0x7b8 covers model, view model, full rebind, start date and the three view-model
        // fields used for the fare line. A missing model, leg or fare object yields null, which
        // safeUnbox then turns into false or 0.0.
        if ((dirtyFlags & 0x7b8L) != 0) {
            if (model != null) {
                destination = model.getDestination();
                month = model.getMonth();
                origin = model.getOrigin();
                day = model.getDay();
                year = model.getYear();
            } else {
                day = null;
                year = null;
                destination = null;
                month = null;
                origin = null;
            }
            LowestFareAmount destinationLowestFareAmount;
            if (destination != null) {
                destinationNoFlights = destination.getNoFlights();
                destinationLowestFareAmount = destination.getLowestFareAmount();
            } else {
                destinationNoFlights = null;
                destinationLowestFareAmount = null;
            }
            LowestFareAmount originLowestFareAmount;
            if (origin != null) {
                originLowestFareAmount = origin.getLowestFareAmount();
                originNoFlights = origin.getNoFlights();
            } else {
                originLowestFareAmount = null;
                originNoFlights = null;
            }
            // read model.getDay()=="-1"
            if (day != null) {
                // A day string of "-1" marks an empty cell: its frame and second text become
                // INVISIBLE and the today marker GONE. A null day counts as a normal day.
                isEmptyDay = day.equals("-1");
            } else {
                isEmptyDay = false;
            }
            // Only when the model or a full rebind is pending: 0x20000 records a non-empty day,
            // which later enables the today check, and 0x40000 records an empty one.
            if ((dirtyFlags & 0x500L) != 0) {
                if (isEmptyDay) {
                    dirtyFlags |= 0x40000L | 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x8000000000000L;
                }
            }
            // For example, a date for which DateUtils.todayYearCheck returns false becomes
            // non-selectable. It is then not clickable, its first text is coloured color_disable
            // and its second text color_title.
            todayYearCheck = DateUtils.todayYearCheck(year, month, day);
            destinationNoFlightsValue = ViewDataBinding.safeUnbox(destinationNoFlights);
            originNoFlightsValue = ViewDataBinding.safeUnbox(originNoFlights);
            Double destinationTaxesAndFees;
            Double destinationFare;
            if (destinationLowestFareAmount != null) {
                destinationTaxesAndFees = destinationLowestFareAmount.getTaxesAndFeesAmount();
                destinationFare = destinationLowestFareAmount.getFareAmount();
            } else {
                destinationFare = null;
                destinationTaxesAndFees = null;
            }
            Double originFare;
            Double originTaxesAndFees;
            if (originLowestFareAmount != null) {
                originFare = originLowestFareAmount.getFareAmount();
                originTaxesAndFees = originLowestFareAmount.getTaxesAndFeesAmount();
            } else {
                originTaxesAndFees = null;
                originFare = null;
            }
            // A missing fare or tax value unboxes to 0.0, so an unpriced leg still passes a number
            // to the fare line.
            destinationTaxesAndFeesAmount = ViewDataBinding.safeUnbox(destinationTaxesAndFees);
            destinationFareAmount = ViewDataBinding.safeUnbox(destinationFare);
            originFareAmount = ViewDataBinding.safeUnbox(originFare);
            originTaxesAndFeesAmount = ViewDataBinding.safeUnbox(originTaxesAndFees);
            // INVISIBLE rather than GONE keeps the empty cell's layout space. The visibility is
            // only written under 0x500, the same condition tested here.
            dayVisibility = (dirtyFlags & 0x500L) != 0 && isEmptyDay ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x780L) != 0) {
                selectable = todayYearCheck;
                if ((dirtyFlags & 0x2000000000000000L) != 0) {
                    dirtyFlags |= selectable ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x500L) != 0) {
                    dirtyFlags |= selectable ? 0x10000000L : 0x8000000L;
                }
                // 0x1000000000000 marks a selectable day and later enables the split that picks
                // the second text's colour from origin or destination. 0x800000000000 marks a
                // non-selectable day.
                if ((dirtyFlags & 0x780L) != 0) {
                    if (selectable) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // clickable mirrors selectable only when the day views will be written. Otherwise
                // it stays false but is not applied.
                if ((dirtyFlags & 0x500L) != 0) {
                    clickable = selectable;
                } else {
                    clickable = false;
                }
            } else {
                selectable = false;
                clickable = false;
            }
        } else {
            originFareAmount = 0.0;
            originTaxesAndFeesAmount = 0.0;
            destinationFareAmount = 0.0;
            destinationTaxesAndFeesAmount = 0.0;
            day = null;
            year = null;
            destination = null;
            month = null;
            dayVisibility = 0;
            todayYearCheck = false;
            origin = null;
            destinationNoFlights = null;
            selectable = false;
            originNoFlights = null;
            destinationNoFlightsValue = false;
            originNoFlightsValue = false;
            isEmptyDay = false;
            clickable = false;
        }
        // Branch constants used when the end date is checked a final time near the message logic.
        // 0x1000000000000000 marks an end date present, and 0x20000000 is swapped for 0x40000000
        // when one exists.
        long endDatePresentFlag = 0x1000000000000000L;
        long rangeCheckFlag = 0x20000000L;
        DateData endDate;
        int hasEndDate;
        String txtNoFlightsValue;
        int comPareTo;
        boolean hasStartDate;
        boolean isIdr;
        boolean isKoreanValue;
        Calendar startCalendar;
        DateData startDate;
        LiveData<DateData> startDateData;
        LiveData<DateData> endDateData;
        // Mask 0x7ff means any source bit. This block resolves the view model's end and start
        // dates and the fare-line inputs, registering each source so its later changes arrive
        // through onFieldChange.
        if ((dirtyFlags & 0x7ffL) != 0) {
            long endDateFlags = dirtyFlags & 0x782L;
            if (endDateFlags != 0) {
                if (viewModel != null) {
                    endDateData = viewModel.getEndDateData();
                } else {
                    endDateData = null;
                }
                // Keeps local id 1 observing the current view model's end-date LiveData; null is
                // passed when there is no view model.
                updateLiveDataRegistration(1, endDateData);
                if (endDateData != null) {
                    endDate = endDateData.getValue();
                } else {
                    endDate = null;
                }
                if (endDate != null) {
                    hasEndDate = 1;
                } else {
                    hasEndDate = 0;
                }
                // With an end date, 0x1000000 enables the start-day check and 0x40000000 the range
                // check. Without one, 0x800000 and 0x20000000 are set instead and neither check
                // runs.
                if (endDateFlags != 0) {
                    if (hasEndDate != 0) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    if (hasEndDate != 0) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // 0x1000000000000000 marks an end date present and feeds the end-day check;
                // 0x800000000000000 marks its absence. This split is re-derived each time the end
                // date is read again.
                if ((dirtyFlags & 0x280702L) != 0) {
                    dirtyFlags |= hasEndDate != 0 ? 0x1000000000000000L : 0x800000000000000L;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (hasEndDate != 0) {
                        dirtyFlags_1 |= 0x4L;
                    } else {
                        dirtyFlags_1 |= 0x2L;
                    }
                }
            } else {
                endDate = null;
                hasEndDate = 0;
                endDateData = null;
            }
            // isIdr is true only for a currency code exactly equal to "IDR", and a null Korean
            // field unboxes to false. Without the 0x7b8 bits all three inputs default to null or
            // false.
            long modelFlags = dirtyFlags & 0x7b8L;
            if (modelFlags != 0) {
                androidx.databinding.ObservableField<String> txtNoFlights;
                androidx.databinding.ObservableField<Boolean> korean;
                androidx.databinding.ObservableField<String> orgCurrencyCode;
                if (viewModel != null) {
                    txtNoFlights = viewModel.getTxtNoFlights();
                    korean = viewModel.isKorean();
                    orgCurrencyCode = viewModel.getOrgCurrencyCode();
                } else {
                    txtNoFlights = null;
                    korean = null;
                    orgCurrencyCode = null;
                }
                // Registrations 3, 4 and 5 track the no-flights text, the Korean flag and the
                // currency code. Null is registered when there is no view model.
                updateRegistration(3, txtNoFlights);
                updateRegistration(4, korean);
                updateRegistration(5, orgCurrencyCode);
                if (txtNoFlights != null) {
                    txtNoFlightsValue = txtNoFlights.get();
                } else {
                    txtNoFlightsValue = null;
                }
                Boolean koreanBoxed = korean != null ? korean.get() : null;
                String orgCurrencyCodeValue;
                if (orgCurrencyCode != null) {
                    orgCurrencyCodeValue = orgCurrencyCode.get();
                } else {
                    orgCurrencyCodeValue = null;
                }
                isKoreanValue = ViewDataBinding.safeUnbox(koreanBoxed);
                if (orgCurrencyCodeValue != null) {
                    isIdr = orgCurrencyCodeValue.equals("IDR");
                } else {
                    isIdr = false;
                }
            } else {
                txtNoFlightsValue = null;
                isKoreanValue = false;
                isIdr = false;
            }
            if (viewModel != null) {
                startDateData = viewModel.getStartDateData();
            } else {
                startDateData = null;
            }
            // Id 7 observes the start date on every pass that has any source bit. The fare line
            // and the selection logic both need it.
            updateLiveDataRegistration(7, startDateData);
            if (startDateData != null) {
                startDate = startDateData.getValue();
            } else {
                startDate = null;
            }
            if (modelFlags != 0) {
                if (startDate != null) {
                    startCalendar = startDate.getCalendar();
                } else {
                    startCalendar = null;
                }
                // comPareTo is DateUtils.isComPareTo of the chosen start calendar against this
                // cell's date parts. A missing start date passes a null calendar; without the
                // fare-line bits the result is 0.
                comPareTo = DateUtils.isComPareTo(startCalendar, year, month, day);
            } else {
                startCalendar = null;
                comPareTo = 0;
            }
            // hasStartDate drives three splits. Under 0x1000000000000 it picks origin or
            // destination colouring for the second text; under 0x782 it gates start-day selection;
            // in the second word, 0x10 or 0x8 decides whether the message can be anything but an
            // empty string.
            hasStartDate = startDate != null;
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (hasStartDate) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x782L) != 0) {
                dirtyFlags |= hasStartDate ? 0x400000000000000L : 0x200000000000000L;
            }
            if ((dirtyFlags & 0x7c7L) != 0) {
                if (hasStartDate) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
        } else {
            startDate = null;
            startCalendar = null;
            startDateData = null;
            endDateData = null;
            isIdr = false;
            endDate = null;
            hasEndDate = 0;
            isKoreanValue = false;
            txtNoFlightsValue = null;
            comPareTo = 0;
            hasStartDate = false;
        }
        int destinationDayColor;
        int todayVisibility;
        int originDayColor;
        // Skipped unless a branch bit asks for one of these values: 0x20000 for the today marker,
        // 0x20000000000000 or 0x40000000000000 for the second text's colour, and 0x400000000000000
        // or second-word 0x10 when a start date exists.
        if ((dirtyFlags & 0x460000000020000L) == 0 && (dirtyFlags_1 & 0x10L) == 0) {
            originDayColor = 0;
            destinationDayColor = 0;
            todayVisibility = 0;
        } else {
            long noStartDateFlags = dirtyFlags & 0x20000000000000L;
            if (noStartDateFlags != 0) {
                if (model != null) {
                    destination = model.getDestination();
                }
                // With no start date, the second text's colour follows the destination leg:
                // color_disable when its no-flights flag is true, color_title otherwise. A null
                // destination leaves the flag read earlier.
                destinationNoFlightsValue = ViewDataBinding.safeUnbox(destination != null ? destination.getNoFlights() : destinationNoFlights);
                int destinationNoFlightsFlag;
                if (destinationNoFlightsValue) {
                    destinationNoFlightsFlag = 1;
                } else {
                    destinationNoFlightsFlag = 0;
                }
                if (noStartDateFlags != 0) {
                    dirtyFlags |= destinationNoFlightsFlag != 0 ? 0x10000L : 0x8000L;
                }
                if (destinationNoFlightsFlag != 0) {
                    destinationDayColor = ViewDataBinding.getColorFromResource(itemCalendarDayTxt2, R.color.color_disable);
                } else {
                    destinationDayColor = ViewDataBinding.getColorFromResource(itemCalendarDayTxt2, R.color.color_title);
                }
            } else {
                destinationDayColor = 0;
            }
            if ((dirtyFlags & 0x400000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (model != null) {
                    month = model.getMonth();
                    day = model.getDay();
                    year = model.getYear();
                }
                long todayFlags = dirtyFlags & 0x20000L;
                if (todayFlags != 0) {
                    int isToday;
                    // The today marker is VISIBLE only for a non-empty day on which
                    // DateUtils.todayCheck holds, and GONE otherwise.
                    if (DateUtils.todayCheck(year, month, day)) {
                        isToday = 1;
                    } else {
                        isToday = 0;
                    }
                    if (todayFlags != 0) {
                        dirtyFlags |= isToday != 0 ? 0x400000000000L : 0x200000000000L;
                    }
                    if (isToday == 0) {
                        todayVisibility = View.GONE;
                    } else {
                        todayVisibility = View.VISIBLE;
                    }
                } else {
                    todayVisibility = 0;
                }
            } else {
                todayVisibility = 0;
            }
            // With a start date, the second text's colour follows the origin leg instead, using
            // the same disable or title rule.
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                if (model != null) {
                    origin = model.getOrigin();
                }
                if (origin != null) {
                    originNoFlights = origin.getNoFlights();
                }
                originNoFlightsValue = ViewDataBinding.safeUnbox(originNoFlights);
                int originNoFlightsFlag;
                if (originNoFlightsValue) {
                    originNoFlightsFlag = 1;
                } else {
                    originNoFlightsFlag = 0;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags |= originNoFlightsFlag != 0 ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= originNoFlightsFlag != 0 ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    if (originNoFlightsFlag != 0) {
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Both leg colours are resolved against the second text's context, so the two
                // share one colour lookup.
                if (originNoFlightsFlag != 0) {
                    originDayColor = ViewDataBinding.getColorFromResource(itemCalendarDayTxt2, R.color.color_disable);
                } else {
                    originDayColor = ViewDataBinding.getColorFromResource(itemCalendarDayTxt2, R.color.color_title);
                }
            } else {
                originDayColor = 0;
            }
        }
        int isStartDay;
        // Runs only when a start date exists. isStartDay then sets 0x400000000 (start day) or
        // 0x200000000 (not the start day), which choose between the start-day and the other
        // message paths.
        if ((dirtyFlags & 0x400000000000000L) == 0 && (dirtyFlags_1 & 0x10L) == 0) {
            isStartDay = 0;
        } else {
            if (viewModel != null) {
                startDateData = viewModel.getStartDateData();
            }
            updateLiveDataRegistration(7, startDateData);
            if (startDateData != null) {
                startDate = startDateData.getValue();
            }
            // When the LiveData has no value, the calendar read earlier in the pass is reused.
            startCalendar = startDate != null ? startDate.getCalendar() : startCalendar;
            if (DateUtils.isSameDay(startCalendar, year, month, day)) {
                isStartDay = 1;
            } else {
                isStartDay = 0;
            }
            if ((dirtyFlags_1 & 0x10L) != 0) {
                if (isStartDay != 0) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        int emptyViewVisibility;
        if ((dirtyFlags & 0x500L) != 0) {
            // For day "-1" the marker is GONE even if the today check would pass; any other day
            // takes todayVisibility.
            emptyViewVisibility = isEmptyDay ? View.GONE : todayVisibility;
        } else {
            emptyViewVisibility = 0;
        }
        long startSelectionFlags = dirtyFlags & 0x782L;
        int startSelected;
        // startSelected is 1 only when a start date exists and equals this cell's date. 0x100000
        // and 0x400000 then mark a selected start; 0x80000 and 0x200000 mark an unselected cell
        // and enable the end-day work.
        if (startSelectionFlags != 0) {
            if (hasStartDate) {
                startSelected = isStartDay;
            } else {
                startSelected = 0;
            }
            if (startSelectionFlags != 0) {
                if (startSelected != 0) {
                    dirtyFlags |= 0x100000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x200000L;
                }
            }
        } else {
            startSelected = 0;
        }
        // For a cell that is not the selected start, the end date is read again and the
        // present-or-absent splits are applied to the bits derived since the first read.
        if ((dirtyFlags & 0x280000L) != 0) {
            if (viewModel != null) {
                endDateData = viewModel.getEndDateData();
            }
            updateLiveDataRegistration(1, endDateData);
            if (endDateData != null) {
                endDate = endDateData.getValue();
            }
            if (endDate != null) {
                hasEndDate = 1;
            } else {
                hasEndDate = 0;
            }
            if ((dirtyFlags & 0x782L) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x280702L) != 0) {
                dirtyFlags |= hasEndDate != 0 ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags_1 |= 0x4L;
                } else {
                    dirtyFlags_1 |= 0x2L;
                }
            }
        }
        // dateFlags gathers the bits that compare this cell's date with a chosen date: start-day
        // check, range check and end-day checks. The date parts are refreshed from the model
        // first; without a model they keep what was read earlier.
        long dateFlags = dirtyFlags & 0x1000004041000000L;
        if (dateFlags != 0 && model != null) {
            month = model.getMonth();
            day = model.getDay();
            year = model.getYear();
        }
        boolean sameStartAndEnd;
        int isEndDay;
        int inRange;
        if (dateFlags == 0 && (dirtyFlags_1 & 0x4L) == 0) {
            inRange = 0;
            sameStartAndEnd = false;
            isEndDay = 0;
        } else {
            Calendar endCalendar;
            if ((dirtyFlags & 0x1000004040000000L) == 0 && (dirtyFlags_1 & 0x4L) == 0) {
                isEndDay = 0;
                endCalendar = null;
            } else {
                if (viewModel != null) {
                    endDateData = viewModel.getEndDateData();
                }
                updateLiveDataRegistration(1, endDateData);
                if (endDateData != null) {
                    endDate = endDateData.getValue();
                }
                if (endDate != null) {
                    endCalendar = endDate.getCalendar();
                } else {
                    endCalendar = null;
                }
                // isEndDay is set when the end calendar equals this cell's date. 0x4000000000000
                // (end day, not the start day, end date present) later selects the getTxtDayComing
                // text; 0x2000000000000 leaves the message empty.
                if ((dirtyFlags & 0x1000004000000000L) != 0) {
                    if (DateUtils.isSameDay(endCalendar, year, month, day)) {
                        isEndDay = 1;
                    } else {
                        isEndDay = 0;
                    }
                    if ((dirtyFlags & 0x4000000000L) != 0) {
                        dirtyFlags |= isEndDay != 0 ? 0x4000000000000L : 0x2000000000000L;
                    }
                } else {
                    isEndDay = 0;
                }
            }
            if ((dirtyFlags & 0x41000000L) == 0 && (dirtyFlags_1 & 0x4L) == 0) {
                inRange = 0;
                sameStartAndEnd = false;
            } else {
                // The start date is read again because the start-day, same-day and range tests all
                // need its calendar. With no view model, the earlier LiveData and calendar are
                // reused.
                LiveData<DateData> selectedStartDateData = viewModel != null ? viewModel.getStartDateData() : startDateData;
                updateLiveDataRegistration(7, selectedStartDateData);
                if (selectedStartDateData != null) {
                    startDate = selectedStartDateData.getValue();
                }
                Calendar selectedStartCalendar = startDate != null ? startDate.getCalendar() : startCalendar;
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (DateUtils.isSameDay(selectedStartCalendar, year, month, day)) {
                        isStartDay = 1;
                    } else {
                        isStartDay = 0;
                    }
                    if ((dirtyFlags_1 & 0x10L) != 0) {
                        if (isStartDay != 0) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                }
                if ((dirtyFlags_1 & 0x4L) != 0) {
                    // Evaluated only for the start day when an end date exists (second-word 0x4).
                    // For example, start and end both on the 12th give true, so that cell later
                    // shows getTxtDayRound instead of getTxtDayGo.
                    sameStartAndEnd = DateUtils.isSameDay(selectedStartCalendar, endCalendar);
                } else {
                    sameStartAndEnd = false;
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    // inRange comes from DateUtils.todayRangeCheck with both calendars and this
                    // cell's date. It is only evaluated when an end date exists and later chooses
                    // the middle frame background.
                    if (DateUtils.todayRangeCheck(selectedStartCalendar, endCalendar, year, month, day)) {
                        inRange = 1;
                    } else {
                        inRange = 0;
                    }
                } else {
                    inRange = 0;
                }
            }
        }
        String messageText;
        // Mask 0x4000600000000 covers the end-day, start-day and not-start-day bits. The end date
        // is checked once more so the message choice sees its latest value, and a missing end date
        // forces sameStartAndEnd to false.
        if ((dirtyFlags & 0x4000600000000L) != 0) {
            if ((dirtyFlags & 0x600000000L) != 0) {
                if (viewModel != null) {
                    endDateData = viewModel.getEndDateData();
                }
                updateLiveDataRegistration(1, endDateData);
                if ((endDateData != null ? endDateData.getValue() : endDate) != null) {
                    hasEndDate = 1;
                } else {
                    hasEndDate = 0;
                }
                if ((dirtyFlags & 0x782L) != 0) {
                    long rangeFlags;
                    if (hasEndDate != 0) {
                        rangeFlags = dirtyFlags | 0x1000000L;
                        // Same outcome as the earlier split: 0x1000000 with 0x40000000 when an end
                        // date exists, 0x800000 with 0x20000000 when it does not.
                        rangeCheckFlag = 0x40000000L;
                    } else {
                        rangeFlags = dirtyFlags | 0x800000L;
                    }
                    dirtyFlags = rangeFlags | rangeCheckFlag;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    if (hasEndDate != 0) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x280702L) != 0) {
                    dirtyFlags |= hasEndDate == 0 ? 0x800000000000000L : endDatePresentFlag;
                }
                long sameDayFlags = dirtyFlags & 0x400000000L;
                if (sameDayFlags != 0) {
                    if (hasEndDate != 0) {
                        dirtyFlags_1 |= 0x4L;
                    } else {
                        dirtyFlags_1 |= 0x2L;
                    }
                }
                if (sameDayFlags != 0) {
                    if (hasEndDate == 0) {
                        sameStartAndEnd = false;
                    }
                    if (sameDayFlags != 0) {
                        // 0x100000000000 (start and end on the same date) enables reading
                        // getTxtDayRound; 0x80000000000 enables reading getTxtDayGo.
                        dirtyFlags |= sameStartAndEnd ? 0x100000000000L : 0x80000000000L;
                    }
                } else {
                    sameStartAndEnd = false;
                }
            } else {
                sameStartAndEnd = false;
            }
            // For an end-day cell, the message candidate is the view model's getTxtDayComing
            // value, registered as observed id 6.
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                androidx.databinding.ObservableField<String> txtDayComing;
                if (viewModel != null) {
                    txtDayComing = viewModel.getTxtDayComing();
                } else {
                    txtDayComing = null;
                }
                updateRegistration(6, txtDayComing);
                if (txtDayComing != null) {
                    messageText = txtDayComing.get();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
        } else {
            messageText = null;
            sameStartAndEnd = false;
        }
        // The right frame gets share_circle_calendar only on the start day of a range that also
        // has an end date. The middle frame gets it only for dates inside the range. Without an
        // end date both stay null, so a lone start date draws no frame background.
        long frameFlags = dirtyFlags & 0x782L;
        Drawable rightFrameBackground;
        Drawable frameBackground;
        if (frameFlags != 0) {
            int startDayWithEnd;
            if (hasEndDate != 0) {
                startDayWithEnd = isStartDay;
            } else {
                startDayWithEnd = 0;
            }
            if (hasEndDate == 0) {
                inRange = 0;
            }
            if (frameFlags != 0) {
                dirtyFlags |= startDayWithEnd != 0 ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x782L) != 0) {
                dirtyFlags |= inRange != 0 ? 0x100000000L : 0x80000000L;
            }
            rightFrameBackground = startDayWithEnd != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrameRight.getContext(), R.drawable.share_circle_calendar)
                    : null;
            frameBackground = inRange != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrame.getContext(), R.drawable.share_circle_calendar) : null;
        } else {
            frameBackground = null;
            rightFrameBackground = null;
        }
        // For a cell that is not the start day but has an end date: a non-end day gets an empty
        // message, while the end day keeps the getTxtDayComing value. Without the bit the
        // candidate becomes null and is chosen again below.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (isEndDay == 0) {
                messageText = "";
            }
        } else {
            messageText = null;
        }
        Drawable dayTextBackground;
        Drawable leftFrameBackground;
        // Without an end date the end-day flag is cleared. An end day then gets the
        // share_circle_ff5000 circle behind its number (only when it is not the selected start,
        // via 0x80000) and share_circle_calendar on the left frame.
        if ((dirtyFlags & 0x280702L) != 0) {
            if (hasEndDate == 0) {
                isEndDay = 0;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isEndDay != 0 ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x702L) != 0) {
                dirtyFlags |= isEndDay != 0 ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0 && isEndDay != 0) {
                dayTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemCalendarDayTxt1.getContext(), R.drawable.share_circle_ff5000);
            } else {
                dayTextBackground = null;
            }
            if ((dirtyFlags & 0x702L) != 0) {
                if (isEndDay != 0) {
                    leftFrameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrameLeft.getContext(), R.drawable.share_circle_calendar);
                } else {
                    leftFrameBackground = null;
                }
            } else {
                leftFrameBackground = null;
            }
        } else {
            leftFrameBackground = null;
            dayTextBackground = null;
            isEndDay = 0;
        }
        long dayTextFlags = dirtyFlags & 0x782L;
        // A selected start day also gets the share_circle_ff5000 circle. Afterwards
        // 0x4000000000000000 marks a selected start or end cell and 0x2000000000000000 any other
        // cell, which enables the selectable and weekend colour path.
        if (dayTextFlags != 0) {
            if (startSelected != 0) {
                dayTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemCalendarDayTxt1.getContext(), R.drawable.share_circle_ff5000);
            }
            // from here on the flag marks a selected start or end day
            if (startSelected != 0) {
                isEndDay = 1;
            }
            if (dayTextFlags != 0) {
                if (isEndDay != 0) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
        } else {
            dayTextBackground = null;
            isEndDay = 0;
        }
        // A cell that is not the start day gets an empty message when there is no end date;
        // otherwise it keeps the text chosen above. For the start day the candidate becomes null
        // and is replaced below.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (hasEndDate == 0) {
                messageText = "";
            }
        } else {
            messageText = null;
        }
        String txtDayRoundValue;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            androidx.databinding.ObservableField<String> txtDayRound;
            if (viewModel != null) {
                txtDayRound = viewModel.getTxtDayRound();
            } else {
                txtDayRound = null;
            }
            // Id 0 is registered only when the start and end fall on the same date, so only then
            // do later changes to getTxtDayRound trigger onFieldChange.
            updateRegistration(0, txtDayRound);
            if (txtDayRound != null) {
                txtDayRoundValue = txtDayRound.get();
            } else {
                txtDayRoundValue = null;
            }
        } else {
            txtDayRoundValue = null;
        }
        String txtDayGoValue;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            androidx.databinding.ObservableField<String> txtDayGo;
            if (viewModel != null) {
                txtDayGo = viewModel.getTxtDayGo();
            } else {
                txtDayGo = null;
            }
            // Id 2 is registered only for a start day whose end date differs or for a start date
            // without an end.
            updateRegistration(2, txtDayGo);
            if (txtDayGo != null) {
                txtDayGoValue = txtDayGo.get();
            } else {
                txtDayGoValue = null;
            }
        } else {
            txtDayGoValue = null;
        }
        long yearCheckFlags = dirtyFlags & 0x2000000000000000L;
        // For unselected cells, selectable is recomputed from DateUtils.todayYearCheck. 0x4000
        // (selectable) enables the weekend test, while 0x2000 skips it.
        if (yearCheckFlags != 0) {
            if (model != null) {
                month = model.getMonth();
                day = model.getDay();
                year = model.getYear();
            }
            todayYearCheck = DateUtils.todayYearCheck(year, month, day);
            selectable = todayYearCheck;
            if (yearCheckFlags != 0) {
                dirtyFlags |= selectable ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x500L) != 0) {
                dirtyFlags |= selectable ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x780L) != 0) {
                if (selectable) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // A start-day cell shows getTxtDayGo unless start and end fall on the same date, in which
        // case getTxtDayRound replaces it.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (sameStartAndEnd) {
                txtDayGoValue = txtDayRoundValue;
            }
        } else {
            txtDayGoValue = null;
        }
        // With a start date present, the start-day cell takes that text, and other cells keep the
        // end-day or empty text. Without a start date the candidate is nulled, and the next line
        // substitutes "".
        if ((dirtyFlags_1 & 0x10L) != 0) {
            if (isStartDay != 0) {
                messageText = txtDayGoValue;
            }
        } else {
            messageText = null;
        }
        // Example: with no start date every cell shows "". With a start on the 3rd and an end on
        // the 7th, the 3rd shows the go text, the 7th the coming text and every other cell "".
        String message = (dirtyFlags & 0x7c7L) != 0 ? hasStartDate ? messageText : "" : null;
        long weekendFlags = dirtyFlags & 0x4000L;
        boolean todayWeekendCheck;
        // DateUtils.todayWeekendCheck splits selectable, unselected days into weekend
        // (0x10000000000) and weekday (0x8000000000) colour paths.
        if (weekendFlags != 0) {
            todayWeekendCheck = DateUtils.todayWeekendCheck(year, month, day);
            if (weekendFlags != 0) {
                if (todayWeekendCheck) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            todayWeekendCheck = false;
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (!hasStartDate) {
                originDayColor = destinationDayColor;
            }
        } else {
            originDayColor = 0;
        }
        // A non-selectable day always draws the second text in color_title. A selectable one uses
        // the leg colour chosen above; for example, no start date plus a destination with no
        // flights gives color_disable.
        int dayTxt2Color = (dirtyFlags & 0x780L) != 0
                ? !selectable ? ViewDataBinding.getColorFromResource(itemCalendarDayTxt2, R.color.color_title) : originDayColor : 0;
        int weekdayColor;
        int dayTextColor;
        // The first text's colour uses the origin leg's no-flights flag. Weekdays get
        // color_70707070 with no flights and color_title otherwise; weekends get color_70707070 or
        // color_error_code.
        if ((0x18000000000L & dirtyFlags) != 0) {
            if (model != null) {
                origin = model.getOrigin();
            }
            originNoFlightsValue = ViewDataBinding.safeUnbox(origin != null ? origin.getNoFlights() : originNoFlights);
            int noFlightsFlag = 1;
            if (!originNoFlightsValue) {
                noFlightsFlag = 0;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= noFlightsFlag != 0 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= noFlightsFlag != 0 ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0 && noFlightsFlag == 0) {
                dirtyFlags |= 0x8000000000000000L;
            }
            weekdayColor = (dirtyFlags & 0x8000000000L) != 0
                    ? ViewDataBinding.getColorFromResource(this.itemCalendarDayTxt1,
                    noFlightsFlag != 0 ? R.color.color_70707070 : R.color.color_title) : 0;
            if ((dirtyFlags & 0x10000000000L) != 0) {
                TextView dayTextView;
                int colorRes;
                if (noFlightsFlag != 0) {
                    dayTextView = this.itemCalendarDayTxt1;
                    colorRes = R.color.color_70707070;
                } else {
                    dayTextView = this.itemCalendarDayTxt1;
                    colorRes = R.color.color_error_code;
                }
                dayTextColor = ViewDataBinding.getColorFromResource(dayTextView, colorRes);
            } else {
                dayTextColor = 0;
            }
        } else {
            weekdayColor = 0;
            dayTextColor = 0;
        }
        if ((0x4000L & dirtyFlags) != 0) {
            if (!todayWeekendCheck) {
                dayTextColor = weekdayColor;
            }
        } else {
            dayTextColor = 0;
        }
        // A non-selectable unselected day overrides the weekday and weekend result with
        // color_disable.
        if ((0x2000000000000000L & dirtyFlags) != 0) {
            if (!selectable) {
                dayTextColor = ViewDataBinding.getColorFromResource(this.itemCalendarDayTxt1,
                        R.color.color_disable);
            }
        } else {
            dayTextColor = 0;
        }
        long dayTxt1Flags = dirtyFlags & 0x782L;
        // A selected start or end day is drawn in color_white on its circle; every other day takes
        // the colour resolved above.
        int dayTxt1Color = dayTxt1Flags != 0
                ? isEndDay != 0 ? ViewDataBinding.getColorFromResource(this.itemCalendarDayTxt1, R.color.color_white)
                : dayTextColor : 0;
        // Mask 0x782 writes the frame backgrounds and the first text's circle and colour. Passing
        // null removes any background set by an earlier pass.
        if (dayTxt1Flags != 0) {
            this.itemCalendarDayFrame.setBackground(frameBackground);
            this.itemCalendarDayFrameRight.setBackground(rightFrameBackground);
            this.itemCalendarDayTxt1.setBackground(dayTextBackground);
            this.itemCalendarDayTxt1.setTextColor(dayTxt1Color);
        }
        // setClickable runs after setOnClickListener, which itself makes the view clickable, so
        // the final clickable state follows selectable and non-selectable days ignore taps.
        if ((dirtyFlags & 0x500L) != 0) {
            this.itemCalendarDayFrame.setVisibility(dayVisibility);
            TextViewBindingAdapter.setText(this.itemCalendarDayTxt1, day);
            this.itemCalendarDayTxt2.setVisibility(dayVisibility);
            this.mboundView0.setOnClickListener(mCallback136);
            this.mboundView0.setClickable(clickable);
            this.mboundView5.setVisibility(emptyViewVisibility);
        }
        // The left frame is written on end-date, model, view-model or full-rebind changes, the
        // bits that can change the end-day result.
        if ((dirtyFlags & 0x702L) != 0) {
            this.itemCalendarDayFrameLeft.setBackground(leftFrameBackground);
        }
        if ((dirtyFlags & 0x780L) != 0) {
            this.itemCalendarDayTxt2.setTextColor(dayTxt2Color);
        }
        // onDiffTest is called for the second text with the date checks, both legs' no-flights
        // flags, fare and tax amounts, the start comparison, the no-flights text, and the IDR and
        // Korean flags. It runs only on the 0x7b8 bits.
        if ((dirtyFlags & 0x7b8L) != 0) {
            BindingAdaptersKt.onDiffTest(this.itemCalendarDayTxt2, todayYearCheck, hasStartDate, originNoFlightsValue, destinationNoFlightsValue, isEmptyDay,
                    comPareTo, txtNoFlightsValue, originFareAmount, originTaxesAndFeesAmount, destinationFareAmount, destinationTaxesAndFeesAmount, isIdr, isKoreanValue);
        }
        // The message is written whenever a label, a date, the model or the view model changes.
        if ((dirtyFlags & 0x7c7L) != 0) {
            TextViewBindingAdapter.setText(this.itemCalendarMessageTxt, message);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norlanex.jejuair.android16.model.calendar.DateData model = mModel;
        // viewModelBoolean
        boolean viewModelBoolean = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel viewModel = mViewModel;

        // The current model, even if null, is passed to the view model's onItemDateListener.
        // Without a view model the click does nothing.
        viewModelBoolean = (viewModel) != null;
        if (viewModelBoolean) {
            viewModel.onItemDateListener(model);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them. The
     * second word's bits are then built only in the local copy during executeBindings.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
}
