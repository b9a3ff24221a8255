/*
 * Lists the events the account settings screen reports, one nested subclass per event, each a
 * data-less singleton reached through its INSTANCE field; AccountViewModel hands these to runState
 * from its click handlers.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.account;

import com.norlanex.jejuair.android16.base.BaseState;

import org.jetbrains.annotations.NotNull;

/**
 * 앱 설정 상태.
 */
public abstract class AccountState implements BaseState {
    /**
     * Private, so only the nested classes can extend AccountState and the set of events stays
     * fixed.
     */
    private AccountState() {
    }

    public static final class init extends AccountState {
        @NotNull
        public static final init INSTANCE = new init();

        private init() {
        }
    }

    public static final class onBack extends AccountState {
        @NotNull
        public static final onBack INSTANCE = new onBack();

        private onBack() {
        }
    }

    public static final class onMenu extends AccountState {
        @NotNull
        public static final onMenu INSTANCE = new onMenu();

        private onMenu() {
        }
    }

    public static final class onLogin extends AccountState {
        @NotNull
        public static final onLogin INSTANCE = new onLogin();

        private onLogin() {
        }
    }

    /**
     * Sent by the logout button handler; like the others it holds no data, so the type alone
     * identifies the event.
     */
    public static final class onLogut extends AccountState {
        @NotNull
        public static final onLogut INSTANCE = new onLogut();

        private onLogut() {
        }
    }

    public static final class onInquire extends AccountState {
        @NotNull
        public static final onInquire INSTANCE = new onInquire();

        private onInquire() {
        }
    }
}
