/*
 * Creates the tab bar's view binding for JJTabView: invoke inflates include_tab_view with the tab
 * view as parent, so the layout parameters fit it, but does not attach it, which leaves
 * JJTabView.initView to add the root.
 */
package com.norlanex.jejuair.android16.view;

import android.view.LayoutInflater;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.databinding.IncludeTabViewBinding;

import p4.a_2;

import q4.k_2;

public final class JJTabViewBinding extends k_2<IncludeTabViewBinding> implements a_2<IncludeTabViewBinding> {
    public final JJTabView tabView;

    public JJTabViewBinding(JJTabView tabView) {
        super(0);
        this.tabView = tabView;
    }

    @Override
    public final IncludeTabViewBinding invoke() {
        IncludeTabViewBinding binding = IncludeTabViewBinding.bind(LayoutInflater.from(this.tabView.getContext()).inflate(R.layout.include_tab_view, this.tabView, false));
        return binding;
    }
}
