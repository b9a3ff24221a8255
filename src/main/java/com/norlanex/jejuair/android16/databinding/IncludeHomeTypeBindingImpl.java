/*
 * Binds a home screen header layout to twelve variables: departure and arrival texts and hints, a
 * trip type, a top margin, three click listeners and a view model. The layout is a
 * ConstraintLayout root holding a LinearLayout, a replace button and four text views. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. The button's background follows the trip type, and the button is enabled only
 * when both the departure and arrival texts are non-empty.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeHomeTypeBindingImpl extends IncludeHomeTypeBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views reached
     * only through an id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    public IncludeHomeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an array of 7 views by binding index, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeHomeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Slots 4, 5, 6, 2 and 3 go to the superclass in the order its constructor takes
        // them, while slots 0 and 1 are kept here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared once its view has been found. setRootTag then records this binding
        // on the root so a later bind on that view can find it.
        this.btnReplace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtArrivals.setTag(null);
        this.txtArrivalsSelect.setTag(null);
        this.txtDeparture.setTag(null);
        this.txtDepartureSelect.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a first pass in which every view gets its value.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the invalidate bit 0x1000 instead of OR-ing it in. Every mask
     * tested in executeBindings except the derived 0x80000 check includes that bit, so the next
     * pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true from a setter or invalidateAll call until executeBindings zeroes mDirtyFlags.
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
     * Maps each numeric variable id to its typed setter, and each setter passes that same id to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. The value is cast
     * without checks, so a wrong type throws ClassCastException, and null for either int variable
     * throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDeparturesSub((String) variable);
        }
        else if (8 == variableId) {
            setDeparturesHint((String) variable);
        }
        else if (2 == variableId) {
            setArrivalsHint((String) variable);
        }
        else if (24 == variableId) {
            setReservationType((int) variable);
        }
        else if (7 == variableId) {
            setDepartures((String) variable);
        }
        else if (3 == variableId) {
            setArrivalsSub((String) variable);
        }
        else if (13 == variableId) {
            setFrameTop((int) variable);
        }
        else if (18 == variableId) {
            setLeftClick((com.norlanex.jejuair.android16.base.LeftButtonClickListener) variable);
        }
        else if (23 == variableId) {
            setOtherClick((com.norlanex.jejuair.android16.base.OtherButtonClickListener) variable);
        }
        else if (1 == variableId) {
            setArrivals((String) variable);
        }
        else if (25 == variableId) {
            setRightClick((com.norlanex.jejuair.android16.base.RightButtonClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All twelve setters follow one pattern: store the field, set their own bit under the lock
     * executeBindings uses, notify listeners, then request a rebind. Views change only when the
     * scheduled executeBindings runs, never inside the setter.
     */
    @Override
    public void setDeparturesSub(String DeparturesSub) {
        this.mDeparturesSub = DeparturesSub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDeparturesHint(String DeparturesHint) {
        this.mDeparturesHint = DeparturesHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setArrivalsHint(String ArrivalsHint) {
        this.mArrivalsHint = ArrivalsHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the replace button's background drawable.
     */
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
    public void setDepartures(String Departures) {
        this.mDepartures = Departures;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setArrivalsSub(String ArrivalsSub) {
        this.mArrivalsSub = ArrivalsSub;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFrameTop(int FrameTop) {
        this.mFrameTop = FrameTop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLeftClick(com.norlanex.jejuair.android16.base.LeftButtonClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOtherClick(com.norlanex.jejuair.android16.base.OtherButtonClickListener OtherClick) {
        this.mOtherClick = OtherClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x200 updates the arrival text and also re-evaluates the button's enabled state, since
     * that state depends on both texts.
     */
    @Override
    public void setArrivals(String Arrivals) {
        this.mArrivals = Arrivals;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRightClick(com.norlanex.jejuair.android16.base.RightButtonClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Because onFieldChange tracks nothing, isVisibleSubContents is read again only after this
     * call or invalidateAll, not when the view model changes on its own.
     */
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No local fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two stages. First it computes derived values (background drawable, enabled state,
     * visibility) for the inputs that changed. Then it applies each value only where its mask
     * hits. Each mask is a variable's bit OR the invalidate bit; for example, 0x1210 means
     * departures, arrivals or invalidate changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same set of
        // values.
        java.lang.String departuresSub = mDeparturesSub;
        java.lang.String departuresHint = mDeparturesHint;
        java.lang.String arrivalsHint = mArrivalsHint;
        int reservationType = mReservationType;
        java.lang.String deparutres = mDepartures;
        java.lang.String arrivalsSub = mArrivalsSub;
        int frameTop = mFrameTop;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener leftClick = mLeftClick;
        com.norlanex.jejuair.android16.base.OtherButtonClickListener otherClick = mOtherClick;
        java.lang.String arrivals = mArrivals;
        com.norlanex.jejuair.android16.base.RightButtonClickListener rightClick = mRightClick;
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;

        boolean viewModelVisibleSubContents = false;
        int viewModelVisibleSubContentsViewVISIBLEViewGONE = 0;
        boolean reservationTypeRoundTrip = false;
        int reservationTypeRoundTripIcoChangeAreaIcoOneArea = 0;
        android.graphics.drawable.Drawable reservationTypeRoundTripBtnReplaceAndroidDrawableIcoChangeAreaBtnReplaceAndroidDrawableIcoOneArea = null;
        boolean enableIfArrivalsIsNullOrEmpty = false;
        boolean enableIf = false;
        boolean deparutresLengthZero = false;

        // 0x1008 is reservationType or invalidate. If reservationType equals RoundTrip.ordinal(),
        // ico_change_area is chosen; any other int gives ico_one_area.
        if ((dirtyFlags & 0x1008L) != 0) {

                if (reservationType == ReservationFragment.TripType.RoundTrip.ordinal()) {
                    // read reservationType == com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType.RoundTrip.ordinal()
                    reservationTypeRoundTrip = true;
                }
                else {
                    // read reservationType == com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType.RoundTrip.ordinal()
                    reservationTypeRoundTrip = false;
                }
            if((dirtyFlags & 0x1008L) != 0) {
                if(reservationTypeRoundTrip) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read reservationType == com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType.RoundTrip.ordinal() ? @drawable/ico_change_area : @drawable/ico_one_area
                reservationTypeRoundTripIcoChangeAreaIcoOneArea = reservationTypeRoundTrip ? com.norlanex.jejuair.android16.R.drawable.ico_change_area : com.norlanex.jejuair.android16.R.drawable.ico_one_area;

                // The drawable is loaded through AppCompatResources with the button's own context,
                // so it resolves against that view's theme.
                reservationTypeRoundTripBtnReplaceAndroidDrawableIcoChangeAreaBtnReplaceAndroidDrawableIcoOneArea = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnReplace.getContext(), reservationTypeRoundTripIcoChangeAreaIcoOneArea);
        }
        // Runs when departures, arrivals or invalidate changed, because the enabled state depends
        // on both texts. A null departures counts as length 0.
        if ((dirtyFlags & 0x1210L) != 0) {

                // read deparutres.length(), a null value counting as empty
                deparutresLengthZero = (deparutres != null ? deparutres.length() : 0) == 0;
            if((dirtyFlags & 0x1210L) != 0) {
                if(deparutresLengthZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        // 0x80000 marks departures as non-empty. It is the only case in which
                        // arrivals is examined below, which mirrors a short-circuit OR.
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x1800 is viewModel or invalidate. A null viewModel leaves the value false, so both
        // select text views become GONE.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisibleSubContents()
                    viewModelVisibleSubContents = viewModel.isVisibleSubContents();
                }
            if((dirtyFlags & 0x1800L) != 0) {
                if(viewModelVisibleSubContents) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read viewModel.isVisibleSubContents() ? View.VISIBLE : View.GONE
                viewModelVisibleSubContentsViewVISIBLEViewGONE = viewModelVisibleSubContents ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: departures "GMP" and arrivals "" set 0x80000; arrivals has length 0, so the
        // result is true and the button is disabled. When departures is empty this block is
        // skipped, and the next block forces the same true result.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read arrivals.length(), a null value counting as empty
                enableIfArrivalsIsNullOrEmpty = (arrivals != null ? arrivals.length() : 0) == 0;
        }
        // enableIf ends up true only when departures and arrivals are both non-null and non-empty.
        // For example, "GMP" and "CJU" enable the button, while a null departures disables it
        // without reading arrivals.
        if ((dirtyFlags & 0x1210L) != 0) {

                if (deparutresLengthZero) {
                    enableIfArrivalsIsNullOrEmpty = true;
                }
            if((dirtyFlags & 0x1210L) != 0) {
                if(enableIfArrivalsIsNullOrEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !(deparutres.length()==0 || arrivals.length()==0)
                enableIf = !enableIfArrivalsIsNullOrEmpty;
        }
        // batch finished

        if ((dirtyFlags & 0x1008L) != 0) {

            this.btnReplace.setBackground(reservationTypeRoundTripBtnReplaceAndroidDrawableIcoChangeAreaBtnReplaceAndroidDrawableIcoOneArea);
        }
        // The shared 0x1210 mask means a change to either text re-evaluates the button.
        if ((dirtyFlags & 0x1210L) != 0) {

            this.btnReplace.setEnabled(enableIf);
        }
        // The other-click listener goes to the adapter on btnReplace whenever otherClick (0x100)
        // or invalidate is set.
        if ((dirtyFlags & 0x1100L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onOtherButtonClick(this.btnReplace, otherClick);
        }
        // frameTop is passed as the first of four margin values for the LinearLayout, with the
        // other three fixed at 0.
        if ((dirtyFlags & 0x1040L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.convertDpToPixelsMargin(this.mboundView1, frameTop, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.txtArrivals.setHint(arrivalsHint);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            TextViewBindingAdapter.setText(this.txtArrivals, arrivals);
        }
        // One rightClick listener is attached to both arrival views, so tapping either reaches the
        // same handler.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onRightButtonClick(this.txtArrivals, rightClick);
            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onRightButtonClick(this.txtArrivalsSelect, rightClick);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            TextViewBindingAdapter.setText(this.txtArrivalsSelect, arrivalsSub);
        }
        // Both select views share one computed visibility, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.txtArrivalsSelect.setVisibility(viewModelVisibleSubContentsViewVISIBLEViewGONE);
            this.txtDepartureSelect.setVisibility(viewModelVisibleSubContentsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            this.txtDeparture.setHint(departuresHint);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            TextViewBindingAdapter.setText(this.txtDeparture, deparutres);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // As on the arrival side, one leftClick listener serves both departure views.
            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onLeftButtonClick(this.txtDeparture, leftClick);
            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onLeftButtonClick(this.txtDepartureSelect, leftClick);
        }
        // Bit 0x1 covers only this view's text, so changing departuresSub touches nothing else.
        if ((dirtyFlags & 0x1001L) != 0) {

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
        flag 6 (0x40L): frameTop
        flag 7 (0x80L): leftClick
        flag 8 (0x100L): otherClick
        flag 9 (0x200L): arrivals
        flag 10 (0x400L): rightClick
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): departures.length()==0 || arrivals.length()==0 (false)
        flag 14 (0x4000L): departures.length()==0 || arrivals.length()==0 (true)
        flag 15 (0x8000L): viewModel.isVisibleSubContents() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isVisibleSubContents() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): reservationType == com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType.RoundTrip.ordinal() ? @drawable/ico_change_area : @drawable/ico_one_area
        flag 18 (0x40000L): reservationType == com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType.RoundTrip.ordinal() ? @drawable/ico_change_area : @drawable/ico_one_area
        flag 19 (0x80000L): departures.length()==0 (false)
        flag 20 (0x100000L): departures.length()==0 (true)
    flag mapping end*/
}
