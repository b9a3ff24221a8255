/*
 * Declares typed view references for the fragment_native_ticket layout and a bindable
 * NativeTicketViewModel slot, leaving setViewModel to a generated subclass. Four of the fields are
 * bindings of included layouts rather than plain views. Every static factory ends in
 * ViewDataBinding.inflateInternal or the base bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;

public abstract class FragmentNativeTicketBinding extends ViewDataBinding {

    @NonNull
    public final TextView afterTicketlabel;
    @NonNull
    public final IncludeTicketGuideBinding fragmentTicketGuide;
    @NonNull
    public final IncludeTicketInfoBinding fragmentTicketInfo;
    @NonNull
    public final IncludeTicketSearchBinding fragmentTicketSearch;
    @NonNull
    public final ImageView itemHomeNotiBtnRight;
    @NonNull
    public final CircularProgressIndicator progressCir;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TextView ticketMainTicketTxt14;
    @NonNull
    public final TextView ticketTitleBtnText;
    @NonNull
    public final IncludeTitleMainBinding titleContainer;
    /**
     * Read by getViewModel and assigned by subclasses; it is null until a view model is set.
     */
    @Bindable
    protected NativeTicketViewModel mViewModel;

    /**
     * _localFieldCount is passed on so the base class can size its table of observed fields; the
     * view arguments come from the subclass's mapped binding slots.
     */
    public FragmentNativeTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView afterTicketlabel, IncludeTicketGuideBinding fragmentTicketGuide,
        IncludeTicketInfoBinding fragmentTicketInfo, IncludeTicketSearchBinding fragmentTicketSearch,
        ImageView itemHomeNotiBtnRight, CircularProgressIndicator progressCir,
        SwipeRefreshLayout refresh, TextView ticketMainTicketTxt14, TextView ticketTitleBtnText,
        IncludeTitleMainBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterTicketlabel = afterTicketlabel;
        this.fragmentTicketGuide = fragmentTicketGuide;
        this.fragmentTicketInfo = fragmentTicketInfo;
        this.fragmentTicketSearch = fragmentTicketSearch;
        this.itemHomeNotiBtnRight = itemHomeNotiBtnRight;
        this.progressCir = progressCir;
        this.refresh = refresh;
        this.ticketMainTicketTxt14 = ticketMainTicketTxt14;
        this.ticketTitleBtnText = ticketTitleBtnText;
        this.titleContainer = titleContainer;
    }

    public abstract void setViewModel(@Nullable NativeTicketViewModel viewModel);

    @Nullable
    public NativeTicketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentNativeTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout parameters, and attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static FragmentNativeTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNativeTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNativeTicketBinding>inflateInternal(inflater, R.layout.fragment_native_ticket, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNativeTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNativeTicketBinding>inflateInternal(inflater, R.layout.fragment_native_ticket, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_native_ticket, using the default component.
     */
    public static FragmentNativeTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNativeTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning this layout's binding type for
        // R.layout.fragment_native_ticket.
        return (FragmentNativeTicketBinding)bind(component, view, R.layout.fragment_native_ticket);
    }
}
