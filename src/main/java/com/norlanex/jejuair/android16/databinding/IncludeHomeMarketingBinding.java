/*
 * Abstract binding for the include_home_marketing layout. It holds the layout's seven views as
 * public final fields and a bindable HomeViewModel, and leaves setViewModel to a subclass. The
 * static inflate and bind methods all end in ViewDataBinding helpers with
 * R.layout.include_home_marketing; the overloads without a component call the ones that take one.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class IncludeHomeMarketingBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * subclass tracks. The views arrive already located and are only stored.
     */
    public IncludeHomeMarketingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout fragmentAccountBtnLogin, @NonNull CardView includeHomeMarketingCardview, @NonNull View includeHomeMarketingLine, @NonNull LinearLayout includeHomeMarketingSub, @NonNull TextView includeMarketingTxtDummy01, @NonNull TextView includeMarketingTxtDummy02, @NonNull TextView includeMarketingTxtDummy03) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentAccountBtnLogin = fragmentAccountBtnLogin;
        this.includeHomeMarketingCardview = includeHomeMarketingCardview;
        this.includeHomeMarketingLine = includeHomeMarketingLine;
        this.includeHomeMarketingSub = includeHomeMarketingSub;
        this.includeMarketingTxtDummy01 = includeMarketingTxtDummy01;
        this.includeMarketingTxtDummy02 = includeMarketingTxtDummy02;
        this.includeMarketingTxtDummy03 = includeMarketingTxtDummy03;
    }

    public final LinearLayout fragmentAccountBtnLogin;
    @NonNull
    public final CardView includeHomeMarketingCardview;
    @NonNull
    public final View includeHomeMarketingLine;
    @NonNull
    public final LinearLayout includeHomeMarketingSub;
    @NonNull
    public final TextView includeMarketingTxtDummy01;
    @NonNull
    public final TextView includeMarketingTxtDummy02;
    @NonNull
    public final TextView includeMarketingTxtDummy03;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The subclass decides how a new view model marks its views for rebinding.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeHomeMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHomeMarketingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static IncludeHomeMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<IncludeHomeMarketingBinding>inflateInternal(inflater, R.layout.include_home_marketing, null, false, component);
    }
    @NonNull
    @Deprecated
    public static IncludeHomeMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated views to root, and a null
        // root leaves them unattached.
        return ViewDataBinding.<IncludeHomeMarketingBinding>inflateInternal(inflater, R.layout.include_home_marketing, root, attachToRoot, component);
    }
    /**
     * For a view that was already inflated from include_home_marketing rather than created here.
     */
    public static IncludeHomeMarketingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static IncludeHomeMarketingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which binding to build for the view, and the result is
        // cast to this type.
        return (IncludeHomeMarketingBinding)bind(component, view, R.layout.include_home_marketing);
    }
}
