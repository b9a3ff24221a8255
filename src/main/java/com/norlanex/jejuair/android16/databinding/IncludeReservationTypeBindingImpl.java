/*
 * Binds a route header layout of departure and arrival fields, their two sub labels and a swap
 * button to eleven variables. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object lock, notifies its property id and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. The button icon follows the
 * reservation type, the button is enabled only when both departures and arrivals are non-empty,
 * and the two sub labels show or hide together from the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment;
import com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeReservationTypeBindingImpl extends IncludeReservationTypeBinding  {

    /**
     * Both tables are null, so mapBindings finds the views only through their tags, with no nested
     * include layouts and no views known by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public IncludeReservationTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array: index 0 is the root ConstraintLayout and
        // indexes 1 to 5 are the text views and the button cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeReservationTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags cleared here were only needed to locate the views; setRootTag then links the
        // root view to this binding.
        this.btnReplace.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtArrivals.setTag(null);
        this.txtArrivalsSelect.setTag(null);
        this.txtDeparture.setTag(null);
        this.txtDepartureSelect.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, and every mask tested in executeBindings includes it (0x808,
                // 0x910, 0xc00 and the rest), so a full invalidation refreshes every view. It
                // replaces the bits instead of adding to them.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because the setters change mDirtyFlags inside the same lock.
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
        if (9 == variableId) {
            setDeparturesSub((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setDeparturesHint((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setArrivalsHint((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setReservationType((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setDepartures((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setArrivalsSub((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setLeftClick((com.norlanex.jejuair.android16.base.LeftButtonClickListener) variable);
        }
        else if (23 == variableId) {
            setOtherClick((com.norlanex.jejuair.android16.base.OtherButtonClickListener) variable);
        }
        else if (1 == variableId) {
            setArrivals((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setRightClick((com.norlanex.jejuair.android16.base.RightButtonClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeparturesSub(@Nullable java.lang.String DeparturesSub) {
        this.mDeparturesSub = DeparturesSub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDeparturesHint(@Nullable java.lang.String DeparturesHint) {
        this.mDeparturesHint = DeparturesHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setArrivalsHint(@Nullable java.lang.String ArrivalsHint) {
        this.mArrivalsHint = ArrivalsHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setReservationType(int ReservationType) {
        this.mReservationType = ReservationType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDepartures(@Nullable java.lang.String Departures) {
        this.mDepartures = Departures;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setArrivalsSub(@Nullable java.lang.String ArrivalsSub) {
        this.mArrivalsSub = ArrivalsSub;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLeftClick(@Nullable com.norlanex.jejuair.android16.base.LeftButtonClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOtherClick(@Nullable com.norlanex.jejuair.android16.base.OtherButtonClickListener OtherClick) {
        this.mOtherClick = OtherClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setArrivals(@Nullable java.lang.String Arrivals) {
        this.mArrivals = Arrivals;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRightClick(@Nullable com.norlanex.jejuair.android16.base.RightButtonClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one set of values even if
        // a setter runs in the middle.
        java.lang.String departuresSub = mDeparturesSub;
        java.lang.String departuresHint = mDeparturesHint;
        java.lang.String arrivalsHint = mArrivalsHint;
        int reservationType = mReservationType;
        java.lang.String departures = mDepartures;
        java.lang.String arrivalsSub = mArrivalsSub;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener leftClick = mLeftClick;
        com.norlanex.jejuair.android16.base.OtherButtonClickListener otherClick = mOtherClick;
        java.lang.String arrivals = mArrivals;
        com.norlanex.jejuair.android16.base.RightButtonClickListener rightClick = mRightClick;
        com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel viewModel = mViewModel;
        Drawable btnReplaceBackground = null;
        boolean departuresEmpty = false;
        int visibleInt1BooleanGone = 0;
        boolean arrivalsEmpty = false;
        boolean btnReplaceEnabled = false;

        if ((dirtyFlags & 0x808L) != 0) {
            // Compares the stored int with the RoundTrip enum ordinal. A match picks
            // ico_change_area and any other value picks ico_one_area.
            boolean isRoundTrip = reservationType == ReservationFragment.TripType.RoundTrip.ordinal();
            if ((dirtyFlags & 0x808L) != 0) {
                if (isRoundTrip) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            int drawableId;
            if (isRoundTrip) {
                drawableId = R.drawable.ico_change_area;
            }
            else {
                drawableId = R.drawable.ico_one_area;
            }
            // AppCompatResources resolves the drawable through the button's own context.
            btnReplaceBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnReplace.getContext(), drawableId);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            // A null string and an empty string both count as empty.
            departuresEmpty = (departures != null ? departures.length() : 0) == 0;
            if ((dirtyFlags & 0x910L) != 0) {
                if (departuresEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // A null view model counts as false, which makes both sub labels GONE.
            boolean viewModelVisibleSubContentsBoolean0 = viewModel != null ? viewModel.isVisibleSubContents() : false;
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModelVisibleSubContentsBoolean0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if (viewModelVisibleSubContentsBoolean0) {
                visibleInt1BooleanGone = android.view.View.VISIBLE;
            }
            else {
                visibleInt1BooleanGone = android.view.View.GONE;
            }
        }
        // arrivals is only checked when departures is not empty
        if ((dirtyFlags & 0x40000L) != 0) {
            arrivalsEmpty = (arrivals != null ? arrivals.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x910L) != 0) {
            // If departures is empty the result is true without looking at arrivals. Otherwise it
            // uses arrivalsEmpty, which was computed above because bit 0x40000 was set. For
            // example, departures "A" and arrivals null give true, so the button is disabled.
            boolean anyEmpty = departuresEmpty ? true : arrivalsEmpty;
            if ((dirtyFlags & 0x910L) != 0) {
                if (anyEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            btnReplaceEnabled = !anyEmpty;
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // The button's click handler is reattached whenever otherClick changes or on a full
            // refresh.
            BindingAdaptersKt.onOtherButtonClick(this.btnReplace, otherClick);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.btnReplace.setBackground(btnReplaceBackground);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            this.btnReplace.setEnabled(btnReplaceEnabled);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.txtArrivals.setHint(arrivalsHint);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.txtArrivals, arrivals);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Both arrival views share the same right-button listener.
            BindingAdaptersKt.onRightButtonClick(this.txtArrivals, rightClick);
            BindingAdaptersKt.onRightButtonClick(this.txtArrivalsSelect, rightClick);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.txtArrivalsSelect, arrivalsSub);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both sub labels always receive the same visibility value.
            this.txtArrivalsSelect.setVisibility(visibleInt1BooleanGone);
            this.txtDepartureSelect.setVisibility(visibleInt1BooleanGone);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.txtDeparture.setHint(departuresHint);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.txtDeparture, departures);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // Both departure views share the same left-button listener.
            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onLeftButtonClick(this.txtDeparture, leftClick);
            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onLeftButtonClick(this.txtDepartureSelect, leftClick);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.txtDepartureSelect, departuresSub);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departuresSub
        flag 1 (0x2L): departuresHint
        flag 2 (0x4L): arrivalsHint
        flag 3 (0x8L): reservationType
        flag 4 (0x10L): departures
        flag 5 (0x20L): arrivalsSub
        flag 6 (0x40L): leftClick
        flag 7 (0x80L): otherClick
        flag 8 (0x100L): arrivals
        flag 9 (0x200L): rightClick
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): departures.empty ? true : arrivals.empty
        flag 13 (0x2000L): departures.empty ? true : arrivals.empty
        flag 14 (0x4000L): viewModel.visibleSubContents ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.visibleSubContents ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): reservationType == TripType.RoundTrip.ordinal() ? @drawable/ico_change_area : @drawable/ico_one_area
        flag 17 (0x20000L): reservationType == TripType.RoundTrip.ordinal() ? @drawable/ico_change_area : @drawable/ico_one_area
        flag 18 (0x40000L): departures.empty ? true : arrivals.empty
        flag 19 (0x80000L): departures.empty ? true : arrivals.empty
    flag mapping end*/
}
