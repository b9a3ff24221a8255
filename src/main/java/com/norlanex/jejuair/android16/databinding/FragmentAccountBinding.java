/*
 * Declares the view fields and view model slot for the fragment_account layout, plus static
 * factories that inflate or bind that layout. A concrete subclass supplies setViewModel and the
 * logic that writes values into the views. The constructor hands the binding component, root and
 * observed field count to ViewDataBinding, then only stores the views passed to it. The short
 * inflate and bind overloads fill in the default binding component and delegate to the longer
 * ones.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel;

/**
 * Abstract because setViewModel is left to the subclass that knows which views to update when the
 * view model changes.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {

    public final ImageView emptyAccountImg;

    public final LinearLayout fragmentAccountBtnLogin;

    public final TextView fragmentAccountTxtContactUs;

    public final TextView fragmentAccountTxtLoginA;

    public final TextView fragmentAccountTxtLoginAb;

    public final TextView fragmentAccountTxtLoginSaved;

    public final TextView fragmentAccountTxtLoginStatus;

    public final TextView fragmentAccountTxtLogout;

    public final TextView fragmentAccountTxtNoti;

    public final RecyclerView recycler;

    public final RecyclerView recyclerSns;

    public final ScrollView scrollview;

    public final IncludeTitleBinding titleContainer;

    /**
     * Held here so getViewModel works for any subclass; it is written by the subclass's
     * setViewModel and stays null until then.
     */
    protected AccountViewModel mViewModel;

    public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyAccountImg, LinearLayout fragmentAccountBtnLogin,
        TextView fragmentAccountTxtContactUs, TextView fragmentAccountTxtLoginA,
        TextView fragmentAccountTxtLoginAb, TextView fragmentAccountTxtLoginSaved,
        TextView fragmentAccountTxtLoginStatus, TextView fragmentAccountTxtLogout,
        TextView fragmentAccountTxtNoti, RecyclerView recycler, RecyclerView recyclerSns,
        ScrollView scrollview, IncludeTitleBinding titleContainer) {
        // _localFieldCount sizes the base class's table of observed fields; the view references
        // are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyAccountImg = emptyAccountImg;
        this.fragmentAccountBtnLogin = fragmentAccountBtnLogin;
        this.fragmentAccountTxtContactUs = fragmentAccountTxtContactUs;
        this.fragmentAccountTxtLoginA = fragmentAccountTxtLoginA;
        this.fragmentAccountTxtLoginAb = fragmentAccountTxtLoginAb;
        this.fragmentAccountTxtLoginSaved = fragmentAccountTxtLoginSaved;
        this.fragmentAccountTxtLoginStatus = fragmentAccountTxtLoginStatus;
        this.fragmentAccountTxtLogout = fragmentAccountTxtLogout;
        this.fragmentAccountTxtNoti = fragmentAccountTxtNoti;
        this.recycler = recycler;
        this.recyclerSns = recyclerSns;
        this.scrollview = scrollview;
        this.titleContainer = titleContainer;
    }

    public abstract void setViewModel(AccountViewModel viewModel);

    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        // No parent and the default binding component, so the inflated layout is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.fragment_account and casts the binding created for it, so that layout
        // must be bound by this class.
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentAccountBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    /**
     * For a view tree already inflated from fragment_account, such as a fragment's root view,
     * using the default component.
     */
    public static FragmentAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding bind(View view,
        Object component) {
        // Binds the existing view tree under the fragment_account layout id instead of inflating a
        // new one.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
