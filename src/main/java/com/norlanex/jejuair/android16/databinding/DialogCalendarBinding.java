/*
 * Declares the typed holder of views for the calendar dialog layout. Each public final field is a
 * view handle from R.layout.dialog_calendar, assigned once in the constructor. Two bindable
 * variables, a DateData model and a CalendarViewModel, are exposed through getters, and their
 * setters are left to a concrete subclass. Callers get an instance in one of two ways: by
 * inflating the layout through one of the static inflate overloads, or by attaching to an already
 * inflated view with bind. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed on the same layout id.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.calendar.DateData;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;

/**
 * Abstract so that a concrete subclass supplies setModel and setViewModel; this class only stores
 * the views and the current variable values.
 */
public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrAmount;

  @NonNull
  public final TextView arrText;

  @NonNull
  public final TextView calendarLayoutDayTextview1;

  @NonNull
  public final TextView calendarLayoutDayTextview2;

  @NonNull
  public final TextView calendarLayoutDayTextview3;

  @NonNull
  public final TextView calendarLayoutDayTextview4;

  @NonNull
  public final TextView calendarLayoutDayTextview5;

  @NonNull
  public final TextView calendarLayoutDayTextview6;

  @NonNull
  public final TextView calendarLayoutDayTextview7;

  @NonNull
  public final TextView depAmount;

  @NonNull
  public final TextView depText;

  @NonNull
  public final Button dialogCalendarBtnClear;

  @NonNull
  public final Button dialogCalendarBtnConfirm;

  @NonNull
  public final LinearLayout dialogCalendarDayLayout;

  @NonNull
  public final RelativeLayout dialogCalendarTopFrame;

  @NonNull
  public final TextView dialogCalendarTotalTxt;

  @NonNull
  public final TextView dialogCalendarTxtDummy01;

  @NonNull
  public final TextView dialogCalendarTxtDummy02;

  @NonNull
  public final TextView dialogCalendarTxtDummy03;

  @NonNull
  public final TextView dialogCalendarTxtDummy04;

  @NonNull
  public final LinearLayout mainToolbar;

  @NonNull
  public final TextView onewayAmount;

  @NonNull
  public final LinearLayout onewayFrame;

  @NonNull
  public final ImageView pareinfoImg;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for the included title layout rather than a plain view, so the title's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final IncludeTitleBinding titleContainer;

  @Bindable
  protected DateData mModel;

  /**
   * Backing field read by getViewModel, null until assigned in the same way as mModel.
   */
  @Bindable
  protected CalendarViewModel mViewModel;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view exactly as given. The argument order is positional and must match what
   * the calling subclass passes. Most parameters are TextViews of the same type, so a swapped pair
   * would compile and silently bind the wrong view.
   */
  public DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrAmount, TextView arrText, TextView calendarLayoutDayTextview1,
      TextView calendarLayoutDayTextview2, TextView calendarLayoutDayTextview3,
      TextView calendarLayoutDayTextview4, TextView calendarLayoutDayTextview5,
      TextView calendarLayoutDayTextview6, TextView calendarLayoutDayTextview7,
      TextView depAmount, TextView depText, Button dialogCalendarBtnClear,
      Button dialogCalendarBtnConfirm, LinearLayout dialogCalendarDayLayout,
      RelativeLayout dialogCalendarTopFrame, TextView dialogCalendarTotalTxt,
      TextView dialogCalendarTxtDummy01, TextView dialogCalendarTxtDummy02,
      TextView dialogCalendarTxtDummy03, TextView dialogCalendarTxtDummy04, LinearLayout mainToolbar,
      TextView onewayAmount, LinearLayout onewayFrame, ImageView pareinfoImg,
      RecyclerView recycler, IncludeTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrAmount = arrAmount;
    this.arrText = arrText;
    this.calendarLayoutDayTextview1 = calendarLayoutDayTextview1;
    this.calendarLayoutDayTextview2 = calendarLayoutDayTextview2;
    this.calendarLayoutDayTextview3 = calendarLayoutDayTextview3;
    this.calendarLayoutDayTextview4 = calendarLayoutDayTextview4;
    this.calendarLayoutDayTextview5 = calendarLayoutDayTextview5;
    this.calendarLayoutDayTextview6 = calendarLayoutDayTextview6;
    this.calendarLayoutDayTextview7 = calendarLayoutDayTextview7;
    this.depAmount = depAmount;
    this.depText = depText;
    this.dialogCalendarBtnClear = dialogCalendarBtnClear;
    this.dialogCalendarBtnConfirm = dialogCalendarBtnConfirm;
    this.dialogCalendarDayLayout = dialogCalendarDayLayout;
    this.dialogCalendarTopFrame = dialogCalendarTopFrame;
    this.dialogCalendarTotalTxt = dialogCalendarTotalTxt;
    this.dialogCalendarTxtDummy01 = dialogCalendarTxtDummy01;
    this.dialogCalendarTxtDummy02 = dialogCalendarTxtDummy02;
    this.dialogCalendarTxtDummy03 = dialogCalendarTxtDummy03;
    this.dialogCalendarTxtDummy04 = dialogCalendarTxtDummy04;
    this.mainToolbar = mainToolbar;
    this.onewayAmount = onewayAmount;
    this.onewayFrame = onewayFrame;
    this.pareinfoImg = pareinfoImg;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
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
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_calendar under root, attaching only when attachToRoot is true;
   * component may be null, and the non-deprecated overload above funnels here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the result is never added to a container, so the
    // caller must place the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  public static DialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_calendar, the layout
    // id passed alongside it.
    return (DialogCalendarBinding)bind(component, view, R.layout.dialog_calendar);
  }
}
