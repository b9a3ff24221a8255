/*
 * Wraps fragment_passport_scan and exposes its views as final fields: the scan button, the image,
 * the OCR container, two message texts, a status-bar spacer and the included title binding. It
 * also holds a PassportScanViewModel slot. Instances are built through the static inflate and bind
 * methods, which route the layout id through ViewDataBinding. A subclass implements setViewModel
 * and keeps mViewModel current.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.legacy.widget.Space;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel;

public abstract class FragmentPassportScanBinding extends ViewDataBinding {
  public final Button fragmentCardScanBtnDirect;

  public final ImageView fragmentPassportScanImg;

  public final RelativeLayout fragmentPassportScanOcrView;

  public final TextView fragmentPassportScanTxtMessage01;

  public final TextView fragmentPassportScanTxtMessage02;

  /**
   * A support Space used as the status-bar gap; the subclass sets its height from a dimension
   * resource.
   */
  public final Space statusContainer;

  /**
   * A nested binding for the included title layout rather than a view, so the title bar is driven
   * through that binding's own setters and rebind cycle.
   */
  public final IncludeTitleBinding titleContainer;

  protected PassportScanViewModel mViewModel;

  /**
   * The view parameters must arrive in the order the subclass casts them out of its bindings
   * array. Swapping two of the same type, such as the two message TextViews, would still compile
   * but attach each field to the wrong view.
   */
  public FragmentPassportScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentCardScanBtnDirect, ImageView fragmentPassportScanImg,
      RelativeLayout fragmentPassportScanOcrView, TextView fragmentPassportScanTxtMessage01,
      TextView fragmentPassportScanTxtMessage02, Space statusContainer,
      IncludeTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCardScanBtnDirect = fragmentCardScanBtnDirect;
    this.fragmentPassportScanImg = fragmentPassportScanImg;
    this.fragmentPassportScanOcrView = fragmentPassportScanOcrView;
    this.fragmentPassportScanTxtMessage01 = fragmentPassportScanTxtMessage01;
    this.fragmentPassportScanTxtMessage02 = fragmentPassportScanTxtMessage02;
    this.statusContainer = statusContainer;
    this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(PassportScanViewModel viewModel);

  public PassportScanViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPassportScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of this overload never supply their own binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a layout with no parent and not attached, passing null and false through the component
   * overload.
   */
  public static FragmentPassportScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPassportScanBinding>inflateInternal(inflater, R.layout.fragment_passport_scan, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPassportScanBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPassportScanBinding>inflateInternal(inflater, R.layout.fragment_passport_scan, null, false, component);
  }

  /**
   * The view has to be the root of fragment_passport_scan, because that layout id decides which
   * binding is built.
   */
  public static FragmentPassportScanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportScanBinding bind(View view, Object component) {
    return (FragmentPassportScanBinding)bind(component, view, R.layout.fragment_passport_scan);
  }
}
