/*
 * Defines the closed set of BaseState values for the native ticket package. Cases with no payload
 * are singleton objects, and cases that carry text, a URL, an error or a view are data classes, so
 * a `when` over NativeTicketState can cover every case.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import android.view.View
import com.norlanex.jejuair.android16.base.BaseState

sealed class NativeTicketState: BaseState {
    object init : NativeTicketState()

    object onRefreshPassengerRecycler : NativeTicketState()
    object onRefresh : NativeTicketState()

    object onMenuOpen : NativeTicketState()

    object onSwipeRefreshEnable: NativeTicketState()
    object onSwipeRefreshDisable: NativeTicketState()
    object onRestrictedUserInfo: NativeTicketState()

    object onMyReservation: NativeTicketState()

    data class onRequestCheckinWebView(
        val url: String,
        val postData: String
    ) : NativeTicketState()


    data class onShowAlertMyReservation(
        val title: String? = null,
        val msg: String
    ): NativeTicketState()

    /**
     * Only msg is required, since title and callback default to null; because callback is a
     * lambda, data-class equality compares it by reference.
     */
    data class onShowAlert(
        val title: String? = null,
        val msg: String,
        val callback: (() -> Unit)? = null
    ): NativeTicketState()

    /**
     * The View is stored as payload, so it stays reachable while the state instance is held.
     */
    data class onShowTooltip(
        val msg: String,
        val parent: View
    ) : NativeTicketState()

    object onPastBoardingPass: NativeTicketState()
    object onLogin: NativeTicketState()

    /**
     * Both fields are non-null, unlike the nullable alert titles.
     */
    data class onLoadError(
        val code: String,
        val message: String
    ): NativeTicketState()

    data class onShowConfirmAlertCheckin(
        val title: String? = null,
        val msg: String
    ): NativeTicketState()

    object onClose : NativeTicketState()
    object onDirectCalendar : NativeTicketState()
    object onGoMain : NativeTicketState()
}
