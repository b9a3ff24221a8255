/*
 * Supplies fragments and dialogs that need constructor arguments, which the default reflective
 * path cannot build, to any FragmentManager that uses this factory. instantiate compares the
 * requested class name with each known class, builds a match with its analytics tag or fixed
 * arguments, and hands any other name to the superclass. The factory has to be set on a
 * FragmentManager before it creates or restores fragments, because recreation after a
 * configuration change or process death also goes through instantiate.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortDialog
import com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsDialog
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopDialog
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersDialog
import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsDialog
import com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraFragment
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment
import com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyFragment
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketFragment
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleFragment
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketFragment

class BaseFragmentFactoryImpl : FragmentFactory() {

    /**
     * Matching is by exact fully qualified name, so a subclass of a listed class does not match
     * its parent's branch and falls to the superclass.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

        val instance = when (className) {
            HomeFragment::class.java.name -> HomeFragment(GATag.Home.tag)
            ExtraFragment::class.java.name -> ExtraFragment(GATag.Extra.tag)
            MyFragment::class.java.name -> MyFragment(GATag.MyPage.tag)
            ReservationFragment::class.java.name -> ReservationFragment(GATag.Reservation.tag)
            TicketFragment::class.java.name -> TicketFragment(GATag.Ticket.tag)
            // This native screen reuses the same Ticket tag as TicketFragment, so both report
            // under one tag.
            NativeTicketFragment::class.java.name -> NativeTicketFragment(GATag.Ticket.tag)
            NativeScheduleFragment::class.java.name -> NativeScheduleFragment()
            ExitAdsDialog::class.java.name -> ExitAdsDialog()
            AirPortDialog::class.java.name -> AirPortDialog()
            // A dialog rebuilt here gets an empty string, an empty list and true, not the values
            // it was first shown with.
            TooltipsDialog::class.java.name -> TooltipsDialog("", arrayListOf(), true)
            NoticePopDialog::class.java.name -> NoticePopDialog("", arrayListOf(), true)
            PassengersDialog::class.java.name -> PassengersDialog("", "")

            else -> {
                // The default path loads the class and calls its public no-argument constructor,
                // and fails with an InstantiationException if there is none.
                super.instantiate(classLoader, className)
            }
        }

        return instance
    }
}
