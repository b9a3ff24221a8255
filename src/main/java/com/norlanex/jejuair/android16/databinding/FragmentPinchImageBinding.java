/*
 * Gives typed access to the pinch-image screen: the PinchImageView, the included title binding and
 * the bound PinchImageViewModel. It also offers static inflate and bind entry points for layout
 * fragment_pinch_image. The non-deprecated entry points fill in the default binding component and
 * delegate to the deprecated overloads, which call ViewDataBinding. A concrete subclass supplies
 * setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch.PinchImageViewModel;
import com.norlanex.jejuair.android16.view.PinchImageView;

public abstract class FragmentPinchImageBinding extends ViewDataBinding {

  /**
   * Both fields are set once in the constructor from the views the subclass finds in the layout.
   */
  public final PinchImageView fragmentPinchImageview;
  public final IncludeTitleBinding titleContainer;
  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  protected PinchImageViewModel mViewModel;

  public FragmentPinchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinchImageView fragmentPinchImageview, IncludeTitleBinding titleContainer) {
     super(_bindingComponent, _root, _localFieldCount);
     this.fragmentPinchImageview = fragmentPinchImageview;
     this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(PinchImageViewModel viewModel);

  public PinchImageViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPinchImageBinding inflate(LayoutInflater inflater) {
    // Delegates with the default binding component, so the root is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Whether the root is attached to parent follows attachToParent, as with ordinary layout
   * inflation.
   */
  public static FragmentPinchImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinchImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object bindingComponent) {
    // The deprecated overloads take an explicit binding component; the non-deprecated ones supply
    // one themselves.
    return (FragmentPinchImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pinch_image, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static FragmentPinchImageBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent with attach false means the root gets no layout params from a parent.
    return (FragmentPinchImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pinch_image, null, false, bindingComponent);
  }

  public static FragmentPinchImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinchImageBinding bind(View view,
      Object bindingComponent) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (FragmentPinchImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pinch_image);
  }
}
