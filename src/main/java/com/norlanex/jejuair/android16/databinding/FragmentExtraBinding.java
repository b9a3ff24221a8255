/*
 * Defines the typed handle for R.layout.fragment_extra, exposing its swipe-refresh container, the
 * binding of the included main title layout and the custom web view as public final fields. The
 * static inflate and bind methods create or attach an instance; the non-deprecated shortcuts pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind and cast the result. The view model is read through getViewModel and written by a subclass
 * through the abstract setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel;
import com.norlanex.jejuair.android16.webview.JJWebView;

public abstract class FragmentExtraBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can read it when binding; it stays null until setViewModel assigns
     * it.
     */
    protected ExtraViewModel mViewModel;
    public final SwipeRefreshLayout refresh;
    /**
     * A binding of the included title layout rather than a View, so its views are set through that
     * binding's own setters.
     */
    public final IncludeTitleMainBinding titleContainer;
    public final JJWebView webview;

    public FragmentExtraBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refresh, IncludeTitleMainBinding titleContainer, JJWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.titleContainer = titleContainer;
        this.webview = webview;
    }

    public static FragmentExtraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExtraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExtraBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component; the public shortcuts pass the
     * default one.
     */
    @Deprecated
    public static FragmentExtraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentExtraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentExtraBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentExtraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra, null, false, component);
    }

    @Deprecated
    public static FragmentExtraBinding bind(View view, Object component) {
        return (FragmentExtraBinding)bind(component, view, R.layout.fragment_extra);
    }

    public ExtraViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations store the model and are expected to schedule a rebind so the layout picks up
     * its state.
     */
    public abstract void setViewModel(ExtraViewModel viewModel);
}
