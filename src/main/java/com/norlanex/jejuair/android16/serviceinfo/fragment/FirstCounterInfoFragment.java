package com.norlanex.jejuair.android16.serviceinfo.fragment;

/**
 * Tab 1 of the gate information screen.
 */
public class FirstCounterInfoFragment extends CounterInfoFragment {

    @Override
    protected int firstText() {
        return 1004;
    }

    @Override
    protected int lastText() {
        return 1010;
    }
}
