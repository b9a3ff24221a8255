/*
 * Declares the abstract binding for the airport dialog layout. It holds final references to three
 * text views, a divider view, eight recycler lists and the included search title bar, each
 * supplied once to the constructor. The static inflate overloads create R.layout.dialog_air_port,
 * and the bind overloads wrap a view that already exists. The overloads without a component
 * argument fill in the default binding component and delegate to the deprecated ones. The view
 * model goes in through the abstract setViewModel and is read back from mViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;

public abstract class DialogAirPortBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogAirportTxtDummy01;

    @NonNull
    public final TextView dialogAirportTxtDummy02;

    @NonNull
    public final TextView dialogAirportTxtDummy03;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerArrivalsMain;

    @NonNull
    public final RecyclerView recyclerArrivalsSub;

    @NonNull
    public final RecyclerView recyclerDepartureMain;

    @NonNull
    public final RecyclerView recyclerDepartureSub;

    @NonNull
    public final RecyclerView recyclerFavorites;

    @NonNull
    public final RecyclerView recyclerPromotions;

    @NonNull
    public final RecyclerView recyclerRecent;

    @NonNull
    public final RecyclerView recyclerSearch;

    @NonNull
    public final IncludeTitleSearchBinding titleContainer;

    /**
     * Read by getViewModel; nothing in this class writes it, so it stays null unless a subclass's
     * setViewModel stores the model.
     */
    protected AirPortViewModel mViewModel;

    public DialogAirPortBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dialogAirportTxtDummy01, TextView dialogAirportTxtDummy02,
        TextView dialogAirportTxtDummy03, View line, RecyclerView recyclerArrivalsMain,
        RecyclerView recyclerArrivalsSub, RecyclerView recyclerDepartureMain,
        RecyclerView recyclerDepartureSub, RecyclerView recyclerFavorites,
        RecyclerView recyclerPromotions, RecyclerView recyclerRecent, RecyclerView recyclerSearch,
        IncludeTitleSearchBinding titleContainer) {
        // _localFieldCount goes to the superclass unchanged. The view arguments are stored as
        // given and, being final, are never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogAirportTxtDummy01 = dialogAirportTxtDummy01;
        this.dialogAirportTxtDummy02 = dialogAirportTxtDummy02;
        this.dialogAirportTxtDummy03 = dialogAirportTxtDummy03;
        this.line = line;
        this.recyclerArrivalsMain = recyclerArrivalsMain;
        this.recyclerArrivalsSub = recyclerArrivalsSub;
        this.recyclerDepartureMain = recyclerDepartureMain;
        this.recyclerDepartureSub = recyclerDepartureSub;
        this.recyclerFavorites = recyclerFavorites;
        this.recyclerPromotions = recyclerPromotions;
        this.recyclerRecent = recyclerRecent;
        this.recyclerSearch = recyclerSearch;
        this.titleContainer = titleContainer;
    }

    /**
     * The annotation allows null, so callers may pass null as well as a model.
     */
    public abstract void setViewModel(@Nullable AirPortViewModel viewModel);

    @Nullable
    public AirPortViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogAirPortBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent and the default binding component, so the view is inflated
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAirPortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to inflateInternal unchanged, with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAirPortBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Both single-argument inflate paths end here; the cast holds only when the layout's
        // binding is this type or a subclass of it.
        return (DialogAirPortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_air_port, null, false, component);
    }

    @Deprecated
    public static DialogAirPortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // With a root and attachToRoot false, LayoutInflater still uses root to build the layout
        // parameters but does not attach the view.
        return (DialogAirPortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_air_port, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAirPortBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAirPortBinding bind(@NonNull View view, Object component) {
        // The layout id tells the binding lookup which binding class to create for view.
        return (DialogAirPortBinding)bind(component, view, R.layout.dialog_air_port);
    }
}
