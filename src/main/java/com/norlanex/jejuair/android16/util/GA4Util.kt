/*
 * Builds analytics payloads for screen views, button taps and campaign events and sends them
 * through the Firebase Analytics instance held in CommonJavaScriptInterface.mFirebaseAnalytics.
 * Each event bundle starts as a copy of getDefaultBundle(), which adds login state, visit channel,
 * language and a distribution tag, and each caller then adds its own keys. screenViewGA4 first
 * refreshes user properties from the user info LiveData and then logs screen_view.
 * conmplexButtonGA4 picks extra parameters by the runtime type of its first argument, and for the
 * two reservation view models it also sends a separate select_item event with flight segments.
 * Events are logged from a started background thread or FunctionThread, and each method catches,
 * logs and prints its own exceptions instead of passing them to the caller.
 */
package com.norlanex.jejuair.android16.util

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.menu.SnsData
import com.norlanex.jejuair.android16.model.service.BannerListItem
import com.norlanex.jejuair.android16.model.service.PersonalizationItem
import com.norlanex.jejuair.android16.model.service.RecommTcktListItem
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.type.MemberType
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel
import com.norlanex.jejuair.android16.util.extension.getLocalStorageBoolean
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface.Companion.mFirebaseAnalytics
import threads.FunctionThread
import kotlin.concurrent.thread
import java.net.URL

/**
 * Has only companion members, so callers use it without creating an instance.
 */
class GA4Util {
    companion object {

        /**
         * Computed once, when the companion object is first used. A later language change in the
         * same process therefore does not reach up_language_environment or
         * ep_language_environment.
         */
        val lang = JejuAirApp.instance.LanguageAndCountryCode()
        /**
         * The same constant is sent as the user property up_visit_channel_option and as the event
         * parameter ep_visit_channel_option.
         */
        val visit = "Mobile-APP"

        //ga4 for screenView
        fun screenViewGA4(ui: LiveData<UserInfoModel>, className: String, screenName: String) {

            // User properties are set before screen_view is logged, so the event carries the
            // current values. A null ui.value takes the same path as a logged-out user. Login here
            // depends on the LiveData's userId, while getDefaultBundle reads the application
            // instance's userId, so the two login flags can come from different sources.
            try {
                //로그인 유무
                val login = if(TextUtils.isEmpty(ui.value?.userId)) "N" else "Y"

                // Only a logged-out user with a non-empty email gets up_login_type. Nothing in
                // this method resets that property once the user logs in.
                if(login == "N"){

                    if(!TextUtils.isEmpty(ui.value?.email)){

                        // Requires mFirebaseAnalytics to be set before the call. If it is null,
                        // this !! throws, the outer catch swallows it, and neither the later
                        // properties nor screen_view are sent.
                        mFirebaseAnalytics!!.setUserProperty("up_login_type", MemberType.EMAIL_MEMBER.code)

                    }

                }

                //로그인 유무
                mFirebaseAnalytics!!.setUserProperty("up_cust_yn", login)

                // An empty advertising id skips the call, so this method does not clear a value
                // set earlier.
                if(!TextUtils.isEmpty(JejuAirApp.instance.advertisingId) ){
                    //up_adid : 광고식별자
                    mFirebaseAnalytics!!.setUserProperty("up_adid", JejuAirApp.instance.advertisingId)
                }

                // Reads the first element of CommonJavaScriptInterface.ga4_cid. If that collection
                // is empty, the index throws and the outer catch ends the method without logging
                // the screen.
                if(!TextUtils.isEmpty(CommonJavaScriptInterface.ga4_cid[0])){
                    //up_cid : firebase 발급 cliend id
                    mFirebaseAnalytics!!.setUserProperty("up_cid", CommonJavaScriptInterface.ga4_cid[0])
                }

                //방문 랜드사업 채널(Mobile-APP)
                mFirebaseAnalytics!!.setUserProperty("up_visit_channel_option", this.visit)

                //env (lang-dService)
                mFirebaseAnalytics!!.setUserProperty("up_language_environment", this.lang)

                // Logged-in users get every profile property, with fallbacks instead of skipped
                // calls: missing gender or signup date becomes "Unknown", points become "0",
                // nationality becomes an empty string and grade becomes "S". up_apppush_yn is "Y"
                // or "N" from the MKT_FLAG local-storage boolean. Because of the fallbacks, values
                // left by an earlier user are overwritten.
                if(login == "Y"){

                    //up_uid
                    if(!TextUtils.isEmpty(ui.value?.userId) && ui.value?.userId!!.isNotEmpty()){
                        // The user id is Base64-encoded without line breaks, so "abc" becomes
                        // "YWJj". The same encoded string becomes both the user property and the
                        // analytics user id.
                        val valued = Base64.encodeToString(ui.value?.userId?.toByteArray(), Base64.NO_WRAP)
                        // Keep up_uid and setUserId on the same value so user-scoped reports and
                        // the property match.
                        mFirebaseAnalytics!!.setUserProperty("up_uid", valued)
                        mFirebaseAnalytics!!.setUserId(valued)
                    }else{
                        // The literal "Unknown" becomes both the property and the user id,
                        // replacing any earlier id.
                        mFirebaseAnalytics!!.setUserProperty("up_uid", "Unknown")
                        mFirebaseAnalytics!!.setUserId("Unknown")

                    }

                    //up_gender
                    if(!TextUtils.isEmpty(ui.value?.gender)){
                        mFirebaseAnalytics!!.setUserProperty("up_gender", ui.value?.gender)
                    }else{
                        mFirebaseAnalytics!!.setUserProperty("up_gender", "Unknown")

                    }

                    //up_signup_date
                    if(!TextUtils.isEmpty(ui.value?.enrollDate) ){
                        mFirebaseAnalytics!!.setUserProperty("up_signup_date", ui.value?.enrollDate)
                    }else{
                        mFirebaseAnalytics!!.setUserProperty("up_signup_date", "Unknown")
                    }

                    //up_refresh_point
                    mFirebaseAnalytics!!.setUserProperty("up_refresh_point", if(!TextUtils.isEmpty(ui.value?.availPoint)) ui.value?.availPoint else "0")

                    //up_country
                    mFirebaseAnalytics!!.setUserProperty("up_country", if(!TextUtils.isEmpty(ui.value?.nationalityCode)) ui.value?.nationalityCode else "")

                    //up_customer_level
                    mFirebaseAnalytics!!.setUserProperty("up_customer_level", if(!TextUtils.isEmpty(ui.value?.membergrade) ) ui.value?.membergrade else "S")


                    //개인화 마케팅 수신동의 여부
                    if(JejuAirApp.applicationContext.getLocalStorageBoolean("MKT_FLAG")) mFirebaseAnalytics!!.setUserProperty("up_apppush_yn", "Y")
                    else mFirebaseAnalytics!!.setUserProperty("up_apppush_yn", "N")
                }

                // getDefaultBundle already builds a new Bundle on each call, and Bundle(...)
                // copies it again. Either way this event gets a bundle of its own before it is
                // handed to the logging lambda.
                val bundle = Bundle(getDefaultBundle())
                // screen_name and screen_class are the parameter names Firebase uses for its
                // screen_view event.
                bundle.putString("screen_name", screenName) //화면명
                bundle.putString("screen_class", className) //클래스명

                // The lambda goes to a FunctionThread that is started right away. The lambda has
                // its own try because its body runs from that FunctionThread, not inside the outer
                // try block.
                FunctionThread {
                    try {
                        mFirebaseAnalytics!!.logEvent("screen_view", bundle)
                    } catch (e: Exception) {
                        // The debug message includes the raw, unencoded user id from the LiveData.
                        JJDev.d("screenViewGA4", "screenViewGA4Error : ${ui.value?.userId}")
                        e.printStackTrace()
                    }

                }.start()


            } catch (e: Exception) {
                JJDev.d("screenViewGA4", "screenViewGA4Error : ${ui.value?.userId}")
                e.printStackTrace()
            }
        }

        //ga4 for simpleButton
        fun simpleButtonGA4(eventName : String, eventArea: String, eventButton: String) {

            // Logs eventName with the default parameters plus the area and button labels. The name
            // goes to logEvent unchanged, so the caller must meet any naming rules Firebase
            // applies.
            try {

                // Each call gets its own bundle copy, so concurrent calls cannot share parameters.
                val bundle = Bundle(getDefaultBundle())
            bundle.putString("ep_event_area", eventArea) //분류 (한글화)
            bundle.putString("ep_event_button", eventButton)

                // Logging runs from the started FunctionThread, which is why the lambda has its
                // own try/catch apart from the outer one.
                FunctionThread {
                    try {

                        mFirebaseAnalytics!!.logEvent(eventName, bundle)

                    } catch (e: Exception) {
                        JJDev.d("screenViewGA4", "simpleButtonGA4Error")
                        e.printStackTrace()
                    }

                }.start()

            } catch (e : Exception) {
                JJDev.d("screenViewGA4", "simpleButtonGA4Error")
                e.printStackTrace()
            }
        }

        //ga4 for complexButton
        fun conmplexButtonGA4(
            any: Any,
            eventName: String,
            eventArea: String,
            eventButton: String
        ) {
            // Chooses extra parameters by the runtime type of any. HomeViewModel and
            // ReservationViewModel add trip type and promotion code. RecentItem replaces the
            // button label with a route. PersonalizationItem, RecommTcktListItem and
            // BannerListItem replace it with item text. Any other type keeps the caller's labels.
            // The main event is logged first, then the two view models also get a select_item
            // event.
            try {
                    val bundle = Bundle(getDefaultBundle())

                    // These two labels can be overwritten below: RecentItem, PersonalizationItem,
                    // RecommTcktListItem and BannerListItem all put a new ep_event_button.
                    bundle.putString("ep_event_area", eventArea) //분류 (한국어)
                    bundle.putString("ep_event_button", eventButton) //콘텐츠명(한국어)

                    if (any is HomeViewModel) {

                    // reservationTripType holds an Int compared with TripType ordinals, so this
                    // works only while the view model stores ordinals of the same enum. For
                    // example, OneWay.ordinal gives "OW", and null or any other number gives "".
                    val ep_flight_type = when (any.reservationTripType.value) {
                        ReservationFragment.TripType.RoundTrip.ordinal -> "RT"
                        ReservationFragment.TripType.OneWay.ordinal -> "OW"
                        ReservationFragment.TripType.MultiSection.ordinal -> "MT"
                        else -> ""

                    }
                    // The promotion code depends on the booking type. Common sends the entered
                    // code or "", Point always sends "", and Gift sends the selected voucher name.
                    val ep_flight_promotion_code = when (any.reservationBookType.value) {
                        ReservationFragment.BookType.Common.ordinal -> {

                            // isNullOrEmpty covers both a null LiveData value and an empty code,
                            // so either one sends "".
                            if (!any.reservationPromotionCode.value.isNullOrEmpty()) {
                                any.reservationPromotionCode.value
                            } else {
                                ""
                            }
                        }
                        ReservationFragment.BookType.Point.ordinal -> {
                            ""
                        }
                        ReservationFragment.BookType.Gift.ordinal -> {

                            // If no gift ticket or voucher name is set, the code is reported as
                            // empty.
                            any.selectedGiftTicket.value?.voucherName ?: ""
                        }
                        else -> ""

                    }
                    // Unlike the select_item event below, the main event gets only trip type and
                    // promotion code, not routes or dates.
                    bundle.putString("ep_flight_type", ep_flight_type)
                    bundle.putString(
                        "ep_flight_promotion_code",
                        ep_flight_promotion_code
                    )   //프로모션코드

                } else if (any is ReservationViewModel) {

                    // Same mapping as the HomeViewModel branch. Keep both branches in step when
                    // TripType changes.
                    val ep_flight_type = when (any.reservationTripType.value) {
                        ReservationFragment.TripType.RoundTrip.ordinal -> "RT"
                        ReservationFragment.TripType.OneWay.ordinal -> "OW"
                        ReservationFragment.TripType.MultiSection.ordinal -> "MT"
                        else -> ""

                    }
                    // Same booking-type rules as the HomeViewModel branch: Common uses the entered
                    // code, Point sends "", Gift uses the voucher name.
                    val ep_flight_promotion_code = when (any.reservationBookType.value) {
                        ReservationFragment.BookType.Common.ordinal -> {

                            if (!any.reservationPromotionCode.value.isNullOrEmpty()) {
                                any.reservationPromotionCode.value
                            } else {
                                ""
                            }
                        }
                        ReservationFragment.BookType.Point.ordinal -> {
                            ""
                        }
                        ReservationFragment.BookType.Gift.ordinal -> {

                            any.selectedGiftTicket.value?.voucherName ?: ""
                        }
                        else -> ""

                    }
                    bundle.putString("ep_flight_type", ep_flight_type)
                    bundle.putString(
                        "ep_flight_promotion_code",
                        ep_flight_promotion_code
                    )   //프로모션코드


                } else if (any is RecentItem) {

                        // Here the trip type is stored as a string and passed through as is. The
                        // comparisons below expect exactly "RT", "OW" or "MT".
                        bundle.putString("ep_flight_type", any.tripType)

                        // Each stored station string is turned into a station object by
                        // Util.toStationItem. A null or empty string gives a null station, which
                        // later shows as an empty name.
                        val departure = if(!any.departures.isNullOrEmpty()) Util.toStationItem(any.departures!!) else null
                        val arrival = if(!any.arrivals.isNullOrEmpty()) Util.toStationItem(any.arrivals!!) else null
                        val departure2nd = if(!any.departures2nd.isNullOrEmpty()) Util.toStationItem(any.departures2nd!!) else null
                        val arrivals2nd = if(!any.arrivals2nd.isNullOrEmpty()) Util.toStationItem(any.arrivals2nd!!) else null

                        // Stays empty for any trip type other than the three handled below, and an
                        // empty label is still written over the caller's ep_event_button.
                        var ep_event_name = "";

                        if(any.tripType == "RT"){

                            // A missing station is left empty, for example "<->Jeju". With both
                            // stations present it gives "Seoul<->Jeju".
                            ep_event_name = (departure?.stationName ?: "")+"<->"+(arrival?.stationName ?: "")

                        }else if (any.tripType == "OW"){

                            // One way uses a single arrow, for example "Seoul->Jeju".
                            ep_event_name = (departure?.stationName ?: "")+"->"+(arrival?.stationName ?: "")

                        }else if (any.tripType == "MT"){

                            // Multi-section joins two round-trip-style legs with "/", for example
                            // "Seoul<->Jeju/Jeju<->Busan". Missing stations leave empty sides,
                            // such as "Seoul<->Jeju/<->".
                            ep_event_name = (departure?.stationName ?: "")+"<->"+(arrival?.stationName ?: "") + "/" + (departure2nd?.stationName ?: "")+"<->"+(arrivals2nd?.stationName ?: "")

                        }

                        // Replaces the eventButton the caller passed in.
                        bundle.putString("ep_event_button", ep_event_name)

                    } else if (any is PersonalizationItem) {

                    // The same title-and-content text is sent as both button and event name.
                    bundle.putString("ep_event_button", any.title+" "+any.cont)
                    bundle.putString("ep_event_name", any.title+" "+any.cont)
                    // The event number is taken when the link contains "eventNo": the part after
                    // the first "?", then the part after the first "=". For example
                    // "/detail?eventNo=123" gives "123". A null link reaches the safe calls and
                    // gives "". A link without "?" or "=" makes get(1) throw, the outer catch
                    // swallows it, and no event is logged.
                    if(any.urlCont==null || any.urlCont!!.indexOf("eventNo")!= -1){
                        bundle.putString("ep_event_no", any.urlCont?.split("?")?.get(1)?.split("=")?.get(1) ?: "")
                    }

                } else if (any is RecommTcktListItem) {

                    // The label has the form departure-destination_price, for example
                    // "Gimpo-Jeju_39000".
                    bundle.putString(
                        "ep_event_button",
                        any.startpointAirportNm+"-"+any.destinationAirportNm+"_"+any.itemPrice
                    )

                } else if (any is BannerListItem) {

                    bundle.putString("ep_event_button", any.title+" "+any.cont)

                }

                // kotlin.concurrent.thread starts a new thread at once. The select_item event
                // below is logged on another new thread, so the order in which the two events
                // reach Firebase is not fixed.
                thread {
                    try {
                        mFirebaseAnalytics!!.logEvent(eventName, bundle)
                    } catch (e: Exception) {
                        JJDev.d("screenViewGA4", "conmplexButtonGA4Error")
                        e.printStackTrace()
                    }
                }

                //예약 화면인 경우 select_item 이벤트를 별도로 보냄
                if (any is HomeViewModel) {

                    // Station values are read straight from the view model's LiveData. A missing
                    // station becomes an empty code below and an empty StationsItem in the
                    // domestic check.
                    val departure = any.reservationDeparture.value
                    val arrivals = any.reservationArrivals.value
                    val departure2nd = any.reservationDeparture2nd.value
                    val arrivals2nd = any.reservationArrivals2nd.value

                    // Station codes, not display names, are used in the select_item parameters and
                    // item ids.
                    val seg1Departure = departure?.stationCode ?: ""
                    val seg1Return = arrivals?.stationCode ?: ""
                    val seg2Departure = departure2nd?.stationCode ?: ""
                    val seg2Return = arrivals2nd?.stationCode ?: ""

                        // Same TripType mapping as above, repeated because this bundle is built
                        // separately.
                        val ep_flight_type = when (any.reservationTripType.value) {
                            ReservationFragment.TripType.RoundTrip.ordinal -> "RT"
                            ReservationFragment.TripType.OneWay.ordinal -> "OW"
                            ReservationFragment.TripType.MultiSection.ordinal -> "MT"
                            else -> ""

                        }

                        // Round trip and one way send only the first segment, for example
                        // "GMP_CJU". Multi-section sends both segments, for example
                        // "GMP_CJU_CJU_PUS". Any other trip type sends "".
                        val ep_flight_booking_route = when (any.reservationTripType.value) {
                            ReservationFragment.TripType.RoundTrip.ordinal,
                            ReservationFragment.TripType.OneWay.ordinal -> "${seg1Departure}_${seg1Return}"
                            ReservationFragment.TripType.MultiSection.ordinal -> "${seg1Departure}_${seg1Return}_${seg2Departure}_${seg2Return}"
                            else -> ""

                        }

                        // The payment method follows the booking type. Common becomes "Promotion"
                        // when a promotion code is set and stays "Common" otherwise. Point stays
                        // "Point". Gift becomes "Promotion" when a voucher name is set and stays
                        // "Voucher" otherwise. A null or unknown booking type sends "".
                        var bookType = "Common"
                        var promotioCode = ""
                        when (any.reservationBookType.value) {
                            ReservationFragment.BookType.Common.ordinal -> {
                                bookType = "Common"

                                // A null LiveData value becomes "", so the isNotEmpty check just
                                // below decides between Common and Promotion.
                                promotioCode = any.reservationPromotionCode.value ?: ""
                                if (promotioCode.isNotEmpty()) bookType = "Promotion"
                            }
                            ReservationFragment.BookType.Point.ordinal -> {
                                bookType = "Point"
                            }
                            ReservationFragment.BookType.Gift.ordinal -> {
                                bookType = "Voucher"

                                // For gift bookings the voucher name is used as the promotion
                                // code, the same value the main event sent.
                                promotioCode = any.selectedGiftTicket.value?.voucherName ?: ""
                                if(promotioCode.isNotEmpty()) bookType ="Promotion"
                            }
                            else -> bookType = ""

                        }
                        // A separate bundle from the main event's, so the two events share only
                        // the default parameters.
                        val selectItemBundle = Bundle(getDefaultBundle())
                        selectItemBundle.putString("ep_flight_payment_method", bookType) //결제수단
                        selectItemBundle.putString("ep_flight_booking_route", ep_flight_booking_route) //예약경로
                        selectItemBundle.putString("ep_flight_promotion_code", promotioCode)   //프로모션코드

                        // Counts are joined as adult_child_infant, with null counts sent as 0. For
                        // example, 2 adults and 1 child give "2_1_0".
                        selectItemBundle.putString(
                            "ep_flight_passenger",
                            "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}" //승객 인원
                        )

                        // Each date LiveData value is converted by DateUtils.toCalendar with the
                        // "yyyy-MM-dd" pattern. The results are stored as string parameters.
                        val seg1_dpt = DateUtils.toCalendar(any.reservationDepartureDate.value, "yyyy-MM-dd")
                        val seg1_ret = DateUtils.toCalendar(any.reservationArrivalDate.value, "yyyy-MM-dd")
                        val seg2_dpt = DateUtils.toCalendar(any.reservationDepartureDate2nd.value, "yyyy-MM-dd")
                        val seg2_ret = DateUtils.toCalendar(any.reservationDepartureDate2nd.value, "yyyy-MM-dd")

                        // Only the departure date of each segment goes into the event-level
                        // parameters. The first segment's return date is used only in the second
                        // round-trip item.
                        selectItemBundle.putString("ep_flight_seg1_departure_date", seg1_dpt)

                        selectItemBundle.putString("ep_flight_seg2_departure_date", seg2_dpt)

                        // Every select_item sent from here has the same fixed category.
                        var values = "Full BOOKING"
                        selectItemBundle.putString("ep_flight_category", values)

                        // The Korean comments on these four lines mark the departure and arrival
                        // city of segment 1 and segment 2. The second segment's values are empty
                        // unless a second segment is set.
                        selectItemBundle.putString("ep_flight_seg1_department_city", seg1Departure) //1구간 출발도시
                        selectItemBundle.putString("ep_flight_seg1_return_city", seg1Return) //1구간 디착도시
                        selectItemBundle.putString("ep_flight_seg2_department_city", seg2Departure) //2구간 출발도시
                        selectItemBundle.putString("ep_flight_seg2_return_city", seg2Return) //2구간 디착도시
                        selectItemBundle.putString("ep_flight_type", ep_flight_type)

                        // "D" is sent only when every station the trip uses passes
                        // Util.isDomestic: four stations for multi-section, two otherwise. For
                        // example, a one-way trip between two domestic airports gives "D", and a
                        // multi-section trip whose second leg goes abroad gives "I". A missing
                        // station is replaced by an empty StationsItem, so the result for it
                        // depends on Util.isDomestic.
                        var ep_flight_route_type = if ((any.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal
                                    && Util.isDomestic(departure ?:StationsItem())
                                    && Util.isDomestic(arrivals ?:StationsItem())
                                    && Util.isDomestic(departure2nd ?:StationsItem())
                                    && Util.isDomestic(arrivals2nd ?:StationsItem()))
                            || (any.reservationTripType.value != ReservationFragment.TripType.MultiSection.ordinal
                                    && Util.isDomestic(departure ?:StationsItem())
                                    && Util.isDomestic(arrivals ?:StationsItem()))
                        )  "D" else "I";

                        selectItemBundle.putString("ep_flight_route_type", ep_flight_route_type) //항공권 루트 형태

                        // The items array follows the trip type: two items for round trip, one for
                        // one way, two for multi-section. With any other trip type no items key is
                        // set.
                        if (any.reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {

                            //RT 왕복 - select_item

                            val item1 = Bundle().apply {
                                // Item ids use the same DEP_ARR code form as the booking route.
                                putString("item_id", "${seg1Departure}_${seg1Return}")
                                putString("item_name", "ticket")
                                // The brand holds the Korean segment label for segment 1. The
                                // second item below uses the label for segment 2.
                                putString("item_brand", "구간1")
                                putString("item_category", ep_flight_type)
                                // category2 repeats the passenger string, while quantity stays 1,
                                // so each item stands for one leg rather than a number of seats.
                                putString("item_category2", "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}")
                                putString("item_category5", seg1_dpt)
                                putLong("quantity", 1)
                            }
                            val item2 = Bundle().apply {
                                // The return leg reverses the codes, so "GMP_CJU" outbound gives
                                // "CJU_GMP" here. Its date is the first segment's return date.
                                putString("item_id", "${seg1Return}_${seg1Departure}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간2")
                                putString("item_category", ep_flight_type)
                                putString("item_category2", "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}")
                                putString("item_category5", seg1_ret)
                                putLong("quantity", 1)
                            }

                            // The Firebase items parameter takes an array of Bundles, one Bundle
                            // per item.
                            selectItemBundle.putParcelableArray("items", arrayOf(item1, item2))

                        } else if (any.reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal) {

                            //OW 편도 - select_item

                            val item1 = Bundle().apply {
                                putString("item_id", "${seg1Departure}_${seg1Return}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간1")
                                putString("item_category", ep_flight_type)
                                putString(
                                    "item_category2",
                                    "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}"
                                )
                                putString("item_category5", seg1_dpt)
                                putLong("quantity", 1)
                            }

                            // One way sends a single item and no return leg.
                            selectItemBundle.putParcelableArray("items", arrayOf(item1))

                        } else if (any.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) {

                            //MS 다구간 - select_item

                            val item1 = Bundle().apply {
                                putString("item_id", "${seg1Departure}_${seg1Return}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간1")
                                putString("item_category", ep_flight_type)
                                putString(
                                    "item_category2",
                                    "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}"
                                )
                                putString("item_category5", seg1_dpt)
                                putLong("quantity", 1)
                            }
                            val item2 = Bundle().apply {
                                // In multi-section mode the second item describes the second
                                // segment's own stations and departure date, not a reversed first
                                // segment.
                                putString("item_id", "${seg2Departure}_${seg2Return}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간2")
                                putString("item_category", ep_flight_type)
                                putString(
                                    "item_category2",
                                    "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}"
                                )
                                putString("item_category5", seg2_dpt)
                                putLong("quantity", 1)
                            }

                            selectItemBundle.putParcelableArray("items", arrayOf(item1, item2))

                        }

                   // Runs on its own new thread, separate from the main event's thread, so its
                   // failures are caught here and not by the outer try.
                   thread {
                       try {
                           mFirebaseAnalytics!!.logEvent("select_item", selectItemBundle)
                       } catch (e: Exception) {
                           JJDev.d("screenViewGA4", "conmplexButtonGA4Error")
                           e.printStackTrace()
                       }
                   }

                } else if (any is ReservationViewModel) {

                    // Mirrors the HomeViewModel select_item branch field for field. Any change to
                    // one branch must be made in the other as well.
                    val departure = any.reservationDeparture.value
                    val arrivals = any.reservationArrivals.value
                    val departure2nd = any.reservationDeparture2nd.value
                    val arrivals2nd = any.reservationArrivals2nd.value

                    val seg1Departure = departure?.stationCode ?: ""
                    val seg1Return = arrivals?.stationCode ?: ""
                    val seg2Departure = departure2nd?.stationCode ?: ""
                    val seg2Return = arrivals2nd?.stationCode ?: ""

                        val ep_flight_type = when (any.reservationTripType.value) {
                            ReservationFragment.TripType.RoundTrip.ordinal -> "RT"
                            ReservationFragment.TripType.OneWay.ordinal -> "OW"
                            ReservationFragment.TripType.MultiSection.ordinal -> "MT"
                            else -> ""

                        }

                        // Same route rules as above: the first segment only for round trip or one
                        // way, both segments for multi-section.
                        val ep_flight_booking_route = when (any.reservationTripType.value) {
                            ReservationFragment.TripType.RoundTrip.ordinal,
                            ReservationFragment.TripType.OneWay.ordinal -> "${seg1Departure}_${seg1Return}"
                            ReservationFragment.TripType.MultiSection.ordinal -> "${seg1Departure}_${seg1Return}_${seg2Departure}_${seg2Return}"
                            else -> ""

                        }

                        var bookType = "Common"
                        var promotioCode = ""
                        // Same payment-method rules as the HomeViewModel branch, including
                        // "Promotion" when a code or voucher name is present.
                        when (any.reservationBookType.value) {
                            ReservationFragment.BookType.Common.ordinal -> {
                                bookType = "Common"

                                promotioCode = any.reservationPromotionCode.value ?: ""
                                if (promotioCode.isNotEmpty()) bookType = "Promotion"
                            }
                            ReservationFragment.BookType.Point.ordinal -> {
                                bookType = "Point"
                            }
                            ReservationFragment.BookType.Gift.ordinal -> {
                                bookType = "Voucher"

                                promotioCode = any.selectedGiftTicket.value?.voucherName ?: ""
                                if(promotioCode.isNotEmpty()) bookType ="Promotion"
                            }
                            else -> bookType = ""

                        }
                        val selectItemBundle = Bundle(getDefaultBundle())
                        selectItemBundle.putString("ep_flight_payment_method", bookType) //결제수단
                        selectItemBundle.putString("ep_flight_booking_route", ep_flight_booking_route) //예약경로
                        selectItemBundle.putString("ep_flight_promotion_code", promotioCode)   //프로모션코드


                        selectItemBundle.putString(
                            "ep_flight_passenger",
                            "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}" //승객 인원
                        )

                        val seg1_dpt = DateUtils.toCalendar(any.reservationDepartureDate.value, "yyyy-MM-dd")
                        val seg1_ret = DateUtils.toCalendar(any.reservationArrivalDate.value, "yyyy-MM-dd")
                        val seg2_dpt = DateUtils.toCalendar(any.reservationDepartureDate2nd.value, "yyyy-MM-dd")
                        val seg2_ret = DateUtils.toCalendar(any.reservationDepartureDate2nd.value, "yyyy-MM-dd")

                        selectItemBundle.putString("ep_flight_seg1_departure_date", seg1_dpt)

                        selectItemBundle.putString("ep_flight_seg2_departure_date", seg2_dpt)

                        var values = "Full BOOKING"
                        selectItemBundle.putString("ep_flight_category", values)

                        selectItemBundle.putString("ep_flight_seg1_department_city", seg1Departure) //1구간 출발도시
                        selectItemBundle.putString("ep_flight_seg1_return_city", seg1Return) //1구간 디착도시
                        selectItemBundle.putString("ep_flight_seg2_department_city", seg2Departure) //2구간 출발도시
                        selectItemBundle.putString("ep_flight_seg2_return_city", seg2Return) //2구간 디착도시
                        selectItemBundle.putString("ep_flight_type", ep_flight_type)

                        // Same domestic rule: every station the trip uses must pass
                        // Util.isDomestic for "D".
                        var ep_flight_route_type = if ((any.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal
                                    && Util.isDomestic(departure ?:StationsItem())
                                    && Util.isDomestic(arrivals ?:StationsItem())
                                    && Util.isDomestic(departure2nd ?:StationsItem())
                                    && Util.isDomestic(arrivals2nd ?:StationsItem()))
                            || (any.reservationTripType.value != ReservationFragment.TripType.MultiSection.ordinal
                                    && Util.isDomestic(departure ?:StationsItem())
                                    && Util.isDomestic(arrivals ?:StationsItem()))
                        )  "D" else "I";

                        selectItemBundle.putString("ep_flight_route_type", ep_flight_route_type) //항공권 루트 형태

                        // Same item layout as above: round trip gets an outbound and a reversed
                        // return item.
                        if (any.reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {

                            //RT 왕복 - select_item

                            val item1 = Bundle().apply {
                                putString("item_id", "${seg1Departure}_${seg1Return}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간1")
                                putString("item_category", ep_flight_type)
                                putString(
                                    "item_category2",
                                    "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}"
                                )
                                putString("item_category5", seg1_dpt)
                                putLong("quantity", 1)
                            }
                            val item2 = Bundle().apply {
                                putString("item_id", "${seg1Return}_${seg1Departure}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간2")
                                putString("item_category", ep_flight_type)
                                putString(
                                    "item_category2",
                                    "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}"
                                )
                                putString("item_category5", seg1_ret)
                                putLong("quantity", 1)
                            }

                            selectItemBundle.putParcelableArray("items", arrayOf(item1, item2))

                        } else if (any.reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal) {

                            //OW 편도 - select_item

                            val item1 = Bundle().apply {
                                putString("item_id", "${seg1Departure}_${seg1Return}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간1")
                                putString("item_category", ep_flight_type)
                                putString(
                                    "item_category2",
                                    "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}"
                                )
                                putString("item_category5", seg1_dpt)
                                putLong("quantity", 1)
                            }

                            selectItemBundle.putParcelableArray("items", arrayOf(item1))

                        } else if (any.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) {

                            //MS 다구간 - select_item

                            val item1 = Bundle().apply {
                                putString("item_id", "${seg1Departure}_${seg1Return}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간1")
                                putString("item_category", ep_flight_type)
                                putString(
                                    "item_category2",
                                    "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}"
                                )
                                putString("item_category5", seg1_dpt)
                                putLong("quantity", 1)
                            }
                            val item2 = Bundle().apply {
                                putString("item_id", "${seg2Departure}_${seg2Return}")
                                putString("item_name", "ticket")
                                putString("item_brand", "구간2")
                                putString("item_category", ep_flight_type)
                                putString(
                                    "item_category2",
                                    "${any.passengers_Adult.value ?: 0}_${any.passengers_Child.value ?: 0}_${any.passengers_Infant.value ?: 0}"
                                )
                                putString("item_category5", seg2_dpt)
                                putLong("quantity", 1)
                            }

                            selectItemBundle.putParcelableArray("items", arrayOf(item1, item2))

                        }

                    // Second new thread for select_item, started after the main event's thread.
                    thread {
                        try {
                            mFirebaseAnalytics!!.logEvent("select_item", selectItemBundle)
                        } catch (e: Exception) {
                            JJDev.d("screenViewGA4", "conmplexButtonGA4Error")
                            e.printStackTrace()
                        }
                    }

                }

            } catch (e : Exception) {
                // Catches failures while building either bundle, for example the
                // PersonalizationItem link parsing. In that case the main event is not logged
                // either.
                JJDev.d("screenViewGA4", "conmplexButtonGA4Error")
                e.printStackTrace()
            }
        }
        //default bundle for firebase GA4 api
        private fun getDefaultBundle() : Bundle {

            // Builds a fresh bundle on each call, so callers may add keys to it freely. The login
            // flag comes from the application instance's userId, not from a user info LiveData.
            val bundle = Bundle();
            // isNotEmpty is called directly on userId, so this code assumes it is never null.
            val login = if(JejuAirApp.instance.userId.isNotEmpty()) "Y" else "N"

            bundle.putString("ep_visit_login_yn", login) //아이디 여부
            bundle.putString("ep_visit_channel_option", this.visit) //방문 채널명

            // Uses the language code computed when the companion was initialized, not a fresh
            // value.
            val lang = this.lang

            bundle.putString("ep_language_environment", lang) //언어별 서비스명
            // Always sends the fixed "product" value.
            bundle.putString("distribute_type", "product") //dev , product 코드
            return bundle;

        }

        fun snsForGA4(data: SnsData) : String{

            return try{
                val url = URL(data.linkPath)
                if(url.host.startsWith("www")) url.host.split(".")[1] else url.host.split(".")[0]

            }catch (e : Exception){
                JJDev.d("screenViewGA4", "snsForGA4Error")
                e.printStackTrace()
                ""
            }

        }

        /**
         * Logs an event named value with only the default parameters.
         */
        fun utmGA4(value: String){
            try {
                // Each call gets its own bundle copy, since the logging lambda runs from the
                // started FunctionThread.
                val bundle = Bundle(getDefaultBundle())
                FunctionThread {
                    try {
                        mFirebaseAnalytics!!.logEvent(value, bundle)
                    } catch (e: Exception) {
                        JJDev.d(value, "$value GA4Error")
                        e.printStackTrace()
                    }
                }.start()
            }catch(e : java.lang.Exception){
                JJDev.d(value, "$value GA4Error")
                e.printStackTrace()
            }
        }

        /**
         * Same as the one-argument form, plus source, medium and campaign parameters under the
         * Firebase standard keys.
         */
        fun utmGA4(
            value: String
            , source: String?
            , medium: String?
            , campaign: String?
        ){
            try {

                val bundle = Bundle(getDefaultBundle())

                // All three values must be non-empty, or none of them is added. For example,
                // source "news" with a null medium sends only the default parameters.
                if(!TextUtils.isEmpty(source) && !TextUtils.isEmpty(medium) && !TextUtils.isEmpty(campaign)){
                    bundle.putString(FirebaseAnalytics.Param.SOURCE, source)
                    bundle.putString(FirebaseAnalytics.Param.MEDIUM, medium)
                    bundle.putString(FirebaseAnalytics.Param.CAMPAIGN, campaign)
                }

                // The event name is passed through unchanged, and logging runs from the started
                // FunctionThread with its own catch.
                FunctionThread {
                    try {
                        mFirebaseAnalytics!!.logEvent(value, bundle)
                    } catch (e: Exception) {
                        JJDev.d(value, "$value GA4Error")
                        e.printStackTrace()
                    }
                }.start()
            }catch(e : java.lang.Exception){
                JJDev.d(value, "$value GA4Error")
                e.printStackTrace()
            }
        }
    }
}
