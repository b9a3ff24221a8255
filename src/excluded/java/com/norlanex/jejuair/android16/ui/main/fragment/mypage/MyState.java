/*
 * Defines the My Page screen's states as field-less nested singletons of a BaseState base.
 * MyViewModel passes init when built, onRefresh on a refresh, and onMenuOpen on a right click.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.mypage;

import com.norlanex.jejuair.android16.base.BaseState;

import q4.f_2;

public abstract class MyState
implements BaseState {
    private MyState() {
    }

    /**
     * The marker argument is never read, and each nested state passes null.
     */
    public MyState(f_2 marker) {
        this();
    }

    public static final class init
    extends MyState {
        public static final init INSTANCE = new init();

        private init() {
            super(null);
        }
    }

    public static final class onMenuOpen
    extends MyState {
        public static final onMenuOpen INSTANCE = new onMenuOpen();

        private onMenuOpen() {
            super(null);
        }
    }

    public static final class onRefresh
    extends MyState {
        public static final onRefresh INSTANCE = new onRefresh();

        private onRefresh() {
            super(null);
        }
    }
}
