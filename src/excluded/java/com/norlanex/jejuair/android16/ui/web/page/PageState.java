/*
 * Closed set of page-screen states: init plus the two show states, each a singleton reached
 * through INSTANCE. The private constructors keep the set fixed, so states can be matched by
 * identity.
 */
package com.norlanex.jejuair.android16.ui.web.page;

import com.norlanex.jejuair.android16.base.BaseState;

public abstract sealed class PageState implements BaseState {

    private PageState() {}

    public static final class init extends PageState {
        public static final init INSTANCE = new init();

        private init() {}
    }

    public static final class onBiometricShow extends PageState {
        public static final onBiometricShow INSTANCE = new onBiometricShow();

        private onBiometricShow() {}
    }

    public static final class onMktPushShow extends PageState {
        public static final onMktPushShow INSTANCE = new onMktPushShow();

        private onMktPushShow() {}
    }
}
