/*
 * Four singleton states that the ticket view model emits. The fragment reacts to the first three
 * and does nothing for onClose.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.ticket

import com.norlanex.jejuair.android16.base.BaseState

sealed class TicketState : BaseState {
    object init : TicketState()
    object onMenuOpen : TicketState()
    object onRefresh : TicketState()
    object onClose : TicketState()
}
