/*
 * Lists the screens the app can navigate to and turns an analytics tag from GATag back into one of
 * them through getPageList. Several constants share an activity class, and some share a page name,
 * so the constant itself is the only key that always tells two screens apart. getPageList walks
 * the constants in declaration order, so wherever two constants share a pid, their order in this
 * list decides which one is returned.
 */
package com.norlanex.jejuair.android16.enumdata

import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.airplanemode.AirPlaneActivity
import com.norlanex.jejuair.android16.ui.appsettings.AppSettingsActivity
import com.norlanex.jejuair.android16.ui.etc.EtcActivity
import com.norlanex.jejuair.android16.ui.intro.IntroActivity
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity

/**
 * Each constant ties a screen to the activity class that shows it, a page name (a site path, a
 * full URL or a screen key) and an optional pid. getPageList matches on pid only, so entries built
 * without one can never be found by it. Enum constants are single shared instances, so setting
 * pageName or postData changes them for every user until the process ends.
 */
enum class PageList(
    val cls: Class<*>?,
    var pageName: String,
    var pid: String? = null,
    var postData: String? = null,
) {
    /**
     * Has no activity, an empty page name and no pid, so the loop in getPageList can never return
     * it; it is only that method's fallback result.
     */
    NOT_MATCHED(null, ""),
    Intro(IntroActivity::class.java, "Intro", GATag.Intro.tag),
    MainHome(MainActivity::class.java, "/main/base/index.do", GATag.Home.tag),
    MainReservation(MainActivity::class.java, "/ibe/booking/Availability.do", GATag.Reservation.tag),
    /**
     * Shares GATag.Reservation.tag with MainReservation, which is declared earlier, so
     * getPageList(GATag.Reservation.tag) returns MainReservation and never returns Promotion.
     */
    Promotion(MainActivity::class.java, "/common/connect/eventJJ.do", GATag.Reservation.tag),
    MainTicket(MainActivity::class.java, "/ibe/checkin/viewCheckin.do", GATag.Ticket.tag),
    MainExtra(MainActivity::class.java, "/additionalService/service/main.do", GATag.Extra.tag),
    MainMyPage(MainActivity::class.java, "/member/mypage/main.do", GATag.MyPage.tag),
    /**
     * Has no pid and the same path as Web_Arrival_Departure_Inquiry and
     * Common_Arrival_Departure_Inquiry; it differs from them only in opening MainActivity.
     */
    MainExtra_Arrival_Departure_Inquiry(MainActivity::class.java, "/prepare/flight/viewScheduleInfo.do"),
    APPSetting(AppSettingsActivity::class.java, "AppSettings", GATag.Settings.tag),
    AppAccount(AppSettingsActivity::class.java, "Account", GATag.Account.tag),
    AppOpenSource(AppSettingsActivity::class.java, "OpenSource", GATag.OpenSource.tag),
    Air_MyCoupon(AirPlaneActivity::class.java, "/mypage/myCoupon.do", GATag.MyCoupon.tag),
    Air_BoardingPass(AirPlaneActivity::class.java, "BoardingPass", GATag.BoardingPass.tag),
    Air_PlaneMode(AirPlaneActivity::class.java, "AirPlaneMode", GATag.AirPlaneMode.tag),
    /**
     * Unlike Air_BoardingPass it has no pid, so an analytics-tag lookup can reach the boarding
     * pass entry but never this detail entry.
     */
    Air_BoardingPassDetail(AirPlaneActivity::class.java, "BoardingPassDetail"),
    Air_Immigration(AirPlaneActivity::class.java, "/cabinService/immigration/etcFormGuide.do", GATag.Immigration.tag),
    Etc_PassportScan(EtcActivity::class.java, "passportScan", GATag.PassportScan.tag),
    Etc_CardScan(EtcActivity::class.java, "cardScan", GATag.CardScan.tag),
    Etc_PastBoardingPass(EtcActivity::class.java, "pastBoardingPass", GATag.PastBoardingPass.tag),
    Etc_Notification(EtcActivity::class.java, "Notification", GATag.Notification.tag),
    Etc_RestrictedUserInfo(EtcActivity::class.java, "restrictedUserInfo"),
    Web_RefreshPoint(WebActivity::class.java, "/memberBenefit/refreshPoint/main.do"),
    Web_My_Reservation(WebActivity::class.java, "/ibe/mypage/viewReservationList.do"),
    Web_Tour_Ticket(WebActivity::class.java, "/additionalService/service/tourTicket.do"),
    Web_Arrival_Departure_Inquiry(WebActivity::class.java, "/prepare/flight/viewScheduleInfo.do"),
    /**
     * Has the same page name and pid as MainExtra, which is declared earlier, so a lookup by
     * GATag.Extra.tag always stops at MainExtra; this entry is reached only by naming it.
     */
    Web_Extra(WebActivity::class.java, "/additionalService/service/main.do", GATag.Extra.tag),
    Web_Customer_Service(WebActivity::class.java, "/customerService/csCenter/faqList.do"),
    Web_Reservation(WebActivity::class.java, "/ibe/booking/AvailSearch.do"),
    Web_Maps(WebActivity::class.java, "/ibe/booking/viewAirPortMap.do"),
    Web_AffiliateMore(WebActivity::class.java, "/additionalService/service/allianceService.do"),
    Web_GiftTicketDetail(WebActivity::class.java, "/additionalService/service/gifticket.do"),
    Web_Join_Page(WebActivity::class.java, "/member/memberJoin/clauseAgree.do"),
    Web_Login_Page(WebActivity::class.java, "/member/auth/login.do"),
    Web_ReservationCheck(WebActivity::class.java, "/ibe/mypage/viewOnOffReservationList.do"),
    Web_LoginReservationCheck(WebActivity::class.java, "/ibe/mypage/viewReservationList.do"),
    Web_Inquiry(WebActivity::class.java, "/customerService/cabinLost/cabinLostInquire.do"),
    Web_MemberDrop(WebActivity::class.java, "/member/mypage/memberWithdraw.do"),
    Web_MoreEvents(WebActivity::class.java, "/event/event.do"),
    Web_MoreEventsFromMain(WebActivity::class.java, "/event/event.do?goEvent=Y"),
    Web_Term(WebActivity::class.java, "/terms/page/homepageTerms.do"),
    Web_Travel_Term(WebActivity::class.java, "/terms/page/carriageTemrs.do"),
    Web_Privacy_Policy(WebActivity::class.java, "/terms/page/personalTerms.do"),
    Web_About_JejuAir(WebActivity::class.java, "/about/corp/page.do"),
    Web_CCM(WebActivity::class.java, "/about/esg/page.do?tabIdx=2&chipIdx=3"),
    Web_About_Esg(WebActivity::class.java, "/about/esg/page.do"),
    Web_Cargo(WebActivity::class.java, "https://cargo.carrier.example"),
    Web_Corp_Service(WebActivity::class.java, "/corpService/infomation/main.do"),
    Web_Prior_Pledge(WebActivity::class.java, "/prepare/eDocument/main.do"),
    Web_Japan_Transantion(WebActivity::class.java, "/ja/terms/page/transactions.do"),
    Web_Service_Plan(WebActivity::class.java, "/terms/page/transportationServicePlan.do"),
    Web_Save_Plan(WebActivity::class.java, CMS_URL + "/file_upload/20230804155945599.pdf"),
    /**
     * Has the same path as MainHome but opens WebActivity and has no pid, so
     * getPageList(GATag.Home.tag) always returns MainHome.
     */
    Web_DarkSite(WebActivity::class.java, "/main/base/index.do"),
    Web_Common_Connect(WebActivity::class.java, "/common/connect/index.do"),
    Web_Common_System(WebActivity::class.java, "/common/connect/system.do"),

    /**
     * Holds the same activity and path as Web_Arrival_Departure_Inquiry, and neither has a pid, so
     * the two differ only by identity; setting pageName on one leaves the other unchanged.
     */
    Common_Arrival_Departure_Inquiry(WebActivity::class.java, "/prepare/flight/viewScheduleInfo.do"),
    MainExtra_Schedule_Info(MainActivity::class.java, "ScheduleInfo"),
    MainExtra_Flight_Status_Info(MainActivity::class.java, "FlightStatusInfo"),
    Etc_ScheduleInfo(EtcActivity::class.java, "scheduleInfo"),
    Etc_FlightStatusInfo(EtcActivity::class.java, "flightStatusInfo"),
    /**
     * Has the same path as Air_MyCoupon, which holds the pid, so a tag lookup always returns the
     * AirPlaneActivity entry and never this WebActivity one.
     */
    Web_MyCoupon(WebActivity::class.java, "/mypage/myCoupon.do"),
    /**
     * Differs from the schedule path above only by the index=2 query, which is kept in the page
     * name itself.
     */
    Web_My_Status_Of_Flight(WebActivity::class.java, "/prepare/flight/viewScheduleInfo.do?index=2"),
    Web_Edu_Wing(WebActivity::class.java, "/about/eduWing/page.do"),
    Web_Customer_Notice(WebActivity::class.java, "/customerService/csCenter/noticeList.do"),
    /**
     * The page name is the document URL, set by the caller before opening.
     */
    Web_Pdf_Viewer(WebActivity::class.java, ""),
    /**
     * Also starts with an empty page name and no pid, so it is found only by naming it and never
     * through getPageList.
     */
    Web_Page(WebActivity::class.java, "");

    companion object {
        /** Returns the first page whose pid equals the given name, or NOT_MATCHED. */
        fun getPageList(pid: String?): PageList {
            // A null or empty pid returns NOT_MATCHED without scanning; constants built without a
            // pid hold null, which a non-empty string never equals.
            if (!pid.isNullOrEmpty()) {
                // values() gives the constants in declaration order, so the earlier of two
                // constants that share a pid always wins; the call also builds a new array each
                // time.
                for (pageList in values()) {
                    // This is plain string equality, so case and surrounding spaces must match the
                    // GATag value exactly.
                    if (pid == pageList.pid) return pageList
                }
            }
            // Callers get NOT_MATCHED rather than null; its cls is null and its page name is
            // empty.
            return NOT_MATCHED
        }
    }
}
