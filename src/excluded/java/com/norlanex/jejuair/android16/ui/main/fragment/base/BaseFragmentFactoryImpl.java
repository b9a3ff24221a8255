/*
 * Chooses by exact, fully qualified class-name match in an if-chain, so the first equal name wins
 * and each call builds a fresh instance. Main screens get the tag string of their GATag entry,
 * while the dialogs get fixed argument values. Any name not listed goes to FragmentFactory's own
 * reflective creation through a no-argument constructor. A FragmentManager that uses this factory
 * relies on it whenever it recreates these fragments from a class name.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortDialog;
import com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsDialog;
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopDialog;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersDialog;
import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsDialog;
import com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketFragment;

import java.util.ArrayList;

/**
 * Creates the app's fragments and dialogs that need constructor arguments; any other class
 * falls back to the default factory.
 */
public final class BaseFragmentFactoryImpl extends FragmentFactory {
    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        Fragment fragment;
        // className is dereferenced first, so a null name throws NullPointerException before any
        // branch is tried.
        if (className.equals(HomeFragment.class.getName())) {
            fragment = new HomeFragment(GATag.Home.getTag());
        } else if (className.equals(ExtraFragment.class.getName())) {
            fragment = new ExtraFragment(GATag.Extra.getTag());
        } else if (className.equals(MyFragment.class.getName())) {
            fragment = new MyFragment(GATag.MyPage.getTag());
        } else if (className.equals(ReservationFragment.class.getName())) {
            fragment = new ReservationFragment(GATag.Reservation.getTag());
        } else if (className.equals(TicketFragment.class.getName())) {
            fragment = new TicketFragment(GATag.Ticket.getTag());
        } else if (className.equals(NativeTicketFragment.class.getName())) {
            // NativeTicketFragment reuses the Ticket tag, so it reports under the same tag as
            // TicketFragment.
            fragment = new NativeTicketFragment(GATag.Ticket.getTag());
        } else if (className.equals(ExitAdsDialog.class.getName())) {
            // A dialog created through this path receives these fixed values, not whatever values
            // it was first shown with.
            fragment = new ExitAdsDialog(null, null, 3, null);
        } else if (className.equals(AirPortDialog.class.getName())) {
            fragment = new AirPortDialog(0, null, null, null, null, 31, null);
        } else if (className.equals(TooltipsDialog.class.getName())) {
            // Each call allocates a new empty list, so instances never share one.
            fragment = new TooltipsDialog("", new ArrayList(), Boolean.TRUE, null, 8, null);
        } else if (className.equals(NoticePopDialog.class.getName())) {
            fragment = new NoticePopDialog("", new ArrayList(), Boolean.TRUE, null, 8, null);
        } else if (className.equals(PassengersDialog.class.getName())) {
            fragment = new PassengersDialog("", "", true, null, 8, null);
        } else {
            // Unlisted names fall through to here, including names that differ from a listed one
            // only in letter case, because equals is case-sensitive.
            fragment = super.instantiate(classLoader, className);
        }
        return fragment;
    }
}
