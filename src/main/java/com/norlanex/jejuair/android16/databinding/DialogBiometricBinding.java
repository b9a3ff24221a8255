/*
 * Declares the public binding type for the biometric dialog: final references to the layout's
 * button, close button, next row and four text views, plus the bindable view model that subclasses
 * set through setViewModel. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_biometric, and the non-deprecated ones supply DataBindingUtil's
 * default component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel;

public abstract class DialogBiometricBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogBiometricBtnBio;

  @NonNull
  public final ImageButton dialogBiometricBtnClose;

  @NonNull
  public final LinearLayout dialogBiometricBtnNext;

  @NonNull
  public final TextView dialogCommonTxtAppSettings;

  @NonNull
  public final TextView dialogCommonTxtMessage;

  @NonNull
  public final TextView dialogCommonTxtNext;

  @NonNull
  public final TextView dialogCommonTxtTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it, so it is null until a view
   * model is set.
   */
  @Bindable
  protected BiometricViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive already
   * located, so this constructor only stores them.
   */
  public DialogBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogBiometricBtnBio, ImageButton dialogBiometricBtnClose,
      LinearLayout dialogBiometricBtnNext, TextView dialogCommonTxtAppSettings,
      TextView dialogCommonTxtMessage, TextView dialogCommonTxtNext,
      TextView dialogCommonTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBiometricBtnBio = dialogBiometricBtnBio;
    this.dialogBiometricBtnClose = dialogBiometricBtnClose;
    this.dialogBiometricBtnNext = dialogBiometricBtnNext;
    this.dialogCommonTxtAppSettings = dialogCommonTxtAppSettings;
    this.dialogCommonTxtMessage = dialogCommonTxtMessage;
    this.dialogCommonTxtNext = dialogCommonTxtNext;
    this.dialogCommonTxtTitle = dialogCommonTxtTitle;
  }

  public abstract void setViewModel(@Nullable BiometricViewModel viewModel);

  @Nullable
  public BiometricViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing the default binding component. The root is null and attachToRoot is false,
    // so the view gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot pass through unchanged, so
    // attaching follows the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogBiometricBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_biometric, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the overload above, with the layout id fixed to
    // dialog_biometric.
    return (DialogBiometricBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_biometric, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogBiometricBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout, and casts the result to this type.
    return (DialogBiometricBinding)bind(bindingComponent, view, R.layout.dialog_biometric);
  }

  public static DialogBiometricBinding bind(@NonNull View view) {
    // Passes the default binding component, as the deprecated overload allows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
