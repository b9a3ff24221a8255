package com.norlanex.jejuair.android16.ui.dialog.passengers;

import com.norlanex.jejuair.android16.base.BaseState;

/**
 * This is a closed set of click and alert events for the passengers dialog, and each subtype is a
 * singleton that carries no data.
 */
public abstract class PassengersState implements BaseState {

    /**
     * Private, so no subtype can exist outside this file.
     */
    private PassengersState() {}

    //=============================================
    //region : Public > onClose
    //=============================================

    /** Close 버튼 클릭 */
    public static final class onClose extends PassengersState {
        /**
         * This is the only instance, since the constructor is private; match it with equals or ==
         * against INSTANCE.
         */
        public static final PassengersState.onClose INSTANCE = new PassengersState.onClose();

        private onClose() {}
    }

    //=============================================
    //endregion : Public > onClose
    //=============================================

    //=============================================
    //region : Public > onBack
    //=============================================

    /** Back Button 클릭 */
    public static final class onBack extends PassengersState {
        /**
         * onBack is separate from onClose, so an observer can treat the two buttons differently.
         */
        public static final PassengersState.onBack INSTANCE = new PassengersState.onBack();

        private onBack() {}
    }

    //=============================================
    //endregion : Public > onBack
    //=============================================

    //=============================================
    //region : Public > onCalculatorView
    //=============================================

    /** 계산기 영역 클릭 */
    public static final class onCalculatorView extends PassengersState {
        /**
         * This is a click on the calculator area, distinct from onCalculate, which is the
         * calculate button itself.
         */
        public static final PassengersState.onCalculatorView INSTANCE = new PassengersState.onCalculatorView();

        private onCalculatorView() {}
    }

    //=============================================
    //endregion : Public > onCalculatorView
    //=============================================

    //=============================================
    //region : Public > onCalculate
    //=============================================

    /** 계산 버튼 클릭 */
    public static final class onCalculate extends PassengersState {
        public static final PassengersState.onCalculate INSTANCE = new PassengersState.onCalculate();

        private onCalculate() {}
    }

    //=============================================
    //endregion : Public > onCalculate
    //=============================================

    //=============================================
    //region : Public > onShowMonthDialog
    //=============================================

    /** 월 선택 다이얼로그 노출 */
    public static final class onShowMonthDialog extends PassengersState {
        /**
         * The month and day pickers are separate states, and neither carries a chosen value.
         */
        public static final PassengersState.onShowMonthDialog INSTANCE = new PassengersState.onShowMonthDialog();

        private onShowMonthDialog() {}
    }

    //=============================================
    //endregion : Public > onShowMonthDialog
    //=============================================

    //=============================================
    //region : Public > onShowDayDialog
    //=============================================

    /** 일 선택 다이얼로그 노출 */
    public static final class onShowDayDialog extends PassengersState {
        public static final PassengersState.onShowDayDialog INSTANCE = new PassengersState.onShowDayDialog();

        private onShowDayDialog() {}
    }

    //=============================================
    //endregion : Public > onShowDayDialog
    //=============================================

    //=============================================
    //region : Public > onShowAlertMax
    //=============================================

    /** 인원 선택 최대 인원 알럿 노출 */
    public static final class onShowAlertMax extends PassengersState {
        /**
         * The three alert states carry no counts or limits, so the message must be chosen from the
         * state type alone.
         */
        public static final PassengersState.onShowAlertMax INSTANCE = new PassengersState.onShowAlertMax();

        private onShowAlertMax() {}
    }

    //=============================================
    //endregion : Public > onShowAlertMax
    //=============================================

    //=============================================
    //region : Public > onShowAlertInfantCnt
    //=============================================

    /** 인원 선택 Infant 인원 알럿 노출 */
    public static final class onShowAlertInfantCnt extends PassengersState {
        public static final PassengersState.onShowAlertInfantCnt INSTANCE = new PassengersState.onShowAlertInfantCnt();

        private onShowAlertInfantCnt() {}
    }

    //=============================================
    //endregion : Public > onShowAlertInfantCnt
    //=============================================

    //=============================================
    //region : Public > onShowAlertAdultCnt
    //=============================================

    /** 인원 선택 Adult 인원 알럿 노출 */
    public static final class onShowAlertAdultCnt extends PassengersState {
        public static final PassengersState.onShowAlertAdultCnt INSTANCE = new PassengersState.onShowAlertAdultCnt();

        private onShowAlertAdultCnt() {}
    }

    //=============================================
    //endregion : Public > onShowAlertAdultCnt
    //=============================================

    //=============================================
    //region : Public > onConfirm
    //=============================================

    /** 인원 선택 Confirm 클릭 */
    public static final class onConfirm extends PassengersState {
        /**
         * Carries no selected counts; the confirmed numbers are not part of this state.
         */
        public static final PassengersState.onConfirm INSTANCE = new PassengersState.onConfirm();

        private onConfirm() {}
    }

    //=============================================
    //endregion : Public > onConfirm
    //=============================================
}
