/*
 * A closed set of main-screen states: stateless singletons for the tab and login/mypage events,
 * plus one data class that carries a booking count.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.base.BaseState

sealed class MainState : BaseState {
    object onTicketTab : MainState()
    object onReservationTab : MainState()
    object onScheduleTab : MainState()
    object onServiceTab : MainState()
    object onHomeTab : MainState()
    object onMypageTab : MainState()
    object onLoginAndMypage: MainState()
    data class onPersonalBookingInfo(val bookingCnt: Int): MainState()
}
