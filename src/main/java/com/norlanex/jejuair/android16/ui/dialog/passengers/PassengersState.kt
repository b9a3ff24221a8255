/*
 * Lists the one-off events a passengers view model can emit: closing, going back, showing day or
 * month pickers, count alerts, the calculator view, calculating, and confirming.
 */
package com.norlanex.jejuair.android16.ui.dialog.passengers

import com.norlanex.jejuair.android16.base.BaseState

sealed class PassengersState : BaseState {
    object onClose: PassengersState()
    object onBack: PassengersState()
    object onShowDayDialog:PassengersState()
    object onShowMonthDialog:PassengersState()
    object onShowAlertAdultCnt:PassengersState()
    object onShowAlertInfantCnt:PassengersState()
    object onShowAlertMax:PassengersState()
    object onCalculatorView:PassengersState()
    object onCalculate:PassengersState()
    object onConfirm: PassengersState()
}
