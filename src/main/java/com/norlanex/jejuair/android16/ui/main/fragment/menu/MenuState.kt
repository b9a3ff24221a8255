/*
 * Defines the closed set of user actions the menu screen can emit as BaseState values, so a when
 * over MenuState can cover every case without an else branch. Every action except the scrolling
 * one is a data-free singleton object, compared by identity.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.menu

import com.norlanex.jejuair.android16.base.BaseState

/**
 * 메뉴 화면의 사용자 행동(상태)을 나타냅니다.
 */
sealed class MenuState : BaseState {
    /**
     * This is the only action that carries data. Being a data class, two instances with the same
     * index compare equal.
     */
    data class toMenuScrolling(val index:Int) : MenuState()
    object onMenuHome : MenuState()
    object onMenuSearch : MenuState()
    object onMenuClose : MenuState()
    object onSearch : MenuState()
    object onCustomerService : MenuState()
    object onNotification : MenuState()
    object onBiometricShow : MenuState()
    object onAppSettings : MenuState()
    object onRefreshPoint : MenuState()
    object onToursAndTickets : MenuState()
    object onDepartureAndArrivalCheck: MenuState()
    object onReservationCheck: MenuState()
    object oNArrival_Departure_Inquiry_Main: MenuState()
    object oNArrival_Departure_Inquiry: MenuState()
    object onCustomer_Notice: MenuState()
    object onCustomer_Service: MenuState()
    object onTour_Ticket: MenuState()

    object onMktPushShow:MenuState()

    object onRegionSelect:MenuState()
    object onLogin:MenuState()
    object onJoin:MenuState()
    object onMyPage:MenuState()
    object onMyBenefits:MenuState()
    object onMyReservation:MenuState()
    object onServiceItemClick:MenuState()
    object onExtUrl:MenuState()
    object onLogoutAlert:MenuState()
}
