/*
 * Exposes the views of the round-trip calendar day cell layout and holds its bound DateData model
 * and CalendarViewModel. It has the same six views as the one-way cell, but every factory here
 * targets R.layout.item_calendar_round_trip. The inflate overloads build a new view tree, and bind
 * attaches to an existing one. Calls that take no component fall back to
 * DataBindingUtil.getDefaultComponent. The setters are abstract and left to a subclass, so the
 * getters return whatever that subclass last stored.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.calendar.DateData;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;

public abstract class ItemCalendarRoundTripBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemCalendarDayFrame;
    @NonNull
    public final View itemCalendarDayFrameLeft;
    @NonNull
    public final View itemCalendarDayFrameRight;
    @NonNull
    public final TextView itemCalendarDayTxt1;
    @NonNull
    public final TextView itemCalendarDayTxt2;
    @NonNull
    public final TextView itemCalendarMessageTxt;

    /**
     * Null until set; the getters below return them as stored.
     */
    protected DateData mModel;
    protected CalendarViewModel mViewModel;

    /**
     * Each view argument is assigned once to its final field after the base class is set up with
     * the component, root and local field count.
     */
    public ItemCalendarRoundTripBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemCalendarDayFrame, View itemCalendarDayFrameLeft, View itemCalendarDayFrameRight, TextView itemCalendarDayTxt1, TextView itemCalendarDayTxt2, TextView itemCalendarMessageTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCalendarDayFrame = itemCalendarDayFrame;
        this.itemCalendarDayFrameLeft = itemCalendarDayFrameLeft;
        this.itemCalendarDayFrameRight = itemCalendarDayFrameRight;
        this.itemCalendarDayTxt1 = itemCalendarDayTxt1;
        this.itemCalendarDayTxt2 = itemCalendarDayTxt2;
        this.itemCalendarMessageTxt = itemCalendarMessageTxt;
    }

    public abstract void setModel(@Nullable DateData model);

    @Nullable
    public DateData getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

    @Nullable
    public CalendarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCalendarRoundTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarRoundTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCalendarRoundTripBinding>inflateInternal(inflater, R.layout.item_calendar_round_trip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCalendarRoundTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarRoundTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false yields a detached view tree, which the caller must add
        // to a parent itself.
        return ViewDataBinding.<ItemCalendarRoundTripBinding>inflateInternal(inflater, R.layout.item_calendar_round_trip, null, false, component);
    }

    @NonNull
    public static ItemCalendarRoundTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarRoundTripBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the given view's layout is item_calendar_round_trip.
        return (ItemCalendarRoundTripBinding)ViewDataBinding.bind(component, view, R.layout.item_calendar_round_trip);
    }
}
