/*
 * Declares the typed binding for the restricted-user-info layout. It holds the layout's list,
 * scroll container and included title bar as public final fields, and keeps the view model in
 * mViewModel. The static factories resolve to the fragment_restricted_user_info layout, the short
 * forms supplying the default binding component. A subclass implements setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel;

public abstract class FragmentRestrictedUserInfoBinding extends ViewDataBinding    {

    // views
    public final RecyclerView recycler;
    public final ScrollView scrollview;
    /**
     * Exposed as the binding of the included title layout, so the title's own views are reached
     * through it.
     */
    public final IncludeTitleBinding titleContainer;
    // variables
    protected RestrictedUserInfoViewModel mViewModel;

    public FragmentRestrictedUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , ScrollView scrollview
        , IncludeTitleBinding titleContainer
        ) {
        // _localFieldCount tells the base class how many observed fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.scrollview = scrollview;
        this.titleContainer = titleContainer;
    }
    public abstract void setViewModel(RestrictedUserInfoViewModel ViewModel);
    public RestrictedUserInfoViewModel getViewModel() {
        // Returns the currently stored model, which can be null if none was set.
        return mViewModel;
    }
    public static FragmentRestrictedUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Like the other overloads, this one ends in inflateInternal with the layout id fixed to
        // fragment_restricted_user_info.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRestrictedUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRestrictedUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRestrictedUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restricted_user_info, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentRestrictedUserInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restricted_user_info, null, false, component);
    }
    @Deprecated
    public static FragmentRestrictedUserInfoBinding bind(View view, Object component) {
        // The view must be the root of a fragment_restricted_user_info layout for this cast to
        // hold.
        return (FragmentRestrictedUserInfoBinding)bind(component, view, R.layout.fragment_restricted_user_info);
    }
}
