/*
 * Drives the home tab: it lays out the home sections, binds their adapters to HomeViewModel
 * LiveData, turns the reservation form into a flight search request, and shows a configurable
 * stack of floating shortcut buttons. onViewCreated runs initView for adapters, pagers and
 * floating buttons, then initObserver, whose LiveData observers swap in reload adapters and react
 * to server checks, then updateFrame, which orders the sections by mainType. UI actions arrive as
 * BaseReservationState values in onStateChanged. The search action validates passengers and dates,
 * goReservation fills availSearchData, and an optional voucher or promotion check runs through the
 * view model; onAvailSearch then leads through successQuaviFen to goNextPage, which posts the data
 * to the reservation web page. initFloatingButton must run before resetFloatingButton, because it
 * sets floatingParent and the pixel sizes the buttons are placed with.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.databinding.ItemFloatingBtnBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.model.noticePop.NoticePopData
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.model.service.PersonalizationItem
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.model.tooltips.TooltipsData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortDialog
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.MainViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.BookType
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.util.AppInfo
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.extension.BindingAdapters
import com.norlanex.jejuair.android16.util.extension.bindLogoImage
import com.norlanex.jejuair.android16.util.extension.convertDpToPixel
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.goWebPagePost
import com.norlanex.jejuair.android16.util.loopingviewpager.scroller.AutoScroller
import com.norlanex.jejuair.android16.util.network.NetworkResult
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 메인(홈) 탭 화면
 */
class HomeFragment(private val param: String) : BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>(R.layout.fragment_home) {

    /**
     * Factory and static click helpers. newInstance passes GATag.Home.tag as the constructor's
     * param. The click helpers take the fragment as an argument, so they work without an instance
     * of their own.
     */
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment(GATag.Home.tag)
        }


        @JvmStatic
        fun onChildButtonClick(floatingItem: FloatingChildItem, fragment: HomeFragment, view: View) {
            if (!floatingItem.url.isBlank()) {
                fragment.goWebPage(floatingItem.url)
            }
        }

        /**
         * Forwards to onFloatingPlusBtn, which flips isOpenFloatingBtn and animates the menu to
         * the new state.
         */
        private fun onPlusButtonClick(fragment: HomeFragment, view: View) {
            fragment.onFloatingPlusBtn()
        }

    }

    /**
     * Koin view model scoped to this fragment. It holds the reservation form, the home section
     * lists and the results of the server checks.
     */
    override val viewModel: HomeViewModel by viewModel()

    /**
     * Koin view model shared with the host activity. Its updateHomePersonalization and
     * updateHomeMainData signals make this fragment reload its data; see initObserver.
     */
    private val sharedMainViewModel: MainViewModel by sharedViewModel()

    private lateinit var callFromNotificationInfo: String
    /**
     * Vertical scroll target used by onMarketingInfo; it starts at 0.
     */
    private var pageHeight = 0

    /**
     * Pixel sizes for the floating buttons, converted from the dp constants below in
     * initFloatingButton. They stay 0 until then, and also if the fragment has no context at that
     * moment. With all of them at 0, every margin computed in createChildButton is 0, so all
     * buttons share one spot.
     */
    private var bottomOffset: Int = 0
    private var btnOffset: Int = 0
    private var btnWidthHeight = 0

    // Keys of the floating button configuration
    private val SHOW_FLOATING_BTN_KEY = "show_floating_btn"
    private val START_OPEN_KEY = "start_open"
    private val SHOW_PLUS_BTN_KEY = "show_plus_btn"
    private val FLOATING_BTNS_KEY = "floating_btns"
    /**
     * Per-button keys read from each object in the floating_btns array. id picks the icon rule in
     * createChildButton, show filters the entry, url is opened on tap, and image is appended to
     * CMS_URL.
     */
    private val FLOATING_BTN_ID_KEY = "id"
    private val FLOATING_BTN_SHOW_KEY = "show"
    private val FLOATING_BTN_URL_KEY = "url"
    private val FLOATING_BTN_IMAGE_KEY = "image"

    /**
     * Sizes in dp: the button edge and the gap used for stacking, and bottomOffset, which is the
     * base of every button's bottomMargin.
     */
    private val BTN_WIDTH_HEIGHT = 53.0f
    private val BTN_OFFSET = 15.0f
    private val BOTTOM_OFFSET = 16.0f

    /**
     * Container the floating buttons are inflated into; initFloatingButton assigns it.
     * resetFloatingButton reads it whenever a button is shown, so calling reset first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var floatingParent : ViewGroup
    /**
     * The plus (toggle) button, or null when the config hides it. It is kept out of
     * floatingChildItemList so toggleOpenFloatingBtn can fade and rotate it instead of sliding it.
     */
    private var floatingPlusItem: FloatingChildItem? = null
    /**
     * Current open state of the floating menu. Every change here is followed by
     * toggleOpenFloatingBtn, so the views match it.
     */
    private var isOpenFloatingBtn: Boolean = false
    /**
     * Child buttons in stack order. resetFloatingButton removes their views from the parent and
     * then replaces the list.
     */
    private var floatingChildItemList: MutableList<FloatingChildItem> = mutableListOf()
    /**
     * Returns the same layout that is passed to the BaseFragment constructor.
     */
    fun getLayoutResId(): Int = R.layout.fragment_home
    /**
     * Search request shared by the search flow. goReservation rebuilds it, the promotionService
     * observer overwrites its bookType and discountInfo, and goNextPage encodes and posts it.
     * goNextPage therefore sends whatever the last of these left in it.
     */
    private var availSearchData = JSONObject()

    /**
     * One floating button and its layout numbers. bottomMargin is bottomOffset plus the stack
     * offset and reaches the layout through binding.floatingItem. moveOffset is the negative stack
     * offset. toggleOpenFloatingBtn turns it into a downward translation that brings a closed
     * button back onto the lowest slot.
     */
    class FloatingChildItem(
        val id: String,
        val childBtn: ItemFloatingBtnBinding,
        val url: String,
        val image: String,
        val bottomMargin: Float,
        val moveOffset: Float,
    )

    /**
     * Inflates one child button into parent and places it by index, with margin = index ×
     * btnWidthHeight + index × btnOffset. Example: with btnWidthHeight 106 px, btnOffset 30 px and
     * index 2, margin is 272, bottomMargin is bottomOffset + 272 and moveOffset is −272. Index 0
     * is only used when there is no plus button, and it gives margin 0.
     */
    private fun createChildButton(parent: ViewGroup, obj: JSONObject, index: Int) {
        // attachToRoot is true, so the new view is added to parent here. resetFloatingButton later
        // removes it through its parent.
        val binding = DataBindingUtil.inflate<ItemFloatingBtnBinding>(LayoutInflater.from(context), R.layout.item_floating_btn, parent, true, null)
        val margin = ((btnWidthHeight * index) + (btnOffset * index)).toFloat()
        val item = FloatingChildItem(
            id = obj.optString(FLOATING_BTN_ID_KEY, ""),
            childBtn = binding,
            url = obj.optString(FLOATING_BTN_URL_KEY, ""),
            image = obj.optString(FLOATING_BTN_IMAGE_KEY, ""),
            bottomMargin = bottomOffset + margin,
            moveOffset = -margin
        )

        binding.floatingItem = item
        // The icon source depends on id. "aichat" picks one of three raw images by today's date,
        // "event" uses a fixed raw image, and any other id loads image from CMS_URL. An entry with
        // another id and a blank image keeps whatever the layout shows by default.
        when (item.id) {
            "aichat" -> {
                // With the yyMMdd pattern the day becomes a six-digit number whose order matches
                // calendar order within one century. That lets the inclusive ranges below be
                // tested with in. A number outside both ranges falls back to type 1.
                val date = DateUtils.toDayFormat("yyMMdd").toInt()
                val drawable = when (date) {
                     in 241128..241225 -> R.raw.ico_jeco_type_2
                     in 241226..250130 -> R.raw.ico_jeco_type_3
                     else -> R.raw.ico_jeco_type_1
                }
                // CircleCrop clips the image to a circle before it is placed into floatingImage.
                Glide.with(this).load(drawable).transform(CircleCrop()).into(binding.floatingImage)
            }
            "event" -> {
                Glide.with(this).load(R.raw.ico_floating_event).transform(CircleCrop()).into(binding.floatingImage)
            }
            else -> {
                if(item.image.isNotBlank()) {
                    // The image value is concatenated directly after CMS_URL with no separator
                    // added. centerInside keeps the whole picture inside the view.
                    Glide.with(this)
                        .load(Uri.parse("$CMS_URL${item.image}"))
                        .transform(CircleCrop())
                        .centerInside()
                        .into(binding.floatingImage)
                }
            }
        }
        // The listener captures item, so each button opens its own url.
        binding.floatingBtn.setOnClickListener {
            onChildButtonClick(item, this, it)
        }
        // Registered so toggleOpenFloatingBtn can move it and resetFloatingButton can remove it.
        floatingChildItemList.add(item)
    }

    /**
     * Inflates the plus button from the same layout, with isPlus set. Its bottomMargin is just
     * bottomOffset and its moveOffset is 0, so it stays in the lowest slot. A tap inverts
     * isOpenFloatingBtn and animates the menu to the new state.
     */
    private fun createPlusButton(parent: ViewGroup) {
        val binding = DataBindingUtil.inflate<ItemFloatingBtnBinding>(LayoutInflater.from(context), R.layout.item_floating_btn, parent, true, null)
        val plusItem = FloatingChildItem(id = "plus", childBtn = binding, url = "", image = "", bottomMargin = bottomOffset.toFloat(), moveOffset = 0F)
        binding.isPlus = true
        binding.floatingItem = plusItem
        binding.floatingBtn.setOnClickListener {
            if(isOpenFloatingBtn) {
                isOpenFloatingBtn = !isOpenFloatingBtn
                toggleOpenFloatingBtn(isOpenFloatingBtn)
            } else {
                isOpenFloatingBtn = !isOpenFloatingBtn
                toggleOpenFloatingBtn(isOpenFloatingBtn)
            }
        }

        // Kept separately so toggleOpenFloatingBtn can fade its disable overlay and rotate its
        // icon.
        floatingPlusItem = plusItem
    }

    /**
     * Runs only for language codes starting with "ko". It computes the screen width in dp as
     * pixels divided by density and calls updateFooterLineCnt(false) below 490 dp. Example: 1080
     * px at density 2.625 is about 411 dp, so the call is made. langCode must be set, since !!
     * throws on null.
     */
    private fun updateFooterLineCnt() {
        if(viewModel.langCode.value!!.startsWith("ko")) {
            val displayMetrics = resources.displayMetrics
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density
            if(dpWidth < 490) {
                viewModel.updateFooterLineCnt(false)
            }
        }
    }


    // Builds the reservation search data from the current view model values, then checks
    // the gift voucher or promotion code and moves on to the next page or shows an error.
    fun goReservation() {
        // Starts from a fresh object, so keys from an earlier search do not carry over into this
        // one. One example is a discountInfo written by the promotionService observer.
        availSearchData = JSONObject()
        val jArrTripRoute = JSONArray()
        val jArrPassengers = JSONArray()
        // jObjVoucher is only filled for a gift search without a promotion code. jObjDiscountInfo
        // stays empty here, and the promotion check result replaces it later.
        var jObjVoucher = JSONObject()
        var jObjDiscountInfo = JSONObject()
        // Culture code of the app's current language and country, sent as cultureCode.
        val strCultureCode: String = JejuAirApp.getInstance().LanguageAndCountryCode()

        // Maps the book type ordinal to the bookType text. Common becomes Promotion when a
        // promotion code is typed. Gift becomes Voucher without a code and Promotion with one, and
        // in that case no voucher fields are written. Point stays Point, and a null or other value
        // becomes Common.
        val bookType = when {
            viewModel.reservationBookType.value == ReservationFragment.BookType.Common.ordinal -> {
                if (TextUtils.isEmpty(viewModel.reservationPromotionCode.value)) { "Common" } else { "Promotion" }
            }
            viewModel.reservationBookType.value == ReservationFragment.BookType.Point.ordinal -> {
                "Point"
            }
            viewModel.reservationBookType.value == ReservationFragment.BookType.Gift.ordinal -> {
                if (TextUtils.isEmpty(viewModel.reservationPromotionCode.value)) {
                    // Voucher fields come from the selected gift ticket. With the platform's
                    // org.json, putting a null value removes the key. So the fields of a missing
                    // ticket are simply absent, except those turned into text below.
                    jObjVoucher.put("voucherType", viewModel.selectedGiftTicket.value?.voucherType)
                    jObjVoucher.put("voucherBasisCode", viewModel.selectedGiftTicket.value?.voucherBasisCode)
                    jObjVoucher.put("voucherReferenceNo", viewModel.selectedGiftTicket.value?.voucherReferenceNo)
                    // The amount is converted with toInt and then to text. When the ticket or the
                    // amount is null, toString yields the text "null".
                    jObjVoucher.put("voucherAmount", viewModel.selectedGiftTicket.value?.voucherAmount?.toInt().toString())
                    jObjVoucher.put("voucherCurrencyCode", viewModel.selectedGiftTicket.value?.voucherCurrencyCode)
                    val jCos = JSONArray()
                    // Each class-of-service value is copied into a JSON array. Without a ticket or
                    // list the array stays empty, but it is still sent.
                    viewModel.selectedGiftTicket.value?.classOfService?.let {
                        it.forEach { cls -> jCos.put(cls)}
                    }
                    jObjVoucher.put("classOfService", jCos)
                    jObjVoucher.put("productClass", viewModel.selectedGiftTicket.value?.productClass)
                    // maximumPax is sent as text; a null value becomes "null".
                    jObjVoucher.put("maximumPax", viewModel.selectedGiftTicket.value?.maximumPax.toString())
                    // Voucher trip codes 1, 2 and 3 become OW, RT and MT. Any other code leaves
                    // tripType out of voucherInfo.
                    if (viewModel.selectedGiftTicket.value?.tripType.equals("1", false)) jObjVoucher.put("tripType", "OW") else if (viewModel.selectedGiftTicket.value?.tripType.equals("2", false)) jObjVoucher.put("tripType", "RT") else if (viewModel.selectedGiftTicket.value?.tripType.equals("3", false)) jObjVoucher.put("tripType", "MT")
                    "Voucher"
                } else {
                    "Promotion"
                }
            }
            else -> { "Common" }
        }

        // Both are assigned in every branch below except the fallback. The fallback sets only
        // tripType and leaves the route list empty.
        val tripType: String
        val jObjTripRoute01: JSONObject

        // Each route object carries the origin and destination code, name and country, a
        // yyyy-MM-dd flight date, fixed sort options and depMac/arrMac flags. The flight date
        // falls back to the current time when no date is set. A flag is "Y" only when the
        // station's mac is exactly "Y"; lowercase, other values and null all give "N".
        when (viewModel.reservationTripType.value) {
            ReservationFragment.TripType.OneWay.ordinal -> {
                tripType = "OW"
                jObjTripRoute01 = JSONObject()
                jObjTripRoute01.put("originAirport", viewModel.reservationDeparture.value?.stationCode)
                jObjTripRoute01.put("originName", viewModel.reservationDeparture.value?.stationName)
                jObjTripRoute01.put("originCountryCode", viewModel.reservationDeparture.value?.countryCode)
                jObjTripRoute01.put("destinationAirport", viewModel.reservationArrivals.value?.stationCode)
                jObjTripRoute01.put("destinationName", viewModel.reservationArrivals.value?.stationName)
                jObjTripRoute01.put("destinationCountryCode", viewModel.reservationArrivals.value?.countryCode)
                jObjTripRoute01.put("flightDate", DateUtils.toCalendar((viewModel.reservationDepartureDate.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute01.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture.value?.mac.equals("Y", false)) jObjTripRoute01.put("depMac", "Y") else jObjTripRoute01.put("depMac", "N")
                if (viewModel.reservationArrivals.value?.mac.equals("Y", false)) jObjTripRoute01.put("arrMac", "Y") else jObjTripRoute01.put("arrMac", "N")
                jArrTripRoute.put(jObjTripRoute01)
            }
            ReservationFragment.TripType.RoundTrip.ordinal -> {
                // Round trip: the second leg is the first leg reversed. Origin and destination
                // swap, the mac flags swap with them, and its date comes from
                // reservationArrivalDate.
                tripType = "RT"
                jObjTripRoute01 = JSONObject()
                jObjTripRoute01.put("originAirport", viewModel.reservationDeparture.value?.stationCode)
                jObjTripRoute01.put("originName", viewModel.reservationDeparture.value?.stationName)
                jObjTripRoute01.put("originCountryCode", viewModel.reservationDeparture.value?.countryCode)
                jObjTripRoute01.put("destinationAirport", viewModel.reservationArrivals.value?.stationCode)
                jObjTripRoute01.put("destinationName", viewModel.reservationArrivals.value?.stationName)
                jObjTripRoute01.put("destinationCountryCode", viewModel.reservationArrivals.value?.countryCode)
                jObjTripRoute01.put("flightDate", DateUtils.toCalendar((viewModel.reservationDepartureDate.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute01.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture.value?.mac.equals("Y", false)) jObjTripRoute01.put("depMac", "Y") else jObjTripRoute01.put("depMac", "N")
                if (viewModel.reservationArrivals.value?.mac.equals("Y", false)) jObjTripRoute01.put("arrMac", "Y") else jObjTripRoute01.put("arrMac", "N")

                val jObjTripRoute02 = JSONObject()
                jObjTripRoute02.put("originAirport", viewModel.reservationArrivals.value?.stationCode)
                jObjTripRoute02.put("originName", viewModel.reservationArrivals.value?.stationName)
                jObjTripRoute02.put("originCountryCode", viewModel.reservationArrivals.value?.countryCode)
                jObjTripRoute02.put("destinationAirport", viewModel.reservationDeparture.value?.stationCode)
                jObjTripRoute02.put("destinationName", viewModel.reservationDeparture.value?.stationName)
                jObjTripRoute02.put("destinationCountryCode", viewModel.reservationDeparture.value?.countryCode)
                jObjTripRoute02.put("flightDate", DateUtils.toCalendar((viewModel.reservationArrivalDate.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute02.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationArrivals.value?.mac.equals("Y", false)) jObjTripRoute02.put("depMac", "Y") else jObjTripRoute02.put("depMac", "N")
                if (viewModel.reservationDeparture.value?.mac.equals("Y", false)) jObjTripRoute02.put("arrMac", "Y") else jObjTripRoute02.put("arrMac", "N")

                jArrTripRoute.put(jObjTripRoute01)
                jArrTripRoute.put(jObjTripRoute02)
            }
            ReservationFragment.TripType.MultiSection.ordinal -> {
                // Multi-section: the second leg is independent of the first. It reads the *2nd
                // station and date fields instead of reversing the first leg.
                tripType = "MT"
                jObjTripRoute01 = JSONObject()
                jObjTripRoute01.put("originAirport", viewModel.reservationDeparture.value?.stationCode)
                jObjTripRoute01.put("originName", viewModel.reservationDeparture.value?.stationName)
                jObjTripRoute01.put("originCountryCode", viewModel.reservationDeparture.value?.countryCode)
                jObjTripRoute01.put("destinationAirport", viewModel.reservationArrivals.value?.stationCode)
                jObjTripRoute01.put("destinationName", viewModel.reservationArrivals.value?.stationName)
                jObjTripRoute01.put("destinationCountryCode", viewModel.reservationArrivals.value?.countryCode)
                jObjTripRoute01.put("flightDate", DateUtils.toCalendar((viewModel.reservationDepartureDate.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute01.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture.value?.mac.equals("Y", false)) jObjTripRoute01.put("depMac", "Y") else jObjTripRoute01.put("depMac", "N")
                if (viewModel.reservationArrivals.value?.mac.equals("Y", false)) jObjTripRoute01.put("arrMac", "Y") else jObjTripRoute01.put("arrMac", "N")

                val jObjTripRoute02 = JSONObject()
                jObjTripRoute02.put("originAirport", viewModel.reservationDeparture2nd.value?.stationCode)
                jObjTripRoute02.put("originName", viewModel.reservationDeparture2nd.value?.stationName)
                jObjTripRoute02.put("originCountryCode", viewModel.reservationDeparture2nd.value?.countryCode)
                jObjTripRoute02.put("destinationAirport", viewModel.reservationArrivals2nd.value?.stationCode)
                jObjTripRoute02.put("destinationName", viewModel.reservationArrivals2nd.value?.stationName)
                jObjTripRoute02.put("destinationCountryCode", viewModel.reservationArrivals2nd.value?.countryCode)
                jObjTripRoute02.put("flightDate", DateUtils.toCalendar((viewModel.reservationDepartureDate2nd.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute02.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture2nd.value?.mac.equals("Y", false)) jObjTripRoute02.put("depMac", "Y") else jObjTripRoute02.put("depMac", "N")
                if (viewModel.reservationArrivals2nd.value?.mac.equals("Y", false)) jObjTripRoute02.put("arrMac", "Y") else jObjTripRoute02.put("arrMac", "N")

                jArrTripRoute.put(jObjTripRoute01)
                jArrTripRoute.put(jObjTripRoute02)
            }
            else -> {
                // An unset or unknown trip type is sent as RT with an empty tripRoute.
                tripType = "RT"
            }
        }

        // One entry per passenger type with at least one person, with the count sent as text; a
        // null count is treated as 0. Example: 2 adults, 0 children and 1 infant give ADT "2" and
        // INF "1".
        if ((viewModel.passengers_Adult.value ?: 0) >= 1) jArrPassengers.put(JSONObject().put("type", "ADT").put("count", viewModel.passengers_Adult.value.toString()))
        if ((viewModel.passengers_Child.value ?: 0) >= 1) jArrPassengers.put(JSONObject().put("type", "CHD").put("count", viewModel.passengers_Child.value.toString()))
        if ((viewModel.passengers_Infant.value ?: 0) >= 1) jArrPassengers.put(JSONObject().put("type", "INF").put("count", viewModel.passengers_Infant.value.toString()))

        // The result is D only when every station of the journey is domestic according to
        // Util.isDomestic. Multi-section checks four stations; other trip types check the first
        // departure and arrival. A missing station is checked as an empty StationsItem, and any
        // non-domestic station makes the result I.
        val domIntType = when {
            (viewModel.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) -> {
                if (Util.isDomestic(viewModel.reservationDeparture.value ?: StationsItem())
                    && Util.isDomestic(viewModel.reservationArrivals.value ?: StationsItem())
                    && Util.isDomestic(viewModel.reservationDeparture2nd.value ?: StationsItem())
                    && Util.isDomestic(viewModel.reservationArrivals2nd.value ?: StationsItem())) {
                    "D"
                }
                else {
                    "I"
                }
            }
            (viewModel.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal).not() -> {
                if (Util.isDomestic(viewModel.reservationDeparture.value ?: StationsItem())
                    && Util.isDomestic(viewModel.reservationArrivals.value ?: StationsItem())) {
                    "D"
                }
                else {
                    "I"
                }
            }
            else -> { "I" }
        }

        // Top-level fields of the request. lowfareIncludeTaxesAndFee is the text "false", not a
        // JSON boolean.
        availSearchData.put("tripRoute", jArrTripRoute)
        availSearchData.put("passengers", jArrPassengers)
        availSearchData.put("tripType", tripType)
        availSearchData.put("bookType", bookType)
        availSearchData.put("domIntType", domIntType)
        availSearchData.put("cultureCode", strCultureCode)
        availSearchData.put("lowfareIncludeTaxesAndFee", "false")
        availSearchData.put("discountInfo", jObjDiscountInfo)
        availSearchData.put("voucherInfo", jObjVoucher)

        // Voucher searches are validated here before the server check. Other book types go
        // straight to the search unless the promotion field has text.
        when (bookType) {
            "Voucher" -> {
                // Same code mapping as voucherInfo above, except that an unknown code is kept as
                // it is. A ticket already carrying "OW" therefore still compares equal to OW.
                val tripTypeRe = run {
                    when (viewModel.selectedGiftTicket.value?.tripType) {
                        "1" -> "OW"
                        "2" -> "RT"
                        "3" -> "MT"
                        else -> {
                            viewModel.selectedGiftTicket.value?.tripType
                        }
                    }
                }
                val adultCount = viewModel.passengers_Adult.value ?: 0
                val childCount = viewModel.passengers_Child.value ?: 0
                val infantCount = viewModel.passengers_Infant.value ?: 0

                // Error codes are applied in order, and each later rule overrides the earlier one.
                // A trip type mismatch gives 0001. A domestic search needs exactly 1 adult and 0
                // children, with infants allowed, or it gives 0002. An international search needs
                // 1 adult, 0 children and 0 infants, or it gives 0003. Example: domestic, matching
                // trip type, 1 adult and 1 infant give 0000. A mismatched trip type with 2 adults
                // on a domestic route ends as 0002.
                var errorCode = if (tripTypeRe == tripType) { "0000" } else { "0001" }
                if (domIntType == "D" && (adultCount != 1 || childCount != 0)) { errorCode = "0002" }
                if (domIntType == "I" && (adultCount != 1 || childCount != 0 || infantCount != 0)) { errorCode = "0003" }

                if (errorCode == "0000") {
                    // Only a locally valid voucher is checked on the server. The answer arrives
                    // through the voucherServiceCode observer, which uses the same codes.
                    viewModel.onRequestBookingCheckVoucher()
                }
                else {
                    if (errorCode == "0002") {
                        showGiftErrorD()
                    }
                    else if (errorCode == "0003") {
                        showGiftErrorI()
                    }
                    else {
                        // Code 0001, a trip type mismatch, shows the generic gift alert with the
                        // voucher's name.
                        showGiftAlert(viewModel.selectedGiftTicket.value?.voucherName)
                    }
                }
            }
            else -> {
                // Reads the promotion field straight from the EditText. An empty field starts the
                // search at once. Otherwise the code is checked on the server, and the
                // promotionService observer finishes the search with the result.
                if (TextUtils.isEmpty(viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationPromotion.text)) {
                    onAvailSearch()
                } else {
                    viewModel.onRequestBookingCheckPromotion()
                }
            }
        }
    }

    /**
     * Runs when the fragment is shown again after being hidden. The coroutine on the main
     * dispatcher re-checks the search button, coupon availability and passengers in that order,
     * then hides the loading indicator. The screen tag is set again on each return.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.checkSearchEnabled()
                viewModel.checkCouponAvailable()
                viewModel.updatePassengers()
                (requireActivity() as BaseActivity<*>).hideLoading()
            }

            viewModel.setScreenDataTag(requireActivity())
        }
    }

    /**
     * Formats main_reservation_txt13 with the voucher name. Without a context the template is
     * empty, so the message is empty as well. A %s placeholder prints a null name as "null".
     */
    fun showGiftAlert(giftName: String?) {
        val template = context?.getStringR(R.string.main_reservation_txt13) ?: ""
        val message = String.format(template, giftName)
        showDialogCommon(
            context?.getStringR(R.string.main_reservation_txt12),
            message,
            context?.getStringR(R.string.common_txt9)
        )
    }

    /**
     * Lists the gift vouchers in a bottom dialog and pre-selects the current voucherReferenceNo,
     * or none. SimpleDateFormat.parse throws ParseException on an endDt that is not yyyyMMdd text.
     * Every listed voucher therefore needs either a valid end date or none at all.
     */
    fun showGiftTicketDialog() {
        val items = arrayListOf<BottomData>()
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val displayFormat = SimpleDateFormat("yyyy.MM.dd")

        // Vouchers without an end date are left out; the rest are sorted by end date
        viewModel.DataListGift.value?.mapNotNull { item ->
            item.endDt?.let { dateFormat.parse(it) to item }
        }?.sortedBy { it.first }?.forEach { pi ->
            val date = pi.first
            val item = pi.second

            // The label is the voucher name followed by its end date in the form " (~yyyy.MM.dd)".
            // The BottomData keeps the VoucherItem for the selection callback.
            val suffix = " (~" + displayFormat.format(date) + ")"
            BottomData(item.voucherName + suffix, false, item).apply {
                items.add(this)
            }
        }

        showCommonBottomDialog(
            context?.getStringR(R.string.main_reservation_txt10),
            items,
            viewModel.selectedGiftTicket.value?.voucherReferenceNo ?: ""
        ) {
            // The chosen entry's item is cast back to VoucherItem and stored as the selection. The
            // search button state is then re-checked.
            viewModel.setSelectedGiftTicket(it.item as VoucherItem)
            viewModel.checkSearchEnabled()
        }
    }

    /**
     * Rebuilds the section list. Every include is removed first, because adding a view that still
     * has a parent throws IllegalStateException. A adds the benefit block, B and C add the premium
     * block, and D and E put boarding pass and affiliate before the reservation form. Any other
     * value, including the empty mainType when mainPerson is null, leaves the frame empty.
     */
    fun updateFrame(): Unit = with(viewDataBinding) {
        with(fragmnetHomeFrame) {
            removeAllViews()

            when (mainType) {
                "A" -> {
                    addView(fragmentHomeIncludePersonalization.root)
                    addView(fragmentHomeIncludeReservation.root)
                    // The recommendation block is added only when its list has at least one item.
                    if ((this@HomeFragment.viewModel.recommendationList.value?.size ?: 0) >= 1) {
                        addView(fragmentHomeIncludeRecommendation.root)
                    }
                    addView(fragmentHomeIncludeBenefit.root)
                    addView(fragmentHomeIncludeMarketing.root)
                    addView(fragmentHomeIncludefooter.root)
                }

                "B", "C" -> {
                    addView(fragmentHomeIncludePersonalization.root)
                    addView(fragmentHomeIncludeReservation.root)
                    addView(fragmentHomeIncludePremium.root) // B/C 타입
                    if ((this@HomeFragment.viewModel.recommendationList.value?.size ?: 0) >= 1) {
                        addView(fragmentHomeIncludeRecommendation.root)
                    }
                    addView(fragmentHomeIncludeMarketing.root)
                    addView(fragmentHomeIncludefooter.root)
                }

                "D", "E" -> {
                    addView(fragmentHomeIncludePersonalization.root)

                    // The boarding pass block needs a booking number, bookingYn exactly "Y" and
                    // liftStatus "0" or "1". Otherwise it is skipped.
                    if (!TextUtils.isEmpty(this@HomeFragment.viewModel.boardingPassInfo.value?.bookingNumber))
                        if (this@HomeFragment.viewModel.boardingPassInfo.value?.bookingYn.equals("Y", ignoreCase = false)) {
                            if (this@HomeFragment.viewModel.boardingPassInfo.value?.liftStatus.equals("0", ignoreCase = false))
                                addView(fragmentHomeIncludeBoardingPass.root)
                            else if (this@HomeFragment.viewModel.boardingPassInfo.value?.liftStatus.equals("1", ignoreCase = false))
                                addView(fragmentHomeIncludeBoardingPass.root)
                        }
                    addView(fragmentHomeIncludeAffiliate.root)

                    addView(fragmentHomeIncludeReservation.root)
                    addView(fragmentHomeIncludeMarketing.root)
                    addView(fragmentHomeIncludefooter.root)
                }
            }
        }
    }

    /**
     * Stores the container and converts the dp constants to pixels. It must run before
     * resetFloatingButton, which reads floatingParent and places the buttons with these sizes.
     */
    private fun initFloatingButton(floatingContainer: ViewGroup) {
        this.floatingParent = floatingContainer

        btnWidthHeight =  context?.convertDpToPixel(BTN_WIDTH_HEIGHT)?: 0
        btnOffset = context?.convertDpToPixel(BTN_OFFSET)?: 0
        bottomOffset = context?.convertDpToPixel(BOTTOM_OFFSET)?: 0

    }

    /**
     * Flips isOpenFloatingBtn and animates the menu to the new state.
     */
    private fun onFloatingPlusBtn(){
        if(isOpenFloatingBtn){
            isOpenFloatingBtn = false
            toggleOpenFloatingBtn(isOpenFloatingBtn)
        }else{
            isOpenFloatingBtn = true
            toggleOpenFloatingBtn(isOpenFloatingBtn)
        }
    }

    /**
     * Drops this fragment's observers from the listed LiveData, including the view-lifecycle-owner
     * LiveData itself. It is called from onDestroyView while viewLifecycleOwner can still be read.
     */
    private fun removeObserversOwner() {
        viewModel.selectedPersonalizationItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedRecommendationItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedAdditionalItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedAffiliateItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedPremiumItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedBenfitItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedNoticeItem.removeObservers(viewLifecycleOwner)
        viewModel.filterRecentItemData.removeObservers(viewLifecycleOwner)

        viewModel.isLoading.removeObservers(viewLifecycleOwner)
        viewModel.reservationDeparture.removeObservers(viewLifecycleOwner)
        viewModel.personalizationList.removeObservers(viewLifecycleOwner)
        viewModel.topAlertList.removeObservers(viewLifecycleOwner)
        viewModel.recommendationList.removeObservers(viewLifecycleOwner)
        viewModel.premiumList.removeObservers(viewLifecycleOwner)
        viewModel.affiliateList.removeObservers(viewLifecycleOwner)
        viewModel.benefitList.removeObservers(viewLifecycleOwner)
        viewModel.logoList.removeObservers(viewLifecycleOwner)
        viewModel.logoImageUrl.removeObservers(viewLifecycleOwner)
        viewModel.personalizationData.removeObservers(viewLifecycleOwner)
        viewModel.checkPromotionService.removeObservers(viewLifecycleOwner)
        viewModel.checkVoucherService.removeObservers(viewLifecycleOwner)
        viewModel.reservationArrivals.removeObservers(viewLifecycleOwner)
        viewLifecycleOwnerLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Replaces the floating buttons with the ones described by config. The old plus and child
     * views are removed from their parents first, so calling it again does not stack duplicates.
     * When show_floating_btn is false or missing, nothing is shown.
     */
    private fun resetFloatingButton(config: JSONObject) {

        // 기존 재거 : 플러스, 차일드 버튼
        (floatingPlusItem?.childBtn?.root?.parent as ViewGroup?)?.removeView(floatingPlusItem?.childBtn?.root)
        for(data in floatingChildItemList) {
            (data.childBtn.root.parent as ViewGroup?)?.removeView(data.childBtn.root)

        }

        floatingPlusItem = null
        floatingChildItemList = ArrayList()

        val isShowFloatingBtn = config.optBoolean(SHOW_FLOATING_BTN_KEY, false)
        if(isShowFloatingBtn){
            var isStartOpen = config.optBoolean(START_OPEN_KEY, false)
            val isShowPlusBtn = config.optBoolean(SHOW_PLUS_BTN_KEY, false)

            // Only entries whose show flag is true are kept, in array order, and that order
            // becomes the stack order.
            var btnList = config.optJSONArray(FLOATING_BTNS_KEY) ?: JSONArray()
            var showBtnList = ArrayList<JSONObject>()

            val length = btnList.length()
            for (i in 0 until length) {
                val btnData = btnList.optJSONObject(i)
                if(btnData.optBoolean(FLOATING_BTN_SHOW_KEY,false)){
                    showBtnList.add(btnData)
                }
            }

            // With no visible entry it returns with no buttons, and isOpenFloatingBtn keeps its
            // previous value.
            if(showBtnList.size == 0) return

            // position is the stack slot. The plus button takes slot 0, so the children start at
            // 1.
            var position = 0

            // Without a plus button the children start at slot 0, and the menu is forced open
            // because nothing could open it.
            if(isShowPlusBtn) {
                // 플러스 아이콘 over layout 추가
                createPlusButton(floatingParent)
                position++
            } else {
                // 플러스 아이콘 hide 일때 아이콘 open
                isStartOpen = true
            }

            // Example: a shown plus button and two visible entries put the plus at slot 0 and the
            // children at slots 1 and 2.
            for (jsonObject in showBtnList) {
                createChildButton(floatingParent, jsonObject, position)
                position++
            }

            // Raised above the children, so closed buttons that slide down onto its slot are drawn
            // behind it.
            floatingPlusItem?.childBtn?.root?.bringToFront()

            // The initial state is applied without animation.
            isOpenFloatingBtn = isStartOpen
            toggleOpenFloatingBtn(isStartOpen, false)
        }

    }

    /**
     * Open: the plus button's disable overlay goes to alpha 1, its icon rotates 45 degrees, and
     * the children return to translationY 0 and alpha 1. Closed: the overlay goes to alpha 0 and
     * the icon to 0 degrees. Each child moves down by its stack offset (translationY =
     * −moveOffset) and fades to 0. Example: a child at margin 272 px sits at translationY 272 when
     * closed. withAnim chooses between 200 ms animations and direct assignment.
     */
    private fun toggleOpenFloatingBtn(isOpen : Boolean, withAnim : Boolean = true){

        if (isOpen){
            floatingPlusItem?.let { data ->
                var disableBtn = data.childBtn.floatingPlusBtnDisable
                if(withAnim){
                    disableBtn.animate().setDuration(200).alpha(1F).start()
                    data.childBtn.floatingPlusImage.animate().setDuration(200).rotation(45F).start()
                }else {
                    disableBtn.alpha = 1F
                    data.childBtn.floatingPlusImage.rotation = 45F
                }
            }

            for (data in floatingChildItemList) {
                if(withAnim) {
                    data.childBtn.root.animate().setDuration(200).translationY(0F).alpha(1F).start()
                }else {
                    data.childBtn.root.translationY = 0F
                    data.childBtn.root.alpha = 1F
                }

            }
        } else {
            floatingPlusItem?.let { data ->
                var disableBtn = data.childBtn.floatingPlusBtnDisable
                if(withAnim){
                    disableBtn.animate().setDuration(200).alpha(0F).start()
                    data.childBtn.floatingPlusImage.animate().setDuration(200).rotation(0F).start()
                }else {
                    disableBtn.alpha = 0F
                    data.childBtn.floatingPlusImage.rotation = 0F
                }
            }

            for (data in floatingChildItemList) {
                if(withAnim){
                    data.childBtn.root.animate().setDuration(200).translationY(-data.moveOffset).alpha(0F).start()
                } else {
                    data.childBtn.root.translationY = -data.moveOffset
                    data.childBtn.root.alpha = 0F
                }
            }
        }
    }

    /**
     * Starts auto-scrolling the pager every scrollDelay milliseconds, 3000 by default. The
     * scroller gets the fragment's lifecycle, not the view lifecycle.
     */
    fun autoScrolStart(viewPager: ViewPager, scrollDelay: Long = 3000L) {
        AutoScroller(viewPager, lifecycle, scrollDelay).setAutoScroll(true)
    }

    /**
     * Returns empty creation extras instead of the fragment's defaults. View models created from
     * this owner therefore get no arguments bundle from it.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Layout type for updateFrame. An unset mainPerson gives "", which matches no branch there.
     */
    val mainType : String
        get() = viewModel.mainPerson.value ?: ""

    /**
     * Adds the home screen tracking call after the base setup.
     */
    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()

        screenThread(GATag.Home)
    }

    /**
     * Opens url as a sub page unless it is empty, "#" or only whitespace.
     */
    fun goWebPage(url:String) {
        if (url.length > 0 && url != "#" && url.trim().isNotEmpty()) {
            requireActivity().goSubPage(url)
        }
    }

    /**
     * Sends availSearchData as a form field. The JSON text is URL-encoded as UTF-8 and posted to
     * the reservation web page, and both the raw and decoded forms are logged. The same fields are
     * then stored through setReservationCheck, with discountInfo and voucherInfo as JSON text, or
     * "" when missing.
     */
    fun goNextPage() {
        var postData1 = "availSearchData=" + URLEncoder.encode(availSearchData.toString(), "UTF-8")

        requireActivity().goWebPagePost(PageList.Web_Reservation, postData1)
        JJDev.d( TAG, "postData1 : ${postData1}")
        JJDev.d( TAG, "postData2 : ${URLDecoder.decode(postData1, "UTF-8")}")

        viewModel.setReservationCheck(
            availSearchData.optString("tripType"),
            availSearchData.optString("bookType"),
                availSearchData.optString("domIntType"),
                availSearchData.optString("cultureCode"),
                availSearchData.optString("lowfareIncludeTaxesAndFee"),
                availSearchData.optJSONObject("discountInfo")?.toString() ?: "",
                availSearchData.optJSONObject("voucherInfo")?.toString() ?: ""
        )
    }

    /**
     * Registers all observers on viewLifecycleOwner, so it must run after the view exists.
     * onViewCreated calls it after initView, and several of these observers replace adapters that
     * initView set.
     */
    fun initObserver() {

        // A non-null signal from the activity's view model reloads the personalization data; the
        // next observer does the same for the main data.
        sharedMainViewModel.updateHomePersonalization.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.updatePersonalization()
            }
        }
        sharedMainViewModel.updateHomeMainData.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.updateMainData()
            }
        }

        viewModel.goToWebView.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) goWebPage(it) }
        // Keeps only the recent searches made in the app's current language and country. It stores
        // them and refreshes the recent list adapter.
        viewModel.filterRecentItemData.observe(viewLifecycleOwner) {
            it?.let {
                val filterItem = arrayListOf<RecentItem>()
                for(item in it) {
                    if (item.cultureCode == JejuAirApp.instance.LanguageAndCountryCode()) {
                        filterItem.add(item)
                    }
                }

                viewModel.setRecentItemData(filterItem)
                viewDataBinding.fragmentHomeIncludeReservation.recycler.adapter?.notifyDataSetChanged()
            }
        }
        // Shows or hides the activity's loading indicator. A null value throws because of !!.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if(it!!) (requireActivity() as BaseActivity<*>).showLoading() else (requireActivity() as BaseActivity<*>).hideLoading()
        }
        // A chosen departure station re-checks whether the search button can be enabled; the
        // arrivals observer below does the same.
        viewModel.reservationDeparture.observe(viewLifecycleOwner) {
            if (it != null) viewModel.checkSearchEnabled()
        }

        // Each list change swaps in a new reload adapter. Setting null first makes the pager drop
        // the pages of the old adapter before the new one is bound to the list.
        viewModel.personalizationList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludePersonalization.viewpager.adapter = null
            viewDataBinding.fragmentHomeIncludePersonalization.viewpager.adapter = HomePersonalizationReloadPagerAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludePersonalization.viewpager, it)
        }

        viewModel.topAlertList.observe(viewLifecycleOwner) {
            viewDataBinding.viewpagerNoti.adapter = null
            viewDataBinding.viewpagerNoti.adapter = HomeNoticeReloadPagerAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.viewpagerNoti, it)

            // With a single notice there is no page change to select it, so index 0 is selected
            // here.
            if(it.size == 1) viewModel.onNoticeSelected(0)
        }
        viewModel.recommendationList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludeRecommendation.recycler.adapter = null
            viewDataBinding.fragmentHomeIncludeRecommendation.recycler.adapter = HomeRecommendationReloadListAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludeRecommendation.recycler, it)
        }

        viewModel.premiumList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludePremium.recycler.adapter = null
            viewDataBinding.fragmentHomeIncludePremium.recycler.adapter = HomePremiumReloadListAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludePremium.recycler, it)
        }

        viewModel.affiliateList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludeAffiliate.recycler.adapter = null
            viewDataBinding.fragmentHomeIncludeAffiliate.recycler.adapter = HomeAffiliateReloadListAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludeAffiliate.recycler, it)
        }

        viewModel.benefitList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludeBenefit.viewpager.adapter = null
            viewDataBinding.fragmentHomeIncludeBenefit.viewpager.adapter = HomeBenefitReloadPagerAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludeBenefit.viewpager, it)
        }

        viewModel.logoList.observe(viewLifecycleOwner) {
            // Any change to the logo list asks the view model to recompute the logo.
            viewModel.updateLogoList()
        }

        viewModel.logoImageUrl.observe(viewLifecycleOwner) {
            // The logo path is appended to CMS_URL. The cast throws if the value is null.
            val url = CMS_URL + viewModel.logoImageUrl.value as String
            bindLogoImage(viewDataBinding.titleContainer.titleHomeBtn, url)
        }

        viewModel.personalizationData.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.updatePersonalization()
            }
        }

        // Completes a promotion search. The server's type and info overwrite the bookType and
        // discountInfo written by goReservation, and the search continues.
        viewModel.promotionService.observe(viewLifecycleOwner) {
            availSearchData.put("bookType", it.type)
            availSearchData.put("discountInfo", it.info)
            onAvailSearch()
        }

        // Uses the same codes as the local voucher check in goReservation. 0000 continues, 0002
        // and 0003 show the domestic and international errors, and anything else shows the gift
        // alert.
        viewModel.voucherServiceCode.observe(viewLifecycleOwner) { code ->
            when (code) {
                "0000" -> {
                    onAvailSearch()
                }
                "0002" -> {
                    showGiftErrorD()
                }
                "0003" -> {
                    showGiftErrorI()
                }
                else -> {
                    showGiftAlert((viewModel.selectedGiftTicket.value as VoucherItem?)?.voucherName)
                }
            }
        }

        viewModel.reservationArrivals.observe(viewLifecycleOwner) {
            if (it != null) viewModel.checkSearchEnabled()
            // The hint shows only while no arrival station name is set, so it never sits behind a
            // name. invalidate and requestLayout make the field redraw and remeasure.
            viewDataBinding.fragmentHomeIncludeReservation.fragmentHomeType01.txtArrivals.hint =
                if(it?.stationName.isNullOrEmpty()) viewModel.txtArrivals.get() else ""
            viewDataBinding.fragmentHomeIncludeReservation.fragmentHomeType01.txtArrivals.invalidate()
            viewDataBinding.fragmentHomeIncludeReservation.fragmentHomeType01.txtArrivals.requestLayout()

        }

        // Two-way sync with the TextWatcher below. setText triggers afterTextChanged, which sets
        // the same value again and comes back here with equal text. The guard stops that loop.
        viewModel.reservationPromotionCode.observe(viewLifecycleOwner) {
            if (viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationPromotion.text.toString() != it) {
                viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationPromotion.setText(it)
            }
        }

        viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationPromotion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setReservationPromotionCode(s.toString())
            }
        })

        // Code 0000 marks coupons as present unless the list is empty. A null list also counts as
        // present, because null != true. Any other code marks none. An Error result is only logged
        // and leaves the flag as it was.
        viewModel.checkCouponAvailable.observe(viewLifecycleOwner) {

            when (it) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${it.response}")
                    JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                    val code = it.response?.data?.code
                    if (code.equals("0000", false)) {
                        if (it.response?.data?.data?.isEmpty() != true) {
                            viewModel.setExistCouponList(true)
                        } else {
                            viewModel.setExistCouponList(false)
                        }
                    } else {
                        viewModel.setExistCouponList(false)
                    }
                }
                is NetworkResult.Error -> {
                    JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                    JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                }
                else -> {}
            }
        }

        // A true value stores applyPromotion as true. False is ignored, and null throws because of
        // !!.
        viewModel.applyPromotion.observe(viewLifecycleOwner) {
            if(it!!) {
                viewModel.setApplyPromotion(true)
            }
        }

        // Coupon availability is checked only for users with a member number.
        viewModel.userInfoModel.observe(viewLifecycleOwner) {
            if (!it.ffpNo.isNullOrEmpty()) {
                viewModel.checkCouponAvailable()
            }

        }

        // Requests the favorite flight's mobile boarding pass when none is stored,
        // or when departure is within three hours and the stored one was requested earlier.
        viewModel.ticketAndBoardingPass?.observe(viewLifecycleOwner) { list ->
                list?.run {
                    // The list carries two values: index 0 holds the mobile tickets and index 1
                    // the favorite flight. Both are cast without checks.
                    val tickets = this[0] as List<MobileTicketModel>
                    val favoriteFlight = this[1] as PersonalizationItem

                    var isValid = false

                    tickets.let { mobileTicketModels ->

                        if (!favoriteFlight.bookingNumber.isNullOrEmpty() && !favoriteFlight.carrier.isNullOrEmpty() && !favoriteFlight.flightNo.isNullOrEmpty() && !favoriteFlight.stTime.isNullOrEmpty()) {
                            if (favoriteFlight.bookingYn.equals("Y", false) && favoriteFlight.liftStatus.equals("1", false)) {

                                // The favorite flight's "yyyy.MM.dd / HH:mm" start time is parsed
                                // and re-formatted as yyyy-MM-dd'T'HH:mm:ss before it goes into
                                // the journey id.
                                val startTime = DateUtils.toCalendar(
                                    DateUtils.toCalendar(
                                        favoriteFlight.stTime,
                                        "yyyy.MM.dd / HH:mm"
                                    ), "yyyy-MM-dd'T'HH:mm:ss"
                                )
                                val jId = Journey.createJourneyId(
                                    favoriteFlight.bookingNumber,
                                    favoriteFlight.carrier + favoriteFlight.flightNo,
                                    startTime
                                )

                                // Stays null when no ticket holds this journey. When several
                                // tickets hold it, the last one found wins.
                                var currentMt: MobileTicketModel? = null

                                mobileTicketModels.forEach { mt ->
                                    mt.journeys?.forEach { journey ->
                                        if (journey.journeyId == jId) {
                                            currentMt = mt
                                        }
                                    }
                                }
                                // No stored ticket for this journey means a request is made,
                                // unless the guard below finds that this journey was the last one
                                // requested.
                                if (currentMt == null) isValid = true

                                // With a stored ticket, a new request is made only when departure
                                // is between 0 and 3 hours away and the stored ticket was
                                // requested at least 3 hours before departure. Example: departure
                                // in 2 h with a request made 5 h before it gives true; a request
                                // made 1 h before it gives false. A missing or unparsable
                                // requestDate gives true.
                                currentMt?.run {

                                    val pv = DateUtils.toCalendar(
                                        favoriteFlight.stTime,
                                        "yyyy.MM.dd / HH:mm"
                                    )

                                    pv?.let { p ->
                                        val timeDiff = (p.timeInMillis - DateUtils.toDay().timeInMillis) / 1000
                                        if (timeDiff > 0 && timeDiff < 3600 * 3) {
                                            isValid = requestDate?.let { requestDate ->
                                                val ct = DateUtils.toCalendar(requestDate, "yyyy-MM-dd'T'HH:mm:ss")
                                                ct?.let { ctt ->
                                                    val afterRequestTimeDiffSeconds =
                                                        (p.timeInMillis - ctt.timeInMillis) / 1000
                                                    afterRequestTimeDiffSeconds >= 3600 * 3
                                                } ?: true
                                            } ?: true

                                        }
                                    }
                                } ?: run {
                                    // Skips the request when this journey id equals the most
                                    // recently requested one.
                                    val recentRequestJourneyId =
                                        viewModel.getRecentRequestJourneyId()

                                    isValid = if (recentRequestJourneyId.isNotEmpty() && jId == recentRequestJourneyId) {
                                        false
                                    } else {
                                        isValid
                                    }

                                }

                                if (isValid) {
                                    viewModel.onRequestMobileBoardingPass(jId)
                                }
                            }
                        }

                    }

                }

            }
    }


    /**
     * Page transformer that keeps pages in place and cross-fades them. For a page partly on screen
     * (position between −1 and 1, but not 0), translationX = −width × position cancels the pager's
     * own shift, and alpha = 1 − |position|. Example: at 0.25 the page stays put at alpha 0.75.
     * The centered page stays fully opaque. Pages a full page away or more get translationX =
     * width × position and stay fully opaque.
     */
    inner class NoMoveTransformer(): ViewPager.PageTransformer{
        override fun transformPage(view: View, position: Float) {
            val alpha : Float
            if(position <= -1.0f || position >= 1.0f){
                view.translationX = view.width * position
                alpha = 1f
            }else if(position == 0f ){
                view.translationX = view.width * position
                alpha = 1f
            }else {
                view.translationX = view.width * -position
                alpha = 1.0f - Math.abs(position)
            }
            view.alpha = alpha
        }

    }

    // 초기 초기화
    @SuppressLint("ResourceType")
    fun initView(): Unit = with(viewDataBinding) {

        // 공지
        viewpagerNoti.adapter = HomeNoticePagerAdapter(this@HomeFragment.viewModel)

        // 개인화
        fragmentHomeIncludePersonalization.viewpager.adapter = HomePersonalizationPagerAdapter(this@HomeFragment.viewModel)
        // onPageScrolled reports the leftmost visible page on every scroll frame. The current
        // personalization index therefore follows the pager during drags as well as when a page
        // settles.
        fragmentHomeIncludePersonalization.viewpager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                this@HomeFragment.viewModel.setCurrentPersonalizationIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The transformer is applied with normal drawing order.
        fragmentHomeIncludePersonalization.viewpager.setPageTransformer(false,NoMoveTransformer())

        // 추천항공권
        val recommendationAdapter = HomeRecommendationListAdapter(this@HomeFragment.viewModel)
        fragmentHomeIncludeRecommendation.recycler.adapter = recommendationAdapter
        // Right spacing of 20 dp. HomeItemDecoration also gives the first item that spacing on its
        // left.
        fragmentHomeIncludeRecommendation.recycler.addItemDecoration(HomeItemDecoration(0,
            0,
            requireContext().convertDpToPixel(20f),
            0))

        // premium
        val premiumAdapter = HomePremiumListAdapter(this@HomeFragment.viewModel)
        fragmentHomeIncludePremium.recycler.adapter = premiumAdapter
        fragmentHomeIncludePremium.recycler.addItemDecoration(HomeItemDecoration(0,
            0,
            requireContext().convertDpToPixel(16f),
            0))

        // Affiliate Partners
        fragmentHomeIncludeAffiliate.recycler.adapter = HomeAffiliateListAdapter(this@HomeFragment.viewModel)

        // 마이예약
        val reservationAdapter = HomeRecentListAdapter(this@HomeFragment.viewModel)
        fragmentHomeIncludeReservation.recycler.adapter = reservationAdapter

        // Benefit
        fragmentHomeIncludeBenefit.viewpager.adapter = HomeBenefitPagerAdapter(this@HomeFragment.viewModel)
        // The dots indicator is attached after the adapter is set, so it can read the page count.
        fragmentHomeIncludeBenefit.dotsIndicator.setViewPager(fragmentHomeIncludeBenefit.viewpager)

        // footer
        val footerRecyclerLayoutManager = FlexboxLayoutManager(requireContext())
        footerRecyclerLayoutManager.apply {
            flexWrap = FlexWrap.WRAP //  줄 바꿈 설정 ( 줄 바꿈 함 ) - 셀의 width 가 layoutManager width 를 넘었을 때 다음 줄로 넘어감
            flexDirection = FlexDirection.ROW // 정렬
            alignItems = AlignItems.CENTER // item들의 CrossAxis 방향으로 align을 어떻게 정렬할지 결정
            justifyContent = JustifyContent.CENTER // item들의 MainAxis 방향으로 align을 어떻게 정렬할지 결정
        }
        fragmentHomeIncludefooter.recycler.layoutManager = footerRecyclerLayoutManager
        fragmentHomeIncludefooter.recycler.adapter = HomeFooterListAdapter(this@HomeFragment.viewModel)

        // 개인화 뷰페이저 자동 스크롤 기능 적용
        autoScrolStart(fragmentHomeIncludePersonalization.viewpager)

        // 혜택 뷰페이저 자동 스크롤 기능 적용
        autoScrolStart(fragmentHomeIncludeBenefit.viewpager)

        // Called with the scroll view when it scrolls. The ticket icon is shown when
        // getLocalVisibleRect reports that no part of the boarding pass section is on screen.
        this@HomeFragment.viewModel.setScrollViewResultListener(object : IResult{
            override fun OnResult(result: Any) {
                if(result is NestedScrollView){
                    val scrollBounds = Rect()
                    result.getHitRect(scrollBounds)
                    this@HomeFragment.viewModel.setTicketIconVisible(
                        fragmentHomeIncludeBoardingPass.root.getLocalVisibleRect(scrollBounds).not())
                }
            }
        })

        // initFloatingButton must come before resetFloatingButton, which reads the container and
        // the pixel sizes.
        viewDataBinding.homeParent.let {
            initFloatingButton(it)
        }
        // Uses the stored floating-button config. When none is stored, the empty object has no
        // show_floating_btn, so no buttons appear.
        resetFloatingButton(AppInfo.getJSONObject(AppInfo.FLOATING_BTN_KEY) ?: JSONObject())

    } // initView - end

    /**
     * Login prompt whose texts are read only when a context is attached. The positive button opens
     * the login page; the negative one only closes.
     */
    fun loginAlert(){
        var title : String? = null

        if(context != null) {
            title = requireContext().getStringR(R.string.common_txt29)
        }
        var message : String? = null
        if(context != null) message = requireContext().getStringR(R.string.main_reservation_txt26)

        var positiveBtnText : String? = null
        if(context != null) positiveBtnText = requireContext().getStringR(R.string.common_txt9)

        var negaBtnText : String? = null
        if(context != null) negaBtnText = requireContext().getStringR(R.string.common_txt3)

        // Arguments in the alert's order: title, message, positive text and action, negative
        // text and action.
        showDialogCommon(title,
            message,
            positiveBtnText,
            {
                requireActivity().goSubPage(PageList.Web_Login_Page)
            },
            negaBtnText,
            { })
    }

    /**
     * Only for users without a member number. It passes the main_reservation_txt27 text to Toast,
     * or null when no context is attached.
     */
    fun nonMembersMessage(){
        if(TextUtils.isEmpty(viewModel.userInfoModel.value?.ffpNo)){
            context?.let{
                requireContext().getStringR(R.string.main_reservation_txt27)
            }.also {
                Toast(it)
            }
        }

    }

    /**
     * Starts the step handled by onStartQuaviFen. When that step succeeds, successQuaviFen calls
     * goNextPage.
     */
    fun onAvailSearch(){
        onStartQuaviFen()
    }

    /**
     * Checks the normal-payment radio button.
     */
    fun onDefaultCheckd(){
        viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationRadiobtnNormal.isChecked = true
    }

    /**
     * Observers are removed before the base teardown runs.
     */
    override fun onDestroyView() {
        removeObserversOwner()
        super.onDestroyView()
    }

    /**
     * Sends a home view event each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        Airbridge.trackEvent(StandardEventCategory.HOME_VIEW)
    }


    /**
     * Handles every UI action of the home screen. States not listed fall through to the empty
     * else.
     */
    override fun onStateChanged(changedState: BaseReservationState) {
        when (changedState) {
            BaseReservationState.Init -> {
            }

            BaseReservationState.onMenuOpen -> {
                val activity = requireActivity() as MainActivity
                activity.openSideMenu()
            }

            BaseReservationState.onGoTicket -> {
                requireActivity().goSubPage(PageList.MainTicket)
            }

            BaseReservationState.onNoticeLeft -> {
                // Moves the notice pager by one page. ViewPager clamps an index that falls outside
                // its pages.
                viewDataBinding.viewpagerNoti.currentItem = viewDataBinding.viewpagerNoti.currentItem - 1
                GA4Util.simpleButtonGA4("click_main", "공지사항", "좌우클릭")
            }

            BaseReservationState.onNoticeRight -> {
                viewDataBinding.viewpagerNoti.currentItem = viewDataBinding.viewpagerNoti.currentItem + 1
                GA4Util.simpleButtonGA4("click_main", "공지사항", "좌우클릭")
            }

            // Sets the notice area both invisible and disabled, then logs the close.
            BaseReservationState.onNoticeClose -> {
                viewModel.setNoticeVisible(false)
                viewModel.setNoticeDisable(true)
                GA4Util.simpleButtonGA4("click_main", "공지사항", "닫기")
            }

            BaseReservationState.onAffiliateMore -> {
                requireActivity().goSubPage(PageList.Web_AffiliateMore)
            }

            // Search button. Passenger and date rules are checked before goReservation runs. The
            // analytics events at the end are sent in every case.
            BaseReservationState.onReservation -> {
                val reservationAdultCount = viewModel.passengers_Adult.value ?: 0
                val reservationChildCount = viewModel.passengers_Child.value ?: 0
                val reservationInfantCount = viewModel.passengers_Infant.value ?: 0

                // No adults but both children and infants: a message is shown, but the checks
                // below still run. A second dialog or the search itself may follow.
                if (reservationAdultCount == 0 && reservationChildCount > 0 && reservationInfantCount > 0) {
                    val messageString =
                        "${context?.getStringR(R.string.main_reservation_txt39)}${context?.getStringR(R.string.main_reservation_txt40)}"
                    showDialogCommon(
                        null, messageString, context?.getStringR(R.string.common_txt9)
                    )
                }

                // 여정유형이 다구간일 때 날짜 비교
                if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                    // Multi-section: no adults blocks the search with txt37. Otherwise the first
                    // departure must be before the second or on the same day, else txt30 is shown.
                    // isBeforelastDate is null when the first date is missing, so only isSameDay
                    // can let that case through.
                    val departureDate1 = viewModel.reservationDepartureDate.value
                    val departureDate2 = viewModel.reservationDepartureDate2nd.value
                    val isSameDay = DateUtils.isSameDay(departureDate1, departureDate2)
                    val isBeforelastDate = departureDate1?.before(departureDate2)

                    when {
                        reservationAdultCount == 0 -> {
                            showDialogCommon(
                                null, context?.getStringR(R.string.main_reservation_txt37),
                                context?.getStringR(R.string.common_txt9)
                            )
                        }

                        isBeforelastDate == true || isSameDay -> {
                            goReservation()
                        }

                        else -> {
                            showDialogCommon(
                                null, context?.getStringR(R.string.main_reservation_txt30),
                                context?.getStringR(R.string.common_txt9)
                            )
                        }
                    }

                } else {
                    // Other trip types with no adults are checked in three steps. If any of the
                    // four station codes is one of the two listed codes, the search is blocked
                    // with txt37. If not, and any station's country is in the list, txt38 is shown
                    // and OK continues the search. Otherwise the search runs. Both checks include
                    // the second-leg stations.
                    if (reservationAdultCount == 0) {

                        val jmuSja = arrayOf("JMU", "SJW")
                        val countries = arrayOf("VN", "PH", "MP")

                        val depCd = viewModel.reservationDeparture.value?.stationCode ?: ""
                        val arrCd = viewModel.reservationArrivals.value?.stationCode ?: ""
                        val dap2ndCd = viewModel.reservationDeparture2nd.value?.stationCode ?: ""
                        val arr2ndCd = viewModel.reservationArrivals2nd.value?.stationCode ?: ""

                        var commoncheck = false
                        for (station in arrayOf(depCd, arrCd, dap2ndCd, arr2ndCd)) {
                            if (jmuSja.contains(station)) {
                                commoncheck = true
                                break
                            }
                        }

                        var countryCheck = false
                        if (!commoncheck) {
                            val depCountry = viewModel.reservationDeparture.value?.countryCode ?: ""
                            val arrCountry = viewModel.reservationArrivals.value?.countryCode ?: ""
                            val dep2ndCountry =
                                viewModel.reservationDeparture2nd.value?.countryCode ?: ""
                            val arr2ndCountry =
                                viewModel.reservationArrivals2nd.value?.countryCode ?: ""

                            for (country in arrayOf(
                                depCountry,
                                arrCountry,
                                dep2ndCountry,
                                arr2ndCountry
                            )) {
                                if (countries.contains(country)) {
                                    countryCheck = true
                                    break
                                }
                            }
                        }

                        if (commoncheck) {
                            showDialogCommon(
                                null, context?.getStringR(R.string.main_reservation_txt37),
                                context?.getStringR(R.string.common_txt9)
                            )
                        } else if (countryCheck) {
                            showDialogCommon(
                                null, context?.getStringR(R.string.main_reservation_txt38),
                                context?.getStringR(R.string.common_txt9),
                                {
                                    goReservation()
                                }
                            )
                        } else {
                            goReservation()
                        }
                    } else {
                        goReservation()
                    }
                }

                // These events fire on every search tap, including taps that were stopped by one
                // of the dialogs above. IS_TEST picks which Zalvitra event id is sent.
                GA4Util.conmplexButtonGA4(
                    viewModel,
                    "click_main",
                    "항공권 검색",
                    "항공권 검색"
                )
                ZalvitraTag.setCustomEvent(requireActivity(), if (IS_TEST) "EV1730881481756" else "EV1738720325397", "Y")
            }

            BaseReservationState.onMarketingInfo -> {
                // Animates the marketing card's layout change. After 50 ms it scrolls to
                // pageHeight, so the scroll happens once the change has started.
                TransitionManager.beginDelayedTransition(
                    viewDataBinding.fragmentHomeIncludeMarketing.includeHomeMarketingCardview,
                    AutoTransition()
                )
                viewDataBinding.scrollview.postDelayed({
                    viewDataBinding.scrollview.scrollTo(0, pageHeight)
                }, 50)
            }

            BaseReservationState.onMarketingBtn -> {
                // The marketing link, or "", is passed along with two tooltip lines.
                val url = viewModel.marketingInfo.value?.linkNm ?: ""

                onShowToolTips(
                    url,
                    listOf(
                        TooltipsData(
                            type = 3,
                            contents = context?.getStringR(R.string.main_home_txt21)
                        ),
                        TooltipsData(
                            type = 3,
                            contents = context?.getStringR(R.string.main_home_txt22)
                        ),
                    ),
                    true
                )
            }

            BaseReservationState.onTerm -> {
                requireActivity().goSubPage(PageList.Web_Term)
                GA4Util.simpleButtonGA4("click_footer", "이용약관", "이용약관")
            }

            BaseReservationState.onTravelTerm -> {
                requireActivity().goSubPage(PageList.Web_Travel_Term)
                GA4Util.simpleButtonGA4("click_footer", "여객운송약관", "여객운송약관")
            }

            BaseReservationState.onPrivacyPolicy -> {
                requireActivity().goSubPage(PageList.Web_Privacy_Policy)
                GA4Util.simpleButtonGA4("click_footer", "개인정보처리방침", "개인정보처리방침")
            }

            BaseReservationState.onTransactionsSpec -> {
                // Always opens the same page.
                var webPage: PageList = PageList.Web_Japan_Transantion
                requireActivity().goSubPage(webPage)
            }

            BaseReservationState.onServicePlan -> {
                requireActivity().goSubPage(PageList.Web_Service_Plan)
            }

            BaseReservationState.onSavePlan -> {
                requireActivity().goSubPage(PageList.Web_Save_Plan)
            }

            BaseReservationState.onAboutJejuAir -> {
                requireActivity().goSubPage(PageList.Web_About_JejuAir)

            }

            BaseReservationState.onCCM -> {
                // Available only when the app language is exactly "ko". Other languages return
                // without opening anything.
                if (JejuAirApp.instance.LanguageCode() != "ko") {
                    return
                }
                requireActivity().goSubPage(PageList.Web_CCM)
            }

            BaseReservationState.onAboutEsg -> {
                requireActivity().goSubPage(PageList.Web_About_Esg)
                GA4Util.simpleButtonGA4("click_footer", "ESG 경영", "ESG 경영")
            }

            BaseReservationState.onCargo -> {
                requireActivity().goSubPage(PageList.Web_Cargo)
                GA4Util.simpleButtonGA4("click_footer", "Cargo", "Cargo")
            }

            BaseReservationState.onCorpService -> {
                requireActivity().goSubPage(PageList.Web_Corp_Service)
                GA4Util.simpleButtonGA4("click_footer", "기업우대", "기업우대")
            }

            BaseReservationState.onPriorPledge -> {
                requireActivity().goSubPage(PageList.Web_Prior_Pledge)
                GA4Util.simpleButtonGA4("click_footer", "사전 서약서", "사전 서약서")
            }

            BaseReservationState.onEduWing -> {
                requireActivity().goSubPage(PageList.Web_Edu_Wing)
            }

            // 다가오는 여정 티켓 조회
            BaseReservationState.onBoardingPassDetail,
            BaseReservationState.onGoMyTicket,  // 예약조회/발권
                -> {
                // Both the boarding pass detail action and the my-ticket action open the ticket
                // page.
                requireActivity().goSubPage(PageList.MainTicket)
            }

            BaseReservationState.onUpdateView -> {
                // Re-orders the sections after a data change.
                updateFrame()
            }

            BaseReservationState.onPersonalizationUpdate -> {
            }

            BaseReservationState.onBenefitUpdate -> {
                // Redraws the benefit dots after the pager's page count changes.
                viewDataBinding.fragmentHomeIncludeBenefit.dotsIndicator.refreshDots()
            }

            BaseReservationState.onShowCalendar -> {

                // Calendar for the first leg; both stations must be chosen first. The calendar
                // type follows the trip type, and roundTripCheck is true only for the Common book
                // type.
                if (TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) {
                    showNoJourneyAlert()
                    return
                }

                if (TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) {
                    showNoJourneyAlert()
                    return
                }

                val calendarType = when (viewModel.reservationTripType.value) {
                    TripType.RoundTrip.ordinal -> CalendarDialog.TYPE_ROUND_TRIP
                    TripType.MultiSection.ordinal -> CalendarDialog.TYPE_MULTI_SECTION
                    else -> CalendarDialog.TYPE_ONE_WAY
                }
                val roundTripCheck = (viewModel.reservationBookType.value == BookType.Common.ordinal)

                val departureDate = DateUtils.toCalendar(viewModel.reservationDepartureDate.value)
                val arrivalsDate = DateUtils.toCalendar(viewModel.reservationArrivalDate.value)
                val departureStation = viewModel.reservationDeparture.value
                val arrivalsStation = viewModel.reservationArrivals.value

                // Stores both dates. If the departure is now after the arrival, the arrival
                // becomes a clone of the departure plus 7 days, so the departure calendar itself
                // is not changed. Example: a departure 3 days after the chosen arrival gives
                // arrival = departure + 7. For multi-section, a first date after the second moves
                // the second date to it. Calendar.compareTo returns 1 only for a later time.
                val dateSelectedClick = { startCalendar: Calendar, endCalendar: Calendar ->
                    viewModel.setDepartureDate(startCalendar)
                    viewModel.setArrivalsDate(endCalendar)
                    viewModel.setReservationFirst(false)

                    // 출발일보다 도착일이 이전일 경우 도착일을 출발일보다 7일 늦게 설정
                    if (viewModel.reservationDepartureDate.value?.compareTo(viewModel.reservationArrivalDate.value) == 1) {
                        viewModel.reservationDepartureDate.value?.clone()
                            .let { it as? Calendar }?.also {
                                it.add(Calendar.DAY_OF_MONTH, 7)
                                viewModel.setArrivalsDate(it)
                            }
                    }

                    if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                        if (viewModel.reservationDepartureDate.value?.compareTo(viewModel.reservationDepartureDate2nd.value) == 1) {
                            viewModel.setDepartureDate2nd(startCalendar)
                        }
                    }

                    viewModel.updateDate()
                }

                // The dialog's next action opens the first-leg arrival airport dialog.
                val nextClick = {
                    onStateChanged(BaseReservationState.onShowAirPort_1st_Arrivals)
                }

                showCalendarDialog(
                    calendarType,
                    roundTripCheck,
                    departureDate,
                    arrivalsDate,
                    departureStation,
                    arrivalsStation,
                    dateSelectedClick,
                    nextClick
                )

            }

            // Calendar for the second leg; both second-leg stations must be chosen. No arrival
            // date is passed. If the second date lands before the first, the first date is moved
            // to the same day.
            BaseReservationState.onShowCalendar2nd -> {

                if (TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName)) {
                    showNoJourneyAlert()
                    return
                }

                if (TextUtils.isEmpty(viewModel.reservationArrivals2nd.value?.stationName)) {
                    showNoJourneyAlert()
                    return
                }

                val calendarType = CalendarDialog.TYPE_MULTI_SECTION
                val roundTripCheck = (viewModel.reservationBookType.value == BookType.Common.ordinal)

                val departureDate = DateUtils.toCalendar(viewModel.reservationDepartureDate2nd.value)
                val departureStation = viewModel.reservationDeparture2nd.value
                val arrivalsStation = viewModel.reservationArrivals2nd.value

                val dateSelectedClick = { departureDateCalendar: Calendar, arrivalsDateCalendar: Calendar ->
                    viewModel.setDepartureDate2nd(departureDateCalendar)

                    if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                        if (viewModel.reservationDepartureDate2nd.value?.compareTo(viewModel.reservationDepartureDate.value) == -1) {
                            viewModel.setDepartureDate(departureDateCalendar)
                        }
                    }
                    viewModel.updateDate()
                    viewModel.setReservationFirst2nd(false)
                }

                val nextClick = {
                    onStateChanged(BaseReservationState.onShowAirPort_2nd_Arrivals)
                }


                showCalendarDialog(
                    calendarType,
                    roundTripCheck,
                    departureDate,
                    null,
                    departureStation,
                    arrivalsStation,
                    dateSelectedClick,
                    nextClick
                )

            }

            // Passenger picker; both first-leg stations must be chosen. The second date passed is
            // now for one way, the return date for a round trip, and the second-leg departure date
            // for multi-section.
            BaseReservationState.onShowPassengers -> {
                if (TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)
                    || TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)
                ) {
                    showNoJourneyAlert()
                } else {

                    val passengerSelectedClick = { adultCount: Int, childCount: Int, infantCount: Int ->
                        viewModel.setPassengers(adultCount, childCount, infantCount)
                        viewModel.updatePassengers()
                    }

                    showPassengersDialog(
                        DateUtils.toCalendar(viewModel.reservationDepartureDate.value),
                        DateUtils.toCalendar(
                            (if (viewModel.reservationTripType.value == TripType.OneWay.ordinal) Calendar.getInstance() else viewModel.reservationArrivalDate.value).let { calendar ->
                                if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) viewModel.reservationDepartureDate2nd.value
                                else calendar
                            }
                        ),
                        passengerSelectedClick
                    )
                }
            }

            /**
             * 항공권 툴팁 >> 결제 및 유의사항
             */
            BaseReservationState.onToolTipPayMent -> {
                // Payment tooltip. position is the list size at the moment of adding, so the
                // entries get 0, 1 and 2, plus 3, 4 and 5 for "ko". Those extra three lines appear
                // only when langCode is exactly "ko"; updateFooterLineCnt, by contrast, accepts
                // any code starting with "ko".
                val dataList = ArrayList<TooltipsData>().apply {
                    add(
                        TooltipsData(
                            type = 0,
                            contents = context?.getStringR(R.string.main_reservation_txt28),
                            position = this.size,
                        )
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            position = this.size,
                            contents = context?.getStringR(R.string.main_reservation_txt20),
                        )
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            position = this.size,
                            contents = context?.getStringR(R.string.main_reservation_txt21),
                        )
                    )

                    if (viewModel.langCode.value.equals("ko")) {
                        add(
                            TooltipsData(
                                type = 0,
                                contents = context?.getStringR(R.string.main_reservation_txt29),
                                position = this.size,
                            )
                        )
                        add(
                            TooltipsData(
                                type = 1,
                                position = this.size,
                                contents = context?.getStringR(R.string.main_reservation_txt22),
                            )
                        )
                        add(
                            TooltipsData(
                                type = 1,
                                position = this.size,
                                contents = context?.getStringR(R.string.main_reservation_txt23)
                            )
                        )
                    }
                }
                onShowToolTips(context?.getStringR(R.string.dialog_tooltips_title1) ?: "", dataList)
            }

            //region 항공권 프로모션 버튼
            BaseReservationState.onToolTipPromotion -> {
                // Promotion tooltip in two groups separated by an empty type 0 entry. No positions
                // are set here.
                val tooltipDataList = ArrayList<TooltipsData>().apply {
                    add(
                        TooltipsData(
                            type = 0,
                            contents = context?.getStringR(R.string.main_reservation_txt61)
                        )
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            contents = context?.getStringR(R.string.main_reservation_txt63)
                        ),
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            contents = context?.getStringR(R.string.main_reservation_txt64)
                        ),
                    )
                    // linkContents is txt65 and txt66 on two lines. linkQuery holds txt66, and
                    // link gives the page to open.
                    add(
                        TooltipsData(
                            type = 4,
                            contents = context?.getStringR(R.string.main_reservation_txt65),
                            linkContents = "${context?.getStringR(R.string.main_reservation_txt65)}\n${context?.getStringR(R.string.main_reservation_txt66)}",
                            linkQuery = context?.getStringR(R.string.main_reservation_txt66),
                            link = PageList.Web_MoreEvents
                        ),
                    )
                    add(
                        TooltipsData(
                            type = 0,
                            contents = ""
                        )
                    )
                    add(
                        TooltipsData(
                            type = 0,
                            contents = context?.getStringR(R.string.main_reservation_txt62)
                        )
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            contents = context?.getStringR(R.string.main_reservation_txt67)
                        ),
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            contents = context?.getStringR(R.string.main_reservation_txt68)
                        ),
                    )
                }
                onShowToolTips("", tooltipDataList)
            }
            //endregion

            BaseReservationState.onLogin -> {
                // Users with an email get nonMembersMessage, which shows text only when the member
                // number is empty. Everyone else gets the login prompt.
                if (!TextUtils.isEmpty(viewModel.userInfoModel.value?.email)) {
                    nonMembersMessage()
                } else {
                    loginAlert()
                }
            }

            // First departure picker. The dialog type is Multi_1st for multi-section and Common
            // otherwise; depaUseJeju is true for departure pickers and false for arrival pickers.
            // Null stations are dropped. The callback sets both stations, re-checks the search
            // button and logs the two station names joined by "_".
            BaseReservationState.onShowAirPort_1st_Departure -> {
                val multiSectionType = if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) AirPortDialog.TYPE_Multi_1st else AirPortDialog.TYPE_Common
                val depaUseJeju = true
                val stations: List<StationsItem?>? = viewModel.departureStationsItem.value?.data?.data?.stations
                val oringin: StationsItem? = viewModel.reservationDeparture.value

                val selectedClick = { departure: StationsItem, arrivals: StationsItem ->
                    viewModel.setDepartures(departure)
                    viewModel.setArrivals(arrivals)
                    viewModel.checkSearchEnabled()
                    val ga4Label = "${departure.stationName}_${arrivals.stationName}"
                    GA4Util.simpleButtonGA4("click_main", "여정도시", ga4Label)
                }

                showAirPortDialog(multiSectionType, stations?.filterNotNull(), oringin, depaUseJeju, selectedClick)
            }

            BaseReservationState.onShowAirPort_1st_Arrivals -> {

                // Picking an arrival needs a departure station first.
                if (TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) {
                    showNoDepartureAlert()
                    return
                }

                val multiSectionType = if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) AirPortDialog.TYPE_Multi_1st else AirPortDialog.TYPE_Common
                val depaUseJeju = false
                val stations: List<StationsItem?>? = viewModel.departureStationsItem.value?.data?.data?.stations
                val oringin: StationsItem? = viewModel.reservationDeparture.value

                val selectedClick = { departure: StationsItem, arrivals: StationsItem ->
                    viewModel.setDepartures(departure)
                    viewModel.setArrivals(arrivals)
                    viewModel.checkSearchEnabled()
                    val ga4Label = "${departure.stationName}_${arrivals.stationName}"
                    GA4Util.simpleButtonGA4("click_main", "여정도시", ga4Label)
                }

                showAirPortDialog(multiSectionType, stations?.filterNotNull(), oringin, depaUseJeju, selectedClick)
            }

            BaseReservationState.onShowAirPort_2nd_Departure -> {

                // The second-leg departure picker needs both first-leg stations. If either is
                // missing, the no-departure alert is shown.
                if (TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) {
                    showNoDepartureAlert()
                    return
                }

                if (TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) {
                    showNoDepartureAlert()
                    return
                }

                val multiSectionType: Int = AirPortDialog.TYPE_Multi_2nd
                val multiSectionDepaUseJeju: Boolean = true
                val stations: List<StationsItem?>? = viewModel.departureStationsItem.value?.data?.data?.stations
                val oringin: StationsItem? = viewModel.reservationDeparture2nd.value

                val selectedClick = { departure: StationsItem, arrivals: StationsItem ->
                    viewModel.setDepartures2nd(departure)
                    viewModel.setArrivals2nd(arrivals)
                    viewModel.checkSearchEnabled()
                    val ga4Label = "${departure.stationName}_${arrivals.stationName}"
                    GA4Util.simpleButtonGA4("click_main", "여정도시", ga4Label)
                }

                showAirPortDialog(multiSectionType, stations?.filterNotNull(), oringin, multiSectionDepaUseJeju, selectedClick)
            }

            BaseReservationState.onShowAirPort_2nd_Arrivals -> {
                // The second-leg arrival picker needs the second-leg departure.
                if (TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName)) {
                    showNoDepartureAlert()
                    return
                }

                val multiSectionType: Int = AirPortDialog.TYPE_Multi_2nd
                val multiSectionDepaUseJeju: Boolean = false
                val stations: List<StationsItem?>? = viewModel.departureStationsItem.value?.data?.data?.stations
                val oringin: StationsItem? = viewModel.reservationDeparture2nd.value

                val selectedClick = { departure: StationsItem, arrivals: StationsItem ->
                    viewModel.setDepartures2nd(departure)
                    viewModel.setArrivals2nd(arrivals)
                    viewModel.checkSearchEnabled()
                    val ga4Label = "${departure.stationName}_${arrivals.stationName}"
                    GA4Util.simpleButtonGA4("click_main", "여정도시", ga4Label)
                }

                showAirPortDialog(multiSectionType, stations?.filterNotNull(), oringin, multiSectionDepaUseJeju, selectedClick)
            }

            BaseReservationState.onLoginDialog -> {
                // Same as onLogin, but decided by the member number instead of the email.
                if (!TextUtils.isEmpty(viewModel.userInfoModel.value?.ffpNo)) {
                    nonMembersMessage()
                } else {
                    loginAlert()
                }
            }

            BaseReservationState.onGiftSpinner -> {
                // Opens the gift voucher list built by showGiftTicketDialog.
                showGiftTicketDialog()
            }

            BaseReservationState.onGiftInfomation -> {
                requireActivity().goSubPage(PageList.Web_GiftTicketDetail)
            }

            BaseReservationState.onDefaultPayment -> {
                onDefaultCheckd()
            }

            BaseReservationState.onSelectGifticket -> {
                viewModel.onRequestBookingSelectGifticket()
            }

            BaseReservationState.onGoMain -> {
                requireActivity().goSubPage(PageList.MainHome)
            }

            BaseReservationState.CallCenter -> {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                val phoneNumber = Uri.parse("tel:15550100")
                val intent = Intent(Intent.ACTION_DIAL, phoneNumber)
                requireContext().startActivity(intent)
            }

            BaseReservationState.SendCargoMail -> {
                // The address goes in EXTRA_EMAIL as an array. With no mail app installed,
                // ActivityNotFoundException is caught and nothing happens.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:") // 메일 앱만 허용
                    putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("cargo@mail.example")
                    ) // 이메일 주소 설정 (배열)
                    putExtra(Intent.EXTRA_SUBJECT, "") // 제목 설정
                    putExtra(Intent.EXTRA_TEXT, "")  // 본문 설정
                }
                try {
                    requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // 메일 앱이 없는 경우 무시
                }
            }

            BaseReservationState.onRecommendNotice -> {
                // 추천예약서비스 팝업 레이어
                val tooltipDataList = ArrayList<NoticePopData>().apply {
                    // Two lines at positions 0 and 1, shown under the notice title.
                    add(
                        NoticePopData(
                            type = 1,
                            contents = context?.getStringR(R.string.dialog_noti_pop_txt0),
                            position = this.size
                        )
                    )

                    add(
                        NoticePopData(
                            type = 1,
                            contents = context?.getStringR(R.string.dialog_noti_pop_txt1),
                            position = this.size
                        ),
                    )
                }
                onShowNoticePop(context?.getStringR(R.string.dialog_noti_pop_title) ?: "", tooltipDataList, true)
            }

            //region 쿠폰으로 예매하기
            // 회원번호, 이메일을 가지고 있으면서 여정이 결정된 상태
            BaseReservationState.onSelectCoupon -> {
                // onLoginBtnClick runs first. Without both a member number and an email the action
                // stops there. Multi-section then needs both second-leg stations, and other trip
                // types need both first-leg stations, before the coupon picker opens.
                viewModel.onLoginBtnClick()

                if(TextUtils.isEmpty(viewModel.userInfoModel.value?.ffpNo) || TextUtils.isEmpty(viewModel.userInfoModel.value?.email)) {
                    return
                }

                if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                    if(TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName)
                        || TextUtils.isEmpty(viewModel.reservationArrivals2nd.value?.stationName)) {
                        showSelectCouponAlert()
                        return
                    }

                } else {
                    if(TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)
                        || TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) {

                        showSelectCouponAlert()
                        return
                    }
                }
                onShowSelectCoupon()
            }
            //endregion

            else -> {
            }
        }
    }


    /**
     * Setup order: initView sets the adapters and the floating buttons, and initObserver later
     * replaces adapters when data changes. updateFrame then orders the sections by the current
     * mainType, and the footer line count is adjusted last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        updateFrame()
        updateFooterLineCnt()
        viewModel.setScreenDataTag(requireActivity())
    }

    /**
     * Spacing for horizontal lists. Every item gets the right spacing, and the first item also
     * gets it on its left. With (0, 0, 20 dp, 0) the list has 20 dp at both ends and between
     * items.
     */
    inner class HomeItemDecoration(private val spaceTopSize: Int, private val spaceLeftSize: Int, private val spaceRightSize: Int, private val spaceBottomSize: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = spaceTopSize
            // getChildAdapterPosition returns NO_POSITION (−1) for a view being removed, and that
            // position is treated as not first.
            val position = parent.getChildAdapterPosition(view)
            outRect.left = if(position == 0) spaceRightSize else spaceLeftSize
            outRect.right = spaceRightSize
            outRect.bottom = spaceBottomSize
        }
    }

    /**
     * Alert shown when a required journey station is not chosen yet.
     */
    fun showNoJourneyAlert() {
        showDialogCommon(
            context?.getStringR(R.string.common_txt29),
            context?.getStringR(R.string.main_reservation_txt25),
            context?.getStringR(R.string.common_txt9),
        )
    }

    /**
     * Alert shown when a departure station must be chosen first.
     */
    fun showNoDepartureAlert() {
        showDialogCommon(
            context?.getStringR(R.string.common_txt29),
            context?.getStringR(R.string.main_reservation_txt31),
            context?.getStringR(R.string.common_txt9),
        )
    }

    /**
     * Gift error for domestic searches, code 0002.
     */
    fun showGiftErrorD() {
        showDialogCommon(
            context?.getStringR(R.string.main_reservation_txt12),
            context?.getStringR(R.string.main_reservation_txt33),
            context?.getStringR(R.string.common_txt9),
        )
    }

    /**
     * Gift error for international searches, code 0003.
     */
    fun showGiftErrorI() {
        showDialogCommon(
            context?.getStringR(R.string.main_reservation_txt12),
            context?.getStringR(R.string.main_reservation_txt34),
            context?.getStringR(R.string.common_txt9),
        )
    }

    /**
     * Coupon alert. The positive button only closes it, and the second button opens the coupon
     * page.
     */
    fun showSelectCouponAlert() {
        // The title is left at its default value
        showDialogCommon(
            null,
            context?.getStringR(R.string.main_reservation_txt69),
            context?.getStringR(R.string.common_txt9),
            {},
            context?.getStringR(R.string.main_reservation_txt70),
            { activity?.goSubPage(PageList.Web_MyCoupon) },
            {},
            true,
        )
    }

    /**
     * After the base success handling, posts availSearchData through goNextPage.
     */
    override fun successQuaviFen() {
        super.successQuaviFen()
        goNextPage()
    }
}
