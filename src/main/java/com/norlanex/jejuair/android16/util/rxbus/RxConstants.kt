package com.norlanex.jejuair.android16.util.rxbus

/**
 * The values travel in RxEvent.OnCommand.cmd as plain strings. They must keep their exact spelling
 * and case (for example "Coupon" has a capital C), and no two may share a value.
 */
class RxConstants {
    /**
     * Most request names come in pairs, where the _MAIN value is the base value plus "Main", e.g.
     * goMyCoupon and goMyCouponMain. Keep both sides of a pair in step when renaming.
     */
    companion object {

        /** 로그인 여부 값 */
        const val CMD_CALLBACK_LOGIN_STATE = "callbackLoginState"
        /** 구글 OTP 성공여부 값 */
        const val CMD_CALLBACK_GOOGLE_SIGN = "callbackGoogleSign"
        /** 포커스 아웃 여부값 */
        const val CMD_CALLBACK_FOCUS_OUT = "callbackFocusOut"
        /** SMS 인증 jsom */
        const val CMD_CALLBACK_SMS_RECEPTION = "callbackSMSReception"
        /** OCR 콜백 여권 */
        const val CMD_CALLBACK_OCR_PASSPORT = "getPassportData"
        /** OCR 콜백 신용카드 */
        const val CMD_CALLBACK_OCR_CARD = "callBackOCRCard"
        /** Push/마케팅 수신동의 여부 */
        const val CMD_CALLBACK_PUSH_MKT = "callbackPushMkt"
        /** 목업 Input 직접입력 */
        const val CMD_CALLBACK_GO_DIRECTINPUT = "goDirectInput"
        /** 모바일 IPC BackBtn */
        const val CMD_CALLBACK_GO_BACK_BTN = "goBackBtn"

        /** 전체 닫기 */
        const val CMD_REQ_CLOSE = "onClose"
        /** 전체 닫기 - 메인으로 */
        const val CMD_REQ_CLOSE_MAIN = "onCloseMain"
        /** 팝업 타이틀 */
        const val CMD_REQ_TITLE = "onTitle"
        /** SMS 인증 */
        const val CMD_REQ_SMS_RECEPTION = "onSMSReception"
        /** 구글OTP */
        const val CMD_REQ_GOOGLE_SIGN = "callGoogleSign"
        /** 구글OTP - 메인으로 */
        const val CMD_REQ_GOOGLE_SIGN_MAIN = "callGoogleSignMain"
        /** 구글OTP - Activity BackBtn 콜백 */
        const val CMD_CALL_BACK_BTN = "callBackBtn"
        /** 구글OTP - Activity BackBtn 콜백 - 메인으로 */
        const val CMD_CALL_BACK_BTN_MAIN = "callBackBtnMain"
        /** 발권 정보 */
        const val CMD_REQ_MOBILE_TICKET = "mobileTicket"
        /** 내 쿠폰 */
        const val CMD_REQ_MY_COUPON = "goMyCoupon"
        /** 내 쿠폰 - 메인으로 */
        const val CMD_REQ_MY_COUPON_MAIN = "goMyCouponMain"
        /** OCR 카드 */
        const val CMD_REQ_OCR_CARD = "goOCRCard"
        /** OCR 카드 - 메인으로 */
        const val CMD_REQ_OCR_CARD_MAIN = "goOCRCardMain"
        /** QR결제 미납 내역 */
        const val CMD_REQ_GO_PAY = "goPay"
        /** 기내면세품 */
        const val CMD_REQ_COUPON = "Coupon"
        /** 기내면세품 - 메인으로 */
        const val CMD_REQ_COUPON_Main = "CouponMain"
        /** 로그인 정보 */
        const val CMD_REQ_USER_INFO = "userInfo"
        /** 로그인 정보 - 메인으로 */
        const val CMD_REQ_USER_INFO_Main = "userInfoMain"
        /** QR결제 닫기 */
        const val CMD_REQ_CLOSE_PAY = "closePay"
        /** 공항선택 */
        const val CMD_REQ_SELECT_STATION = "callSelectStation"
        /** OCR 여권 */
        const val CMD_REQ_OCR_PASSPORT = "goOCRPassport"
        /** OCR 여권 - 메인으로 */
        const val CMD_REQ_OCR_PASSPORT_MAIN = "goOCRPassportMain"
        /** 메뉴 */
        const val CMD_REQ_MENU = "goMenu"
        /** 메뉴 - 메인으로 */
        const val CMD_REQ_MENU_MAIN = "goMenuMain"
        /** 로그아웃 */
        const val CMD_REQ_LOGOUT = "goLogout"
        /** 로그아웃 - 메인으로 */
        const val CMD_REQ_LOGOUT_MAIN = "goLogoutMain"
        /** 지난 보딩패스 확인 */
        const val CMD_REQ_PAST_BOARDING_PASS = "goPastBoardingPass"
        /** 지난 보딩패스 확인 - 메인으로 */
        const val CMD_REQ_PAST_BOARDING_PASS_MAIN = "goPastBoardingPassMain"
        /** 메인화면 */
        const val CMD_REQ_MAIN = "goMain"
    }
}
