/*
 * Declares the binding for the include_ticket_search layout. Public final fields hold the layout's
 * views, and mViewModel holds the NativeTicketViewModel that a concrete subclass sets. Static
 * inflate and bind methods create the binding or attach it to that layout. The short overloads
 * pass DataBindingUtil's default component to the deprecated overloads that take one, and those
 * call ViewDataBinding.inflateInternal or bind with R.layout.include_ticket_search.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;

public abstract class IncludeTicketSearchBinding extends ViewDataBinding {

    public final android.widget.LinearLayout includeHomeFooterSubFrame;

    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final android.widget.TextView ticketMainTicketTxt16;

    public final android.widget.TextView ticketMainTicketTxt18;

    public final android.widget.TextView ticketMainTicketTxt19;

    public final android.widget.TextView ticketMainTicketTxt20;

    public final android.widget.TextView ticketMainTicketTxt21;

    public final android.widget.TextView ticketMainTicketTxt25;

    public final android.widget.TextView ticketSearchMainTicketTxt17;

    /**
     * Null until the subclass's setViewModel stores a value; protected so that setter can write
     * it.
     */
    protected NativeTicketViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views come from
     * the subclass's mapped bindings array.
     */
    public IncludeTicketSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.LinearLayout includeHomeFooterSubFrame, androidx.recyclerview.widget.RecyclerView recycler,
        android.widget.TextView ticketMainTicketTxt16, android.widget.TextView ticketMainTicketTxt18,
        android.widget.TextView ticketMainTicketTxt19, android.widget.TextView ticketMainTicketTxt20,
        android.widget.TextView ticketMainTicketTxt21, android.widget.TextView ticketMainTicketTxt25,
        android.widget.TextView ticketSearchMainTicketTxt17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHomeFooterSubFrame = includeHomeFooterSubFrame;
        this.recycler = recycler;
        this.ticketMainTicketTxt16 = ticketMainTicketTxt16;
        this.ticketMainTicketTxt18 = ticketMainTicketTxt18;
        this.ticketMainTicketTxt19 = ticketMainTicketTxt19;
        this.ticketMainTicketTxt20 = ticketMainTicketTxt20;
        this.ticketMainTicketTxt21 = ticketMainTicketTxt21;
        this.ticketMainTicketTxt25 = ticketMainTicketTxt25;
        this.ticketSearchMainTicketTxt17 = ticketSearchMainTicketTxt17;
    }

    /**
     * Left to the concrete subclass; getViewModel only returns what that setter stored.
     */
    public abstract void setViewModel(NativeTicketViewModel viewModel);

    public NativeTicketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates include_ticket_search under root; with attachToRoot false, root only supplies
     * layout parameters.
     */
    public static IncludeTicketSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // static read; the value is unused
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    public static IncludeTicketSearchBinding inflate(LayoutInflater inflater) {
        // static read; the value is unused
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static IncludeTicketSearchBinding bind(View view) {
        // static read; the value is unused
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTicketSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<IncludeTicketSearchBinding>inflateInternal(inflater, R.layout.include_ticket_search, root, attachToRoot, component);
    }

    @Deprecated
    public static IncludeTicketSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false attach, so the returned root has no parent.
        return ViewDataBinding.<IncludeTicketSearchBinding>inflateInternal(inflater, R.layout.include_ticket_search, null, false, component);
    }

    @Deprecated
    public static IncludeTicketSearchBinding bind(View view, Object component) {
        // Finds or creates the binding for this layout on view; the cast assumes the view was
        // inflated from include_ticket_search.
        return (IncludeTicketSearchBinding)bind(component, view, R.layout.include_ticket_search);
    }
}
