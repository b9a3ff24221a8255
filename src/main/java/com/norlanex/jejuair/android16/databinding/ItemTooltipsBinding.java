/*
 * Declares the view fields of the item_tooltips layout together with a TooltipsData model and a
 * TooltipsViewModel, and provides static inflate and bind methods that return a binding for that
 * layout. The constructor assigns each view field once from the views handed up by the subclass,
 * and the fields cannot change after that. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(); setModel and setViewModel are abstract, so the subclass
 * decides how new values reach the views.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.tooltips.TooltipsData;
import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel;

public abstract class ItemTooltipsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView contents;
    public final ImageView contentsDot;
    public final TextView linkTitle;
    public final ImageView linkTitlesDot;
    public final TextView title;
    public final ImageView titlesDot;
    /**
     * getModel and getViewModel return these fields as they stand, null until a subclass assigns
     * them.
     */
    protected TooltipsData mModel;
    protected TooltipsViewModel mViewModel;

    public ItemTooltipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

    public abstract void setModel(TooltipsData model);

    public TooltipsData getModel() {
        return mModel;
    }

    public abstract void setViewModel(TooltipsViewModel viewModel);

    public TooltipsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default binding component.
     */
    public static ItemTooltipsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTooltipsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_tooltips, root, attachToRoot, component);
    }

    public static ItemTooltipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTooltipsBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given and nothing is attached; the caller adds the returned root view where
        // it is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_tooltips, null, false, component);
    }

    public static ItemTooltipsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTooltipsBinding bind(View view, Object component) {
        // Wraps a view that is already inflated by looking up the item_tooltips layout id instead
        // of inflating a new one.
        return (ItemTooltipsBinding)bind(component, view, R.layout.item_tooltips);
    }
}
