/*
 * Plain string constants that name commands and callbacks. Anything that matches them sees only
 * the value, so the exact text, letter case included, is what counts: renaming a constant is
 * harmless, but editing its value breaks any sender still using the old text. Many keys come in
 * pairs whose second value is the first with Main appended, for example goMenu and goMenuMain.
 */
package com.norlanex.jejuair.android16.util.rxbus;

/**
 * RxBus 통신을 위한 Key 값
 */

@SuppressWarnings("unused")
public final class RxConstants {

    public static final String CMD_REQ_MAIN = "goMain";

    public static final String CMD_REQ_USER_INFO = "userInfo";
    /**
     * The name ends in _Main rather than _MAIN, but the value still follows the pattern, userInfo
     * plus Main.
     */
    public static final String CMD_REQ_USER_INFO_Main = "userInfoMain";
    public static final String CMD_REQ_LOGOUT = "goLogout";
    public static final String CMD_REQ_MENU = "goMenu";

    public static final String CMD_REQ_GOOGLE_SIGN = "callGoogleSign";
    public static final String CMD_REQ_SELECT_STATION = "callSelectStation";
    public static final String CMD_REQ_MENU_MAIN = "goMenuMain";
    public static final String CMD_REQ_LOGOUT_MAIN = "goLogoutMain";
    public static final String CMD_REQ_GOOGLE_SIGN_MAIN = "callGoogleSignMain";

    public static final String CMD_REQ_OCR_CARD = "goOCRCard";
    public static final String CMD_REQ_OCR_PASSPORT = "goOCRPassport";

    public static final String CMD_REQ_CLOSE = "onClose";
    public static final String CMD_REQ_TITLE = "onTitle";
    public static final String CMD_REQ_SMS_RECEPTION = "onSMSReception";

    public static final String CMD_REQ_PAST_BOARDING_PASS = "goPastBoardingPass";
    public static final String CMD_REQ_MY_COUPON = "goMyCoupon";
    /**
     * Unlike the other values, Coupon and CouponMain begin with a capital letter and have no go or
     * on prefix.
     */
    public static final String CMD_REQ_COUPON = "Coupon";
    public static final String CMD_REQ_COUPON_Main = "CouponMain";
    public static final String CMD_REQ_MY_COUPON_MAIN = "goMyCouponMain";
    public static final String CMD_REQ_PAST_BOARDING_PASS_MAIN = "goPastBoardingPassMain";
    public static final String CMD_REQ_OCR_CARD_MAIN = "goOCRCardMain";
    public static final String CMD_REQ_OCR_PASSPORT_MAIN = "goOCRPassportMain";

    public static final String CMD_REQ_CLOSE_MAIN = "onCloseMain";

    /**
     * CMD_CALL_BACK_BTN and CMD_CALLBACK_GO_BACK_BTN differ in both name and value, callBackBtn
     * versus goBackBtn, so they are two distinct keys.
     */
    public static final String CMD_CALL_BACK_BTN = "callBackBtn";
    public static final String CMD_CALLBACK_GO_BACK_BTN = "goBackBtn";
    public static final String CMD_CALLBACK_OCR_CARD = "callBackOCRCard";
    /**
     * The value getPassportData does not echo the constant's name, unlike its neighbour
     * callBackOCRCard, so search for both when tracing it.
     */
    public static final String CMD_CALLBACK_OCR_PASSPORT = "getPassportData";

    public static final String CMD_CALLBACK_GOOGLE_SIGN = "callbackGoogleSign";
    public static final String CMD_CALLBACK_GO_DIRECTINPUT = "goDirectInput";

    public static final String CMD_CALLBACK_SMS_RECEPTION = "callbackSMSReception";
    public static final String CMD_CALLBACK_PUSH_MKT = "callbackPushMkt";
    public static final String CMD_CALLBACK_FOCUS_OUT = "callbackFocusOut";
    public static final String CMD_CALLBACK_LOGIN_STATE = "callbackLoginState";

    public static final String CMD_REQ_GO_PAY = "goPay";
    public static final String CMD_REQ_CLOSE_PAY = "closePay";

    public static final String CMD_REQ_MOBILE_TICKET = "mobileTicket";

    public static final String CMD_CALL_BACK_BTN_MAIN = "callBackBtnMain";

    /**
     * Companion has no members and a private constructor, so this single instance carries no state
     * or behaviour.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

}
