/*
 * Lets one androidx Observer class stand in for many separate observers. Each instance is built
 * with a routing index and a target object. Every change it receives goes to one static handler in
 * the menu, ticket, reservation, schedule, web page or login code. Instances share nothing, and
 * the only state is the two final fields set once in the constructor.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.menu;

import androidx.lifecycle.Observer;

import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleFragment;
import com.norlanex.jejuair.android16.ui.web.page.PageFragment;
import com.norlanex.jejuair.android16.util.login.LoginManager;

import referrer.ReferrerInfo;

import x3.l_2;

// Shared observer that forwards each change to the handler selected by index, passing the stored target along.
public final class ObserverRouter implements Observer {
    /**
     * Fixed for the life of the instance. Values 0 through 24 pick a named handler, and any other
     * value, negative or larger, falls to the default branch.
     */
    public final int index;
    /**
     * Passed to the handler as its first argument. For indexes 0 to 24 it must be an l_2,
     * otherwise a ReferrerInfo. The cast happens on each change, so a mismatch throws
     * ClassCastException then, not when the router is built.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, the reverse of the field order, so callers must
     * not swap them. Nothing here checks that the index and target type agree.
     */
    public ObserverRouter(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The emitted value is passed through untouched, null included, and the chosen handler runs
     * within this call.
     */
    @Override
    public final void onChanged(Object value) {
        // Example: a router built with index 3 sends each value to
        // ReservationFragment.observeLoading with its target, while index 25 or -1 reaches the
        // default case.
        switch (index) {
            case 0 -> MenuFragment.observeMenuState((l_2) target, value);
            case 1 -> NativeTicketFragment.observeTicketState((l_2) target, value);
            case 2 -> ReservationFragment.observeReservationList((l_2) target, value);
            case 3 -> ReservationFragment.observeLoading((l_2) target, value);
            case 4 -> ReservationFragment.observeErrorMessage((l_2) target, value);
            case 5 -> ReservationFragment.observeLoginState((l_2) target, value);
            case 6 -> ReservationFragment.observeBookingDetail((l_2) target, value);
            case 7 -> ReservationFragment.observeEmptyState((l_2) target, value);
            case 8 -> ReservationFragment.observeRefreshState((l_2) target, value);
            case 9 -> ReservationFragment.observeSelectedTab((l_2) target, value);
            case 10 -> ReservationFragment.observeCancelResult((l_2) target, value);
            case 11 -> ReservationFragment.observePaymentResult((l_2) target, value);
            case 12 -> ReservationFragment.observeCheckInResult((l_2) target, value);
            case 13 -> ReservationFragment.observeNoticeMessage((l_2) target, value);
            case 14 -> ReservationFragment.observeBoardingPass((l_2) target, value);
            case 15 -> ReservationFragment.observeItinerary((l_2) target, value);
            case 16 -> ReservationFragment.observeNavigation((l_2) target, value);
            case 17 -> NativeScheduleFragment.observeStatusFlightNo((l_2) target, value);
            case 18 -> NativeScheduleFragment.observeLoading((l_2) target, value);
            case 19 -> NativeScheduleFragment.observeLogoImageUrl((l_2) target, value);
            case 20 -> PageFragment.forwardUrlPathChange((l_2) target, value);
            case 21 -> PageFragment.forwardLoadingChange((l_2) target, value);
            case 22 -> PageFragment.forwardCouponPickResult((l_2) target, value);
            case 23 -> PageFragment.forwardCouponCompleteResult((l_2) target, value);
            case 24 -> LoginManager.observeLoginResult((l_2) target, value);
            // The only branch that does not cast to l_2; it calls accept on a ReferrerInfo target
            // instead.
            default -> ((ReferrerInfo) target).accept(value);
        }
    }
}
