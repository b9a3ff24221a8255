/*
 * Declares the binding for a calendar date-range cell. It holds the five views of the
 * item_calendar_date_range layout plus the DateData model and CalendarViewModel bound to them.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that
 * layout id and casts the result to this type. setModel and setViewModel are left abstract for a
 * subclass to implement.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.calendar.DateData;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;

public abstract class ItemCalendarDateRangeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemCalendarDayFrame;
    @NonNull
    public final View itemCalendarDayFrameLeft;
    @NonNull
    public final View itemCalendarDayFrameRight;
    @NonNull
    public final TextView itemCalendarDayTxt1;
    @NonNull
    public final TextView itemCalendarMessageTxt;
    /**
     * Read through getModel and getViewModel. Nothing in this class assigns them, so they stay
     * null until a subclass setter stores a value.
     */
    @Bindable
    protected DateData mModel;
    @Bindable
    protected CalendarViewModel mViewModel;

    /**
     * index goes to ViewDataBinding unchanged. The five views are stored in parameter order, so
     * callers must pass frame, left view, right view, day text, then message text.
     */
    public ItemCalendarDateRangeBinding(Object bindingComponent, View root, int index, FrameLayout frameLayout, View view2, View view3, TextView textView2, TextView textView3) {
        super(bindingComponent, root, index);
        this.itemCalendarDayFrame = frameLayout;
        this.itemCalendarDayFrameLeft = view2;
        this.itemCalendarDayFrameRight = view3;
        this.itemCalendarDayTxt1 = textView2;
        this.itemCalendarMessageTxt = textView3;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless the app has set
     * one.
     */
    public static ItemCalendarDateRangeBinding bind(@NonNull View view) {
        // Passes the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCalendarDateRangeBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from item_calendar_date_range, with obj as the binding
        // component, and casts the result to this type.
        return (ItemCalendarDateRangeBinding) ViewDataBinding.bind(obj, view, R.layout.item_calendar_date_range);
    }

    @NonNull
    public static ItemCalendarDateRangeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes to the Object overload, which inflates with no parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCalendarDateRangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // the returned root itself.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarDateRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCalendarDateRangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_date_range, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCalendarDateRangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false gives a detached root that has no parent layout params.
        return (ItemCalendarDateRangeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_calendar_date_range, (ViewGroup) null, false, obj);
    }

    @Nullable
    public DateData getModel() {
        return this.mModel;
    }

    @Nullable
    public CalendarViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract so the subclass can store the model and schedule a rebind, as the bottom-item
     * binding does with its dirty flags.
     */
    public abstract void setModel(@Nullable DateData dateData);

    public abstract void setViewModel(@Nullable CalendarViewModel calendarViewModel);
}
