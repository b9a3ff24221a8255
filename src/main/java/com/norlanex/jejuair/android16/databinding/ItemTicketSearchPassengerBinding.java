/*
 * Declares the view fields and the two variables of the item_ticket_search_passenger layout, and
 * offers static inflate and bind methods that return a binding for it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * call inflateInternal or bind with the layout id. The setters are abstract, so the subclass
 * decides how a new model or view model reaches the views; the getters just return the stored
 * fields.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;

public abstract class ItemTicketSearchPassengerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView ticketMainTicketTxt22;
    public final TextView ticketMainTicketTxt23;
    public final TextView ticketSearchPassengerBtnText;
    /**
     * getModel and getViewModel return these fields as they stand, null until a subclass assigns
     * them.
     */
    protected SearchPassengerItemData mModel;
    protected NativeTicketViewModel mViewModel;

    public ItemTicketSearchPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView ticketMainTicketTxt22, TextView ticketMainTicketTxt23,
        TextView ticketSearchPassengerBtnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ticketMainTicketTxt22 = ticketMainTicketTxt22;
        this.ticketMainTicketTxt23 = ticketMainTicketTxt23;
        this.ticketSearchPassengerBtnText = ticketSearchPassengerBtnText;
    }

    public abstract void setModel(SearchPassengerItemData model);

    public SearchPassengerItemData getModel() {
        return mModel;
    }

    public abstract void setViewModel(NativeTicketViewModel viewModel);

    public NativeTicketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default binding component.
     */
    public static ItemTicketSearchPassengerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, so with true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTicketSearchPassengerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_search_passenger, root, attachToRoot, component);
    }

    public static ItemTicketSearchPassengerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTicketSearchPassengerBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and attaches nothing, so the caller has to place the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_search_passenger, null, false, component);
    }

    public static ItemTicketSearchPassengerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTicketSearchPassengerBinding bind(View view,
        Object component) {
        // Binds a view that is already inflated, by looking it up with this layout's id instead of
        // inflating a new one.
        return (ItemTicketSearchPassengerBinding)bind(component, view, R.layout.item_ticket_search_passenger);
    }
}
