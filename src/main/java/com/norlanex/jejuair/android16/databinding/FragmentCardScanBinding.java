/*
 * Defines the typed handle for the card-scan layout, R.layout.fragment_card_scan. Its public final
 * fields expose the layout's button, OCR container, two message texts, status spacer and the
 * binding of the included title layout. The static inflate and bind methods create or attach an
 * instance; the non-deprecated shortcuts pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind and cast the result. The view model is
 * read through getViewModel and written by subclasses through the abstract setViewModel, which
 * FragmentCardScanBindingImpl implements to also schedule a rebind.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.cardScan.CardScanViewModel;

public abstract class FragmentCardScanBinding extends ViewDataBinding {

    /**
     * Protected so the implementation can read it in executeBindings and its click callbacks; it
     * stays null until setViewModel assigns it.
     */
    protected CardScanViewModel mViewModel;
    public final Button fragmentCardScanBtnDirect;
    public final RelativeLayout fragmentCardScanOcrView;
    public final TextView fragmentCardScanTxtMessage01;
    public final TextView fragmentCardScanTxtMessage02;
    public final Space statusContainer;
    /**
     * A binding rather than a View: the implementation sets its title, icons, colour and click
     * listeners instead of touching its views.
     */
    public final IncludeTitleBinding titleContainer;

    public FragmentCardScanBinding(Object _bindingComponent, View _root, int _localFieldCount, Button fragmentCardScanBtnDirect, RelativeLayout fragmentCardScanOcrView, TextView fragmentCardScanTxtMessage01, TextView fragmentCardScanTxtMessage02, Space statusContainer, IncludeTitleBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCardScanBtnDirect = fragmentCardScanBtnDirect;
        this.fragmentCardScanOcrView = fragmentCardScanOcrView;
        this.fragmentCardScanTxtMessage01 = fragmentCardScanTxtMessage01;
        this.fragmentCardScanTxtMessage02 = fragmentCardScanTxtMessage02;
        this.statusContainer = statusContainer;
        this.titleContainer = titleContainer;
    }

    public static FragmentCardScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentCardScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component; the public shortcuts above pass
     * the default one.
     */
    @Deprecated
    public static FragmentCardScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentCardScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_scan, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentCardScanBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentCardScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_scan, null, false, component);
    }

    @Deprecated
    public static FragmentCardScanBinding bind(View view, Object component) {
        // Looks up the binding for a view already inflated from fragment_card_scan; the cast
        // narrows the inherited result.
        return (FragmentCardScanBinding)bind(component, view, R.layout.fragment_card_scan);
    }

    public CardScanViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations must store the model and request a rebind, because views only pick up model
     * state in executeBindings.
     */
    public abstract void setViewModel(CardScanViewModel viewModel);
}
