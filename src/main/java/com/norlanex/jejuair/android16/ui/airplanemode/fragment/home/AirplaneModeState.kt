/*
 * Lists the one-shot screen actions the airplane-mode view model can request. The fragment maps
 * each object to a navigation step or the region dialog.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.home

import com.norlanex.jejuair.android16.base.BaseState

sealed class AirplaneModeState:BaseState {
    object onBoardingPass:AirplaneModeState()
    object onMyCoupon:AirplaneModeState()
    object onImmigrationform:AirplaneModeState()
    object onEntertainment:AirplaneModeState()
    object onRegionSelect:AirplaneModeState()
    object onBoardingPassDetail:AirplaneModeState()
}
