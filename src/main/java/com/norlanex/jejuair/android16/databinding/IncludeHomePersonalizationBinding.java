/*
 * Declares the binding type for the include_home_personalization layout: fields for the background
 * image, the banner list text and the looping pager, plus the HomeViewModel the layout reads. A
 * concrete subclass supplies setViewModel and the update logic. The static inflate and bind
 * methods create or attach a binding, with the short forms passing the default
 * DataBindingComponent to the deprecated long forms, which name this layout resource.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.loopingviewpager.widget.LoopingViewPager;

public abstract class IncludeHomePersonalizationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.widget.TextView txtBannerList;
    @NonNull
    public final LoopingViewPager viewpager;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the three
     * views arrive already cast to their types.
     */
    public IncludeHomePersonalizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bg
        , android.widget.TextView txtBannerList
        , LoopingViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.txtBannerList = txtBannerList;
        this.viewpager = viewpager;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot true the inflated tree is added to root, which may be null.
     */
    @NonNull
    public static IncludeHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static IncludeHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static IncludeHomePersonalizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeHomePersonalizationBinding>inflateInternal(inflater, R.layout.include_home_personalization, root, attachToRoot, component);
    }
    @Deprecated
    public static IncludeHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeHomePersonalizationBinding>inflateInternal(inflater, R.layout.include_home_personalization, null, false, component);
    }
    @Deprecated
    public static IncludeHomePersonalizationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of include_home_personalization.
        return (IncludeHomePersonalizationBinding)bind(component, view, R.layout.include_home_personalization);
    }
}
