/*
 * Defines the Extra screen's states as field-less nested singletons of a BaseState base.
 * ExtraViewModel passes init when built, onRefresh on a refresh, and onMenuOpen on a right click,
 * each to runState.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.extra;

import com.norlanex.jejuair.android16.base.BaseState;

import q4.f_2;

public abstract class ExtraState
implements BaseState {
    private ExtraState() {
    }

    /**
     * The marker argument is never read, and every nested state passes null.
     */
    public ExtraState(f_2 marker) {
        this();
    }

    public static final class init
    extends ExtraState {
        public static final init INSTANCE = new init();

        private init() {
            super(null);
        }
    }

    public static final class onMenuOpen
    extends ExtraState {
        public static final onMenuOpen INSTANCE = new onMenuOpen();

        private onMenuOpen() {
            super(null);
        }
    }

    public static final class onRefresh
    extends ExtraState {
        public static final onRefresh INSTANCE = new onRefresh();

        private onRefresh() {
            super(null);
        }
    }
}
