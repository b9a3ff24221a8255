/*
 * Routes each value emitted to an Observer into one of thirty static handlers spread over thirteen
 * UI classes, chosen by the selector fixed at construction. The host object is never inspected
 * here; it is handed unchanged to the chosen handler together with the emitted value, so each
 * handler decides how to read both. Selectors 0 through 28 have explicit cases, and every other
 * int, negative ones included, falls to the MainActivity handler in default. Because routing
 * depends only on the number passed in, whoever creates each observer and this switch must agree
 * on that numbering.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport;

import androidx.lifecycle.Observer;

import com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitDialog;
import com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricDialog;
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomDialog;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarDialog;
import com.norlanex.jejuair.android16.ui.dialog.coupon.CouponDialog;
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeDialog;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersDialog;
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageDialog;
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationFragment;
import com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassFragment;
import com.norlanex.jejuair.android16.ui.intro.IntroActivity;
import com.norlanex.jejuair.android16.ui.main.MainActivity;

import x3.l_2;

/**
 * Implements Observer as a raw type, so values arrive as Object and no cast or type check happens
 * in this class; that is left to the handler.
 */
public final class AirportDialogObserver implements Observer {
    // Picks which observer callback this instance forwards to.
    public final int selector;
    /**
     * Opaque context forwarded to whichever handler is chosen, stored exactly as given.
     */
    public final l_2 host;
    public AirportDialogObserver(int selector, l_2 host) {
        this.selector = selector;
        this.host = host;
    }
    @Override
    public final void onChanged(Object value) {
        int selector = this.selector;
        l_2 host = this.host;
        // Example: an observer built with selector 12 sends every value to CouponDialog's B
        // handler, while 29 or -1 reaches MainActivity through default.
        switch (selector) {
            // Cases 0 to 4 cover the five AirPortDialog handlers in letter order A to E.
            case 0: {
                AirPortDialog.invokeObserverCallbackA(host, value);
                break;
            }
            case 1: {
                AirPortDialog.invokeObserverCallbackB(host, value);
                break;
            }
            case 2: {
                AirPortDialog.invokeObserverCallbackC(host, value);
                break;
            }
            case 3: {
                AirPortDialog.invokeObserverCallbackD(host, value);
                break;
            }
            case 4: {
                AirPortDialog.invokeObserverCallbackE(host, value);
                break;
            }
            case 5: {
                BenefitDialog.invokeObserverCallback(host, value);
                break;
            }
            case 6: {
                BiometricDialog.invokeObserverCallback(host, value);
                break;
            }
            // Classes with several handlers take consecutive selectors in letter order, as 7 and 8
            // do for CommonBottomDialog.
            case 7: {
                CommonBottomDialog.invokeObserverCallbackA(host, value);
                break;
            }
            case 8: {
                CommonBottomDialog.invokeObserverCallbackB(host, value);
                break;
            }
            case 9: {
                CalendarDialog.invokeObserverCallbackA(host, value);
                break;
            }
            case 10: {
                CalendarDialog.invokeObserverCallbackB(host, value);
                break;
            }
            case 11: {
                CouponDialog.invokeObserverCallbackA(host, value);
                break;
            }
            case 12: {
                CouponDialog.invokeObserverCallbackB(host, value);
                break;
            }
            case 13: {
                CouponDialog.invokeObserverCallbackC(host, value);
                break;
            }
            case 14: {
                NoticeDialog.invokeObserverCallbackA(host, value);
                break;
            }
            case 15: {
                NoticeDialog.invokeObserverCallbackB(host, value);
                break;
            }
            case 16: {
                NoticeDialog.invokeObserverCallbackC(host, value);
                break;
            }
            case 17: {
                PassengersDialog.invokeObserverCallbackA(host, value);
                break;
            }
            case 18: {
                PassengersDialog.invokeObserverCallbackB(host, value);
                break;
            }
            case 19: {
                RegionAndLanguageDialog.invokeObserverCallbackA(host, value);
                break;
            }
            case 20: {
                RegionAndLanguageDialog.invokeObserverCallbackB(host, value);
                break;
            }
            // Selectors 21 to 24 are NotificationFragment's A to D handlers, and 26 to 28 are
            // IntroActivity's A to C.
            case 21: {
                NotificationFragment.invokeObserverCallbackA(host, value);
                break;
            }
            case 22: {
                NotificationFragment.invokeObserverCallbackB(host, value);
                break;
            }
            case 23: {
                NotificationFragment.invokeObserverCallbackC(host, value);
                break;
            }
            case 24: {
                NotificationFragment.invokeObserverCallbackD(host, value);
                break;
            }
            case 25: {
                PastBoardingPassFragment.invokeObserverCallback(host, value);
                break;
            }
            case 26: {
                IntroActivity.invokeObserverCallbackA(host, value);
                break;
            }
            case 27: {
                IntroActivity.invokeObserverCallbackB(host, value);
                break;
            }
            case 28: {
                IntroActivity.invokeObserverCallbackC(host, value);
                break;
            }
            // Catch-all for every selector outside 0 to 28, so a mistyped number routes silently
            // to MainActivity's D handler rather than failing; MainActivity's other handlers are
            // reached through MainActivityObserver.
            default: {
                MainActivity.invokeObserverCallbackD(host, value);
            }
        }
    }
}
