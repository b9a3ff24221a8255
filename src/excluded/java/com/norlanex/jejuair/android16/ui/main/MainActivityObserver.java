/*
 * Routes each value emitted to an Observer into one of thirty static handlers on MainActivity,
 * HomeFragment and MenuFragment, selected by an integer fixed at construction. The host object is
 * passed unchanged with the value, and no type check happens here, so each handler interprets
 * both. Selectors 0 to 28 have explicit cases; every other int, including negatives, goes to
 * MenuFragment's invokeObserver6. Selector numbers do not follow the handlers' name suffixes, so
 * the switch below, not the suffixes, defines the mapping.
 */
package com.norlanex.jejuair.android16.ui.main;

import androidx.lifecycle.Observer;

import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuFragment;

import x3.l_2;

public final class MainActivityObserver implements Observer {
    // Picks which observer callback this instance forwards to.
    public final int selector;
    /**
     * Forwarded untouched to the chosen handler; this class never reads it itself.
     */
    public final l_2 host;
    public MainActivityObserver(int selector, l_2 host) {
        this.selector = selector;
        this.host = host;
    }
    @Override
    public final void onChanged(Object value) {
        int selector = this.selector;
        l_2 host = this.host;
        // Example: selector 15 calls dispatchInitObserver3 and selector 4 calls
        // dispatchInitObserver2, so a handler's suffix cannot be derived from its selector.
        switch (selector) {
            // Selectors 0 to 3 reach MainActivity's C, A, E and B handlers in that order; its D
            // handler is reached through AirportDialogObserver's default instead.
            case 0: {
                MainActivity.invokeObserverCallbackC(host, value);
                break;
            }
            case 1: {
                MainActivity.invokeObserverCallbackA(host, value);
                break;
            }
            case 2: {
                MainActivity.invokeObserverCallbackE(host, value);
                break;
            }
            case 3: {
                MainActivity.invokeObserverCallbackB(host, value);
                break;
            }
            // Selectors 4 to 26 all reach HomeFragment, with suffixes 2, then 12 to 20, 22, 3, 23
            // to 25 and 4 to 11, in that order.
            case 4: {
                HomeFragment.dispatchInitObserver2(host, value);
                break;
            }
            case 5: {
                HomeFragment.dispatchInitObserver12(host, value);
                break;
            }
            case 6: {
                HomeFragment.dispatchInitObserver13(host, value);
                break;
            }
            case 7: {
                HomeFragment.dispatchInitObserver14(host, value);
                break;
            }
            case 8: {
                HomeFragment.dispatchInitObserver15(host, value);
                break;
            }
            case 9: {
                HomeFragment.dispatchInitObserver16(host, value);
                break;
            }
            case 10: {
                HomeFragment.dispatchInitObserver17(host, value);
                break;
            }
            case 11: {
                HomeFragment.dispatchInitObserver18(host, value);
                break;
            }
            case 12: {
                HomeFragment.dispatchInitObserver19(host, value);
                break;
            }
            case 13: {
                HomeFragment.dispatchInitObserver20(host, value);
                break;
            }
            case 14: {
                HomeFragment.dispatchInitObserver22(host, value);
                break;
            }
            case 15: {
                HomeFragment.dispatchInitObserver3(host, value);
                break;
            }
            case 16: {
                HomeFragment.dispatchInitObserver23(host, value);
                break;
            }
            case 17: {
                HomeFragment.dispatchInitObserver24(host, value);
                break;
            }
            case 18: {
                HomeFragment.dispatchInitObserver25(host, value);
                break;
            }
            case 19: {
                HomeFragment.dispatchInitObserver4(host, value);
                break;
            }
            case 20: {
                HomeFragment.dispatchInitObserver5(host, value);
                break;
            }
            case 21: {
                HomeFragment.dispatchInitObserver6(host, value);
                break;
            }
            case 22: {
                HomeFragment.dispatchInitObserver7(host, value);
                break;
            }
            case 23: {
                HomeFragment.dispatchInitObserver8(host, value);
                break;
            }
            case 24: {
                HomeFragment.dispatchInitObserver9(host, value);
                break;
            }
            case 25: {
                HomeFragment.dispatchInitObserver10(host, value);
                break;
            }
            case 26: {
                HomeFragment.dispatchInitObserver11(host, value);
                break;
            }
            // Selectors 27 and 28, together with default, reach MenuFragment's invokeObserver4, 5
            // and 6.
            case 27: {
                MenuFragment.invokeObserver4(host, value);
                break;
            }
            case 28: {
                MenuFragment.invokeObserver5(host, value);
                break;
            }
            // Any selector outside 0 to 28 lands here, so a wrong number silently reaches
            // MenuFragment instead of failing.
            default: {
                MenuFragment.invokeObserver6(host, value);
            }
        }
    }
}
