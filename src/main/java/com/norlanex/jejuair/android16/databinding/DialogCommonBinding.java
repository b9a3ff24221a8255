/*
 * Holds the views of the common message dialog layout and one bindable CommonDialog variable whose
 * setter a subclass implements. A close image button, three buttons, a height-limited scroll view
 * and three text views are exposed as final fields, set once by the constructor. The static
 * inflate and bind overloads all resolve to R.layout.dialog_common, either inflating it or
 * attaching to an existing view. They differ only in parent, attach flag and binding component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.CommonDialog;
import com.norlanex.jejuair.android16.view.MaxHeightScrollView;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dialogCommonBtnClose;

  @NonNull
  public final Button dialogCommonBtnNegative;

  @NonNull
  public final Button dialogCommonBtnOk;

  @NonNull
  public final Button dialogCommonBtnPositive;

  @NonNull
  public final MaxHeightScrollView dialogCommonScroll;

  @NonNull
  public final TextView dialogCommonTxtMessage;

  @NonNull
  public final TextView dialogCommonTxtNoti;

  @NonNull
  public final TextView dialogCommonTxtTitle;

  /**
   * Backing field for getDialog; the subclass setter assigns it before scheduling a rebind, and
   * the click handlers installed there call into whatever CommonDialog is held at that point.
   */
  @Bindable
  protected CommonDialog mDialog;

  /**
   * Arguments are positional and must line up with the subclass's casts from its bindings array.
   * The three Button and three TextView parameters share types, so a swapped pair would still
   * compile but wire the wrong view.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton dialogCommonBtnClose, Button dialogCommonBtnNegative, Button dialogCommonBtnOk,
      Button dialogCommonBtnPositive, MaxHeightScrollView dialogCommonScroll,
      TextView dialogCommonTxtMessage, TextView dialogCommonTxtNoti, TextView dialogCommonTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCommonBtnClose = dialogCommonBtnClose;
    this.dialogCommonBtnNegative = dialogCommonBtnNegative;
    this.dialogCommonBtnOk = dialogCommonBtnOk;
    this.dialogCommonBtnPositive = dialogCommonBtnPositive;
    this.dialogCommonScroll = dialogCommonScroll;
    this.dialogCommonTxtMessage = dialogCommonTxtMessage;
    this.dialogCommonTxtNoti = dialogCommonTxtNoti;
    this.dialogCommonTxtTitle = dialogCommonTxtTitle;
  }

  public abstract void setDialog(@Nullable CommonDialog dialog);

  @Nullable
  public CommonDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through; a null component is allowed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for adding the returned root view
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.dialog_common, the layout id passed with
    // it.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
