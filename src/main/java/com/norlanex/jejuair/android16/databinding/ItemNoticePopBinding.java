/*
 * Declares the seven views of the item_notice_pop layout together with a bindable NoticePopData
 * model and NoticePopViewModel. The views are a LinearLayout container, three TextViews for the
 * title, contents and link title, and three dot ImageViews. Subclasses implement the two abstract
 * setters, and the getters here return whatever those setters stored. The static factories inflate
 * item_notice_pop or wrap an existing view, and the overloads without a binding component forward
 * DataBindingUtil's default component.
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
import com.norlanex.jejuair.android16.model.noticePop.NoticePopData;
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel;

public abstract class ItemNoticePopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contents;

  @NonNull
  public final ImageView contentsDot;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitlesDot;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titlesDot;

  @Bindable
  protected NoticePopData mModel;

  @Bindable
  protected NoticePopViewModel mViewModel;

  /**
   * Each field is assigned once from a view the subclass has already located, in the parameter
   * order listed here.
   */
  public ItemNoticePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView contents, ImageView contentsDot, TextView linkTitle,
      ImageView linkTitlesDot, TextView title, ImageView titlesDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contents = contents;
    this.contentsDot = contentsDot;
    this.linkTitle = linkTitle;
    this.linkTitlesDot = linkTitlesDot;
    this.title = title;
    this.titlesDot = titlesDot;
  }

  public abstract void setModel(@Nullable NoticePopData model);

  @Nullable
  public NoticePopData getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable NoticePopViewModel viewModel);

  @Nullable
  public NoticePopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and inflates item_notice_pop through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent; in either case
    // the binding is returned.
    return ViewDataBinding.<ItemNoticePopBinding>inflateInternal(inflater, R.layout.item_notice_pop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNoticePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is returned detached and the caller has to add it.
    return ViewDataBinding.<ItemNoticePopBinding>inflateInternal(inflater, R.layout.item_notice_pop, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNoticePopBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticePopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from item_notice_pop.
    return (ItemNoticePopBinding)bind(bindingComponent, view, R.layout.item_notice_pop);
  }
}
