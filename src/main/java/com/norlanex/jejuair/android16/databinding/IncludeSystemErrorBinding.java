/*
 * Declares the binding for the include_system_error layout. It exposes the error text, the confirm
 * button and a nested title binding as fields. It also holds three variables (contents, logo
 * visibility and an other-button click listener) with getters, and leaves their setters abstract.
 * Static inflate and bind methods create or attach an instance, either with a given binding
 * component or with DataBindingUtil's default one.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;

public abstract class IncludeSystemErrorBinding extends ViewDataBinding {
    /**
     * The getters return these fields as stored; nothing in this class writes them.
     */
    protected String mContents;
    protected int mLogoVisible;
    protected OtherButtonClickListener mOtherClick;
    public final TextView errorTxt;
    public final Button systemErrorBtnConfrim;
    public final IncludeTitleMainBinding titleContainer;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed slots. The three views
     * are stored as given by the caller.
     */
    public IncludeSystemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorTxt, Button systemErrorBtnConfrim, IncludeTitleMainBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTxt = errorTxt;
        this.systemErrorBtnConfrim = systemErrorBtnConfrim;
        this.titleContainer = titleContainer;
    }

    public String getContents() {
        return this.mContents;
    }

    public abstract void setContents(String contents);

    public int getLogoVisible() {
        return this.mLogoVisible;
    }

    public abstract void setLogoVisible(int logoVisible);

    public OtherButtonClickListener getOtherClick() {
        return this.mOtherClick;
    }

    public abstract void setOtherClick(OtherButtonClickListener otherButtonClickListener);

    /**
     * Inflates include_system_error through inflateInternal with the given component and casts the
     * result; attachToParent decides whether the root is added to viewGroup.
     */
    @Deprecated
    public static IncludeSystemErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        return (IncludeSystemErrorBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_system_error, viewGroup, attachToParent, object);
    }

    @Deprecated
    public static IncludeSystemErrorBinding inflate(LayoutInflater layoutInflater, Object object) {
        return (IncludeSystemErrorBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_system_error, null, false, object);
    }

    @Deprecated
    public static IncludeSystemErrorBinding bind(View view, Object object) {
        return (IncludeSystemErrorBinding)ViewDataBinding.bind(object, view, R.layout.include_system_error);
    }

    /**
     * These overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
     * deprecated forms above.
     */
    public static IncludeSystemErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return IncludeSystemErrorBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeSystemErrorBinding inflate(LayoutInflater layoutInflater) {
        return IncludeSystemErrorBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeSystemErrorBinding bind(View view) {
        return IncludeSystemErrorBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
