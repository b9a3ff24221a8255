/*
 * Declares the typed view fields and the view model slot for the notice popup layout, and offers
 * static inflate and bind helpers that create the binding through androidx data binding. Callers
 * inflate or bind, then supply the view model through the abstract setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel;

public abstract class DialogNoticePopBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogNoticeConfirm;

  @NonNull
  public final CheckBox dialogNoticePopCheck;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected NoticePopViewModel mViewModel;

  @NonNull
  public final IncludeTitleBinding titleContainer;

  public DialogNoticePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogNoticeConfirm, CheckBox dialogNoticePopCheck, RecyclerView recycler,
      IncludeTitleBinding titleContainer) {
    // _localFieldCount sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNoticeConfirm = dialogNoticeConfirm;
    this.dialogNoticePopCheck = dialogNoticePopCheck;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(@Nullable NoticePopViewModel viewModel);

  @Nullable
  public NoticePopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_notice_pop and returns its binding. When attachToRoot is
    // false, adding the view to root is left to the caller.
    return ViewDataBinding.<DialogNoticePopBinding>inflateInternal(inflater, R.layout.dialog_notice_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching.
    return ViewDataBinding.<DialogNoticePopBinding>inflateInternal(inflater, R.layout.dialog_notice_pop, null, false, component);
  }

  @NonNull
  public static DialogNoticePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticePopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of dialog_notice_pop and casts the result to this type.
    return (DialogNoticePopBinding)bind(component, view, R.layout.dialog_notice_pop);
  }
}
