/*
 * Lists the pages by constant name, each paired with a fully qualified activity class name or
 * null. getActivityList turns a received name back into a constant, and getActivityClass loads the
 * named class by reflection. makeIntent builds a launch intent from that class, copying another
 * intent's extras and stamping the page's name under UI_NAME. Several constants share one class,
 * so that stamp is the only thing in the intent that tells those pages apart. A constant with a
 * null class name makes both getActivityClass and makeIntent return null.
 */
package com.norlanex.jejuair.android16.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * The screens of the older generation that a screen, a push or a link can open by name. Each
 * names its activity class; the class is looked up when the screen is opened, so a screen that
 * is not part of the build only makes the request fail (NOT_MATCHED has no screen).
 */
public enum PageEnum {
    /**
     * A null class name means the page has no activity of its own here, and getActivityClass
     * returns null without trying to load anything.
     */
    AddServiceEnum(null),
    /**
     * A non-null name is only text until getActivityClass runs, so a misspelt class name still
     * compiles but yields a null class when the page is opened.
     */
    AirCafeEnum("com.norlanex.jejuair.android16.serviceinfo.AirCafe"),
    AppSettingAccountEnum("com.norlanex.jejuair.android16.main.AppSettingAccount"),
    AppSettingEnum("com.norlanex.jejuair.android16.main.AppSetting"),
    AppSettingPushEnum("com.norlanex.jejuair.android16.main.AppSettingPush"),
    BaggageEnum("com.norlanex.jejuair.android16.serviceinfo.BaggageActivity"),
    BeforeBaggageEnum("com.norlanex.jejuair.android16.airplanemode.baggage.BeforeBaggage"),
    BridgeBaggageEnum("com.norlanex.jejuair.android16.serviceinfo.baggage.BridgeBaggage"),
    BundlePack("com.norlanex.jejuair.android16.serviceinfo.BundlePack"),
    /**
     * The lower-case first letter is part of the name that getActivityList matches, so a link must
     * send "cabinBaggageEnum" exactly.
     */
    cabinBaggageEnum(null),
    ChinaImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.ChinaImmigrationForm"),
    CounterInfoEnum("com.norlanex.jejuair.android16.serviceinfo.CounterInfo"),
    CustomerCenterEnum("com.norlanex.jejuair.android16.customercenter.CustomerCenter"),
    CustomerQuestionEnum("com.norlanex.jejuair.android16.customercenter.CustomerQuestion"),
    EnterpriseServiceEnum("com.norlanex.jejuair.android16.enterpriseservice.EnterpriseService"),
    /**
     * Uses the same class as NewsDetailEnum; only the UI_NAME extra differs between the two.
     */
    EventDetailEnum("com.norlanex.jejuair.android16.event_news.EventDetail"),
    FareInfoDomesticActivityEnum("com.norlanex.jejuair.android16.fareInfomation.FareInfoDomesticActivity"),
    FareInfoInternationalActivityEnum("com.norlanex.jejuair.android16.fareInfomation.FareInfoInternationalActivity"),
    FindIdEnum("com.norlanex.jejuair.android16.member.find.FindId"),
    FindPwEnum("com.norlanex.jejuair.android16.member.find.FindPw"),
    ForgetBaggageEnum("com.norlanex.jejuair.android16.airplanemode.baggage.ForgetBaggage"),
    FreeBaggageEnum("com.norlanex.jejuair.android16.serviceinfo.baggage.FreeBaggage"),
    GateInfoEnum("com.norlanex.jejuair.android16.serviceinfo.GateInfo"),
    GiftTicketEnum("com.norlanex.jejuair.android16.serviceinfo.GiftTicket"),
    GuamSaipanImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.GuamSaipanImmigrationForm"),
    GuamSaipanVisaImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.GuamSaipanVisaImmigrationForm"),
    HongKongImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.HongKongImmigrationForm"),
    ImmigrationEnum("com.norlanex.jejuair.android16.serviceinfo.ImmigrationForm"),
    InFlightLostPropertyDetailEnum("com.norlanex.jejuair.android16.serviceinfo.InFlightLostPropertyDetail"),
    InFlightLostPropertyEnum("com.norlanex.jejuair.android16.serviceinfo.InFlightLostProperty"),
    InFlightServiceEnum("com.norlanex.jejuair.android16.serviceinfo.InFlightService"),
    JapanImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.JapanImmigrationForm"),
    /**
     * Eight constants from here to JejuTravelRestaurantEnum open this same main class, and the
     * page asked for travels only as UI_NAME.
     */
    JejuTravelActivityEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Main"),
    JejuTravelBenefitEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Main"),
    JejuTravelHotelDetailEnum("com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_hotel_Detail"),
    JejuTravelHotelEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Main"),
    JejuTravelMapDetailEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Map"),
    JejuTravelPickEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Main"),
    JejuTravelPlaceEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Main"),
    JejuTravelPlanEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Main"),
    JejuTravelReadDetailEnum("com.norlanex.jejuair.android16.jejutravel.read.JejuTravel_Read_Detail"),
    JejuTravelRentCarDetailEnum("com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_RentCar_Detail"),
    JejuTravelRentCarEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Main"),
    JejuTravelReplyEnum("com.norlanex.jejuair.android16.jejutravel.reply.JejuTravel_Reply"),
    JejuTravelRequestInfoEnum("com.norlanex.jejuair.android16.jejutravel.reply.JeJuTravel_RequestInfoModify"),
    JejuTravelRestaurantDetailEnum("com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_Restaurant_Detail"),
    JejuTravelRestaurantEnum("com.norlanex.jejuair.android16.jejutravel.JejuTravel_Main"),
    JoinStep1Enum("com.norlanex.jejuair.android16.member.join.JoinStep1"),
    JoinStep1ExistEnum("com.norlanex.jejuair.android16.member.join.JoinStep1Exist"),
    JoinStep2Enum("com.norlanex.jejuair.android16.member.join.JoinStep2"),
    JoinStep3Enum("com.norlanex.jejuair.android16.member.join.JoinStep3"),
    JPassTicket(null),
    KoreaImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.KoreaImmigrationForm"),
    LaosImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.LaosImmigrationForm"),
    LoungeTicket("com.norlanex.jejuair.android16.serviceinfo.LoungeTicket"),
    MainEnum("com.norlanex.jejuair.android16.Main"),
    MobileBoardingBeaconEnum(null),
    MobileBoardingPassActivityEnum("com.norlanex.jejuair.android16.mobileBoardingPass.MobileBoardingPassActivity"),
    MobileBoardingPassWebViewEnum("com.norlanex.jejuair.android16.mobileBoardingPass.MobileBoardingPassWebView"),
    /**
     * The my page constants from here to MyNotificationEnum each name their own class in the
     * mypage package.
     */
    MyAskListDetailEnum("com.norlanex.jejuair.android16.mypage.MyAskListDetail"),
    MyAskListEnum("com.norlanex.jejuair.android16.mypage.MyAskList"),
    MyAskModifyEnum("com.norlanex.jejuair.android16.mypage.MyAskModify"),
    MyBoardingHistoryEnum("com.norlanex.jejuair.android16.mypage.MyBoardingHistory"),
    MyCouponDetailEnum("com.norlanex.jejuair.android16.mypage.MyCouponDetail"),
    MyCouponEnum("com.norlanex.jejuair.android16.mypage.MyCoupon"),
    MyInfoModifyEnum("com.norlanex.jejuair.android16.mypage.MyInfoModify"),
    MyInfoWithdrawalCertificationEnum("com.norlanex.jejuair.android16.mypage.MyInfoWithdrawalCertification"),
    MyInfoWithdrawalCompleteEnum("com.norlanex.jejuair.android16.mypage.MyInfoWithdrawalComplete"),
    MyInfoWithdrawalEmailEnum("com.norlanex.jejuair.android16.mypage.MyInfoWithdrawalEmail"),
    MyInfoWithdrawalEnum("com.norlanex.jejuair.android16.mypage.MyInfoWithdrawal"),
    MyNotificationEnum("com.norlanex.jejuair.android16.mypage.MyNotification"),
    MyReservationEnum(null),
    NewClassEnum("com.norlanex.jejuair.android16.serviceinfo.NewClass"),
    NewsDetailEnum("com.norlanex.jejuair.android16.event_news.EventDetail"),
    NewsEnum("com.norlanex.jejuair.android16.event_news.News"),
    OcrCaptureActivityEnum("com.norlanex.jejuair.android16.ocr.OcrCaptureActivity"),
    OverBaggageEnum("com.norlanex.jejuair.android16.serviceinfo.baggage.OverBaggage"),
    PhilippinesImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.PhilippinesImmigrationForm"),
    PreorderedMealEnum("com.norlanex.jejuair.android16.serviceinfo.PreorderedMeal"),
    ProvisionDetailEnum("com.norlanex.jejuair.android16.member.join.ProvisionDetail"),
    /**
     * The underscore is part of the name, and that exact text is what getActivityList matches.
     */
    Refresh_CheckEnum("com.norlanex.jejuair.android16.refreshpoint.check.Refresh_Check"),
    RefreshGivingDetail1Enum("com.norlanex.jejuair.android16.refreshpoint.give.Refresh_Giving_Detail1"),
    RefreshGivingDetail2Enum("com.norlanex.jejuair.android16.refreshpoint.give.Refresh_Giving_Detail2"),
    RefreshIntroduceDetail1Enum("com.norlanex.jejuair.android16.refreshpoint.introduce.Refresh_Introduce_Detail1"),
    RefreshIntroduceDetail2Enum("com.norlanex.jejuair.android16.refreshpoint.introduce.Refresh_Introduce_Detail2"),
    RefreshIntroduceDetail3Enum("com.norlanex.jejuair.android16.refreshpoint.introduce.Refresh_Introduce_Detail3"),
    /**
     * The buy, present, partner use guide, buy guide, present guide and refund pages all share
     * RefreshWebActivity and are told apart only by UI_NAME.
     */
    RefreshPointBuyEnum("com.norlanex.jejuair.android16.refreshpoint.RefreshWebActivity"),
    RefreshPointPartnerUseGuideEnum("com.norlanex.jejuair.android16.refreshpoint.RefreshWebActivity"),
    RefreshPointPresentEnum("com.norlanex.jejuair.android16.refreshpoint.RefreshWebActivity"),
    RefreshSavingDetail1Enum("com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail1"),
    RefreshSavingDetail2Enum("com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail2"),
    RefreshSavingDetail3Enum("com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail3"),
    RefreshSavingDetail4Enum("com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail4"),
    /**
     * This constant and RefreshUsepointDetail7Enum have no class, unlike the other numbered detail
     * pages around them.
     */
    RefreshSavingDetail5Enum(null),
    RefreshUsepointDetail1Enum("com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail1"),
    RefreshUsepointDetail2Enum("com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail2"),
    RefreshUsepointDetail4Enum("com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail4"),
    /**
     * Note the capital P here next to the lower-case p of its neighbours; a lookup must match each
     * spelling exactly.
     */
    RefreshUsePointDetail5CardCoEnum("com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail5_CardCo"),
    RefreshUsepointDetail5Enum("com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail5"),
    RefreshUsepointDetail6Enum("com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail6"),
    RefreshUsepointDetail7Enum(null),
    RejectBaggageEnum("com.norlanex.jejuair.android16.serviceinfo.baggage.RejectBaggage"),
    /**
     * Six constants, ReservationActivityEnum through ReservationActivityEnum6, name one class, so
     * renaming any of them changes the UI_NAME it sends.
     */
    ReservationActivityEnum("com.norlanex.jejuair.android16.reservation.ReservationActivity"),
    ReservationActivityEnum2("com.norlanex.jejuair.android16.reservation.ReservationActivity"),
    ReservationActivityEnum3("com.norlanex.jejuair.android16.reservation.ReservationActivity"),
    ReservationActivityEnum4("com.norlanex.jejuair.android16.reservation.ReservationActivity"),
    ReservationActivityEnum5("com.norlanex.jejuair.android16.reservation.ReservationActivity"),
    ReservationActivityEnum6("com.norlanex.jejuair.android16.reservation.ReservationActivity"),
    ServiceMainEnum("com.norlanex.jejuair.android16.serviceinfo.ServiceMain"),
    SleepAccountCompleteEnum("com.norlanex.jejuair.android16.member.login.SleepAccountComplete"),
    SleepAccountEmailConfirmEnum("com.norlanex.jejuair.android16.member.login.SleepAccountEmailConfirm"),
    SleepAccountEnum("com.norlanex.jejuair.android16.member.login.SleepAccount"),
    SpecialBaggageEnum("com.norlanex.jejuair.android16.serviceinfo.baggage.SpecialBaggage"),
    SportMembershipEnum(null),
    TaiwanImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.TaiwanImmigrationForm"),
    ThailandImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.ThailandImmigrationForm"),
    USAImmigrationFormEnum("com.norlanex.jejuair.android16.serviceinfo.immigrationform.USAImmigrationForm"),
    WebToonEnum(null),
    /**
     * The three pass stamp pages share one class and differ only by the name stamped into the
     * intent.
     */
    KoreaPassStampEnum("com.norlanex.jejuair.android16.event_news.PassStamp"),
    RussiaPassStampEnum("com.norlanex.jejuair.android16.event_news.PassStamp"),
    ChinaPassStampEnum("com.norlanex.jejuair.android16.event_news.PassStamp"),
    RefreshPointBuyGuideEnum("com.norlanex.jejuair.android16.refreshpoint.RefreshWebActivity"),
    RefreshPointPresentGuideEnum("com.norlanex.jejuair.android16.refreshpoint.RefreshWebActivity"),
    RefreshPointRefundEnum("com.norlanex.jejuair.android16.refreshpoint.RefreshWebActivity"),
    ValueAllianceEnum("com.norlanex.jejuair.android16.reservation.ValueAlliance"),
    CustomerQNAEnum("com.norlanex.jejuair.android16.customercenter.CustomerQnAList"),
    CustomerReservationCenterEnum("com.norlanex.jejuair.android16.customercenter.CustomerReservationCenter"),
    CustomerAgreementOfUtilizationEnum("com.norlanex.jejuair.android16.customercenter.CustomerAgreementOfUtilization"),
    CustomerQuestionCompleteEnum("com.norlanex.jejuair.android16.customercenter.CustomerQuestionComplete"),
    MobileBoardingPassWebEnum("com.norlanex.jejuair.android16.mobileBoardingPass.MobileBoardingPassWeb"),
    /**
     * Has no class here; the my page base sends only this constant's name to the main screen under
     * MAIN_GO_SUB_PAGE rather than calling makeIntent.
     */
    RefreshPointMainEnum(null),
    KlookAlliance(null),
    /**
     * Returned by getActivityList for a null or unknown name; because it has no class, makeIntent
     * gives null for it too.
     */
    NOT_MATCHED(null);

    /**
     * Kept as a string so the enum itself never loads a screen class; loading waits until
     * getActivityClass is called.
     */
    private final String className;

    /**
     * Each constant passes its class name, or null, once when the enum is first used.
     */
    PageEnum(String className) {
        this.className = className;
    }

    /** The name the screens pass around (in intents, pushes and links). */
    public String getUiName() {
        // Returns exactly the constant's Java name, so renaming a constant breaks any push or link
        // that sends the old name.
        return name();
    }

    /** The page for a name; NOT_MATCHED when there is none. */
    public static PageEnum getActivityList(String uiName) {
        // Scans all constants in a line on every call; a null name skips the scan.
        if (uiName != null) {
            for (PageEnum page : values()) {
                // The match is case-sensitive: "mycouponenum" or "MyCoupon" gives NOT_MATCHED, and
                // only "MyCouponEnum" finds the constant.
                if (page.name().equals(uiName)) {
                    return page;
                }
            }
        }
        // Never returns null, so callers test for NOT_MATCHED instead.
        return NOT_MATCHED;
    }

    /** The activity class of the page, or null when the page has none in this build. */
    public Class<?> getActivityClass() {
        if (className == null) {
            return null;
        }
        try {
            // Loads the class by name on every call with no cache, and initializes it the first
            // time.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class name that no class answers to is treated the same as a null one.
            return null;
        }
    }

    /**
     * Gives the same result as getActivityClass.
     */
    public Class<?> getCls() {
        return getActivityClass();
    }

    /** An intent for the page carrying the extras of the given one, or null when it has no screen. */
    public Intent makeIntent(Context context, Intent extras) {
        // Checked first so that no intent is built for a page without a screen; callers must
        // handle the null.
        Class<?> cls = getActivityClass();
        if (cls == null) {
            return null;
        }
        // The copy constructor carries over the extras intent's action, data, flags and extras, so
        // they reach the new screen unchanged. A null gives a blank intent.
        Intent intent = extras == null ? new Intent() : new Intent(extras);
        // Drops any component copied from the extras so that the only target left is the page's
        // own class.
        intent.setComponent(null);
        intent.setClass(context, cls);
        // Overwrites any UI_NAME already in the extras. For example, an intent built for MainEnum
        // and reused for MyCouponEnum carries "MyCouponEnum".
        intent.putExtra("UI_NAME", getUiName());
        // Extras and flags come only from the given intent; no launch flags are added here, so the
        // caller sets any it needs before starting the intent.
        return intent;
    }
}
