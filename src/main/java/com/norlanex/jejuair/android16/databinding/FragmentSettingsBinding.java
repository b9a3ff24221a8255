/*
 * Gives typed access to the views of the fragment_settings layout. The constructor receives each
 * view already looked up by a subclass and keeps it in a final field, so callers reach the rows,
 * labels, scroll container and nested title binding without findViewById. The static inflate
 * overloads build the view tree from R.layout.fragment_settings and return its binding. The bind
 * overloads attach to a view tree that already exists. The settings view model sits in mViewModel:
 * setViewModel is left abstract for a subclass, and getViewModel reads the field back.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel;

/**
 * Abstract, so callers get instances from inflate or bind, which return the layout's concrete
 * binding class through the data-binding runtime.
 */
@SuppressWarnings("unused")
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentSettingsBtnAccount;

  @NonNull
  public final LinearLayout fragmentSettingsBtnCamera;

  @NonNull
  public final LinearLayout fragmentSettingsBtnLocation;

  @NonNull
  public final LinearLayout fragmentSettingsBtnNoti;

  @NonNull
  public final LinearLayout fragmentSettingsBtnOpensource;

  /**
   * Although its name says button, this view is a TextView, as is the withdrawal entry below; the
   * other entries named as buttons are LinearLayout containers.
   */
  @NonNull
  public final TextView fragmentSettingsBtnRegion;

  @NonNull
  public final TextView fragmentSettingsBtnWithdrawal;

  @NonNull
  public final TextView fragmentSettingsTxtTitleAccount;

  @NonNull
  public final TextView fragmentSettingsTxtTitleAccountSub;

  @NonNull
  public final TextView fragmentSettingsTxtTitleAutoLogin;

  @NonNull
  public final TextView fragmentSettingsTxtTitleBiome;

  @NonNull
  public final TextView fragmentSettingsTxtTitleCamera;

  @NonNull
  public final TextView fragmentSettingsTxtTitleLanguage;

  @NonNull
  public final TextView fragmentSettingsTxtTitleLicense;

  @NonNull
  public final TextView fragmentSettingsTxtTitleLocation;

  @NonNull
  public final TextView fragmentSettingsTxtTitleNoti;

  @NonNull
  public final TextView fragmentSettingsTxtTitleOpenLicense;

  @NonNull
  public final TextView fragmentSettingsTxtTitleOpenLicenseSub;

  @NonNull
  public final TextView fragmentSettingsTxtTitleSecurity;

  @NonNull
  public final TextView fragmentSettingsTxtTitleService;

  @NonNull
  public final TextView fragmentSettingsTxtTitleVersion;

  @NonNull
  public final TextView fragmentSettingsTxtVersionCurrent;

  @NonNull
  public final TextView fragmentSettingsTxtVersionState;

  @NonNull
  public final ScrollView scrollview;

  /**
   * This is the binding of the included title layout, not a View; reach its views through this
   * object, for example its root via titleContainer.getRoot().
   */
  @NonNull
  public final IncludeTitleBinding titleContainer;

  @Bindable
  protected SettingsViewModel mViewModel;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentSettingsBtnAccount, LinearLayout fragmentSettingsBtnCamera,
      LinearLayout fragmentSettingsBtnLocation, LinearLayout fragmentSettingsBtnNoti,
      LinearLayout fragmentSettingsBtnOpensource, TextView fragmentSettingsBtnRegion,
      TextView fragmentSettingsBtnWithdrawal, TextView fragmentSettingsTxtTitleAccount,
      TextView fragmentSettingsTxtTitleAccountSub, TextView fragmentSettingsTxtTitleAutoLogin,
      TextView fragmentSettingsTxtTitleBiome, TextView fragmentSettingsTxtTitleCamera,
      TextView fragmentSettingsTxtTitleLanguage, TextView fragmentSettingsTxtTitleLicense,
      TextView fragmentSettingsTxtTitleLocation, TextView fragmentSettingsTxtTitleNoti,
      TextView fragmentSettingsTxtTitleOpenLicense, TextView fragmentSettingsTxtTitleOpenLicenseSub,
      TextView fragmentSettingsTxtTitleSecurity, TextView fragmentSettingsTxtTitleService,
      TextView fragmentSettingsTxtTitleVersion, TextView fragmentSettingsTxtVersionCurrent,
      TextView fragmentSettingsTxtVersionState, ScrollView scrollview,
      IncludeTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSettingsBtnAccount = fragmentSettingsBtnAccount;
    this.fragmentSettingsBtnCamera = fragmentSettingsBtnCamera;
    this.fragmentSettingsBtnLocation = fragmentSettingsBtnLocation;
    this.fragmentSettingsBtnNoti = fragmentSettingsBtnNoti;
    this.fragmentSettingsBtnOpensource = fragmentSettingsBtnOpensource;
    this.fragmentSettingsBtnRegion = fragmentSettingsBtnRegion;
    this.fragmentSettingsBtnWithdrawal = fragmentSettingsBtnWithdrawal;
    this.fragmentSettingsTxtTitleAccount = fragmentSettingsTxtTitleAccount;
    this.fragmentSettingsTxtTitleAccountSub = fragmentSettingsTxtTitleAccountSub;
    this.fragmentSettingsTxtTitleAutoLogin = fragmentSettingsTxtTitleAutoLogin;
    this.fragmentSettingsTxtTitleBiome = fragmentSettingsTxtTitleBiome;
    this.fragmentSettingsTxtTitleCamera = fragmentSettingsTxtTitleCamera;
    this.fragmentSettingsTxtTitleLanguage = fragmentSettingsTxtTitleLanguage;
    this.fragmentSettingsTxtTitleLicense = fragmentSettingsTxtTitleLicense;
    this.fragmentSettingsTxtTitleLocation = fragmentSettingsTxtTitleLocation;
    this.fragmentSettingsTxtTitleNoti = fragmentSettingsTxtTitleNoti;
    this.fragmentSettingsTxtTitleOpenLicense = fragmentSettingsTxtTitleOpenLicense;
    this.fragmentSettingsTxtTitleOpenLicenseSub = fragmentSettingsTxtTitleOpenLicenseSub;
    this.fragmentSettingsTxtTitleSecurity = fragmentSettingsTxtTitleSecurity;
    this.fragmentSettingsTxtTitleService = fragmentSettingsTxtTitleService;
    this.fragmentSettingsTxtTitleVersion = fragmentSettingsTxtTitleVersion;
    this.fragmentSettingsTxtVersionCurrent = fragmentSettingsTxtVersionCurrent;
    this.fragmentSettingsTxtVersionState = fragmentSettingsTxtVersionState;
    this.scrollview = scrollview;
    this.titleContainer = titleContainer;
  }

  /**
   * A subclass decides how a new model reaches the views; getViewModel reads mViewModel, so an
   * implementation must store the value there for the getter to see it.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null; the two-argument
    // overload then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; when it is false, root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree and its binding in one step; the type argument assumes
    // R.layout.fragment_settings maps to this binding class.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree has no parent and no layout params taken from
    // one.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated; view must be the root of a fragment_settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.fragment_settings is of this class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
