/*
 * Binds one recent-search row: the departure and arrival station names, a one-way or round-trip
 * icon, a date text and a passenger total. It also wires a row click and a delete-button click,
 * and both pass the current model to the view model. The setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings reads the model per bit group and derives the local bits 0x8
 * to 0x40 from the trip type, so each date is formatted only when the trip needs it. Bits 0x1, 0x2
 * and 0x4 stand for the model, the view model and a full refresh.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanex.jejuair.android16.R;

/**
 * Both click listeners share _internalCallbackOnClick, which tells them apart by source id.
 */
public class ItemReservationRecentBindingImpl extends ItemReservationRecentBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageButton mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Source id 2, attached to the delete button mboundView4.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Source id 1, attached to the whole row container.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Replaced with 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemReservationRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 bound views. From the casts and from what executeBindings writes to each:
        // index 0 is the container, 1 the departure name, 2 the trip icon, 3 the arrival name, 4
        // the delete button, 5 the date text and 6 the passenger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReservationRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view so later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // The first bind with 0x4 attaches both listeners and runs every 0x5 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 is enough, because every bind branch is reached
                // through a mask containing 0x4 or through bits derived inside 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setModel and id 30 to setViewModel; any other id returns false.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.data.room.recentItem.RecentItem) variable);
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
    public void setModel(@Nullable com.norlanex.jejuair.android16.data.room.recentItem.RecentItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel ViewModel) {
        // Only the click handlers use the view model, and they read this field when the click
        // happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so setters that run during the pass
            // mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.data.room.recentItem.RecentItem model = mModel;
        java.lang.String modelNullTrueIconRoundtripG16OrIconOneway14 = null;
        java.lang.String recentDateRange = null;
        java.lang.String modelDepartureStationName = null;
        java.lang.String passengersCount = null;
        java.lang.String modelArrivalStationName = null;
        java.lang.String modelArrivalDateAndroidStringRecentDateModelDepartureDateModelArrivalDateIsRoundTripB = null;
        java.lang.String modelArrivalDateMMDd = null;
        int modelAdult = 0;
        int modelChild = 0;
        long modelArrivalDate1 = 0;
        long modelDepartureDate1 = 0;
        int modelAdultModelChildModelInfant = 0;
        java.lang.String dateUtilsToCalendarModelDepartureDateMMDd = null;
        com.norlanex.jejuair.android16.model.service.StationsItem utilToStationItemModelDepartures = null;
        com.norlanex.jejuair.android16.model.service.StationsItem utilToStationItemModelArrivals = null;
        boolean utilIsRoundTripModelTripType = false;
        java.lang.String modelDepartures = null;
        java.lang.String modelTripType = null;
        java.lang.String modelArrivals = null;
        int modelInfant = 0;

        // Runs on a model change or a full refresh, and computes everything except the dates.
        if ((dirtyFlags & 0x5L) != 0) {



                // Reads each field once. A null model leaves the strings null and the three counts
                // at 0, so the passenger text becomes "0". Otherwise the counts are summed: adult
                // 2, child 1 and infant 1 give 4, shown as "4".
                if (model != null) {
                    // read model.tripType
                    modelTripType = model.getTripType();
                    // read model.arrivals
                    modelArrivals = model.getArrivals();
                    // read model.adult
                    modelAdult = model.getAdult();
                    // read model.departures
                    modelDepartures = model.getDepartures();
                    // read model.infant
                    modelInfant = model.getInfant();
                    // read model.child
                    modelChild = model.getChild();
                }


                // read Util.isRoundTrip(model.tripType)
                utilIsRoundTripModelTripType = com.norlanex.jejuair.android16.util.Util.isRoundTrip(modelTripType);
                // read Util.toStationItem(model.arrivals)
                utilToStationItemModelArrivals = com.norlanex.jejuair.android16.util.Util.toStationItem(modelArrivals);
                // read Util.toStationItem(model.departures)
                utilToStationItemModelDepartures = com.norlanex.jejuair.android16.util.Util.toStationItem(modelDepartures);
                // read (model.adult) + (model.child)
                modelAdultModelChildModelInfant = (modelAdult) + (modelChild);
                // read ((model.adult) + (model.child)) + (model.infant)
                modelAdultModelChildModelInfant = ((modelAdultModelChildModelInfant) + (modelInfant));

            // round trips need the arrival date too (0x40), one-way trips only the departure date (0x20)
            if((dirtyFlags & 0x5L) != 0) {
                // These bits go only into the local copy, so they steer the date branches of this
                // pass without touching mDirtyFlags.
                if(utilIsRoundTripModelTripType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // If no station item is found, the name stays null and null is bound to the text
                // view.
                if (utilToStationItemModelArrivals != null) {
                    // read Util.toStationItem(model.arrivals).stationName
                    modelArrivalStationName = utilToStationItemModelArrivals.getStationName();
                }
                if (utilToStationItemModelDepartures != null) {
                    // read Util.toStationItem(model.departures).stationName
                    modelDepartureStationName = utilToStationItemModelDepartures.getStationName();
                }
                // read Util.isRoundTrip(model.tripType) ? ("icon_roundtrip_g_16") : ("icon_oneway_14")
                modelNullTrueIconRoundtripG16OrIconOneway14 = ((utilIsRoundTripModelTripType) ? ("icon_roundtrip_g_16") : ("icon_oneway_14"));
                // read String.valueOf(((model.adult) + (model.child)) + (model.infant))
                passengersCount = java.lang.String.valueOf(modelAdultModelChildModelInfant);
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                // A missing model formats 0 as the date.
                if (model != null) {
                    // read model.arrivalDate
                    modelArrivalDate1 = model.getArrivalDate();
                }


                // read DateUtils.toCalendar((model != null) ? (model.arrivalDate) : (0), "MM.dd")
                modelArrivalDateMMDd = com.norlanex.jejuair.android16.util.DateUtils.toCalendar(modelArrivalDate1, "MM.dd");
        }
        // 0x60 is set in either trip mode, because one-way (0x20) and round-trip (0x40) rows both
        // need the departure date.
        if ((dirtyFlags & 0x60L) != 0) {

                if (model != null) {
                    // read model.departureDate
                    modelDepartureDate1 = model.getDepartureDate();
                }


                // read DateUtils.toCalendar((model != null) ? (model.departureDate) : (0), "MM.dd")
                dateUtilsToCalendarModelDepartureDateMMDd = com.norlanex.jejuair.android16.util.DateUtils.toCalendar(modelDepartureDate1, "MM.dd");

            // Only round trips build the range, with the departure text as the first format
            // argument and the arrival text as the second.
            if ((dirtyFlags & 0x40L) != 0) {
                // read @{mboundView5.resources.getString(R.string.recent_date, departureDate, arrivalDate)}
                recentDateRange = mboundView5.getResources().getString(R.string.recent_date, dateUtilsToCalendarModelDepartureDateMMDd, modelArrivalDateMMDd);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // read Util.isRoundTrip(model.tripType) ? (recent_date) : (departure date)
                modelArrivalDateAndroidStringRecentDateModelDepartureDateModelArrivalDateIsRoundTripB = ((utilIsRoundTripModelTripType) ? (recentDateRange) : (dateUtilsToCalendarModelDepartureDateMMDd));
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // All five views are updated together. The date text gets the range for a round trip and
        // the lone departure date otherwise.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelDepartureStationName);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setImageNameSrc(this.mboundView2, modelNullTrueIconRoundtripG16OrIconOneway14);
            TextViewBindingAdapter.setText(this.mboundView3, modelArrivalStationName);
            TextViewBindingAdapter.setText(this.mboundView5, modelArrivalDateAndroidStringRecentDateModelDepartureDateModelArrivalDateIsRoundTripB);
            TextViewBindingAdapter.setText(this.mboundView6, passengersCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row click and 2 the delete click; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // model
                com.norlanex.jejuair.android16.data.room.recentItem.RecentItem model = mModel;
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that comes before setViewModel is ignored; the model may still be null
                // when it is passed on.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectRecentListener(model);
                }
                break;
            }
            case 2: {
                // model
                com.norlanex.jejuair.android16.data.room.recentItem.RecentItem model = mModel;
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Receives the same current model that a row click would pass, read at the
                    // moment of the click.
                    viewModel.onSelectDeleteListener(model);
                }
                break;
            }
        }
    }
}
