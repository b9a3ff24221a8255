/*
 * Declares the typed binding for the dialog_loading layout: four final view fields (a frame, two
 * images and a message text) and a LoadingDialog variable. A concrete subclass passes the mapped
 * views to the constructor and implements setDialog. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and ask ViewDataBinding for the concrete
 * binding by the dialog_loading layout id.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.LoadingDialog;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLoadingFrame;

  @NonNull
  public final ImageView dialogLoadingImg;

  @NonNull
  public final ImageView dialogLoadingImgOld;

  @NonNull
  public final TextView dialogLoadingMessage;

  /**
   * The bindable variable returned by getDialog; only the abstract setDialog is declared for
   * setting it.
   */
  @Bindable
  protected LoadingDialog mDialog;

  /**
   * _localFieldCount is the number of observed values the subclass tracks; the four views arrive
   * already mapped from the inflated layout.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLoadingFrame, ImageView dialogLoadingImg, ImageView dialogLoadingImgOld,
      TextView dialogLoadingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLoadingFrame = dialogLoadingFrame;
    this.dialogLoadingImg = dialogLoadingImg;
    this.dialogLoadingImgOld = dialogLoadingImgOld;
    this.dialogLoadingMessage = dialogLoadingMessage;
  }

  public abstract void setDialog(@Nullable LoadingDialog dialog);

  @Nullable
  public LoadingDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views detached, with no parent.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view that must be the root of a dialog_loading layout.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
