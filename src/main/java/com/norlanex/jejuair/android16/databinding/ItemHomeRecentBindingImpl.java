/*
 * Fills one recent-search row from a RecentItem and forwards its clicks to HomeViewModel. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, derives the display strings from the model and
 * pushes them into the six child views. Bit 0x1 marks the model, 0x2 the view model and 0x4 a full
 * refresh, while 0x8 to 0x40 are only set locally to pick which dates to format. Clicks arrive
 * through _internalCallbackOnClick, which reads the model and view model at click time rather than
 * at bind time.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

/**
 * Implementing Listener lets both OnClickListener instances route taps back here, told apart by
 * the source id each was built with.
 */
public class ItemHomeRecentBindingImpl extends ItemHomeRecentBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback192;
    /**
     * mCallback191 carries source id 1 and is set on the container; mCallback192 carries id 2 and
     * is set on mboundView4.
     */
    private final android.view.View.OnClickListener mCallback191;

    public ItemHomeRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views: the container at index 0 and mboundView1 to mboundView6
        // at indexes 1 to 6, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange handles no id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each bound view's tag is cleared once mapBindings has located the view.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 2);
        mCallback191 = new OnClickListener(this, 1);
        // Called last so the first rebind finds every view and both callbacks assigned; it also
        // replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough because every block in executeBindings either
                // tests a mask containing 0x4 or is reached through bits set inside such a block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // 21 and 30 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.data.room.recentItem.RecentItem) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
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
            // The lock pairs with the read-and-clear in executeBindings, so a bit set while a
            // rebind runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new view model changes no view; it is
            // only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen in one locked step, so anything set afterwards belongs
            // to the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.data.room.recentItem.RecentItem Model = mModel;
        boolean ModelRoundTrip = false;
        java.lang.String ModelArrivalsStationName = null;
        java.lang.String ModelDeparturesStationName = null;
        java.lang.String ModelTripTypeIcon = null;
        java.lang.String ModelPassengerCount = null;
        java.lang.String ModelArrivalDate = null;
        java.lang.String ModelDepartureDate = null;
        java.lang.String StringRecentDate = null;
        java.lang.String mboundView5Text = null;

        // Runs on a model change or a full refresh. With a null model the strings stay null and
        // the three counts stay 0, so the passenger text becomes "0", while isRoundTrip and
        // toStationItem receive null.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String ModelTripType = null;
            java.lang.String ModelArrivals = null;
            java.lang.String ModelDepartures = null;
            int ModelAdult = 0;
            int ModelChild = 0;
            int ModelInfant = 0;
            if (Model != null) {
                // read model.tripType
                ModelTripType = Model.getTripType();
                // read model.arrivals
                ModelArrivals = Model.getArrivals();
                // read model.adult
                ModelAdult = Model.getAdult();
                // read model.departures
                ModelDepartures = Model.getDepartures();
                // read model.infant
                ModelInfant = Model.getInfant();
                // read model.child
                ModelChild = Model.getChild();
            }
            ModelRoundTrip = com.norlanex.jejuair.android16.util.Util.isRoundTrip(ModelTripType);
            com.norlanex.jejuair.android16.model.service.StationsItem ModelArrivalsStationItem = com.norlanex.jejuair.android16.util.Util.toStationItem(ModelArrivals);
            com.norlanex.jejuair.android16.model.service.StationsItem ModelDeparturesStationItem = com.norlanex.jejuair.android16.util.Util.toStationItem(ModelDepartures);
            // Example: 2 adults, 1 child and 1 infant give a total of 4, shown as "4".
            int ModelPassengerTotal = ModelAdult + ModelChild + ModelInfant;

            // round trips need the arrival date as well, one-way trips only the departure date
            if(ModelRoundTrip) {
                    // Example: a model change alone (0x1) becomes 0x51 for a round trip and passes
                    // both the 0x40 and 0x60 tests below; for a one-way trip it becomes 0x29,
                    // which fails 0x40 but passes 0x60 through 0x20.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            // When toStationItem returns null the name stays null and the TextView is given null.
            if(ModelArrivalsStationItem != null) {
                // read ModelArrivals.stationName
                ModelArrivalsStationName = ModelArrivalsStationItem.getStationName();
            }
            if(ModelDeparturesStationItem != null) {
                // read ModelDepartures.stationName
                ModelDeparturesStationName = ModelDeparturesStationItem.getStationName();
            }
            // The chosen icon name goes to setImageNameSrc for mboundView2 as a plain string.
            ModelTripTypeIcon = ModelRoundTrip ? "icon_roundtrip_g_16" : "icon_oneway_14";
            ModelPassengerCount = String.valueOf(ModelPassengerTotal);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // With a null model 0L is passed in place of the date, so formatting still runs.
            ModelArrivalDate = com.norlanex.jejuair.android16.util.DateUtils.toCalendar(Model != null ? Model.getArrivalDate() : 0L, "MM.dd");
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ModelDepartureDate = com.norlanex.jejuair.android16.util.DateUtils.toCalendar(Model != null ? Model.getDepartureDate() : 0L, "MM.dd");
            // The combined text is built only on the round-trip path, where ModelArrivalDate has
            // just been set; recent_date receives the departure date first, then the arrival date.
            if ((dirtyFlags & 0x40L) != 0) {
                // read StringRecentDate
                StringRecentDate = mboundView5.getResources().getString(R.string.recent_date, ModelDepartureDate, ModelArrivalDate);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a round trip shows the recent_date text built from both "MM.dd" dates, and
            // a one-way trip shows only its departure "MM.dd" date.
            mboundView5Text = ModelRoundTrip ? StringRecentDate : ModelDepartureDate;
        }

        // Listeners are attached only on a full refresh because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback191);
            this.mboundView4.setOnClickListener(mCallback192);
        }
        // All five views are written together whenever the model changed, and a null model writes
        // null into each of them.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModelDeparturesStationName);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setImageNameSrc(this.mboundView2, ModelTripTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelArrivalsStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ModelPassengerCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // Source ids match the OnClickListener instances made in the constructor: 1 for the
        // container, 2 for mboundView4.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // model
                com.norlanex.jejuair.android16.data.room.recentItem.RecentItem model = mModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;

                // Without a view model the tap is dropped; the model passed on may still be null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The model read here is the one held at click time, not necessarily the one
                    // last drawn.
                    viewModel.onSelectRecentListener(model);
                }
                break;
            }
            case 2: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // model
                com.norlanex.jejuair.android16.data.room.recentItem.RecentItem model = mModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectDeleteListener(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
