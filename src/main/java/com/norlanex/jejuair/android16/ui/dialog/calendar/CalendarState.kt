/*
 * Four singleton events that the calendar view model emits; the dialog's state handler reacts to
 * each one.
 */
package com.norlanex.jejuair.android16.ui.dialog.calendar

import com.norlanex.jejuair.android16.base.BaseState

sealed class CalendarState<T> : BaseState {
    object onBack : CalendarState<Any>()
    object onClose : CalendarState<Any>()

    object onConfirm : CalendarState<Any>()

    object onItemDataChanged : CalendarState<Any>()
}
