package com.norlanex.jejuair.android16.serviceinfo.fragment;

/**
 * Tab 3 of the gate information screen.
 */
public class ThirdCounterInfoFragment extends CounterInfoFragment {

    @Override
    protected int firstText() {
        return 1018;
    }

    @Override
    protected int lastText() {
        return 1025;
    }
}
