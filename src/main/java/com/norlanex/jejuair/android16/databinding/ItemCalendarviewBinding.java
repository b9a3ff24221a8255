/*
 * Gives typed access to a month-view layout made of a container LinearLayout and a RecyclerView,
 * with a CalendarData model and a CalendarViewModel as bound variables. The inflate overloads
 * create R.layout.item_calendarview, and bind wraps an existing view of it. Forms without a
 * component use the default one. The abstract setters are implemented by a subclass that turns the
 * model into views, and the getters return the stored fields.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.calendar.CalendarData;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;

public abstract class ItemCalendarviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Null until a setter stores a value.
     */
    protected CalendarData mModel;
    protected CalendarViewModel mViewModel;

    /**
     * container and recycler are the only views exposed here; any other bound view in the layout
     * is held by the subclass.
     */
    public ItemCalendarviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
    }

    public abstract void setModel(@Nullable CalendarData model);

    @Nullable
    public CalendarData getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

    @Nullable
    public CalendarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCalendarviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate forms end here or at the overload below, with the layout id fixed to
        // item_calendarview.
        return ViewDataBinding.<ItemCalendarviewBinding>inflateInternal(inflater, R.layout.item_calendarview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCalendarviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the caller places the returned root view.
        return ViewDataBinding.<ItemCalendarviewBinding>inflateInternal(inflater, R.layout.item_calendarview, null, false, component);
    }

    @NonNull
    public static ItemCalendarviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from item_calendarview, because of the cast.
        return (ItemCalendarviewBinding)ViewDataBinding.bind(component, view, R.layout.item_calendarview);
    }
}
