/*
 * Catalogs the app's screens, pairing each with the Activity class that shows it, a page name that
 * is a site path, a full address or a screen label, and optionally a pid copied from a GATag tag
 * string. The nested Companion maps a tag string back to a constant by scanning values() in
 * declaration order, falling back to NOT_MATCHED. Every field has a public setter, and each
 * constant is a single shared instance, so a change made through one reference is seen by every
 * caller for the rest of the process.
 */
package com.norlanex.jejuair.android16.enumdata;

import android.text.TextUtils;

import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;
import com.norlanex.jejuair.android16.ui.airplanemode.AirPlaneActivity;
import com.norlanex.jejuair.android16.ui.appsettings.AppSettingsActivity;
import com.norlanex.jejuair.android16.ui.etc.EtcActivity;
import com.norlanex.jejuair.android16.ui.intro.IntroActivity;
import com.norlanex.jejuair.android16.ui.main.MainActivity;
import com.norlanex.jejuair.android16.ui.web.WebActivity;

public enum PageList {
    /**
     * Default result of Companion.getPageList; its cls is null and its page name empty, so it
     * names no screen to open.
     */
    NOT_MATCHED(null, ""),
    Intro(IntroActivity.class, "Intro", GATag.Intro.getTag()),
    MainHome(MainActivity.class, "/main/base/index.do", GATag.Home.getTag()),
    MainReservation(MainActivity.class, "/ibe/booking/Availability.do", GATag.Reservation.getTag()),
    /**
     * Shares the Reservation tag with MainReservation above, and lookup returns the first match,
     * so while both keep their initial pids getPageList never yields Promotion.
     */
    Promotion(MainActivity.class, "/common/connect/eventJJ.do", GATag.Reservation.getTag()),
    MainTicket(MainActivity.class, "/ibe/checkin/viewCheckin.do", GATag.Ticket.getTag()),
    MainExtra(MainActivity.class, "/additionalService/service/main.do", GATag.Extra.getTag()),
    MainMyPage(MainActivity.class,  "/member/mypage/main.do", GATag.MyPage.getTag()),
    /**
     * Constants built with the two-argument constructor, like this one, keep a null pid, so
     * getPageList cannot find them because str.equals(null) is false.
     */
    MainExtra_Arrival_Departure_Inquiry(MainActivity.class, "/prepare/flight/viewScheduleInfo.do"),
    APPSetting(AppSettingsActivity.class,  "AppSettings", GATag.Settings.getTag()),
    AppAccount(AppSettingsActivity.class, "Account", GATag.Account.getTag()),
    AppOpenSource(AppSettingsActivity.class,  "OpenSource", GATag.OpenSource.getTag()),
    Air_MyCoupon(AirPlaneActivity.class,  "/mypage/myCoupon.do", GATag.MyCoupon.getTag()),
    Air_BoardingPass(AirPlaneActivity.class,  "BoardingPass", GATag.BoardingPass.getTag()),
    Air_PlaneMode(AirPlaneActivity.class, "AirPlaneMode", GATag.AirPlaneMode.getTag()),
    Air_BoardingPassDetail(AirPlaneActivity.class, "BoardingPassDetail"),
    Air_Immigration(AirPlaneActivity.class, "/cabinService/immigration/etcFormGuide.do", GATag.Immigration.getTag()),
    Etc_PassportScan(EtcActivity.class, "passportScan", GATag.PassportScan.getTag()),
    Etc_CardScan(EtcActivity.class, "cardScan", GATag.CardScan.getTag()),
    Etc_PastBoardingPass(EtcActivity.class, "pastBoardingPass", GATag.PastBoardingPass.getTag()),
    Etc_Notification(EtcActivity.class, "Notification", GATag.Notification.getTag()),
    Etc_RestrictedUserInfo(EtcActivity.class, "restrictedUserInfo"),
    Web_RefreshPoint(WebActivity.class, "/memberBenefit/refreshPoint/main.do"),
    Web_My_Reservation(WebActivity.class, "/ibe/mypage/viewReservationList.do"),
    Web_Tour_Ticket(WebActivity.class, "/additionalService/service/tourTicket.do"),
    Web_Arrival_Departure_Inquiry(WebActivity.class, "/prepare/flight/viewScheduleInfo.do"),
    /**
     * Shares the Extra tag with MainExtra, so looking up that tag returns MainExtra, which is
     * declared first.
     */
    Web_Extra(WebActivity.class, "/additionalService/service/main.do", GATag.Extra.getTag()),
    Web_Customer_Service(WebActivity.class, "/customerService/csCenter/faqList.do"),
    Web_Reservation(WebActivity.class, "/ibe/booking/AvailSearch.do"),
    Web_Maps(WebActivity.class, "/ibe/booking/viewAirPortMap.do"),
    Web_AffiliateMore(WebActivity.class, "/additionalService/service/allianceService.do"),
    Web_GiftTicketDetail(WebActivity.class, "/additionalService/service/gifticket.do"),
    Web_Join_Page(WebActivity.class, "/member/memberJoin/clauseAgree.do"),
    Web_Login_Page(WebActivity.class, "/member/auth/login.do"),
    Web_ReservationCheck(WebActivity.class, "/ibe/mypage/viewOnOffReservationList.do"),
    Web_LoginReservationCheck(WebActivity.class, "/ibe/mypage/viewReservationList.do"),
    Web_Inquiry(WebActivity.class, "/customerService/cabinLost/cabinLostInquire.do"),
    Web_MemberDrop(WebActivity.class, "/member/mypage/memberWithdraw.do"),
    Web_MoreEvents(WebActivity.class, "/event/event.do"),
    Web_MoreEventsFromMain(WebActivity.class, "/event/event.do?goEvent=Y"),
    Web_Term(WebActivity.class, "/terms/page/homepageTerms.do"),
    Web_Travel_Term(WebActivity.class, "/terms/page/carriageTemrs.do"),
    Web_Privacy_Policy(WebActivity.class, "/terms/page/personalTerms.do"),
    Web_About_JejuAir(WebActivity.class, "/about/corp/page.do"),
    Web_CCM(WebActivity.class, "/about/esg/page.do?tabIdx=2&chipIdx=3"),
    Web_About_Esg(WebActivity.class, "/about/esg/page.do"),
    /**
     * Unlike its neighbours, this page name is a complete address rather than a site-relative
     * path.
     */
    Web_Cargo(WebActivity.class,"https://cargo.carrier.example"),
    Web_Corp_Service(WebActivity.class, "/corpService/infomation/main.do"),
    Web_Prior_Pledge(WebActivity.class, "/prepare/eDocument/main.do"),
    Web_Japan_Transantion(WebActivity.class, "/ja/terms/page/transactions.do"),
    Web_Service_Plan(WebActivity.class, "/terms/page/transportationServicePlan.do"),
    /**
     * The CMS prefix is read once, when the enum class is initialized, so later changes to what
     * getCMS_URL returns do not reach this page name unless setPageName is called.
     */
    Web_Save_Plan(WebActivity.class, JJConstKt.getCMS_URL() + "/file_upload/20230804155945599.pdf"),
    Web_DarkSite(WebActivity.class, "/main/base/index.do"),
    Web_Common_Connect(WebActivity.class, "/common/connect/index.do"),
    Web_Common_System(WebActivity.class, "/common/connect/system.do"),
    Web_Page(WebActivity.class, "");
    ;

    /**
     * Activity to open for this page; among the declared constants it is null only for
     * NOT_MATCHED.
     */
    private Class<?> cls;
    private String pageName;
    /**
     * Tag string copied from a GATag during class initialization rather than a link to it, so a
     * later GATag.setTag leaves it unchanged; null for constants built without a tag.
     */
    private String pid;
    /**
     * Neither constructor sets it, so it stays null until setPostData is called.
     */
    private String postData;

    PageList(Class<?> cls, String pageName){
        this.cls = cls;
        this.pageName = pageName;
        this.pid = null;
        this.postData = null;
    }


    /**
     * The pid argument is evaluated while the constants are built, which forces the GATag enum to
     * be initialized first.
     */
    PageList(Class<?> cls, String pageName, String pid){
        this.cls = cls;
        this.pageName = pageName;
        this.pid = pid;
        this.postData = null;
    }

    /**
     * Single shared instance through which lookups are called, as
     * PageList.Companion.getPageList(...); the private constructor keeps it the only one.
     */
    public static final Companion Companion = new Companion();

    public final Class<?> getCls() {
        return cls;
    }

    public final String getPageName() {
        return pageName;
    }

    public final String getPid() {
        return pid;
    }

    public final String getPostData() {
        return postData;
    }

    /**
     * These setters change the shared constant itself: setPid alters what getPageList matches for
     * every caller, and setCls changes which Activity the page is paired with.
     */
    public final void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public final void setPageName(String str) {
        this.pageName = str;
    }

    public final void setPid(String str) {
        this.pid = str;
    }

    public final void setPostData(String str) {
        this.postData = str;
    }

    public static final class Companion {
        private Companion() {}

        /** Returns the first page whose pid equals the given name, or NOT_MATCHED. */
        public final PageList getPageList(String str) {
            // Starting from NOT_MATCHED gives callers a non-null result for null, empty or unknown
            // input.
            PageList pageList = NOT_MATCHED;
            // TextUtils.isEmpty is true for both null and the empty string, so neither reaches the
            // scan or the equals call.
            if (!TextUtils.isEmpty(str)) {
                for (PageList pageList2 : PageList.values()) {
                    // Exact, case-sensitive match in declaration order; for example, passing
                    // GATag.Reservation.getTag() reaches MainReservation before Promotion and
                    // returns it.
                    if (str.equals(pageList2.getPid())) {
                        return pageList2;
                    }
                }
            }
            return pageList;
        }
    }
}
