/*
 * Wraps fragment_past_boarding_pass and keeps each view as a public final field: an inquiry
 * button, minus and plus image buttons, a count text, six message texts, a RecyclerView, a
 * ScrollView and the included title binding. It also holds a PastBoardingPassViewModel slot.
 * Instances are built through the static inflate and bind methods, which hand the layout id to
 * ViewDataBinding. The concrete subclass implements setViewModel and stores the value in
 * mViewModel. getViewModel reads that field directly, so it returns null until a view model has
 * been set.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel;

public abstract class FragmentPastBoardingPassBinding extends ViewDataBinding {
  public final Button fragmentBoardingPassBtnInquiry;

  public final ImageButton fragmentBoardingPassBtnMinus;

  public final ImageButton fragmentBoardingPassBtnPlus;

  public final TextView fragmentPastBoardingPassTxtCount;

  public final TextView fragmentPastBoardingPassTxtMessage01;

  public final TextView fragmentPastBoardingPassTxtMessage02;

  public final TextView fragmentPastBoardingPassTxtMessage03;

  public final TextView fragmentPastBoardingPassTxtMessage04;

  public final TextView fragmentPastBoardingPassTxtMessage05;

  public final TextView fragmentPastBoardingPassTxtMessage06;

  public final RecyclerView recycler;

  public final ScrollView scrollview;

  /**
   * The included title bar is its own binding, so its title, icons and clicks are set through that
   * binding's setters rather than as views.
   */
  public final IncludeTitleBinding titleContainer;

  protected PastBoardingPassViewModel mViewModel;

  /**
   * Takes thirteen layout references after the base arguments. A subclass must pass them in
   * exactly this order, because several share a type, the six message TextViews among them, and a
   * mix-up would still compile.
   */
  public FragmentPastBoardingPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fragmentBoardingPassBtnInquiry,
      ImageButton fragmentBoardingPassBtnMinus, ImageButton fragmentBoardingPassBtnPlus,
      TextView fragmentPastBoardingPassTxtCount, TextView fragmentPastBoardingPassTxtMessage01,
      TextView fragmentPastBoardingPassTxtMessage02, TextView fragmentPastBoardingPassTxtMessage03,
      TextView fragmentPastBoardingPassTxtMessage04, TextView fragmentPastBoardingPassTxtMessage05,
      TextView fragmentPastBoardingPassTxtMessage06, RecyclerView recycler,
      ScrollView scrollview, IncludeTitleBinding titleContainer) {
    // The base class allocates its observer slots from _localFieldCount before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBoardingPassBtnInquiry = fragmentBoardingPassBtnInquiry;
    this.fragmentBoardingPassBtnMinus = fragmentBoardingPassBtnMinus;
    this.fragmentBoardingPassBtnPlus = fragmentBoardingPassBtnPlus;
    this.fragmentPastBoardingPassTxtCount = fragmentPastBoardingPassTxtCount;
    this.fragmentPastBoardingPassTxtMessage01 = fragmentPastBoardingPassTxtMessage01;
    this.fragmentPastBoardingPassTxtMessage02 = fragmentPastBoardingPassTxtMessage02;
    this.fragmentPastBoardingPassTxtMessage03 = fragmentPastBoardingPassTxtMessage03;
    this.fragmentPastBoardingPassTxtMessage04 = fragmentPastBoardingPassTxtMessage04;
    this.fragmentPastBoardingPassTxtMessage05 = fragmentPastBoardingPassTxtMessage05;
    this.fragmentPastBoardingPassTxtMessage06 = fragmentPastBoardingPassTxtMessage06;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(PastBoardingPassViewModel viewModel);

  public PastBoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPastBoardingPassBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of this overload never supply their own binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload with null and
   * false.
   */
  public static FragmentPastBoardingPassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastBoardingPassBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overloads take the binding component as a plain Object, and inflateInternal
    // inflates fragment_past_boarding_pass with it.
    return ViewDataBinding.<FragmentPastBoardingPassBinding>inflateInternal(inflater, R.layout.fragment_past_boarding_pass, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPastBoardingPassBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPastBoardingPassBinding>inflateInternal(inflater, R.layout.fragment_past_boarding_pass, null, false, component);
  }

  /**
   * The view passed in should be the root of fragment_past_boarding_pass, because the layout id
   * handed down selects which binding is made.
   */
  public static FragmentPastBoardingPassBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastBoardingPassBinding bind(View view, Object component) {
    // The cast relies on that layout resolving to this class or a subclass of it.
    return (FragmentPastBoardingPassBinding)bind(component, view, R.layout.fragment_past_boarding_pass);
  }
}
