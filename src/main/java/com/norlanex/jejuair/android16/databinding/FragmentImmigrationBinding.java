/*
 * Holds typed references to the immigration form fragment's views: a tab bar, a region label, an
 * information card with four message lines, a recycler list inside a scroll view, and an included
 * title binding. It pairs them with an ImmigrationViewModel slot. The static factories inflate or
 * bind the fragment_immigration layout through ViewDataBinding and use the default
 * DataBindingComponent unless one is given. A concrete subclass implements setViewModel and the
 * binding logic that fills these views.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel;

public abstract class FragmentImmigrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentApmodeImmBtnImg;

  @NonNull
  public final CardView fragmentApmodeImmInfoCardview;

  @NonNull
  public final TextView fragmentApmodeImmInfoMsg01;

  @NonNull
  public final TextView fragmentApmodeImmInfoMsg02;

  @NonNull
  public final TextView fragmentApmodeImmInfoMsg03;

  @NonNull
  public final TextView fragmentApmodeImmInfoMsg04;

  @NonNull
  public final LinearLayout fragmentApmodeImmInfoSublayout;

  @NonNull
  public final TextView fragmentApmodeImmInfoTitle;

  @NonNull
  public final LinearLayout fragmentApmodeImmLine;

  @NonNull
  public final TextView fragmentApmodeImmNoti;

  @NonNull
  public final TextView fragmentApmodeImmSelectRegion;

  @NonNull
  public final TabLayout fragmentApmodeImmTab;

  @NonNull
  public final TextView fragmentApmodeImmTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final IncludeTitleBinding titleContainer;

  /**
   * Set by the subclass's setViewModel; null until then, and getViewModel returns it unchanged.
   */
  protected ImmigrationViewModel mViewModel;

  /**
   * Every view is resolved before this runs, so all final fields are non-null afterwards;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public FragmentImmigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentApmodeImmBtnImg, CardView fragmentApmodeImmInfoCardview,
      TextView fragmentApmodeImmInfoMsg01, TextView fragmentApmodeImmInfoMsg02,
      TextView fragmentApmodeImmInfoMsg03, TextView fragmentApmodeImmInfoMsg04,
      LinearLayout fragmentApmodeImmInfoSublayout, TextView fragmentApmodeImmInfoTitle,
      LinearLayout fragmentApmodeImmLine, TextView fragmentApmodeImmNoti,
      TextView fragmentApmodeImmSelectRegion, TabLayout fragmentApmodeImmTab,
      TextView fragmentApmodeImmTitle, RecyclerView recycler, NestedScrollView scrollview,
      IncludeTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentApmodeImmBtnImg = fragmentApmodeImmBtnImg;
    this.fragmentApmodeImmInfoCardview = fragmentApmodeImmInfoCardview;
    this.fragmentApmodeImmInfoMsg01 = fragmentApmodeImmInfoMsg01;
    this.fragmentApmodeImmInfoMsg02 = fragmentApmodeImmInfoMsg02;
    this.fragmentApmodeImmInfoMsg03 = fragmentApmodeImmInfoMsg03;
    this.fragmentApmodeImmInfoMsg04 = fragmentApmodeImmInfoMsg04;
    this.fragmentApmodeImmInfoSublayout = fragmentApmodeImmInfoSublayout;
    this.fragmentApmodeImmInfoTitle = fragmentApmodeImmInfoTitle;
    this.fragmentApmodeImmLine = fragmentApmodeImmLine;
    this.fragmentApmodeImmNoti = fragmentApmodeImmNoti;
    this.fragmentApmodeImmSelectRegion = fragmentApmodeImmSelectRegion;
    this.fragmentApmodeImmTab = fragmentApmodeImmTab;
    this.fragmentApmodeImmTitle = fragmentApmodeImmTitle;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.titleContainer = titleContainer;
  }

  /**
   * The subclass implementation stores the view model and requests a rebind of the views.
   */
  public abstract void setViewModel(@Nullable ImmigrationViewModel viewModel);

  @Nullable
  public ImmigrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImmigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached with no parent, for callers that add it to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImmigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated tree to root, so root must not be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImmigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_immigration being the layout this type is made for.
    return (FragmentImmigrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_immigration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImmigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return (FragmentImmigrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_immigration, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_immigration instead of inflating a new one.
   */
  public static FragmentImmigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImmigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call builds the binding for the fragment_immigration layout over the given
    // view.
    return (FragmentImmigrationBinding)bind(component, view, R.layout.fragment_immigration);
  }
}
