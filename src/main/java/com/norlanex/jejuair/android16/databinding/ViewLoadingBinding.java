/*
 * Declares the binding surface for the view_loading layout: four point views and a message text
 * view held as final fields, plus a LoadingView variable and a message variable whose setters a
 * subclass implements. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.view_loading, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.view.LoadingView;

public abstract class ViewLoadingBinding extends ViewDataBinding {

    /**
     * Backing fields for the layout variables; the getters return whatever the subclass setters
     * last stored.
     */
    protected LoadingView mBind;
    protected String mMessage;
    public final View pointView1;
    public final View pointView2;
    public final View pointView3;
    public final View pointView4;
    public final TextView txtMessage;

    public ViewLoadingBinding(Object obj, View root, int localFieldCount, View pointView1, View pointView2, View pointView3, View pointView4, TextView txtMessage) {
        super(obj, root, localFieldCount);
        this.pointView1 = pointView1;
        this.pointView2 = pointView2;
        this.pointView3 = pointView3;
        this.pointView4 = pointView4;
        this.txtMessage = txtMessage;
    }

    public abstract void setBind(LoadingView bind);

    public abstract void setMessage(String str);

    public LoadingView getBind() {
        return this.mBind;
    }

    public String getMessage() {
        return this.mMessage;
    }

    /**
     * The non-deprecated overloads pass the default binding component.
     */
    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; the result is cast to
        // this type because the layout id is fixed to view_loading.
        return (ViewLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoadingBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the inflated view is returned unattached.
        return (ViewLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_loading, null, false, component);
    }

    public static ViewLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoadingBinding bind(View view, Object component) {
        // Wraps an already inflated view_loading view instead of inflating a new one.
        return (ViewLoadingBinding) ViewDataBinding.bind(component, view, R.layout.view_loading);
    }
}
