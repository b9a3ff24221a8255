package com.norlanex.jejuair.android16.serviceinfo.fragment;

/**
 * Tab 2 of the gate information screen.
 */
public class SecondCounterInfoFragment extends CounterInfoFragment {

    @Override
    protected int firstText() {
        return 1011;
    }

    @Override
    protected int lastText() {
        return 1017;
    }
}
