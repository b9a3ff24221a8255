/*
 * Binds the calendar dialog layout to a CalendarViewModel. The view model's ObservableFields and
 * LiveData are registered under local field ids 0–19, and each change sets one bit in a dirty
 * mask; executeBindings later reads only the dirty values and pushes them into the views.
 * setViewModel and invalidateAll start a full pass, while onFieldChange starts partial ones. The
 * included title bar is a child binding: it is invalidated, given the lifecycle owner and executed
 * together with this one. Clicks on the clear and confirm buttons come back through
 * _internalCallbackOnClick, and the title bar's buttons reach the view model through two small
 * listener classes. The dirty mask is shared state guarded by synchronized(this).
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.calendar.CalendarData;
import com.norlanex.jejuair.android16.model.calendar.DateData;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class DialogCalendarBindingImpl extends DialogCalendarBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: view slot 1 hosts include_title, whose binding ends up at
     * index 28 of the 35-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 29 to 34, for views that carry an id but have no bound
     * expression; the constructor passes them to the superclass so they are reachable as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total size of the bindings array, covering the slots 0 to 34 that the
        // constructor unpacks.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, new String[] {"include_title"}, new int[] {28}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.main_toolbar, 29);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_calendar_day_layout, 30);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.pareinfo_img, 31);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_calendar_txt_dummy01, 32);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_calendar_txt_dummy03, 33);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dialog_calendar_txt_dummy04, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views without an id that bound expressions still write to; each
     * name keeps the view's slot number in the bindings array, e.g. mboundView22 is slot 22 and
     * shows the currency code.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    /**
     * Each callback wraps this binding with a source id, 1 for mCallback194 and 2 for
     * mCallback195, so clicks come back into _internalCallbackOnClick, which picks the view-model
     * method by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    // listeners
    @Nullable
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * Both title-bar listener objects are created on the first pass that sees a non-null view
     * model and are then reused; later passes only swap their target view model.
     */
    @Nullable
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    /**
     * mapBindings walks the inflated root once and collects every bound, included and id-carrying
     * view into a 35-element array, which the private constructor then unpacks.
     */
    public DialogCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DialogCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable slots and matches localFieldId 0 to 19 in
        // onFieldChange; the casts rely on the slot order produced by sIncludes and sViewsWithIds.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[28]
            );
        // Each bound view carries a marker tag that mapBindings used to find it; the tags are
        // cleared once the views are held in fields, and setRootTag below tags the root with this
        // binding.
        this.arrAmount.setTag(null);
        this.arrText.setTag(null);
        this.calendarLayoutDayTextview1.setTag(null);
        this.calendarLayoutDayTextview2.setTag(null);
        this.calendarLayoutDayTextview3.setTag(null);
        this.calendarLayoutDayTextview4.setTag(null);
        this.calendarLayoutDayTextview5.setTag(null);
        this.calendarLayoutDayTextview6.setTag(null);
        this.calendarLayoutDayTextview7.setTag(null);
        this.depAmount.setTag(null);
        this.depText.setTag(null);
        this.dialogCalendarBtnClear.setTag(null);
        this.dialogCalendarBtnConfirm.setTag(null);
        this.dialogCalendarTopFrame.setTag(null);
        this.dialogCalendarTotalTxt.setTag(null);
        this.dialogCalendarTxtDummy02.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.onewayAmount.setTag(null);
        this.onewayFrame.setTag(null);
        this.recycler.setTag(null);
        // Links the included title binding to this one, so a rebind it requests runs through this
        // binding's pass, which ends with executeBindingsOn(titleContainer).
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback194 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback195 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty before the first pass. That pass therefore also wires the click
        // listeners, layout manager, close icon and title colour, which are set only under the
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000 is bit 22, the invalidate-all bit, and every test mask in
                // executeBindings contains it, so one pass after this rewrites every view.
                // Assigning instead of OR-ing drops partial bits already queued, because the full
                // pass covers them.
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value in either flag word counts as pending; the second word starts at
            // all ones from its field initializer until invalidateAll in the constructor sets it
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts, even when this binding has
        // nothing of its own to apply.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 30 are the generated ids of the model and viewModel variables; any other id
        // returns false, so the caller can tell that the variable does not exist in this layout.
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
        // Only stores the reference: no dirty bit is set and executeBindings never reads mModel,
        // so no view changes when this is called.
        this.mModel = Model;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel ViewModel) {
        // Bit 0x200000 (bit 21) stands for the view model itself and is part of every mask in
        // executeBindings, so a new view model re-reads each observable and re-registers on the
        // new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding under the same id 30 used by setVariable, then
        // schedules a pass instead of running one inline.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar gets the same owner, so that LiveData used inside it is observed with this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each handler below sets bit 1 << localFieldId, e.g. slot 7
        // (totalPareText) sets 0x80. Returning true asks the base class for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateData((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowTotalPareView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndPareText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartPareText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTopInfoBarDouble((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTxtRangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalPareText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrgCurrencyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsBookingCalendar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelLangCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTxtResTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowTopInfoBarSingle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCalendarList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.calendar.CalendarData>>) object, fieldId);
            case 15 :
                return onChangeViewModelStartCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCalendarType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelEndCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelCurrencyCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelStartDateData((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateData(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData> ViewModelEndDateData, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and LiveData registrations
        // report; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        // Bit 0x2 is left out of the 0x6ffffd mask in executeBindings. A change in the title bar
        // alone therefore skips all view-model reads and is applied only by
        // executeBindingsOn(titleContainer) at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTotalPareView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTotalPareView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndPareText(androidx.databinding.ObservableField<java.lang.String> ViewModelEndPareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartPareText(androidx.databinding.ObservableField<java.lang.String> ViewModelStartPareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopInfoBarDouble(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTopInfoBarDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtRangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtRangeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPareText(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgCurrencyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelOrgCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // orgCurrencyCode (slot 8) shares its re-read with currencyCode: mask 0x640100
                    // contains both bits, so a change to either one recomputes the currency text
                    // and the dummy view's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBookingCalendar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBookingCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLangCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelLangCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtResTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtResTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The two title texts, slot 12 here and slot 6 for txtRangeTitle, are included
                    // in the calendarType mask 0x611040, so a change to either re-runs the type
                    // chain that chooses which title is shown.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopInfoBarSingle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTopInfoBarSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.calendar.CalendarData>> ViewModelCalendarList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartCityText(androidx.databinding.ObservableField<java.lang.String> ViewModelStartCityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCalendarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndCityText(androidx.databinding.ObservableField<java.lang.String> ViewModelEndCityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateData(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.calendar.DateData> ViewModelStartDateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Start-date bit 0x80000 and end-date bit 0x1 share mask 0x680001, so a change
                    // to either date recomputes the clear button's visibility from both.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Two 64-bit words are needed because each pass ORs a branch marker for every computed
        // condition into these local copies, on top of bits 0–22, and those markers run past bit
        // 63.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being set
            // lands in the fields and schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so every read in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        CalendarViewModel viewModel = mViewModel;
        boolean calendarTypeIsFive = false;
        boolean currencyCodeEmpty = false;
        boolean startDateSelected = false;
        int totalPareViewVisibility = 0;
        LeftButtonClickListenerImpl viewModelOnLeftClick = null;
        int endPareVisibility = 0;
        Typeface startPareTypeface = null;
        Drawable calendarTypeIcon = null;
        RightButtonClickListenerImpl viewModelOnRightClick = null;
        Drawable totalPareBackground = null;
        boolean viewModelIsEnabledGet = false;
        String dayText1 = null;
        String dayText2 = null;
        String dayText3 = null;
        String dayText4 = null;
        String dayText5 = null;
        String dayText6 = null;
        String dayText7 = null;
        int calendarType = 0;
        String endCityText = null;
        boolean currencyCodeLengthZero = false;
        int startPareColor = 0;
        String endPareText = null;
        Typeface endPareTypeface = null;
        List<CalendarData> calendarList = null;
        int endPareColor = 0;
        int oneWayFrameVisibility = 0;
        int topFrameVisibility = 0;
        String totalPareText = null;
        String currencyCode = null;
        String startPareText = null;
        int startPareVisibility = 0;
        String startCityText = null;
        int bookingVisibility = 0;

        // 0x6ffffd covers every view-model slot except the title bar's 0x2, plus bits 21 and 22;
        // when none of them is set, no observable is read at all.
        if ((dirtyFlags & 0x6ffffdL) != 0) {

            // Each block tests its own observable's bit together with 0x600000, the view-model and
            // invalidate-all bits, so an ordinary change reads only the value that moved.
            if ((dirtyFlags & 0x600004L) != 0) {
                // read viewModel.showTotalPareView
                ObservableField<Boolean> viewModelShowTotalPareView = (viewModel != null) ? viewModel.getShowTotalPareView() : null;
                // Registering slot 2 makes a later set() on this field call onFieldChange; passing
                // null when there is no view model drops the previous registration.
                updateRegistration(2, viewModelShowTotalPareView);
                // safeUnbox turns a null Boolean, whether from a null field or an unset value,
                // into false, so the total bar is hidden by default.
                boolean showTotalPareView = ViewDataBinding.safeUnbox(viewModelShowTotalPareView != null ? viewModelShowTotalPareView.get() : null);
                if ((dirtyFlags & 0x600004L) != 0) {
                    if (showTotalPareView) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                // The shadow background is used while the total bar is shown and the plain one
                // otherwise; the drawable is loaded through the background view's own context.
                totalPareBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView19.getContext(), showTotalPareView ? R.drawable.shadow_bottom_20 : R.drawable.bg_normal);
                totalPareViewVisibility = showTotalPareView ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                // read viewModel.endPareText
                ObservableField<String> viewModelEndPareText = (viewModel != null) ? viewModel.getEndPareText() : null;
                updateRegistration(3, viewModelEndPareText);
                if (viewModelEndPareText != null) {
                    endPareText = viewModelEndPareText.get();
                }
                // A null text counts as length 0, so both null and "" hide the arrival amount. A
                // value such as "1000" makes it visible and turns arrText to color_888888 in
                // SERIF.
                boolean hasEndPareText = ((endPareText != null) ? endPareText.length() : 0) > 0;
                if ((dirtyFlags & 0x600008L) != 0) {
                    if (hasEndPareText) {
                            dirtyFlags_1 |= 0x4L;
                            dirtyFlags_1 |= 0x100L;
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                            dirtyFlags_1 |= 0x80L;
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                // Colour and typeface go on the city text arrText, while the visibility goes on
                // the amount view arrAmount.
                endPareColor = hasEndPareText ? ViewDataBinding.getColorFromResource(arrText, R.color.color_888888) : ViewDataBinding.getColorFromResource(arrText, R.color.color_contents);
                endPareVisibility = hasEndPareText ? View.VISIBLE : View.GONE;
                endPareTypeface = hasEndPareText ? Typeface.SERIF : Typeface.SANS_SERIF;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                // read viewModel.startPareText
                ObservableField<String> viewModelStartPareText = (viewModel != null) ? viewModel.getStartPareText() : null;
                updateRegistration(4, viewModelStartPareText);
                if (viewModelStartPareText != null) {
                    startPareText = viewModelStartPareText.get();
                }
                // Same rule as for the end fare: a non-empty start fare shows depAmount and
                // onewayAmount and restyles depText.
                boolean hasStartPareText = ((startPareText != null) ? startPareText.length() : 0) > 0;
                if ((dirtyFlags & 0x600010L) != 0) {
                    if (hasStartPareText) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                startPareTypeface = hasStartPareText ? Typeface.SERIF : Typeface.SANS_SERIF;
                startPareColor = hasStartPareText ? ViewDataBinding.getColorFromResource(depText, R.color.color_888888) : ViewDataBinding.getColorFromResource(depText, R.color.color_contents);
                startPareVisibility = hasStartPareText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                // read viewModel.showTopInfoBarDouble
                ObservableField<Boolean> viewModelShowTopInfoBarDouble = (viewModel != null) ? viewModel.getShowTopInfoBarDouble() : null;
                updateRegistration(5, viewModelShowTopInfoBarDouble);
                boolean showTopInfoBarDouble = ViewDataBinding.safeUnbox(viewModelShowTopInfoBarDouble != null ? viewModelShowTopInfoBarDouble.get() : null);
                // The double info bar's flag drives only dialogCalendarTopFrame; the single bar
                // further down is decided independently, so both can be visible or hidden at once.
                if ((dirtyFlags & 0x600020L) != 0) {
                    if (showTopInfoBarDouble) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                topFrameVisibility = showTopInfoBarDouble ? View.VISIBLE : View.GONE;
            }
            // The listeners are refreshed only on view-model or invalidate-all passes. With a null
            // view model both locals stay null, and the title bar is later given null listeners.
            if ((dirtyFlags & 0x600000L) != 0 && viewModel != null) {
                // read viewModel::onLeftClick
                if (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                    mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl();
                }
                // setValue retargets the cached listener at the current view model and returns it;
                // it would return null only for a null view model, which the guard above already
                // excludes.
                viewModelOnLeftClick = mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
                // read viewModel::onRightClick
                if (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                    mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl();
                }
                viewModelOnRightClick = mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                // read viewModel.totalPareText
                ObservableField<String> viewModelTotalPareText = (viewModel != null) ? viewModel.getTotalPareText() : null;
                updateRegistration(7, viewModelTotalPareText);
                if (viewModelTotalPareText != null) {
                    totalPareText = viewModelTotalPareText.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                // read viewModel.isBookingCalendar
                ObservableField<Boolean> viewModelIsBookingCalendar = (viewModel != null) ? viewModel.isBookingCalendar() : null;
                updateRegistration(9, viewModelIsBookingCalendar);
                boolean isBookingCalendar = ViewDataBinding.safeUnbox(viewModelIsBookingCalendar != null ? viewModelIsBookingCalendar.get() : null);
                if ((dirtyFlags & 0x600200L) != 0) {
                    if (isBookingCalendar) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                bookingVisibility = isBookingCalendar ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                // read viewModel.isEnabled
                ObservableField<Boolean> viewModelIsEnabled = (viewModel != null) ? viewModel.isEnabled() : null;
                updateRegistration(10, viewModelIsEnabled);
                // A null field or value leaves the confirm button disabled, because safeUnbox
                // yields false.
                viewModelIsEnabledGet = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.get() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                // read viewModel.langCode
                LiveData<String> viewModelLangCode = (viewModel != null) ? viewModel.getLangCode() : null;
                updateLiveDataRegistration(11, viewModelLangCode);
                String viewModelLangCodeGetValue = null;
                if (viewModelLangCode != null) {
                    viewModelLangCodeGetValue = viewModelLangCode.getValue();
                }
                // Only the exact value "ja" switches the weekday header order; null or any other
                // code uses the default order.
                boolean langCodeIsJa = (viewModelLangCodeGetValue != null) ? viewModelLangCodeGetValue.equals("ja") : false;
                if ((dirtyFlags & 0x600800L) != 0) {
                    if (langCodeIsJa) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags_1 |= 0x40L;
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags_1 |= 0x20L;
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                // the Japanese layout shifts the weekday headers by one day
                dayText7 = langCodeIsJa ? "dilaog_calendar_txt7" : "dilaog_calendar_txt13";
                dayText2 = langCodeIsJa ? "dilaog_calendar_txt9" : "dilaog_calendar_txt8";
                dayText6 = langCodeIsJa ? "dilaog_calendar_txt13" : "dilaog_calendar_txt12";
                dayText5 = langCodeIsJa ? "dilaog_calendar_txt12" : "dilaog_calendar_txt11";
                dayText3 = langCodeIsJa ? "dilaog_calendar_txt10" : "dilaog_calendar_txt9";
                dayText4 = langCodeIsJa ? "dilaog_calendar_txt11" : "dilaog_calendar_txt10";
                dayText1 = langCodeIsJa ? "dilaog_calendar_txt8" : "dilaog_calendar_txt7";
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                // read viewModel.showTopInfoBarSingle
                ObservableField<Boolean> viewModelShowTopInfoBarSingle = (viewModel != null) ? viewModel.getShowTopInfoBarSingle() : null;
                updateRegistration(13, viewModelShowTopInfoBarSingle);
                boolean showTopInfoBarSingle = ViewDataBinding.safeUnbox(viewModelShowTopInfoBarSingle != null ? viewModelShowTopInfoBarSingle.get() : null);
                if ((dirtyFlags & 0x602000L) != 0) {
                    if (showTopInfoBarSingle) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                oneWayFrameVisibility = showTopInfoBarSingle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                // read viewModel.calendarList
                LiveData<List<CalendarData>> viewModelCalendarList = (viewModel != null) ? viewModel.getCalendarList() : null;
                // The list goes to BindingAdapters.replaceAll unchanged, including null while the
                // LiveData holds no value yet.
                updateLiveDataRegistration(14, viewModelCalendarList);
                if (viewModelCalendarList != null) {
                    calendarList = viewModelCalendarList.getValue();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                // read viewModel.startCityText
                ObservableField<String> viewModelStartCityText = (viewModel != null) ? viewModel.getStartCityText() : null;
                updateRegistration(15, viewModelStartCityText);
                if (viewModelStartCityText != null) {
                    startCityText = viewModelStartCityText.get();
                }
            }
            // 0x611040 joins calendarType (0x10000) with both title texts (0x40, 0x1000), so a
            // title change also re-reads the type that picks the title. The inner 0x610000 test
            // limits the icon work to real type or view-model changes.
            if ((dirtyFlags & 0x611040L) != 0) {
                // read viewModel.calendarType
                LiveData<Integer> viewModelCalendarType = (viewModel != null) ? viewModel.getCalendarType() : null;
                updateLiveDataRegistration(16, viewModelCalendarType);
                // A missing LiveData or value unboxes to 0, which selects the round-trip icon
                // below.
                calendarType = ViewDataBinding.safeUnbox(viewModelCalendarType != null ? viewModelCalendarType.getValue() : null);
                if ((dirtyFlags & 0x610000L) != 0) {
                    boolean isRoundTrip = calendarType == 0;
                    if ((dirtyFlags & 0x610000L) != 0) {
                        if (isRoundTrip) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // Type 0 shows the round-trip icon; every other type, e.g. 4, shows the
                    // one-way icon.
                    calendarTypeIcon = isRoundTrip ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_roundtrip_24) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_oneway_24);
                }
                // The test for types 4 to 7 is built in steps. Type 5 is checked here, then 4, 6
                // and 7 are each checked only when the earlier step failed, gated by the marker
                // bits set at each step.
                calendarTypeIsFive = calendarType == 5;
                if ((dirtyFlags & 0x611040L) != 0) {
                    if (calendarTypeIsFive) {
                            // 0x800 in the second word records "not type 5" and enables the later
                            // type-4 test.
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                // read viewModel.endCityText
                ObservableField<String> viewModelEndCityText = (viewModel != null) ? viewModel.getEndCityText() : null;
                updateRegistration(17, viewModelEndCityText);
                if (viewModelEndCityText != null) {
                    endCityText = viewModelEndCityText.get();
                }
            }
            if ((dirtyFlags & 0x640100L) != 0) {
                // read viewModel.currencyCode
                LiveData<String> viewModelCurrencyCode = (viewModel != null) ? viewModel.getCurrencyCode() : null;
                updateLiveDataRegistration(18, viewModelCurrencyCode);
                if (viewModelCurrencyCode != null) {
                    currencyCode = viewModelCurrencyCode.getValue();
                }
                int currencyCodeLength = 0;
                if (currencyCode != null) {
                    currencyCodeLength = currencyCode.length();
                    currencyCodeEmpty = currencyCode.isEmpty();
                }
                if ((dirtyFlags & 0x640100L) != 0) {
                    if (currencyCodeEmpty) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                currencyCodeLengthZero = currencyCodeLength == 0;
                if ((dirtyFlags & 0x640100L) != 0) {
                    if (currencyCodeLengthZero) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680001L) != 0) {
                // read viewModel.startDateData
                LiveData<DateData> viewModelStartDateData = (viewModel != null) ? viewModel.getStartDateData() : null;
                updateLiveDataRegistration(19, viewModelStartDateData);
                // Only whether a value is present matters; the DateData contents are not read. A
                // null start date sets marker 0x800000000, which is what makes the end date get
                // read below.
                startDateSelected = ((viewModelStartDateData != null) ? viewModelStartDateData.getValue() : null) != null;
                if ((dirtyFlags & 0x680001L) != 0) {
                    if (startDateSelected) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
        }
        // the end date is only read when no start date is set
        boolean dateSelected = false;
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read viewModel.endDateData
            LiveData<DateData> viewModelEndDateData = (viewModel != null) ? viewModel.getEndDateData() : null;
            // Slot 0 is registered only on passes where the start date is null; with a start date
            // set, the clear button is visible whatever the end date holds.
            updateLiveDataRegistration(0, viewModelEndDateData);
            dateSelected = ((viewModelEndDateData != null) ? viewModelEndDateData.getValue() : null) != null;
        }
        // the original currency code is only read when the current one is missing
        boolean currencyMissing = false;
        String orgCurrencyCode = null;
        // The original code is needed when the current code is null or empty (marker
        // 0x40000000000) or when it is non-null and empty (0x10 in the second word).
        if ((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
            // read viewModel.orgCurrencyCode
            ObservableField<String> viewModelOrgCurrencyCode = (viewModel != null) ? viewModel.getOrgCurrencyCode() : null;
            updateRegistration(8, viewModelOrgCurrencyCode);
            if (viewModelOrgCurrencyCode != null) {
                orgCurrencyCode = viewModelOrgCurrencyCode.get();
            }
            // currencyMissing holds only when the current code is null or empty and the original
            // code is as well, e.g. current null and original "".
            currencyMissing = (dirtyFlags & 0x40000000000L) != 0 && ((orgCurrencyCode != null) ? orgCurrencyCode.length() : 0) == 0;
        }
        // The type-4 test runs only when the "not type 5" marker is set; for type 5 this stays
        // false, and the true value comes from the step below.
        boolean calendarTypeFourOrFive = (dirtyFlags_1 & 0x800L) != 0 && calendarType == 4;
        int clearButtonVisibility = 0;
        // A present start date makes the clear button visible regardless of the end date;
        // otherwise the end-date result decides. Start null and end set gives VISIBLE, and both
        // null gives GONE.
        if ((dirtyFlags & 0x680001L) != 0) {
            if (startDateSelected) {
                dateSelected = true;
            }
            if ((dirtyFlags & 0x680001L) != 0) {
                if (dateSelected) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            clearButtonVisibility = dateSelected ? View.VISIBLE : View.GONE;
        }
        int currencyDummyVisibility = 0;
        if ((dirtyFlags & 0x640100L) != 0) {
            // A non-empty current code can never count as missing.
            if (!currencyCodeLengthZero) {
                currencyMissing = false;
            }
            // Only a non-null empty code falls back to the original code; a null current code
            // stays null and the text is cleared. With current "" and original "USD", USD is
            // shown.
            if (currencyCodeEmpty) {
                currencyCode = orgCurrencyCode;
            }
            if ((dirtyFlags & 0x640100L) != 0) {
                if (currencyMissing) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // The dummy view is hidden only when neither currency code has text, and it is shown
            // in every other case.
            currencyDummyVisibility = currencyMissing ? View.GONE : View.VISIBLE;
        }
        else {
            // On passes where the currency did not change, these values are not applied, because
            // the matching view block below is skipped as well.
            currencyCode = null;
            currencyDummyVisibility = 0;
        }
        // Folds type 5 into the 4-or-5 result; marker 0x800000 records "neither 4 nor 5" and
        // enables the type-6 test.
        if ((dirtyFlags & 0x611040L) != 0) {
            if (calendarTypeIsFive) {
                calendarTypeFourOrFive = true;
            }
            if ((dirtyFlags & 0x611040L) != 0) {
                if (calendarTypeFourOrFive) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            calendarTypeFourOrFive = false;
        }
        // Trace for calendarType 6: it is not 5, so the type-4 test runs and fails. 0x800000 is
        // then set, this test matches 6, marker 0x4000000 follows, and the 4-to-7 result below
        // becomes true.
        boolean calendarTypeFourToSix = (dirtyFlags & 0x800000L) != 0 && calendarType == 6;
        if ((dirtyFlags & 0x611040L) != 0) {
            if (calendarTypeFourOrFive) {
                calendarTypeFourToSix = true;
            }
            if ((dirtyFlags & 0x611040L) != 0) {
                if (calendarTypeFourToSix) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            calendarTypeFourToSix = false;
        }
        // Type 7 is checked only when 0x2000000 says the type is outside 4 to 6. The folded result
        // selects which title to read: marker 0x4000000000000000 for the range title,
        // 0x2000000000000000 for txtResTitle.
        boolean calendarTypeFourToSeven = (dirtyFlags & 0x2000000L) != 0 && calendarType == 7;
        int titleLeftVisibility = 0;
        if ((dirtyFlags & 0x611040L) != 0) {
            if (calendarTypeFourToSix) {
                calendarTypeFourToSeven = true;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                if (calendarTypeFourToSeven) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x611040L) != 0) {
                if (calendarTypeFourToSeven) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                // Types 4 to 7 hide the title bar's left button and all other types show it; this
                // is recomputed only on type or view-model changes, not when only a title text
                // changes.
                titleLeftVisibility = calendarTypeFourToSeven ? View.GONE : View.VISIBLE;
            }
        }
        else {
            calendarTypeFourToSeven = false;
            titleLeftVisibility = 0;
        }
        String txtRangeTitle = null;
        // Only the title that will be shown is read; the other observable is neither read nor
        // registered on this pass.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            // read viewModel.txtRangeTitle
            ObservableField<String> viewModelTxtRangeTitle = (viewModel != null) ? viewModel.getTxtRangeTitle() : null;
            updateRegistration(6, viewModelTxtRangeTitle);
            if (viewModelTxtRangeTitle != null) {
                txtRangeTitle = viewModelTxtRangeTitle.get();
            }
        }
        String txtResTitle = null;
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            // read viewModel.txtResTitle
            ObservableField<String> viewModelTxtResTitle = (viewModel != null) ? viewModel.getTxtResTitle() : null;
            updateRegistration(12, viewModelTxtResTitle);
            if (viewModelTxtResTitle != null) {
                txtResTitle = viewModelTxtResTitle.get();
            }
        }
        boolean titleChanged = (dirtyFlags & 0x611040L) != 0;
        // Types 4 to 7 show the range title and other types show txtResTitle; when neither the
        // type nor a title changed, title stays null and is not applied.
        String title = titleChanged ? (calendarTypeFourToSeven ? txtRangeTitle : txtResTitle) : null;
        // batch finished
        if ((dirtyFlags & 0x600008L) != 0) {
            // Every view write below is guarded by the same mask that computed its value, so a
            // view is touched only when one of its inputs was dirty.
            TextViewBindingAdapter.setText(this.arrAmount, endPareText);
            this.arrAmount.setVisibility(endPareVisibility);
            this.arrText.setTextColor(endPareColor);
            this.arrText.setTypeface(endPareTypeface);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.arrText, endCityText);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // Each header receives the resource name chosen above, and BindingAdapters.setTextR
            // applies the text for that name.
            BindingAdapters.setTextR(this.calendarLayoutDayTextview1, dayText1);
            BindingAdapters.setTextR(this.calendarLayoutDayTextview2, dayText2);
            BindingAdapters.setTextR(this.calendarLayoutDayTextview3, dayText3);
            BindingAdapters.setTextR(this.calendarLayoutDayTextview4, dayText4);
            BindingAdapters.setTextR(this.calendarLayoutDayTextview5, dayText5);
            BindingAdapters.setTextR(this.calendarLayoutDayTextview6, dayText6);
            BindingAdapters.setTextR(this.calendarLayoutDayTextview7, dayText7);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // depAmount and onewayAmount show the same start fare with the same visibility, so the
            // round-trip and one-way layouts stay in step.
            TextViewBindingAdapter.setText(this.depAmount, startPareText);
            this.depAmount.setVisibility(startPareVisibility);
            this.depText.setTextColor(startPareColor);
            this.depText.setTypeface(startPareTypeface);
            TextViewBindingAdapter.setText(this.onewayAmount, startPareText);
            this.onewayAmount.setVisibility(startPareVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // The start city is shown in both depText and mboundView4.
            TextViewBindingAdapter.setText(this.depText, startCityText);
            TextViewBindingAdapter.setText(this.mboundView4, startCityText);
        }
        if ((dirtyFlags & 0x680001L) != 0) {
            this.dialogCalendarBtnClear.setVisibility(clearButtonVisibility);
        }
        // These run only on invalidate-all passes, since none of them depends on view-model data;
        // the click callbacks read mViewModel at click time instead.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.dialogCalendarBtnClear.setOnClickListener(this.mCallback194);
            this.dialogCalendarBtnConfirm.setOnClickListener(this.mCallback195);
            BindingAdapters.setLayoutManagerFixedSize(this.recycler, true);
            // The title bar gets a close icon on the right and the contents colour for its title,
            // both resolved from the root view's context.
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
            this.titleContainer.setTitleColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.color_contents));
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.dialogCalendarBtnConfirm.setEnabled(viewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.dialogCalendarTopFrame.setVisibility(topFrameVisibility);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.dialogCalendarTotalTxt, totalPareText);
        }
        // The currency text and the dummy's visibility change together, from one evaluation of
        // both codes.
        if ((dirtyFlags & 0x640100L) != 0) {
            this.dialogCalendarTxtDummy02.setVisibility(currencyDummyVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, currencyCode);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            this.mboundView19.setBackground(totalPareBackground);
            this.mboundView24.setVisibility(totalPareViewVisibility);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.mboundView2.setVisibility(bookingVisibility);
            this.mboundView20.setVisibility(bookingVisibility);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.mboundView9.setImageDrawable(calendarTypeIcon);
            this.titleContainer.setVisibleLeft(titleLeftVisibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.onewayFrame.setVisibility(oneWayFrameVisibility);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            BindingAdapters.replaceAll(this.recycler, calendarList);
        }
        // With a null view model both locals stay null, so this call also clears the title bar's
        // listeners.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.titleContainer.setLeftClick(viewModelOnLeftClick);
            this.titleContainer.setRightClick(viewModelOnRightClick);
        }
        if (titleChanged) {
            this.titleContainer.setTitle(title);
        }
        // Runs the title bar's own pending bindings after its variables were set above, so it
        // shows the new values within this same pass.
        executeBindingsOn(titleContainer);
    }

    // Listener Stub Implementations
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        /**
         * The view model that the title bar's right button calls; setValue replaces it in place on
         * each view-model pass.
         */
        private com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller give the title bar no listener
            // at all.
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            // Delegates straight to the stored view model; executeBindings hands this object out
            // only after setValue received a non-null one.
            value.onRightClick();
        }
    }
    /**
     * Same pattern as RightButtonClickListenerImpl, for the title bar's left button, which
     * executeBindings hides for calendar types 4 to 7.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            value.onLeftClick();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 belongs to mCallback194 on the clear button and calls ga4Clear; 2 belongs to
        // mCallback195 on the confirm button and calls onConfirmBtnClick; other ids do nothing.
        if (sourceId == 1) {
            // mViewModel is read at click time, so a click reaches a view model set by
            // setViewModel even before the rebind runs, and a click without a view model does
            // nothing.
            CalendarViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.ga4Clear();
            }
        }
        else if (sourceId == 2) {
            CalendarViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onConfirmBtnClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of pending flags; beyond its initializer, only invalidateAll and executeBindings
     * write to it, and both set it to zero.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
