/*
 * Binds one calendar day cell to a DateData model and a CalendarViewModel, turning the model's
 * year, month and day strings plus the view model's start date, end date and offset day into
 * backgrounds, visibilities, text, text color and clickability. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind, and executeBindings later
 * snapshots those bits and recomputes just the expressions that depend on them. While it runs,
 * executeBindings ORs further internal bits into its local copy to record which branch each
 * derived value took, so later blocks can tell which results they need. A click on the root layout
 * hands the current model to the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.calendar.DateData;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;
import com.norlanex.jejuair.android16.util.DateUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;


import java.util.Calendar;

/**
 * Acts as the click target for mCallback205, so a click is routed back through
 * _internalCallbackOnClick with the source id given when the callback was built.
 */
public class ItemCalendarDateRangeBindingImpl extends ItemCalendarDateRangeBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Always null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 6 is the slot the constructor reads back as the message text view passed to the
        // superclass.
        sViewsWithIds.put(R.id.item_calendar_message_txt, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain View bound only for its visibility, which shows or hides the today mark.
     */
    @NonNull
    private final android.view.View mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback205;

    /**
     * Public entry point: collects the 7 views of the layout into an array and hands it to the
     * private constructor.
     */
    public ItemCalendarDateRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCalendarDateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots, which match localFieldId 0, 1 and 2
        // in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on every bound view so that tags the layout used for lookup do not
        // remain on the live views.
        this.itemCalendarDayFrame.setTag(null);
        this.itemCalendarDayFrameLeft.setTag(null);
        this.itemCalendarDayFrameRight.setTag(null);
        this.itemCalendarDayTxt1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback205 = new OnClickListener(this, 1);
        // Forces a first full pass, so every view is set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone is enough, because every mask that
                // executeBindings tests at its top level includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a LiveData change or invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the model variable and id 30 the view model; both also serve as the property
        // ids in notifyPropertyChanged.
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
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.calendar.DateData Model) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x8 also
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 drives every model-derived value; for example 0x8 & 0x3a is nonzero, so the
            // year, month and day strings are read again, and 0x8 & 0x28 is nonzero, so the text
            // and visibilities are reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside the 0x3d, 0x3a and 0x3f masks, so a new view model re-reads all
            // three of its LiveData values and re-registers observers on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateData((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData>) object, fieldId);
            case 1 :
                return onChangeViewModelOffsetDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDateData((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and reports no change.
        return false;
    }
    private boolean onChangeViewModelEndDateData(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData> ViewModelEndDateData, int fieldId) {
        // Only fieldId 0, a whole-object change, is treated as dirty; bit 0x1 then recomputes the
        // end-date visuals through the 0x3d and 0x39 masks.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffsetDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOffsetDay, int fieldId) {
        // Bit 0x2 only reaches the 0x3a family, so an offset change recomputes selectability, text
        // color and clickability but leaves the range backgrounds alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateData(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData> ViewModelStartDateData, int fieldId) {
        // Bit 0x4 makes the start-date value be read again and the backgrounds that depend on it
        // be redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means any change that arrives during evaluation
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DateData model = mModel;
        CalendarViewModel viewModel = mViewModel;
        // each bit of dirtyFlags marks a variable or derived expression that has to be re-evaluated
        String modelDay;
        boolean modelDayIsNegativeOne;
        int dayFrameVisibility;
        String modelYear;
        String modelMonth;
        // 0x3a covers offset, model, view model and full rebinds; the date strings are read here
        // because the selectability check below also needs them.
        if ((dirtyFlags & 0x3aL) != 0) {
            if (model != null) {
                modelMonth = model.getMonth();
                modelDay = model.getDay();
                modelYear = model.getYear();
            } else {
                modelMonth = null;
                modelDay = null;
                modelYear = null;
            }
            long dayFlags = dirtyFlags & 0x28L;
            if (dayFlags != 0) {
                if (modelDay != null) {
                    // A null day counts as not "-1", so the frame stays visible.
                    modelDayIsNegativeOne = modelDay.equals("-1");
                } else {
                    modelDayIsNegativeOne = false;
                }
                if (dayFlags != 0) {
                    long visibilityFlags;
                    long todayFlags;
                    // Bit 0x800 marks a "-1" day and 0x400 a normal one; only 0x400 lets the today
                    // check below run.
                    if (modelDayIsNegativeOne) {
                        visibilityFlags = dirtyFlags | 0x800L;
                        todayFlags = 134217728L;
                    } else {
                        visibilityFlags = dirtyFlags | 0x400L;
                        todayFlags = 67108864L;
                    }
                    dirtyFlags = visibilityFlags | todayFlags;
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a "-1" day keeps its space but
                // hides the frame.
                dayFrameVisibility = modelDayIsNegativeOne ? 4 : 0;
            } else {
                modelDayIsNegativeOne = false;
                dayFrameVisibility = 0;
            }
        } else {
            modelDayIsNegativeOne = false;
            dayFrameVisibility = 0;
            modelMonth = null;
            modelYear = null;
            modelDay = null;
        }
        long selectableFlag = 34359738368L;
        DateData viewModelEndDateDataValue;
        int hasEndDate;
        Integer viewModelOffsetDayValue;
        DateData viewModelStartDateDataValue;
        int hasStartDate;
        boolean selectable;
        LiveData<DateData> viewModelEndDateData;
        boolean clickable;
        LiveData<Integer> viewModelOffsetDay;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d is every source except the offset LiveData, so an offset-only change, bit 0x2,
            // skips this end-date lookup.
            long endDateFlags = dirtyFlags & 0x3dL;
            if (endDateFlags != 0) {
                if (viewModel != null) {
                    viewModelEndDateData = viewModel.getEndDateData();
                } else {
                    viewModelEndDateData = null;
                }
                // Registering slot 0 on each pass keeps the binding observing whichever LiveData
                // the current view model returns; a null argument stops observing.
                updateLiveDataRegistration(0, viewModelEndDateData);
                if (viewModelEndDateData != null) {
                    viewModelEndDateDataValue = viewModelEndDateData.getValue();
                } else {
                    viewModelEndDateDataValue = null;
                }
                if (viewModelEndDateDataValue != null) {
                    hasEndDate = 1;
                } else {
                    hasEndDate = 0;
                }
                // Bits 0x800000 and 0x2000000 record that an end date exists, which later lets the
                // start-day match and the range check run; without an end date neither runs.
                if (endDateFlags != 0) {
                    if (hasEndDate != 0) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                    }
                }
                // Bit 0x100 is set only when a start date exists and this cell is not the start
                // day, so this step has effect only when a later block runs it again.
                if ((dirtyFlags & 0x100L) != 0) {
                    if (hasEndDate != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x40039L) != 0) {
                    if (hasEndDate != 0) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                hasEndDate = 0;
                viewModelEndDateData = null;
                viewModelEndDateDataValue = null;
            }
            long offsetDayFlags = dirtyFlags & 0x3aL;
            if (offsetDayFlags != 0) {
                if (viewModel != null) {
                    viewModelOffsetDay = viewModel.getOffsetDay();
                } else {
                    viewModelOffsetDay = null;
                }
                updateLiveDataRegistration(1, viewModelOffsetDay);
                if (viewModelOffsetDay != null) {
                    viewModelOffsetDayValue = viewModelOffsetDay.getValue();
                } else {
                    viewModelOffsetDayValue = null;
                }
                // safeUnbox turns a null offset into 0; the cell is selectable only when this
                // check passes for its date and the offset.
                if (DateUtils.todayBeforeSixMonthsCheck(modelYear, modelMonth, modelDay, ViewDataBinding.safeUnbox(viewModelOffsetDayValue))) {
                    selectable = true;
                } else {
                    selectable = false;
                }
                if (offsetDayFlags != 0) {
                    // The 34359738368L and 17179869184L bits only record which way selectability
                    // went; no later check reads them.
                    dirtyFlags |= selectable ? 34359738368L : 17179869184L;
                }
                // Bit 0x10000 marks a cell that is not a selected day and needs its normal color
                // chosen; it is set further down, so on this pass it is still clear.
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (selectable) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // Clickability always equals selectability, so a cell that fails the check ignores
                // taps.
                clickable = selectable;
            } else {
                selectable = false;
                clickable = false;
                viewModelOffsetDay = null;
                viewModelOffsetDayValue = null;
            }
            LiveData<DateData> viewModelStartDateData;
            if (viewModel != null) {
                viewModelStartDateData = viewModel.getStartDateData();
            } else {
                viewModelStartDateData = null;
            }
            // The start date is read whenever any source is dirty, because start and end both feed
            // the backgrounds and the text color.
            updateLiveDataRegistration(2, viewModelStartDateData);
            if (viewModelStartDateData != null) {
                viewModelStartDateDataValue = viewModelStartDateData.getValue();
            } else {
                viewModelStartDateDataValue = null;
            }
            if (viewModelStartDateDataValue != null) {
                hasStartDate = 1;
            } else {
                hasStartDate = 0;
            }
            // Bit 0x20000000 means a start date exists; it gates the start-day comparison and the
            // start-day text background below.
            if ((dirtyFlags & 0x3dL) != 0) {
                if (hasStartDate != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3fL) != 0) {
                dirtyFlags |= hasStartDate != 0 ? 137438953472L : 68719476736L;
            }
        } else {
            selectable = false;
            clickable = false;
            viewModelStartDateDataValue = null;
            hasStartDate = 0;
            viewModelEndDateData = null;
            viewModelOffsetDay = null;
            viewModelEndDateDataValue = null;
            hasEndDate = 0;
            viewModelOffsetDayValue = null;
        }
        int todayVisibility;
        // Runs the today check only for a non-"-1" day, bit 0x400; for example, a model day "-1"
        // sets 0x800 instead, so the check is skipped.
        if ((dirtyFlags & 0x2020000400L) != 0) {
            if (model != null) {
                modelMonth = model.getMonth();
                modelDay = model.getDay();
                modelYear = model.getYear();
            }
            long todayFlags = dirtyFlags & 0x400L;
            if (todayFlags != 0) {
                int isToday;
                if (DateUtils.todayCheck(modelYear, modelMonth, modelDay)) {
                    isToday = 1;
                } else {
                    isToday = 0;
                }
                if (todayFlags != 0) {
                    dirtyFlags |= isToday != 0 ? 32768L : 16384L;
                }
                // 0 shows the today mark and 8, View.GONE, removes it.
                if (isToday != 0) {
                    todayVisibility = 0;
                } else {
                    todayVisibility = 8;
                }
            } else {
                todayVisibility = 0;
            }
        } else {
            todayVisibility = 0;
        }
        int isStartDay;
        Calendar viewModelStartDateDataCalendar;
        // Compares this cell's date with the selected start date only when a start date exists.
        if ((dirtyFlags & 0x2020000000L) != 0) {
            if (viewModelStartDateDataValue != null) {
                viewModelStartDateDataCalendar = viewModelStartDateDataValue.getCalendar();
            } else {
                viewModelStartDateDataCalendar = null;
            }
            if (DateUtils.isSameDay(viewModelStartDateDataCalendar, modelYear, modelMonth, modelDay)) {
                isStartDay = 1;
            } else {
                isStartDay = 0;
            }
            // Bits 0x200 and 0x100 split start-day cells from other cells; 0x100 later makes the
            // end-date lookup run again for cells that may be the end day.
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (isStartDay != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            viewModelStartDateDataCalendar = null;
            isStartDay = 0;
        }
        // Takes effect only when model or full bits are set: a "-1" day always hides the today
        // mark, and any other day shows it only if it is today.
        int todayMarkVisibility = (dirtyFlags & 0x28L) != 0 ? modelDayIsNegativeOne ? 8 : todayVisibility : 0;
        long startDayFlags = dirtyFlags & 0x3fL;
        int isSelectedStartDay;
        if (startDayFlags != 0) {
            // A cell counts as the selected start only when a start date exists and this cell's
            // date matches it.
            if (hasStartDate != 0) {
                isSelectedStartDay = isStartDay;
            } else {
                isSelectedStartDay = 0;
            }
            if (startDayFlags != 0) {
                // Bit 0x40000 marks a cell that is not the selected start; it is part of the
                // 0x40039 mask, so the end-date and left-frame steps still run for it.
                dirtyFlags |= isSelectedStartDay != 0 ? 524288L : 262144L;
            }
        } else {
            isSelectedStartDay = 0;
        }
        // Repeats the end-date lookup for cells flagged 0x40000, so hasEndDate and its bits are
        // set even if the first lookup was skipped.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelEndDateData = viewModel.getEndDateData();
            }
            updateLiveDataRegistration(0, viewModelEndDateData);
            if (viewModelEndDateData != null) {
                viewModelEndDateDataValue = viewModelEndDateData.getValue();
            }
            if (viewModelEndDateDataValue != null) {
                hasEndDate = 1;
            } else {
                hasEndDate = 0;
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x40039L) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // Reads the date strings again so the comparisons below have them when the model was not
        // read earlier in this pass.
        if ((dirtyFlags & 0x20082800000L) != 0 && model != null) {
            modelMonth = model.getMonth();
            modelDay = model.getDay();
            modelYear = model.getYear();
        }
        // Bit 0x800000 exists only with an end date, so the start-day comparison is redone only
        // when both start and end dates exist.
        if ((dirtyFlags & 0x2800000L) != 0) {
            if (viewModelStartDateDataValue != null) {
                viewModelStartDateDataCalendar = viewModelStartDateDataValue.getCalendar();
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (DateUtils.isSameDay(viewModelStartDateDataCalendar, modelYear, modelMonth, modelDay)) {
                    isStartDay = 1;
                } else {
                    isStartDay = 0;
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (isStartDay != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        Drawable dayTxtBackground;
        int isInRange;
        int isSelectedDay;
        // Gets the end date's Calendar for the end-day match and the range check.
        if ((dirtyFlags & 0x20082000000L) != 0) {
            if (viewModel != null) {
                viewModelEndDateData = viewModel.getEndDateData();
            }
            updateLiveDataRegistration(0, viewModelEndDateData);
            if (viewModelEndDateData != null) {
                viewModelEndDateDataValue = viewModelEndDateData.getValue();
            }
            Calendar viewModelEndDateDataCalendar;
            if (viewModelEndDateDataValue != null) {
                viewModelEndDateDataCalendar = viewModelEndDateDataValue.getCalendar();
            } else {
                viewModelEndDateDataCalendar = null;
            }
            // The end-day match runs only when an end date exists and either this cell is not the
            // start day or the end-date bits are set.
            if ((dirtyFlags & 0x20080000000L) != 0) {
                if (DateUtils.isSameDay(viewModelEndDateDataCalendar, modelYear, modelMonth, modelDay)) {
                    isSelectedDay = 1;
                } else {
                    isSelectedDay = 0;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= isSelectedDay != 0 ? 2097152L : 1048576L;
                }
                // The text background share_circle_ff5000 is applied for the end day only when the
                // cell is not the start day, bit 0x80000000.
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (isSelectedDay != 0) {
                        dayTxtBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayTxt1.getContext(), R.drawable.share_circle_ff5000);
                    } else {
                        dayTxtBackground = null;
                    }
                } else {
                    dayTxtBackground = null;
                }
            } else {
                dayTxtBackground = null;
                isSelectedDay = 0;
            }
            // A day counts as in range only when an end date exists (bit 0x2000000) and
            // DateUtils.todayRangeCheck accepts it against both selected dates.
            if ((dirtyFlags & 0x2000000L) != 0 && DateUtils.todayRangeCheck(viewModelStartDateDataCalendar, viewModelEndDateDataCalendar, modelYear, modelMonth, modelDay)) {
                isInRange = 1;
            } else {
                isInRange = 0;
            }
        } else {
            isInRange = 0;
            dayTxtBackground = null;
            isSelectedDay = 0;
        }
        // For a cell that is not the start day, looks up the end date again and drops the end-day
        // text background if there is no end date.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<DateData> endDateData = viewModel != null ? viewModel.getEndDateData() : viewModelEndDateData;
            updateLiveDataRegistration(0, endDateData);
            if ((endDateData != null ? (DateData) endDateData.getValue() : viewModelEndDateDataValue) != null) {
                hasEndDate = 1;
            } else {
                hasEndDate = 0;
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x40039L) != 0) {
                if (hasEndDate != 0) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if (hasEndDate == 0) {
                dayTxtBackground = null;
            }
        } else {
            dayTxtBackground = null;
        }
        // A start-day cell always gets share_circle_ff5000 here, and without a start date the text
        // background is cleared whatever came before.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (isStartDay != 0) {
                dayTxtBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayTxt1.getContext(), R.drawable.share_circle_ff5000);
            }
        } else {
            dayTxtBackground = null;
        }
        long frameFlags = dirtyFlags & 0x3dL;
        Drawable frameRightBackground;
        Drawable frameBackground;
        if (frameFlags != 0) {
            // The range and right-frame backgrounds need both dates: without an end date, neither
            // isStartDay nor isInRange can draw anything.
            if (hasEndDate == 0) {
                isStartDay = 0;
            }
            if (hasEndDate == 0) {
                isInRange = 0;
            }
            if (frameFlags != 0) {
                dirtyFlags |= isStartDay != 0 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                dirtyFlags |= isInRange != 0 ? 8589934592L : 4294967296L;
            }
            // The right half of the frame is drawn on the start day and the full frame on days in
            // range, both with share_circle_calendar.
            frameRightBackground = isStartDay != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrameRight.getContext(), R.drawable.share_circle_calendar)
                    : null;
            if (isInRange != 0) {
                frameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrame.getContext(), R.drawable.share_circle_calendar);
            } else {
                frameBackground = null;
            }
        } else {
            frameRightBackground = null;
            frameBackground = null;
        }
        Drawable frameLeftBackground;
        // 0x40039 adds the not-selected-start bit 0x40000 to the end-date and variable bits that
        // can change the left frame.
        if ((dirtyFlags & 0x40039L) != 0) {
            if (hasEndDate == 0) {
                isSelectedDay = 0;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= isSelectedDay != 0 ? 128L : 64L;
            }
            // The left half of the frame is drawn only on the end day, and only when an end date
            // exists.
            if ((dirtyFlags & 0x39L) != 0 && isSelectedDay != 0) {
                frameLeftBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCalendarDayFrameLeft.getContext(), R.drawable.share_circle_calendar);
            } else {
                frameLeftBackground = null;
            }
        } else {
            frameLeftBackground = null;
            isSelectedDay = 0;
        }
        long selectedFlags = dirtyFlags & 0x3fL;
        if (selectedFlags != 0) {
            // A matching start day also counts as selected, so both ends of the range get the same
            // text color.
            if (isSelectedStartDay != 0) {
                isSelectedDay = 1;
            }
            if (selectedFlags != 0) {
                if (isSelectedDay != 0) {
                    // Bit 0x20000 marks a selected end, and 0x10000 sends other cells on to the
                    // selectability-based color choice below.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isSelectedDay = 0;
        }
        // The text background is applied only when a start date exists; for example, a cell
        // matching only an end date gets no circle until a start date is set.
        Drawable dayTxt1Background = (dirtyFlags & 0x3dL) != 0 ? hasStartDate != 0 ? dayTxtBackground : null : null;
        // For unselected cells, selectability is worked out again from fresh LiveData and model
        // values, because the first check may have been skipped on this pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelOffsetDay = viewModel.getOffsetDay();
            }
            updateLiveDataRegistration(1, viewModelOffsetDay);
            if (model != null) {
                modelMonth = model.getMonth();
                modelDay = model.getDay();
                modelYear = model.getYear();
            }
            boolean todayBeforeSixMonthsCheck = DateUtils.todayBeforeSixMonthsCheck(modelYear, modelMonth, modelDay,
                    ViewDataBinding.safeUnbox(viewModelOffsetDay != null ? viewModelOffsetDay.getValue() : viewModelOffsetDayValue));
            selectable = true;
            if (!todayBeforeSixMonthsCheck) {
                selectable = false;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                dirtyFlags |= !selectable ? 17179869184L : selectableFlag;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // Bit 0x80000000000 sends selectable cells to the weekend color check.
                if (selectable) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }
        long weekendFlags = dirtyFlags & 0x80000000000L;
        int dayTextColor;
        if (weekendFlags != 0) {
            // Weekend days use R.color.color_error_code and other days R.color.color_title.
            boolean todayWeekendCheck = DateUtils.todayWeekendCheck(modelYear, modelMonth, modelDay);
            if (weekendFlags != 0) {
                dirtyFlags |= todayWeekendCheck ? 8192L : 4096L;
            }
            dayTextColor = ViewDataBinding.getColorFromResource(itemCalendarDayTxt1,
                    todayWeekendCheck ? R.color.color_error_code : R.color.color_title);
        } else {
            dayTextColor = 0;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // A cell that is not selectable gets R.color.color_disable, which overrides the
            // weekend color.
            if (!selectable) {
                dayTextColor = ViewDataBinding.getColorFromResource(itemCalendarDayTxt1, R.color.color_disable);
            }
        } else {
            dayTextColor = 0;
        }
        long textColorFlags = dirtyFlags & 0x3fL;
        // Selected start and end days use R.color.color_white; every other cell uses the color
        // chosen above.
        int dayTxt1TextColor = textColorFlags != 0
                ? isSelectedDay != 0 ? ViewDataBinding.getColorFromResource(itemCalendarDayTxt1, R.color.color_white)
                : dayTextColor : 0;
        // Views are updated only for the bits that affect them; for example, an offset-only
        // change, 0x2, skips the backgrounds, since 0x2 & 0x3d is 0.
        if ((dirtyFlags & 0x3dL) != 0) {
            this.itemCalendarDayFrame.setBackground(frameBackground);
            this.itemCalendarDayFrameRight.setBackground(frameRightBackground);
            this.itemCalendarDayTxt1.setBackground(dayTxt1Background);
        }
        // Day text and the two visibilities depend only on the model, so they refresh only for
        // bits 0x8 or 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            this.itemCalendarDayFrame.setVisibility(dayFrameVisibility);
            TextViewBindingAdapter.setText(this.itemCalendarDayTxt1, modelDay);
            this.mboundView4.setVisibility(todayMarkVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.itemCalendarDayFrameLeft.setBackground(frameLeftBackground);
        }
        if (textColorFlags != 0) {
            this.itemCalendarDayTxt1.setTextColor(dayTxt1TextColor);
        }
        // Setting the listener again is harmless, because it is the same instance each time; only
        // clickability really changes.
        if ((dirtyFlags & 0x3aL) != 0) {
            this.mboundView0.setOnClickListener(mCallback205);
            this.mboundView0.setClickable(clickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norlanex.jejuair.android16.model.calendar.DateData model = mModel;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel viewModel = mViewModel;



        // Without a view model the click does nothing; with one, the current model, possibly null,
        // is passed to it.
        modelJavaLangObjectNull = (viewModel) != (null);
        if (modelJavaLangObjectNull) {




            // The model is read when the click happens, so the view model gets whatever model the
            // binding holds at that moment.
            viewModel.onItemDateListener(model);
        }
    }
}
