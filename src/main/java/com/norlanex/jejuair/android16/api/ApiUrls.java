package com.norlanex.jejuair.android16.api;

import android.content.Context;

import com.norlanex.jejuair.android16.BuildConfig;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The server addresses of the older screens. The API addresses are built on the base URL, which
 * {@link #setBaseUrl(String)} changes (a test or the start points it at the local server). The
 * web page paths are relative: callers put them after LocaleUtil.getFullLanguageUrl or hand them
 * to getWebLoginTargetUrl.
 */
public final class ApiUrls {

    private static String baseUrl;

    public static final String ABOUTJEJU = "/app/web/aboutjeju.do";
    public static final String ATTEND_CHECK = "/app/web/attendCheck.do";
    public static final String BENEFIT_COUPON = "/app/web/benefitCoupon.do";
    public static final String BENEFIT_JOIN = "/app/web/benefitJoin.do";
    public static final String BOOKING_DOM = "/app/web/bookingDom.do";
    public static final String BOOKING_INT = "/app/web/bookingInt.do";
    public static final String BUNDLE_PACK = "/app/web/bundlePack.do";
    public static final String CENTER_MAIN = "/app/web/centerMain.do";
    public static final String CHINA_PASS_STAMP = "/app/web/chinaPassStamp.do";
    public static final String COUNTER_INFO = "/app/web/counterInfo.do";
    public static final String CUSTOMER_FAQ = "/app/web/customerFaq.do";
    public static final String EVENT_DETAIL = "/app/web/eventDetail.do";
    public static final String GIFT_TICKET = "/app/web/giftTicket.do";
    public static final String IMMIGRATION = "/app/web/immigration.do";
    public static final String INFO_AID_CUSTOMER = "/app/web/infoAidCustomer.do";
    public static final String JAPAN_STAMP_RALLY = "/app/web/japanStampRally.do";
    public static final String KOREA_PASS_STAMP = "/app/web/koreaPassStamp.do";
    public static final String KOREA_STAMP_RALLY = "/app/web/koreaStampRally.do";
    public static final String LOUNGE_TICKET_SITE = "/app/web/loungeTicketSite.do";
    public static final String LOW_PRICE_DETAIL = "/app/web/lowPriceDetail.do";
    public static final String MOBILE_BOARDING_PASS = "/app/web/mobileBoardingPass.do";
    public static final String MOBILE_BOARDING_PASS_DOM = "/app/web/mobileBoardingPassDom.do";
    public static final String MOBILE_BOARDING_PASS_INT = "/app/web/mobileBoardingPassInt.do";
    public static final String MY_JPASS_SITE = "/app/web/myJpassSite.do";
    public static final String MY_LOUNGE_SITE = "/app/web/myLoungeSite.do";
    public static final String NEWS_DETAIL = "/app/web/newsDetail.do";
    public static final String DUTY_FREE = "/app/web/dutyFree.do";
    public static final String NEW_CLASS = "/app/web/newClass.do";
    public static final String PREORDERED_MEAL = "/app/web/preorderedMeal.do";
    public static final String LOUNGE_TICKET_BUY = "/app/web/loungeTicketBuy.do";
    public static final String OTHER_RESEVERVATION = "/app/web/otherResevervation.do";
    public static final String REFRESH_POINT_PRESENT = "/app/web/refreshPointPresent.do";
    public static final String REFRESH_POINT_PRESENT_GUIDE = "/app/web/refreshPointPresentGuide.do";
    public static final String REFRESH_POINT_PURCHASE = "/app/web/refreshPointPurchase.do";
    public static final String REFRESH_POINT_PURCHASE_GUIDE = "/app/web/refreshPointPurchaseGuide.do";
    public static final String REFRESH_POINT_REFUND = "/app/web/refreshPointRefund.do";
    public static final String REGION_STAMP_RALLY = "/app/web/regionStampRally.do";
    public static final String RUSSIA_PASS_STAMP = "/app/web/russiaPassStamp.do";
    public static final String SERVICE_ROUTE = "/app/web/serviceRoute.do";
    public static final String SHINHAN_EXCHANGE = "/app/web/shinhanExchange.do";
    public static final String TRAVEL_LOUNGE = "/app/web/travelLounge.do";
    public static final String VALUE_ALLIANCE = "/app/web/valueAlliance.do";
    public static String AGREEMENT_OF_UTILIZATION;
    public static String SPECIAL_BAGGAGE_DOWNLOAD;
    public static String MUSIC_INSTRUMENT_DOWNLOAD;
    public static String APP_SMS_CERTIFY;
    public static String APP_CHECK;
    public static String BEACON_PASSENGER_INFO;
    public static String BANNER_INFO;
    public static String CHANGE_PASSWORD;
    public static String CHECK_APP_HASH_KEY;
    public static String CHECK_SNS_EMAIL;
    public static String CHECK_SNS_ID;
    public static String CHECK_SNS_USER_ID;
    public static String COUPON_REGISTRATION;
    public static String DARK_SITE;
    public static String DEL_DUP_MOBILE;
    public static String DUPLICATED_ID_CHECK;
    public static String DUP_CHK_MOBILE;
    public static final String ENTERPRISE_SERVICE1 = "/app/web/enterpriseService1.do";
    public static final String ENTERPRISE_SERVICE2 = "/app/web/enterpriseService2.do";
    public static final String ENTERPRISE_SERVICE3 = "/app/web/enterpriseService3.do";
    public static final String ENTERPRISE_SERVICE4 = "/app/web/enterpriseService4.do";
    public static String EVENT_LIST;
    public static final String FARE_DOMESTIC = "/app/web/fareDomestic.do";
    public static final String FARE_DOMESTIC04 = "/app/web/fareDomestic04.do";
    public static final String FARE_INTERNATIONAL = "/app/web/fareInternational.do";
    public static final String FARE_INTERNATIONAL02 = "/app/web/fareInternational02.do";
    public static final String FEE_INFO = "/app/web/feeInfo.do";
    public static final String FLIGHT_SCHEDULE = "/app/web/flightSchedule.do";
    public static String FUN_SERVICE;
    public static final String GROUP_RESERVATION = "/app/web/groupReservation.do";
    public static String INSTEADREJECTBAGGAGE;
    public static String INTRO;
    public static String I_PIN_CERTIFICATION;
    public static String JJ_TEAM_CREW_INSTAGRAM;
    public static String JOIN;
    public static String JOIN_SOCIAL;
    public static String LOST_BAGGAGE_DATA;
    public static String LOST_BAGGAGE_DETAIL;
    public static String LOST_BAGGAGE_LIST;
    public static String MANUAL_LOGIN;
    public static String MOBILE_BOARDING_PASS_COMPLETE;
    public static String MOBILE_BOARDING_PASS_PAXLIST;
    public static String MOBILE_BOARDING_PASS_SEATLIST;
    public static String MOBILE_CERTIFICATION;
    public static String MY_ASK_DETAIL;
    public static String MY_ASK_LIST;
    public static String MY_BOARDING_HISTORY;
    public static String MY_COUPON;
    public static String MY_COUPON_DETAIL;
    public static String MY_INFO_EMAIL_WITHDRAWAL;
    public static String MY_INFO_LIST;
    public static String MY_INFO_UPDATE;
    public static String MY_INFO_WITHDRAWAL;
    public static String MY_JJIM_LIST;
    public static String MY_PUSH_LIST;
    public static String MY_REPLY_LIST;
    public static String NEWS_NEWS;
    public static String NONMEMBER_LOGIN;
    public static String PERSONAL_INFORMATION;
    public static String QUESTION_TYPE;
    public static final String QUICK_RESERVATION = "/app/web/quickReservation.do";
    public static String READ_MY_PUSH;
    public static String RECOMMEND_ID_CHECK;
    public static String RECOMMENT_ENG_NAME;
    public static String REGISTRATION_QUESTION;
    public static String REJECTBAGGAGE;
    public static String REQUEST_CHANGE_PHONENUMBER;
    public static String REQUEST_IDENTIFY_USER;
    public static String REQUEST_SEND_EMAIL;
    public static String REQUEST_SLEEP_CANCEL;
    public static String REQUES_DELETE_SNS_INFO;
    public static String REQUES_INSERT_SNS_INFO;
    public static String Refresh_Cancel;
    public static String Refresh_CardCo;
    public static String Refresh_Check;
    public static String Refresh_Giving;
    public static String Refresh_Giving_ADD;
    public static String Refresh_Giving_PointCheck;
    public static String Refresh_Giving_UserCheck;
    public static String Refresh_Giving_myMember;
    public static String Refresh_Main;
    public static String Refresh_Refund;
    public static String Refresh_Saving_Missings;
    public static String Refresh_Saving_Name;
    public static final String SEARCH_DESTINATION = "/app/web/searchDestination.do";
    public static String SNS_LOGIN;
    public static String Travel_Delete;
    public static String Travel_Hotel_detail;
    public static String Travel_Map;
    public static String Travel_RenterCar_Detail;
    public static String Travel_Reply;
    public static String Travel_Reply_Report;
    public static String Travel_Req_Info;
    public static String Travel_Restaurant_Detail;
    public static String Travel_Search_result;
    public static String Travel_Sight_Detail;
    public static String Travel_Write;
    public static String Travel_fav;
    public static String UPLOAD_PROFILE_IMAGE;
    public static String USER_UPDATE_CINO;
    public static String USE_RECOMMEND_ID;

    public static String PUSH_SETTING;
    public static String CONFIG_LOAD;
    public static String AUTO_LOGIN;
    public static String JOIN_CHECK;
    public static String BANNER_LIST;
    public static String FIND_ID;
    public static String FIND_PW;

    static {
        setBaseUrl(BuildConfig.BASE_URL);
    }

    private ApiUrls() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** Points every API address at the given server. */
    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        PUSH_SETTING = baseUrl + "/app/api/pushSetting.do";
        CONFIG_LOAD = baseUrl + "/app/api/configLoad.do";
        AGREEMENT_OF_UTILIZATION = baseUrl + "/app/api/agreementOfUtilization.do";
        APP_SMS_CERTIFY = baseUrl + "/app/api/appSmsCertify.do";
        APP_CHECK = baseUrl + "/app/api/appCheck.do";
        BEACON_PASSENGER_INFO = baseUrl + "/app/api/beaconPassengerInfo.do";
        BANNER_INFO = baseUrl + "/app/api/bannerInfo.do";
        CHANGE_PASSWORD = baseUrl + "/app/api/changePassword.do";
        CHECK_APP_HASH_KEY = baseUrl + "/app/api/checkAppHashKey.do";
        CHECK_SNS_EMAIL = baseUrl + "/app/api/checkSnsEmail.do";
        CHECK_SNS_ID = baseUrl + "/app/api/checkSnsId.do";
        CHECK_SNS_USER_ID = baseUrl + "/app/api/checkSnsUserId.do";
        COUPON_REGISTRATION = baseUrl + "/app/api/couponRegistration.do";
        DARK_SITE = baseUrl + "/app/api/darkSite.do";
        DEL_DUP_MOBILE = baseUrl + "/app/api/delDupMobile.do";
        DUPLICATED_ID_CHECK = baseUrl + "/app/api/duplicatedIdCheck.do";
        DUP_CHK_MOBILE = baseUrl + "/app/api/dupChkMobile.do";
        EVENT_LIST = baseUrl + "/app/api/eventList.do";
        FUN_SERVICE = baseUrl + "/app/api/funService.do";
        INSTEADREJECTBAGGAGE = baseUrl + "/app/api/insteadrejectbaggage.do";
        INTRO = baseUrl + "/app/api/intro.do";
        I_PIN_CERTIFICATION = baseUrl + "/app/api/iPinCertification.do";
        JJ_TEAM_CREW_INSTAGRAM = baseUrl + "/app/api/jjTeamCrewInstagram.do";
        JOIN = baseUrl + "/app/api/join.do";
        JOIN_SOCIAL = baseUrl + "/app/api/joinSocial.do";
        LOST_BAGGAGE_DATA = baseUrl + "/app/api/lostBaggageData.do";
        LOST_BAGGAGE_DETAIL = baseUrl + "/app/api/lostBaggageDetail.do";
        LOST_BAGGAGE_LIST = baseUrl + "/app/api/lostBaggageList.do";
        MANUAL_LOGIN = baseUrl + "/app/api/manualLogin.do";
        AUTO_LOGIN = baseUrl + "/app/api/autoLogin.do";
        JOIN_CHECK = baseUrl + "/app/api/joinCheck.do";
        BANNER_LIST = baseUrl + "/app/api/bannerList.do";
        FIND_ID = baseUrl + "/app/api/findId.do";
        FIND_PW = baseUrl + "/app/api/findPw.do";
        MOBILE_BOARDING_PASS_COMPLETE = baseUrl + "/app/api/mobileBoardingPassComplete.do";
        MOBILE_BOARDING_PASS_PAXLIST = baseUrl + "/app/api/mobileBoardingPassPaxlist.do";
        MOBILE_BOARDING_PASS_SEATLIST = baseUrl + "/app/api/mobileBoardingPassSeatlist.do";
        MOBILE_CERTIFICATION = baseUrl + "/app/api/mobileCertification.do";
        MY_ASK_DETAIL = baseUrl + "/app/api/myAskDetail.do";
        MY_ASK_LIST = baseUrl + "/app/api/myAskList.do";
        MY_BOARDING_HISTORY = baseUrl + "/app/api/myBoardingHistory.do";
        MY_COUPON = baseUrl + "/app/api/myCoupon.do";
        MY_COUPON_DETAIL = baseUrl + "/app/api/myCouponDetail.do";
        MY_INFO_EMAIL_WITHDRAWAL = baseUrl + "/app/api/myInfoEmailWithdrawal.do";
        MY_INFO_LIST = baseUrl + "/app/api/myInfoList.do";
        MY_INFO_UPDATE = baseUrl + "/app/api/myInfoUpdate.do";
        MY_INFO_WITHDRAWAL = baseUrl + "/app/api/myInfoWithdrawal.do";
        MY_JJIM_LIST = baseUrl + "/app/api/myJjimList.do";
        MY_PUSH_LIST = baseUrl + "/app/api/myPushList.do";
        MY_REPLY_LIST = baseUrl + "/app/api/myReplyList.do";
        NEWS_NEWS = baseUrl + "/app/api/newsNews.do";
        NONMEMBER_LOGIN = baseUrl + "/app/api/nonmemberLogin.do";
        PERSONAL_INFORMATION = baseUrl + "/app/api/personalInformation.do";
        QUESTION_TYPE = baseUrl + "/app/api/questionType.do";
        READ_MY_PUSH = baseUrl + "/app/api/readMyPush.do";
        RECOMMEND_ID_CHECK = baseUrl + "/app/api/recommendIdCheck.do";
        RECOMMENT_ENG_NAME = baseUrl + "/app/api/recommentEngName.do";
        REGISTRATION_QUESTION = baseUrl + "/app/api/registrationQuestion.do";
        REJECTBAGGAGE = baseUrl + "/app/api/rejectbaggage.do";
        REQUEST_CHANGE_PHONENUMBER = baseUrl + "/app/api/requestChangePhonenumber.do";
        REQUEST_IDENTIFY_USER = baseUrl + "/app/api/requestIdentifyUser.do";
        REQUEST_SEND_EMAIL = baseUrl + "/app/api/requestSendEmail.do";
        REQUEST_SLEEP_CANCEL = baseUrl + "/app/api/requestSleepCancel.do";
        REQUES_DELETE_SNS_INFO = baseUrl + "/app/api/requesDeleteSnsInfo.do";
        REQUES_INSERT_SNS_INFO = baseUrl + "/app/api/requesInsertSnsInfo.do";
        Refresh_Cancel = baseUrl + "/app/api/refreshCancel.do";
        Refresh_CardCo = baseUrl + "/app/api/refreshCardco.do";
        Refresh_Check = baseUrl + "/app/api/refreshCheck.do";
        Refresh_Giving = baseUrl + "/app/api/refreshGiving.do";
        Refresh_Giving_ADD = baseUrl + "/app/api/refreshGivingAdd.do";
        Refresh_Giving_PointCheck = baseUrl + "/app/api/refreshGivingPointcheck.do";
        Refresh_Giving_UserCheck = baseUrl + "/app/api/refreshGivingUsercheck.do";
        Refresh_Giving_myMember = baseUrl + "/app/api/refreshGivingMymember.do";
        Refresh_Main = baseUrl + "/app/api/refreshMain.do";
        Refresh_Refund = baseUrl + "/app/api/refreshRefund.do";
        Refresh_Saving_Missings = baseUrl + "/app/api/refreshSavingMissings.do";
        Refresh_Saving_Name = baseUrl + "/app/api/refreshSavingName.do";
        SPECIAL_BAGGAGE_DOWNLOAD = baseUrl + "/app/file/specialBaggageForm.pdf";
        MUSIC_INSTRUMENT_DOWNLOAD = baseUrl + "/app/file/musicalInstrumentForm.pdf";
        SNS_LOGIN = baseUrl + "/app/api/snsLogin.do";
        Travel_Delete = baseUrl + "/app/api/travelDelete.do";
        Travel_Hotel_detail = baseUrl + "/app/api/travelHotelDetail.do";
        Travel_Map = baseUrl + "/app/api/travelMap.do";
        Travel_RenterCar_Detail = baseUrl + "/app/api/travelRentercarDetail.do";
        Travel_Reply = baseUrl + "/app/api/travelReply.do";
        Travel_Reply_Report = baseUrl + "/app/api/travelReplyReport.do";
        Travel_Req_Info = baseUrl + "/app/api/travelReqInfo.do";
        Travel_Restaurant_Detail = baseUrl + "/app/api/travelRestaurantDetail.do";
        Travel_Search_result = baseUrl + "/app/api/travelSearchResult.do";
        Travel_Sight_Detail = baseUrl + "/app/api/travelSightDetail.do";
        Travel_Write = baseUrl + "/app/api/travelWrite.do";
        Travel_fav = baseUrl + "/app/api/travelFav.do";
        UPLOAD_PROFILE_IMAGE = baseUrl + "/app/api/uploadProfileImage.do";
        USER_UPDATE_CINO = baseUrl + "/app/api/userUpdateCino.do";
        USE_RECOMMEND_ID = baseUrl + "/app/api/useRecommendId.do";
    }

    /** The page that logs the app user in on the web site and then opens the target. */
    public static String getWebLoginUrl(Context context) {
        return LocaleUtil.getFullLanguageUrl(context) + "/app/web/webLogin.do";
    }

    /** Post data for getWebLoginUrl that opens the given page of the user's language. */
    public static String getWebLoginTargetUrl(Context context, String path) {
        return getWebLoginTargetUrlWithoutLanguage(context, LocaleUtil.getFullLanguageUrl(context) + path);
    }

    /** Post data for getWebLoginUrl that opens the given full address. */
    public static String getWebLoginTargetUrlWithoutLanguage(Context context, String url) {
        try {
            return "targetUrl=" + URLEncoder.encode(url, "UTF-8") + "&language=" + LocaleUtil.getLanguage(context);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
