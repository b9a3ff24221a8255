/*
 * Holds typed references to the fragment_my layout's pull-to-refresh container, its JJWebView and
 * the binding of an included title bar, plus the MyViewModel bound to the layout. The inflate
 * methods build a new tree from R.layout.fragment_my and the bind methods wrap an existing one,
 * both through ViewDataBinding. setViewModel is left to a concrete subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel;
import com.norlanex.jejuair.android16.webview.JJWebView;

public abstract class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * An included layout is exposed as its own binding object rather than a single view, so the
     * title's views are reached through titleContainer's fields.
     */
    @NonNull
    public final IncludeTitleMainBinding titleContainer;

    @NonNull
    public final JJWebView webview;

    /**
     * Not assigned in this class; it stays null until a subclass stores a model, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected MyViewModel mViewModel;

    public abstract void setViewModel(@Nullable MyViewModel myViewModel);

    /**
     * After obj, the root view and the count i, the arguments map one to one onto refresh,
     * titleContainer and webview.
     */
    public FragmentMyBinding(Object obj, View view, int i, SwipeRefreshLayout refresh, IncludeTitleMainBinding titleContainer, JJWebView webview) {
        super(obj, view, i);
        this.refresh = refresh;
        this.titleContainer = titleContainer;
        this.webview = webview;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for R.layout.fragment_my; the two-argument overload
        // below does the same with no parent and attachToRoot false.
        return (FragmentMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my);
    }

    @Nullable
    public MyViewModel getViewModel() {
        return this.mViewModel;
    }
}
