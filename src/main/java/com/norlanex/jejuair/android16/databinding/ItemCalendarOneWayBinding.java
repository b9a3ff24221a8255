/*
 * Gives typed access to the views of the one-way calendar day cell layout and to its two bound
 * variables, a DateData model and a CalendarViewModel. The static inflate overloads create that
 * layout, and bind wraps a view that already exists. Each of them goes through ViewDataBinding
 * with R.layout.item_calendar_one_way, using the default binding component unless the caller
 * passes one. The setters are abstract, so an instance always comes from a subclass, while the
 * getters only return the protected fields.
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

public abstract class ItemCalendarOneWayBinding extends ViewDataBinding {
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
     * Both fields stay null until a setter implementation assigns them, and getModel and
     * getViewModel return them unchanged, null included.
     */
    protected DateData mModel;
    protected CalendarViewModel mViewModel;

    /**
     * Receives views already located in the inflated layout and keeps them in final fields, so
     * callers reach them without findViewById; _localFieldCount is handed straight to
     * ViewDataBinding.
     */
    public ItemCalendarOneWayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemCalendarDayFrame, View itemCalendarDayFrameLeft, View itemCalendarDayFrameRight, TextView itemCalendarDayTxt1, TextView itemCalendarDayTxt2, TextView itemCalendarMessageTxt) {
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
    public static ItemCalendarOneWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot true the new root view is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarOneWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCalendarOneWayBinding>inflateInternal(inflater, R.layout.item_calendar_one_way, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCalendarOneWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarOneWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is inflated standalone, without layout
        // params taken from a parent and without being attached.
        return ViewDataBinding.<ItemCalendarOneWayBinding>inflateInternal(inflater, R.layout.item_calendar_one_way, null, false, component);
    }

    @NonNull
    public static ItemCalendarOneWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarOneWayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_calendar_one_way.
        return (ItemCalendarOneWayBinding)ViewDataBinding.bind(component, view, R.layout.item_calendar_one_way);
    }
}
