/*
 * Closed set of web-screen states, holding only the singleton Init.
 */
package com.norlanex.jejuair.android16.ui.web;

import com.norlanex.jejuair.android16.base.BaseState;

public abstract sealed class WebState implements BaseState {

    private WebState() {}

    public static final class Init extends WebState {
        public static final Init INSTANCE = new Init();

        private Init() {}
    }
}
