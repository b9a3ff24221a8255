/*
 * Closed set of schedule-screen states, some carrying a station, a calendar type, alert text or
 * web request data.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.schedule

import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.model.service.StationsItem

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class NativeScheduleState : BaseState {
    object init : NativeScheduleState()
    data class onShowAirPort_Departure(var isScheduleSearch: Boolean, val depStation: StationsItem ? = null) : NativeScheduleState()
    data class onShowAirPort_Arrivals(var isScheduleSearch: Boolean, val depStation: StationsItem? = null) : NativeScheduleState()
    object onGoMain : NativeScheduleState()
    object onMyStatusOfFlight : NativeScheduleState()
    object onMenuOpen : NativeScheduleState()
    data class onDirectCalendar(var isScheduleSearch: Boolean, var type : Int) : NativeScheduleState()
    /**
     * Only msg is required; title and callback default to null.
     */
    data class onShowAlert(val title: String? = null, val msg: String, val callback: (() -> Unit)? = null) : NativeScheduleState()

    /**
     * The POST body is carried as a single String next to the url.
     */
    data class onRequestScheduleWebView(val url: String, val postData: String) :
        NativeScheduleState()
}
