/*
 * Defines the closed set of UI states for a notice dialog as data-free singleton subclasses of one
 * abstract type: initialization, closing, a position update, and left and right arrow moves.
 * Because none holds data and each exposes one shared INSTANCE, a handler can match a state by
 * comparing with that instance or by testing its class.
 */
package com.norlanex.jejuair.android16.ui.dialog.notice;

import com.norlanex.jejuair.android16.base.BaseState;

/**
 * <p> Notice Dialog의 UI State </p>
 */
public abstract class NoticeState implements BaseState {

    /**
     * Private, so only the classes nested here can extend NoticeState, and the five states below
     * are the complete set a handler has to cover.
     */
    private NoticeState() {}

    //=============================================
    //region : Public > init
    //=============================================

    /** 초기화 */
    public static final class init extends NoticeState {
        /**
         * Shared instance used wherever initialization is signalled; the private constructor below
         * stops code outside NoticeState from creating another.
         */
        public static final NoticeState.init INSTANCE = new NoticeState.init();

        private init() {}
    }

    //=============================================
    //endregion : Public > init
    //=============================================

    //=============================================
    //region : Public > onClose
    //=============================================

    /** 팝업 닫기 */
    public static final class onClose extends NoticeState {
        /**
         * Single shared instance, so comparing with it by equality or identity is enough to detect
         * a close.
         */
        public static final NoticeState.onClose INSTANCE = new NoticeState.onClose();

        private onClose() {}
    }

    //=============================================
    //endregion : Public > onClose
    //=============================================

    //=============================================
    //region : Public > onUpdatePosition
    //=============================================

    /** onUpdatePosition */
    public static final class onUpdatePosition extends NoticeState {
        /**
         * Holds no position value; this state only signals that an update happened.
         */
        public static final NoticeState.onUpdatePosition INSTANCE = new NoticeState.onUpdatePosition();

        private onUpdatePosition() {}
    }

    //=============================================
    //endregion : Public > onUpdatePosition
    //=============================================

    //=============================================
    //region : Public > onLeftArrow
    //=============================================

    /** 왼쪽 화살표 */
    public static final class onLeftArrow extends NoticeState {
        /**
         * Singleton for a left-arrow press, matched the same way as the other states.
         */
        public static final NoticeState.onLeftArrow INSTANCE = new NoticeState.onLeftArrow();

        private onLeftArrow() {}
    }

    //=============================================
    //endregion : Public > onLeftArrow
    //=============================================

    //=============================================
    //region : Public > onRightArrow
    //=============================================

    /** 오른쪽 화살표 */
    public static final class onRightArrow extends NoticeState {
        /**
         * Singleton for a right-arrow press; like the others it carries no data.
         */
        public static final NoticeState.onRightArrow INSTANCE = new NoticeState.onRightArrow();

        private onRightArrow() {}
    }

    //=============================================
    //endregion : Public > onRightArrow
    //=============================================


}
