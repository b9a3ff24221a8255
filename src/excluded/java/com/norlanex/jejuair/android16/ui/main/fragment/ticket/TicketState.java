/*
 * Defines the closed set of states the ticket screen's view model can emit. Each subclass is a
 * singleton reached through INSTANCE, and the private constructors allow no other instances or
 * subclasses, so states can be compared by identity.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.ticket;

import com.norlanex.jejuair.android16.base.BaseState;

public abstract sealed class TicketState implements BaseState {

    private TicketState() {}

    public static final class init extends TicketState {
        public static final init INSTANCE = new init();

        private init() {}
    }

    public static final class onRefresh extends TicketState {
        public static final onRefresh INSTANCE = new onRefresh();

        private onRefresh() {}
    }

    public static final class onClose extends TicketState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {}
    }

    public static final class onMenuOpen extends TicketState {
        public static final onMenuOpen INSTANCE = new onMenuOpen();

        private onMenuOpen() {}
    }
}
