/*
 * Connects this app's data-binding layouts to their generated binding classes, in both directions.
 * A layout resource id is first turned into a dense internal id from 1 to 126 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks a block of fifty ids and passes the id to
 * one of three internalGetViewDataBinding methods. That method checks the root view's tag string
 * and constructs the matching BindingImpl class. getLayoutId works the other way, turning a root
 * tag string into a resource id through InnerLayoutIdLookup, while convertBrIdToString names
 * bindable property ids from InnerBrLookup. Every table is filled in a static initializer when its
 * class loads, and none of the methods here write to them afterwards.
 */
package com.norlanex.jejuair.android16;


import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.databinding.ActivityAirplaneBindingImpl;
import com.norlanex.jejuair.android16.databinding.ActivityAppSettingsBindingImpl;
import com.norlanex.jejuair.android16.databinding.ActivityEtcBindingImpl;
import com.norlanex.jejuair.android16.databinding.ActivityIntroBindingImpl;
import com.norlanex.jejuair.android16.databinding.ActivityMainBindingImpl;
import com.norlanex.jejuair.android16.databinding.ActivityPdfBindingImpl;
import com.norlanex.jejuair.android16.databinding.ActivityWebBindingImpl;
import com.norlanex.jejuair.android16.databinding.CustomWebviewBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogAirPortBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogBenefitBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogBiometricBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogCalendarBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogCommonBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogCommonBottomBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogCouponBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogExitAdsBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogLoadingBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogQuavifenBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogNoticeBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogNoticePopBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogPassengersBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogPermissionBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl;
import com.norlanex.jejuair.android16.databinding.DialogTooltipsBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentAccountBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentAirplaneModeBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentBoardingPassBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentBoardingPassDetailBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentCardScanBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentExtraBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentHomeBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentMenuBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentMyBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentMyCouponBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentMyCouponDetailBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentNativeTicketBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentNotificationBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentOpenSourceLicenseBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentPageBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentPassportScanBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentPassportTakePhotoBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentPastBoardingPassBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentPinchImageBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentReservationBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentRestrictedUserInfoBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentScheduleBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentSettingsBindingImpl;
import com.norlanex.jejuair.android16.databinding.FragmentTicketBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeBoardingPassBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeChdBannerBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeFlightStatusSearchBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomeAffiliateBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomeBenefitBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomeBoardingPassBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomeFooterBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomeMarketingBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomePersonalizationBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomePremiumBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomeRecommendationBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomeReservationBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeHomeTypeBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeImmigrationViewBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeIntroTitleBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeReservationTabBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeReservationTypeBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeScheduleSearchBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeSystemErrorBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeTabViewBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeTicketGuideBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeTicketInfoBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeTicketSearchBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeTitleBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeTitleCustomBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeTitleMainBindingImpl;
import com.norlanex.jejuair.android16.databinding.IncludeTitleSearchBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAccountBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAccountSnsBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirportFavoritesBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirportPromotionsBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirportRecentBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirportSearchBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirtportArrivalsMainBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirtportArrivalsSubBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirtportDepartureMainBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirtportDepartureSubBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemAirtportTopBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemBenefitBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemBottomBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemCalendarDateRangeBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemCalendarOneWayBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemCalendarRoundTripBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemCalendarviewBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemChdBannerBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemCouponBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemFloatingBtnBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemFooterBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemHomeAffiliateBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemHomeAffiliateSubBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemHomeBenefitBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemHomeNotiBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemHomePersonalizationBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemHomePremiumBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemHomeRecentBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemHomeRecommendationBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemImmigrationBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemMainMenuBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemMenuBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemMobileTicketBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemMobileTicketHorizontalBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemMyCouponBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemNoticeBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemNoticePopBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemNotificaionBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemOpensourceBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemPastBoardingPassBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemPastBoardingPassSubBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemReservationRecentBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemRestrictedUserInfoDescItemBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemRestrictedUserInfoItemBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemSnsBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemTicketJourneyBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemTicketPassengerBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemTicketSearchPassengerBindingImpl;
import com.norlanex.jejuair.android16.databinding.ItemTooltipsBindingImpl;
import com.norlanex.jejuair.android16.databinding.ViewLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper entry points for this module's layouts. The same set of layouts
 * has to appear in four places: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * dispatch method for the constant's block, and InnerLayoutIdLookup. A layout left out of the id
 * table makes getDataBinder return null for it. A missing case returns null after the tag check,
 * and a missing tag entry makes getLayoutId report 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 rather than 0. SparseIntArray.get returns 0 for a key that was never
   * put, so getDataBinder can read 0 as "not a layout of this module" and every real layout still
   * has an id above 0.
   */
  private static final int LAYOUT_ACTIVITYAIRPLANE = 1;

  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYETC = 3;

  private static final int LAYOUT_ACTIVITYINTRO = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPDF = 6;

  private static final int LAYOUT_ACTIVITYWEB = 7;

  private static final int LAYOUT_CUSTOMWEBVIEW = 8;

  /**
   * Id 9 opens the dialog layouts. Because (9 - 1) / 50 = 0, it is still served by
   * internalGetViewDataBinding0, like every id up to 50.
   */
  private static final int LAYOUT_DIALOGAIRPORT = 9;

  private static final int LAYOUT_DIALOGBENEFIT = 10;

  private static final int LAYOUT_DIALOGBIOMETRIC = 11;

  private static final int LAYOUT_DIALOGCALENDAR = 12;

  private static final int LAYOUT_DIALOGCOMMON = 13;

  private static final int LAYOUT_DIALOGCOMMONBOTTOM = 14;

  private static final int LAYOUT_DIALOGCOUPON = 15;

  private static final int LAYOUT_DIALOGEXITADS = 16;

  private static final int LAYOUT_DIALOGLOADING = 17;

  /**
   * Id 18 is paired with R.layout.dialog_quavifen in the static block and with
   * DialogQuavifenBindingImpl in internalGetViewDataBinding0. The lookups use only the number, so
   * the constant's name has no effect on dispatch.
   */
  private static final int LAYOUT_DIALOGNETFUNNEL = 18;

  private static final int LAYOUT_DIALOGNOTICE = 19;

  private static final int LAYOUT_DIALOGNOTICEPOP = 20;

  private static final int LAYOUT_DIALOGPASSENGERS = 21;

  private static final int LAYOUT_DIALOGPERMISSION = 22;

  private static final int LAYOUT_DIALOGREGIONANDLANGUAGE = 23;

  private static final int LAYOUT_DIALOGTOOLTIPS = 24;

  /**
   * Id 25 opens the fragment layouts. (25 - 1) / 50 = 0, so its case is in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTAIRPLANEMODE = 26;

  private static final int LAYOUT_FRAGMENTBOARDINGPASS = 27;

  private static final int LAYOUT_FRAGMENTBOARDINGPASSDETAIL = 28;

  private static final int LAYOUT_FRAGMENTCARDSCAN = 29;

  private static final int LAYOUT_FRAGMENTEXTRA = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTIMMIGRATION = 32;

  private static final int LAYOUT_FRAGMENTMENU = 33;

  private static final int LAYOUT_FRAGMENTMY = 34;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 35;

  private static final int LAYOUT_FRAGMENTMYCOUPONDETAIL = 36;

  private static final int LAYOUT_FRAGMENTNATIVETICKET = 37;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 38;

  private static final int LAYOUT_FRAGMENTOPENSOURCELICENSE = 39;

  private static final int LAYOUT_FRAGMENTPAGE = 40;

  private static final int LAYOUT_FRAGMENTPASSPORTSCAN = 41;

  private static final int LAYOUT_FRAGMENTPASTBOARDINGPASS = 42;

  private static final int LAYOUT_FRAGMENTPINCHIMAGE = 43;

  private static final int LAYOUT_FRAGMENTRESERVATION = 44;

  private static final int LAYOUT_FRAGMENTRESTRICTEDUSERINFO = 45;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 46;

  private static final int LAYOUT_FRAGMENTSETTINGS = 47;

  private static final int LAYOUT_FRAGMENTTICKET = 48;

  /**
   * Id 49 gives (49 - 1) / 50 = 0 and is handled by the first dispatch method, together with id 50
   * below.
   */
  private static final int LAYOUT_INCLUDEBOARDINGPASS = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 49 / 50 =
   * 0 in integer division.
   */
  private static final int LAYOUT_INCLUDECHDBANNER = 50;

  /**
   * Id 51 is the first id for internalGetViewDataBinding1: (51 - 1) / 50 = 1. Moving a layout
   * across this boundary means moving its case into the other method as well.
   */
  private static final int LAYOUT_INCLUDEFLIGHTSTATUSSEARCH = 51;

  private static final int LAYOUT_INCLUDEHOMEAFFILIATE = 52;

  private static final int LAYOUT_INCLUDEHOMEBENEFIT = 53;

  private static final int LAYOUT_INCLUDEHOMEBOARDINGPASS = 54;

  private static final int LAYOUT_INCLUDEHOMEFOOTER = 55;

  private static final int LAYOUT_INCLUDEHOMEMARKETING = 56;

  private static final int LAYOUT_INCLUDEHOMEPERSONALIZATION = 57;

  private static final int LAYOUT_INCLUDEHOMEPREMIUM = 58;

  private static final int LAYOUT_INCLUDEHOMERECOMMENDATION = 59;

  private static final int LAYOUT_INCLUDEHOMERESERVATION = 60;

  private static final int LAYOUT_INCLUDEHOMETYPE = 61;

  private static final int LAYOUT_INCLUDEIMMIGRATIONVIEW = 62;

  private static final int LAYOUT_INCLUDEINTROTITLE = 63;

  private static final int LAYOUT_INCLUDERESERVATIONTAB = 64;

  private static final int LAYOUT_INCLUDERESERVATIONTYPE = 65;

  private static final int LAYOUT_INCLUDESCHEDULESEARCH = 66;

  private static final int LAYOUT_INCLUDESYSTEMERROR = 67;

  private static final int LAYOUT_INCLUDETABVIEW = 68;

  private static final int LAYOUT_INCLUDETICKETGUIDE = 69;

  private static final int LAYOUT_INCLUDETICKETINFO = 70;

  private static final int LAYOUT_INCLUDETICKETSEARCH = 71;

  private static final int LAYOUT_INCLUDETITLE = 72;

  private static final int LAYOUT_INCLUDETITLECUSTOM = 73;

  private static final int LAYOUT_INCLUDETITLEMAIN = 74;

  private static final int LAYOUT_INCLUDETITLESEARCH = 75;

  /**
   * Id 76 opens the item layouts. (76 - 1) / 50 = 1, so the item cases begin inside
   * internalGetViewDataBinding1 and carry on into the third method.
   */
  private static final int LAYOUT_ITEMACCOUNT = 76;

  private static final int LAYOUT_ITEMACCOUNTSNS = 77;

  private static final int LAYOUT_ITEMAIRPORTFAVORITES = 78;

  private static final int LAYOUT_ITEMAIRPORTPROMOTIONS = 79;

  private static final int LAYOUT_ITEMAIRPORTRECENT = 80;

  private static final int LAYOUT_ITEMAIRPORTSEARCH = 81;

  private static final int LAYOUT_ITEMAIRTPORTARRIVALSMAIN = 82;

  private static final int LAYOUT_ITEMAIRTPORTARRIVALSSUB = 83;

  private static final int LAYOUT_ITEMAIRTPORTDEPARTUREMAIN = 84;

  private static final int LAYOUT_ITEMAIRTPORTDEPARTURESUB = 85;

  private static final int LAYOUT_ITEMAIRTPORTTOP = 86;

  private static final int LAYOUT_ITEMBENEFIT = 87;

  private static final int LAYOUT_ITEMBOTTOM = 88;

  private static final int LAYOUT_ITEMCALENDARDATERANGE = 89;

  private static final int LAYOUT_ITEMCALENDARONEWAY = 90;

  private static final int LAYOUT_ITEMCALENDARROUNDTRIP = 91;

  private static final int LAYOUT_ITEMCALENDARVIEW = 92;

  private static final int LAYOUT_ITEMCHDBANNER = 93;

  private static final int LAYOUT_ITEMCOUPON = 94;

  private static final int LAYOUT_ITEMFLOATINGBTN = 95;

  private static final int LAYOUT_ITEMFOOTER = 96;

  private static final int LAYOUT_ITEMHOMEAFFILIATE = 97;

  private static final int LAYOUT_ITEMHOMEAFFILIATESUB = 98;

  private static final int LAYOUT_ITEMHOMEBENEFIT = 99;

  /**
   * Id 100 is the last id for internalGetViewDataBinding1, because (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_ITEMHOMENOTI = 100;

  /**
   * Id 101 is the first id for internalGetViewDataBinding2, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMHOMEPERSONALIZATION = 101;

  private static final int LAYOUT_ITEMHOMEPREMIUM = 102;

  private static final int LAYOUT_ITEMHOMERECENT = 103;

  private static final int LAYOUT_ITEMHOMERECOMMENDATION = 104;

  private static final int LAYOUT_ITEMIMMIGRATION = 105;

  private static final int LAYOUT_ITEMMAINMENU = 106;

  private static final int LAYOUT_ITEMMENU = 107;

  private static final int LAYOUT_ITEMMOBILETICKET = 108;

  private static final int LAYOUT_ITEMMOBILETICKETHORIZONTAL = 109;

  private static final int LAYOUT_ITEMMYCOUPON = 110;

  private static final int LAYOUT_ITEMNOTICE = 111;

  private static final int LAYOUT_ITEMNOTICEPOP = 112;

  private static final int LAYOUT_ITEMNOTIFICAION = 113;

  private static final int LAYOUT_ITEMOPENSOURCE = 114;

  private static final int LAYOUT_ITEMPASTBOARDINGPASS = 115;

  private static final int LAYOUT_ITEMPASTBOARDINGPASSSUB = 116;

  private static final int LAYOUT_ITEMRESERVATIONRECENT = 117;

  private static final int LAYOUT_ITEMRESTRICTEDUSERINFODESCITEM = 118;

  private static final int LAYOUT_ITEMRESTRICTEDUSERINFOITEM = 119;

  private static final int LAYOUT_ITEMSNS = 120;

  private static final int LAYOUT_ITEMTICKETJOURNEY = 121;

  private static final int LAYOUT_ITEMTICKETPASSENGER = 122;

  private static final int LAYOUT_ITEMTICKETSEARCHPASSENGER = 123;

  private static final int LAYOUT_ITEMTOOLTIPS = 124;

  /**
   * Id 125 gives (125 - 1) / 50 = 2, so view_loading is resolved in the third dispatch method.
   */
  private static final int LAYOUT_VIEWLOADING = 125;

  /**
   * Id 126 comes after the alphabetical run rather than among the fragment ids. (126 - 1) / 50 =
   * 2, so internalGetViewDataBinding2 handles it. That block takes ids up to 150. An id of 151 or
   * more would give block 3, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_FRAGMENTPASSPORTTAKEPHOTO = 126;

  /**
   * Maps R.layout resource ids to the internal ids above. The capacity argument only presizes the
   * storage, and SparseIntArray grows on put, so all 126 entries are kept. Looking up a resource
   * id that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each put
    // pairs one layout resource with its internal id. If the same resource were put twice, only
    // the later internal id would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airplane, LAYOUT_ACTIVITYAIRPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc, LAYOUT_ACTIVITYETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_webview, LAYOUT_CUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_air_port, LAYOUT_DIALOGAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_benefit, LAYOUT_DIALOGBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biometric, LAYOUT_DIALOGBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_bottom, LAYOUT_DIALOGCOMMONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_ads, LAYOUT_DIALOGEXITADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    // dialog_quavifen takes internal id 18 through the LAYOUT_DIALOGNETFUNNEL constant, so its
    // binding is built in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quavifen, LAYOUT_DIALOGNETFUNNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_pop, LAYOUT_DIALOGNOTICEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_passengers, LAYOUT_DIALOGPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_region_and_language, LAYOUT_DIALOGREGIONANDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tooltips, LAYOUT_DIALOGTOOLTIPS);
    // The fragment resources start here at id 25. The order of the puts does not matter to
    // SparseIntArray, but it is kept aligned with the numbering so the block of each id is easy to
    // read off.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_airplane_mode, LAYOUT_FRAGMENTAIRPLANEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_pass, LAYOUT_FRAGMENTBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_pass_detail, LAYOUT_FRAGMENTBOARDINGPASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_scan, LAYOUT_FRAGMENTCARDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra, LAYOUT_FRAGMENTEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_immigration, LAYOUT_FRAGMENTIMMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon_detail, LAYOUT_FRAGMENTMYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_ticket, LAYOUT_FRAGMENTNATIVETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_source_license, LAYOUT_FRAGMENTOPENSOURCELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passport_scan, LAYOUT_FRAGMENTPASSPORTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_boarding_pass, LAYOUT_FRAGMENTPASTBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pinch_image, LAYOUT_FRAGMENTPINCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restricted_user_info, LAYOUT_FRAGMENTRESTRICTEDUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    // include_boarding_pass (49) and include_chd_banner (50) are the only include layouts in the
    // first block. Every other include layout, from id 51, goes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_boarding_pass, LAYOUT_INCLUDEBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chd_banner, LAYOUT_INCLUDECHDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_flight_status_search, LAYOUT_INCLUDEFLIGHTSTATUSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_affiliate, LAYOUT_INCLUDEHOMEAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_benefit, LAYOUT_INCLUDEHOMEBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_boarding_pass, LAYOUT_INCLUDEHOMEBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_footer, LAYOUT_INCLUDEHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_marketing, LAYOUT_INCLUDEHOMEMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_personalization, LAYOUT_INCLUDEHOMEPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_premium, LAYOUT_INCLUDEHOMEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_recommendation, LAYOUT_INCLUDEHOMERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_reservation, LAYOUT_INCLUDEHOMERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_type, LAYOUT_INCLUDEHOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_immigration_view, LAYOUT_INCLUDEIMMIGRATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_intro_title, LAYOUT_INCLUDEINTROTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_reservation_tab, LAYOUT_INCLUDERESERVATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_reservation_type, LAYOUT_INCLUDERESERVATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_schedule_search, LAYOUT_INCLUDESCHEDULESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_system_error, LAYOUT_INCLUDESYSTEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tab_view, LAYOUT_INCLUDETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_guide, LAYOUT_INCLUDETICKETGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_info, LAYOUT_INCLUDETICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_search, LAYOUT_INCLUDETICKETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_custom, LAYOUT_INCLUDETITLECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_main, LAYOUT_INCLUDETITLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_search, LAYOUT_INCLUDETITLESEARCH);
    // Item layouts start at 76. They run through id 124, spanning the second and third dispatch
    // methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_sns, LAYOUT_ITEMACCOUNTSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport_favorites, LAYOUT_ITEMAIRPORTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport_promotions, LAYOUT_ITEMAIRPORTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport_recent, LAYOUT_ITEMAIRPORTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport_search, LAYOUT_ITEMAIRPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airtport_arrivals_main, LAYOUT_ITEMAIRTPORTARRIVALSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airtport_arrivals_sub, LAYOUT_ITEMAIRTPORTARRIVALSSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airtport_departure_main, LAYOUT_ITEMAIRTPORTDEPARTUREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airtport_departure_sub, LAYOUT_ITEMAIRTPORTDEPARTURESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airtport_top, LAYOUT_ITEMAIRTPORTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefit, LAYOUT_ITEMBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom, LAYOUT_ITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_date_range, LAYOUT_ITEMCALENDARDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_one_way, LAYOUT_ITEMCALENDARONEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_round_trip, LAYOUT_ITEMCALENDARROUNDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendarview, LAYOUT_ITEMCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chd_banner, LAYOUT_ITEMCHDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_btn, LAYOUT_ITEMFLOATINGBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_affiliate, LAYOUT_ITEMHOMEAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_affiliate_sub, LAYOUT_ITEMHOMEAFFILIATESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_benefit, LAYOUT_ITEMHOMEBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_noti, LAYOUT_ITEMHOMENOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_personalization, LAYOUT_ITEMHOMEPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_premium, LAYOUT_ITEMHOMEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recent, LAYOUT_ITEMHOMERECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommendation, LAYOUT_ITEMHOMERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_immigration, LAYOUT_ITEMIMMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu, LAYOUT_ITEMMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_ticket, LAYOUT_ITEMMOBILETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_ticket_horizontal, LAYOUT_ITEMMOBILETICKETHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_coupon, LAYOUT_ITEMMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_pop, LAYOUT_ITEMNOTICEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notificaion, LAYOUT_ITEMNOTIFICAION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opensource, LAYOUT_ITEMOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_boarding_pass, LAYOUT_ITEMPASTBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_boarding_pass_sub, LAYOUT_ITEMPASTBOARDINGPASSSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_recent, LAYOUT_ITEMRESERVATIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restricted_user_info_desc_item, LAYOUT_ITEMRESTRICTEDUSERINFODESCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restricted_user_info_item, LAYOUT_ITEMRESTRICTEDUSERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns, LAYOUT_ITEMSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_journey, LAYOUT_ITEMTICKETJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_passenger, LAYOUT_ITEMTICKETPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_search_passenger, LAYOUT_ITEMTICKETSEARCHPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tooltips, LAYOUT_ITEMTOOLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    // Registered last to match internal id 126. Its binding therefore comes from the third
    // dispatch method, even though the resource name sorts among the fragments.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passport_take_photo, LAYOUT_FRAGMENTPASSPORTTAKEPHOTO);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the block getDataBinder picks when (id - 1) / 50
   * is 0. Each case accepts only the exact root tag string for its layout; any other tag throws
   * IllegalArgumentException naming the layout and the value received. An id outside 1..50 matches
   * no case and the method returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch tests internal ids, not resource ids, so a caller has to translate through
    // INTERNAL_LAYOUT_ID_LOOKUP first. getDataBinder is the only caller shown.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAIRPLANE: {
        // The string literal is the receiver of equals, so a tag of a type other than String fails
        // the check instead of throwing. A String with any other text also fails, including one
        // with a different prefix in place of layout/ or a suffix other than _0.
        if ("layout/activity_airplane_0".equals(tag)) {
          return new ActivityAirplaneBindingImpl(component, view);
        }
        // Reached only for a non-null tag that differs from the expected string, because
        // getDataBinder rejects a null tag before dispatching. For example, a root tagged
        // layout/activity_main_0 that reaches this case produces the message "The tag for
        // activity_airplane is invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException(("The tag for activity_airplane is invalid. Received: " + tag));
      }
      case  LAYOUT_ACTIVITYAPPSETTINGS: {
        if ("layout/activity_app_settings_0".equals(tag)) {
          return new ActivityAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for activity_app_settings is invalid. Received: " + tag));
      }
      case  LAYOUT_ACTIVITYETC: {
        if ("layout/activity_etc_0".equals(tag)) {
          return new ActivityEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for activity_etc is invalid. Received: " + tag));
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for activity_intro is invalid. Received: " + tag));
      }
      // Id 5: (5 - 1) / 50 = 0. This case builds ActivityMainBindingImpl only when the root tag
      // reads layout/activity_main_0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for activity_main is invalid. Received: " + tag));
      }
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for activity_pdf is invalid. Received: " + tag));
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for activity_web is invalid. Received: " + tag));
      }
      // custom_webview follows the same pattern as the activity layouts. Id 8 falls in block 0 and
      // its tag must read layout/custom_webview_0.
      case  LAYOUT_CUSTOMWEBVIEW: {
        if ("layout/custom_webview_0".equals(tag)) {
          return new CustomWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for custom_webview is invalid. Received: " + tag));
      }
      // The binding class name for dialog_air_port is matched by hand in this case. The switch
      // label, tag literal and constructor for one layout must all agree, or a view of that layout
      // either throws here or gets the wrong binding type.
      case  LAYOUT_DIALOGAIRPORT: {
        if ("layout/dialog_air_port_0".equals(tag)) {
          return new DialogAirPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_air_port is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGBENEFIT: {
        if ("layout/dialog_benefit_0".equals(tag)) {
          return new DialogBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_benefit is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGBIOMETRIC: {
        if ("layout/dialog_biometric_0".equals(tag)) {
          return new DialogBiometricBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_biometric is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGCALENDAR: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_calendar is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_common is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGCOMMONBOTTOM: {
        if ("layout/dialog_common_bottom_0".equals(tag)) {
          return new DialogCommonBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_common_bottom is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGCOUPON: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_coupon is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGEXITADS: {
        if ("layout/dialog_exit_ads_0".equals(tag)) {
          return new DialogExitAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_exit_ads is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_loading is invalid. Received: " + tag));
      }
      // The case label is LAYOUT_DIALOGNETFUNNEL (18), while the tag, the message and the binding
      // all use dialog_quavifen. Renaming the layout resource would also need the static-block
      // entry and the InnerLayoutIdLookup key changed, or lookups for it would stop matching.
      case  LAYOUT_DIALOGNETFUNNEL: {
        if ("layout/dialog_quavifen_0".equals(tag)) {
          return new DialogQuavifenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_quavifen is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_notice is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGNOTICEPOP: {
        if ("layout/dialog_notice_pop_0".equals(tag)) {
          return new DialogNoticePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_notice_pop is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGPASSENGERS: {
        if ("layout/dialog_passengers_0".equals(tag)) {
          return new DialogPassengersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_passengers is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_permission is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGREGIONANDLANGUAGE: {
        if ("layout/dialog_region_and_language_0".equals(tag)) {
          return new DialogRegionAndLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_region_and_language is invalid. Received: " + tag));
      }
      case  LAYOUT_DIALOGTOOLTIPS: {
        if ("layout/dialog_tooltips_0".equals(tag)) {
          return new DialogTooltipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for dialog_tooltips is invalid. Received: " + tag));
      }
      // Id 25, the first fragment id: (25 - 1) / 50 = 0, so fragment bindings up to
      // fragment_ticket (48) are constructed in this method.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_account is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTAIRPLANEMODE: {
        if ("layout/fragment_airplane_mode_0".equals(tag)) {
          return new FragmentAirplaneModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_airplane_mode is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTBOARDINGPASS: {
        if ("layout/fragment_boarding_pass_0".equals(tag)) {
          return new FragmentBoardingPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_boarding_pass is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTBOARDINGPASSDETAIL: {
        if ("layout/fragment_boarding_pass_detail_0".equals(tag)) {
          return new FragmentBoardingPassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_boarding_pass_detail is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTCARDSCAN: {
        if ("layout/fragment_card_scan_0".equals(tag)) {
          return new FragmentCardScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_card_scan is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTEXTRA: {
        if ("layout/fragment_extra_0".equals(tag)) {
          return new FragmentExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_extra is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_home is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTIMMIGRATION: {
        if ("layout/fragment_immigration_0".equals(tag)) {
          return new FragmentImmigrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_immigration is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_menu is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_my is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTMYCOUPON: {
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          return new FragmentMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_my_coupon is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTMYCOUPONDETAIL: {
        if ("layout/fragment_my_coupon_detail_0".equals(tag)) {
          return new FragmentMyCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_my_coupon_detail is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTNATIVETICKET: {
        if ("layout/fragment_native_ticket_0".equals(tag)) {
          return new FragmentNativeTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_native_ticket is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_notification is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTOPENSOURCELICENSE: {
        if ("layout/fragment_open_source_license_0".equals(tag)) {
          return new FragmentOpenSourceLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_open_source_license is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTPAGE: {
        if ("layout/fragment_page_0".equals(tag)) {
          return new FragmentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_page is invalid. Received: " + tag));
      }
      // Id 41. The related fragment_passport_take_photo layout is not in this switch: its internal
      // id is 126, so internalGetViewDataBinding2 builds it.
      case  LAYOUT_FRAGMENTPASSPORTSCAN: {
        if ("layout/fragment_passport_scan_0".equals(tag)) {
          return new FragmentPassportScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_passport_scan is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTPASTBOARDINGPASS: {
        if ("layout/fragment_past_boarding_pass_0".equals(tag)) {
          return new FragmentPastBoardingPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_past_boarding_pass is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTPINCHIMAGE: {
        if ("layout/fragment_pinch_image_0".equals(tag)) {
          return new FragmentPinchImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_pinch_image is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTRESERVATION: {
        if ("layout/fragment_reservation_0".equals(tag)) {
          return new FragmentReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_reservation is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTRESTRICTEDUSERINFO: {
        if ("layout/fragment_restricted_user_info_0".equals(tag)) {
          return new FragmentRestrictedUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_restricted_user_info is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_schedule is invalid. Received: " + tag));
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_settings is invalid. Received: " + tag));
      }
      // Id 48, the last fragment id in numeric order. The next two cases are the include layouts
      // that still fall inside block 0.
      case  LAYOUT_FRAGMENTTICKET: {
        if ("layout/fragment_ticket_0".equals(tag)) {
          return new FragmentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_ticket is invalid. Received: " + tag));
      }
      // Id 49 shares block 0 with the fragments: (49 - 1) / 50 = 0.
      case  LAYOUT_INCLUDEBOARDINGPASS: {
        if ("layout/include_boarding_pass_0".equals(tag)) {
          return new IncludeBoardingPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_boarding_pass is invalid. Received: " + tag));
      }
      // Id 50 is the highest id this method handles. Adding a case here for an id above 50 would
      // never run, because getDataBinder sends such ids to a later method.
      case  LAYOUT_INCLUDECHDBANNER: {
        if ("layout/include_chd_banner_0".equals(tag)) {
          return new IncludeChdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_chd_banner is invalid. Received: " + tag));
      }
    }
    // Reached only for an id outside 1..50. The ids getDataBinder sends here all have cases above,
    // so null could only result if the block arithmetic and the case lists got out of step.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the block getDataBinder picks when (id - 1) /
   * 50 is 1. It uses the same tag check and exception as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids whose block is 1 arrive here. For example, resource include_title resolves to id
    // 72, and (72 - 1) / 50 = 1.
    switch(internalId) {
      // Id 51, the first id of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_INCLUDEFLIGHTSTATUSSEARCH: {
        if ("layout/include_flight_status_search_0".equals(tag)) {
          return new IncludeFlightStatusSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_flight_status_search is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMEAFFILIATE: {
        if ("layout/include_home_affiliate_0".equals(tag)) {
          return new IncludeHomeAffiliateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_affiliate is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMEBENEFIT: {
        if ("layout/include_home_benefit_0".equals(tag)) {
          return new IncludeHomeBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_benefit is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMEBOARDINGPASS: {
        if ("layout/include_home_boarding_pass_0".equals(tag)) {
          return new IncludeHomeBoardingPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_boarding_pass is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMEFOOTER: {
        if ("layout/include_home_footer_0".equals(tag)) {
          return new IncludeHomeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_footer is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMEMARKETING: {
        if ("layout/include_home_marketing_0".equals(tag)) {
          return new IncludeHomeMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_marketing is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMEPERSONALIZATION: {
        if ("layout/include_home_personalization_0".equals(tag)) {
          return new IncludeHomePersonalizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_personalization is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMEPREMIUM: {
        if ("layout/include_home_premium_0".equals(tag)) {
          return new IncludeHomePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_premium is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMERECOMMENDATION: {
        if ("layout/include_home_recommendation_0".equals(tag)) {
          return new IncludeHomeRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_recommendation is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEHOMERESERVATION: {
        if ("layout/include_home_reservation_0".equals(tag)) {
          return new IncludeHomeReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_reservation is invalid. Received: " + tag));
      }
      // Id 61. The tag must read layout/include_home_type_0 exactly; a tag with different text
      // throws instead of falling through to another case.
      case  LAYOUT_INCLUDEHOMETYPE: {
        if ("layout/include_home_type_0".equals(tag)) {
          return new IncludeHomeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_home_type is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEIMMIGRATIONVIEW: {
        if ("layout/include_immigration_view_0".equals(tag)) {
          return new IncludeImmigrationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_immigration_view is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDEINTROTITLE: {
        if ("layout/include_intro_title_0".equals(tag)) {
          return new IncludeIntroTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_intro_title is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDERESERVATIONTAB: {
        if ("layout/include_reservation_tab_0".equals(tag)) {
          return new IncludeReservationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_reservation_tab is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDERESERVATIONTYPE: {
        if ("layout/include_reservation_type_0".equals(tag)) {
          return new IncludeReservationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_reservation_type is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDESCHEDULESEARCH: {
        if ("layout/include_schedule_search_0".equals(tag)) {
          return new IncludeScheduleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_schedule_search is invalid. Received: " + tag));
      }
      // Id 67. As in every case, a wrong tag here is reported with the layout name
      // include_system_error and the tag received, which points to the root view whose tag does
      // not match.
      case  LAYOUT_INCLUDESYSTEMERROR: {
        if ("layout/include_system_error_0".equals(tag)) {
          return new IncludeSystemErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_system_error is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDETABVIEW: {
        if ("layout/include_tab_view_0".equals(tag)) {
          return new IncludeTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_tab_view is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDETICKETGUIDE: {
        if ("layout/include_ticket_guide_0".equals(tag)) {
          return new IncludeTicketGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_ticket_guide is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDETICKETINFO: {
        if ("layout/include_ticket_info_0".equals(tag)) {
          return new IncludeTicketInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_ticket_info is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDETICKETSEARCH: {
        if ("layout/include_ticket_search_0".equals(tag)) {
          return new IncludeTicketSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_ticket_search is invalid. Received: " + tag));
      }
      // Ids 72 to 75 are the title include layouts. Each has its own tag literal, so a root of one
      // title layout cannot be bound as another.
      case  LAYOUT_INCLUDETITLE: {
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_title is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDETITLECUSTOM: {
        if ("layout/include_title_custom_0".equals(tag)) {
          return new IncludeTitleCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_title_custom is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDETITLEMAIN: {
        if ("layout/include_title_main_0".equals(tag)) {
          return new IncludeTitleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_title_main is invalid. Received: " + tag));
      }
      case  LAYOUT_INCLUDETITLESEARCH: {
        if ("layout/include_title_search_0".equals(tag)) {
          return new IncludeTitleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for include_title_search is invalid. Received: " + tag));
      }
      // Id 76 opens the item layouts: (76 - 1) / 50 = 1. This method handles items up to
      // item_home_noti (100), and the rest go to internalGetViewDataBinding2.
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_account is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMACCOUNTSNS: {
        if ("layout/item_account_sns_0".equals(tag)) {
          return new ItemAccountSnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_account_sns is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMAIRPORTFAVORITES: {
        if ("layout/item_airport_favorites_0".equals(tag)) {
          return new ItemAirportFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airport_favorites is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMAIRPORTPROMOTIONS: {
        if ("layout/item_airport_promotions_0".equals(tag)) {
          return new ItemAirportPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airport_promotions is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMAIRPORTRECENT: {
        if ("layout/item_airport_recent_0".equals(tag)) {
          return new ItemAirportRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airport_recent is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMAIRPORTSEARCH: {
        if ("layout/item_airport_search_0".equals(tag)) {
          return new ItemAirportSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airport_search is invalid. Received: " + tag));
      }
      // Ids 82 to 86 use the airtport spelling in the resource name, the tag literal and the
      // binding class alike. The comparison is by exact text, so the spelling has to be the same
      // in all three.
      case  LAYOUT_ITEMAIRTPORTARRIVALSMAIN: {
        if ("layout/item_airtport_arrivals_main_0".equals(tag)) {
          return new ItemAirtportArrivalsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airtport_arrivals_main is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMAIRTPORTARRIVALSSUB: {
        if ("layout/item_airtport_arrivals_sub_0".equals(tag)) {
          return new ItemAirtportArrivalsSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airtport_arrivals_sub is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMAIRTPORTDEPARTUREMAIN: {
        if ("layout/item_airtport_departure_main_0".equals(tag)) {
          return new ItemAirtportDepartureMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airtport_departure_main is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMAIRTPORTDEPARTURESUB: {
        if ("layout/item_airtport_departure_sub_0".equals(tag)) {
          return new ItemAirtportDepartureSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airtport_departure_sub is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMAIRTPORTTOP: {
        if ("layout/item_airtport_top_0".equals(tag)) {
          return new ItemAirtportTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_airtport_top is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMBENEFIT: {
        if ("layout/item_benefit_0".equals(tag)) {
          return new ItemBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_benefit is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMBOTTOM: {
        if ("layout/item_bottom_0".equals(tag)) {
          return new ItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_bottom is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMCALENDARDATERANGE: {
        if ("layout/item_calendar_date_range_0".equals(tag)) {
          return new ItemCalendarDateRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_calendar_date_range is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMCALENDARONEWAY: {
        if ("layout/item_calendar_one_way_0".equals(tag)) {
          return new ItemCalendarOneWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_calendar_one_way is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMCALENDARROUNDTRIP: {
        if ("layout/item_calendar_round_trip_0".equals(tag)) {
          return new ItemCalendarRoundTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_calendar_round_trip is invalid. Received: " + tag));
      }
      // Id 92: the tag literal is item_calendarview, with no underscore before view, matching the
      // resource name R.layout.item_calendarview in the static block.
      case  LAYOUT_ITEMCALENDARVIEW: {
        if ("layout/item_calendarview_0".equals(tag)) {
          return new ItemCalendarviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_calendarview is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMCHDBANNER: {
        if ("layout/item_chd_banner_0".equals(tag)) {
          return new ItemChdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_chd_banner is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_coupon is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMFLOATINGBTN: {
        if ("layout/item_floating_btn_0".equals(tag)) {
          return new ItemFloatingBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_floating_btn is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMFOOTER: {
        if ("layout/item_footer_0".equals(tag)) {
          return new ItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_footer is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMHOMEAFFILIATE: {
        if ("layout/item_home_affiliate_0".equals(tag)) {
          return new ItemHomeAffiliateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_home_affiliate is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMHOMEAFFILIATESUB: {
        if ("layout/item_home_affiliate_sub_0".equals(tag)) {
          return new ItemHomeAffiliateSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_home_affiliate_sub is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMHOMEBENEFIT: {
        if ("layout/item_home_benefit_0".equals(tag)) {
          return new ItemHomeBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_home_benefit is invalid. Received: " + tag));
      }
      // Id 100, the last of this block: (100 - 1) / 50 = 1. Id 101 belongs to the next method.
      case  LAYOUT_ITEMHOMENOTI: {
        if ("layout/item_home_noti_0".equals(tag)) {
          return new ItemHomeNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_home_noti is invalid. Received: " + tag));
      }
    }
    // Reached only for an id outside 51..100. Every id getDataBinder sends to this method has a
    // case above.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 126, the block getDataBinder picks when (id - 1) /
   * 50 is 2. The block could hold ids up to 150; the ids in use stop at 126.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // For example, resource item_sns resolves to id 120, and (120 - 1) / 50 = 2, so it lands in
    // this switch.
    switch(internalId) {
      // Id 101, the first of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMHOMEPERSONALIZATION: {
        if ("layout/item_home_personalization_0".equals(tag)) {
          return new ItemHomePersonalizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_home_personalization is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMHOMEPREMIUM: {
        if ("layout/item_home_premium_0".equals(tag)) {
          return new ItemHomePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_home_premium is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMHOMERECENT: {
        if ("layout/item_home_recent_0".equals(tag)) {
          return new ItemHomeRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_home_recent is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDATION: {
        if ("layout/item_home_recommendation_0".equals(tag)) {
          return new ItemHomeRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_home_recommendation is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMIMMIGRATION: {
        if ("layout/item_immigration_0".equals(tag)) {
          return new ItemImmigrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_immigration is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMMAINMENU: {
        if ("layout/item_main_menu_0".equals(tag)) {
          return new ItemMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_main_menu is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_menu is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMMOBILETICKET: {
        if ("layout/item_mobile_ticket_0".equals(tag)) {
          return new ItemMobileTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_mobile_ticket is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMMOBILETICKETHORIZONTAL: {
        if ("layout/item_mobile_ticket_horizontal_0".equals(tag)) {
          return new ItemMobileTicketHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_mobile_ticket_horizontal is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMMYCOUPON: {
        if ("layout/item_my_coupon_0".equals(tag)) {
          return new ItemMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_my_coupon is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_notice is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMNOTICEPOP: {
        if ("layout/item_notice_pop_0".equals(tag)) {
          return new ItemNoticePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_notice_pop is invalid. Received: " + tag));
      }
      // Id 113. The tag literal item_notificaion is compared character for character with the root
      // tag, so it has to keep the same spelling as the layout resource.
      case  LAYOUT_ITEMNOTIFICAION: {
        if ("layout/item_notificaion_0".equals(tag)) {
          return new ItemNotificaionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_notificaion is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMOPENSOURCE: {
        if ("layout/item_opensource_0".equals(tag)) {
          return new ItemOpensourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_opensource is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMPASTBOARDINGPASS: {
        if ("layout/item_past_boarding_pass_0".equals(tag)) {
          return new ItemPastBoardingPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_past_boarding_pass is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMPASTBOARDINGPASSSUB: {
        if ("layout/item_past_boarding_pass_sub_0".equals(tag)) {
          return new ItemPastBoardingPassSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_past_boarding_pass_sub is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMRESERVATIONRECENT: {
        if ("layout/item_reservation_recent_0".equals(tag)) {
          return new ItemReservationRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_reservation_recent is invalid. Received: " + tag));
      }
      // Ids 118 and 119 are two separate layouts with separate tags. Their strings differ only by
      // _desc, so swapping the literals between the cases would make each case throw on its own
      // views.
      case  LAYOUT_ITEMRESTRICTEDUSERINFODESCITEM: {
        if ("layout/item_restricted_user_info_desc_item_0".equals(tag)) {
          return new ItemRestrictedUserInfoDescItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_restricted_user_info_desc_item is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMRESTRICTEDUSERINFOITEM: {
        if ("layout/item_restricted_user_info_item_0".equals(tag)) {
          return new ItemRestrictedUserInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_restricted_user_info_item is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMSNS: {
        if ("layout/item_sns_0".equals(tag)) {
          return new ItemSnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_sns is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMTICKETJOURNEY: {
        if ("layout/item_ticket_journey_0".equals(tag)) {
          return new ItemTicketJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_ticket_journey is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMTICKETPASSENGER: {
        if ("layout/item_ticket_passenger_0".equals(tag)) {
          return new ItemTicketPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_ticket_passenger is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMTICKETSEARCHPASSENGER: {
        if ("layout/item_ticket_search_passenger_0".equals(tag)) {
          return new ItemTicketSearchPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_ticket_search_passenger is invalid. Received: " + tag));
      }
      case  LAYOUT_ITEMTOOLTIPS: {
        if ("layout/item_tooltips_0".equals(tag)) {
          return new ItemTooltipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for item_tooltips is invalid. Received: " + tag));
      }
      // Id 125. (125 - 1) / 50 = 2.
      case  LAYOUT_VIEWLOADING: {
        if ("layout/view_loading_0".equals(tag)) {
          return new ViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for view_loading is invalid. Received: " + tag));
      }
      // Id 126, the highest internal id. It appears last here because its constant was added after
      // the alphabetical run, not because of its resource name.
      case  LAYOUT_FRAGMENTPASSPORTTAKEPHOTO: {
        if ("layout/fragment_passport_take_photo_0".equals(tag)) {
          return new FragmentPassportTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(("The tag for fragment_passport_take_photo is invalid. Received: " + tag));
      }
    }
    // Reached only for an id outside 101..126. The ids getDataBinder sends to this method all have
    // cases above.
    return null;
  }

  /**
   * Lists the mappers the library should also consult for layouts and property ids outside this
   * module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is created on each call, sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout resource id to a binding for a single root view. The resource id is
   * translated to an internal id, the root must carry a tag, and the id's block of fifty selects
   * the dispatch method. A resource id outside this module returns null without looking at the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, which fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 126 pass, since those are the only values put into the lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. A view with no
      // tag for an unknown layout gets null, not an exception.
      final Object tag = view.getTag();
      // A null tag cannot match any literal in the dispatch methods, so it is rejected here with a
      // RuntimeException rather than being reported as an invalid tag later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids into blocks of fifty. For example, id 50 gives 49 / 50 =
      // 0, id 51 gives 50 / 50 = 1, and id 126 gives 125 / 50 = 2. Ids up to 126 always give 0, 1
      // or 2, so any other block value would fall through to the null return.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id not in INTERNAL_LAYOUT_ID_LOOKUP, or for a block number with no
    // case.
    return null;
  }

  /**
   * Handles the form that passes several root views. After the checks it returns null on every
   * path that does not throw, so no binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown resource ids skip the tag check and return null directly.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a view of this module's layouts
      // throws, just as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, empty arrays, and known layouts whose first view has a tag.
    return null;
  }

  /**
   * Converts a root tag string into a layout resource id, with 0 standing for "unknown" in both
   * the null and the not-found case.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // Matching is by exact string, so layout/item_sns_0 is found while layout/item_sns_1 or
    // Layout/item_sns_0 is not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. The result is a resource id that can go
    // straight back into getDataBinder; for example, layout/item_sns_0 gives R.layout.item_sns,
    // which maps to internal id 120 and then to ItemSnsBindingImpl.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id outside 0..33 gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the table of property ids and names. Its static block fills it the first time
   * convertBrIdToString touches the class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 34 matches the 34 ids put below, from 0 to 33.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is the library's _all id, the one a change notification uses for all properties at
      // once.
      sKeys.put(0, "_all");
      // Ids 1 to 33 follow the alphabetical order of the names. A lookup here depends only on the
      // number, so a name given a different id elsewhere would be reported under that id's entry
      // in this table.
      sKeys.put(1, "arrivals");
      sKeys.put(2, "arrivalsHint");
      sKeys.put(3, "arrivalsSub");
      sKeys.put(4, "bind");
      sKeys.put(5, "confirmClick");
      sKeys.put(6, "contents");
      sKeys.put(7, "departures");
      sKeys.put(8, "departuresHint");
      sKeys.put(9, "departuresSub");
      sKeys.put(10, "desc");
      sKeys.put(11, "dialog");
      sKeys.put(12, "floatingItem");
      sKeys.put(13, "frameTop");
      sKeys.put(14, "imageSrcLeft");
      sKeys.put(15, "imageSrcRight");
      sKeys.put(16, "isPlus");
      sKeys.put(17, "isWhite");
      sKeys.put(18, "leftClick");
      sKeys.put(19, "logoVisible");
      sKeys.put(20, "message");
      sKeys.put(21, "model");
      sKeys.put(22, "number");
      sKeys.put(23, "otherClick");
      sKeys.put(24, "reservationType");
      sKeys.put(25, "rightClick");
      sKeys.put(26, "selectListener");
      sKeys.put(27, "subDesc");
      sKeys.put(28, "title");
      sKeys.put(29, "titleColor");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "visibleLeft");
      sKeys.put(32, "visibleRight");
      // visibleTicket, id 33, is the highest key. convertBrIdToString(34) finds no entry and
      // returns null.
      sKeys.put(33, "visibleTicket");
    }

    /**
     * The private constructor means no instance can be created outside this class; only the static
     * table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the table from root tag strings to layout resource ids used by getLayoutId. It is filled
   * the first time getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity 125 is rounded up to a 128-slot table with a default resize threshold of 96.
     * The 126 puts below therefore cause one resize during class loading, and lookups work the
     * same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

    static {
      // Each key is the exact tag literal that the matching dispatch case compares against. Each
      // value is an R.layout resource id, not an internal id, so a tag found here leads back
      // through INTERNAL_LAYOUT_ID_LOOKUP to that same case.
      sKeys.put("layout/activity_airplane_0", R.layout.activity_airplane);
      sKeys.put("layout/activity_app_settings_0", R.layout.activity_app_settings);
      sKeys.put("layout/activity_etc_0", R.layout.activity_etc);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/custom_webview_0", R.layout.custom_webview);
      sKeys.put("layout/dialog_air_port_0", R.layout.dialog_air_port);
      sKeys.put("layout/dialog_benefit_0", R.layout.dialog_benefit);
      sKeys.put("layout/dialog_biometric_0", R.layout.dialog_biometric);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_bottom_0", R.layout.dialog_common_bottom);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_exit_ads_0", R.layout.dialog_exit_ads);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      // The dialog_quavifen tag maps to R.layout.dialog_quavifen. That resource maps to internal
      // id 18 in the outer class.
      sKeys.put("layout/dialog_quavifen_0", R.layout.dialog_quavifen);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_notice_pop_0", R.layout.dialog_notice_pop);
      sKeys.put("layout/dialog_passengers_0", R.layout.dialog_passengers);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_region_and_language_0", R.layout.dialog_region_and_language);
      sKeys.put("layout/dialog_tooltips_0", R.layout.dialog_tooltips);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_airplane_mode_0", R.layout.fragment_airplane_mode);
      sKeys.put("layout/fragment_boarding_pass_0", R.layout.fragment_boarding_pass);
      sKeys.put("layout/fragment_boarding_pass_detail_0", R.layout.fragment_boarding_pass_detail);
      sKeys.put("layout/fragment_card_scan_0", R.layout.fragment_card_scan);
      sKeys.put("layout/fragment_extra_0", R.layout.fragment_extra);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_immigration_0", R.layout.fragment_immigration);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_my_coupon_detail_0", R.layout.fragment_my_coupon_detail);
      sKeys.put("layout/fragment_native_ticket_0", R.layout.fragment_native_ticket);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_open_source_license_0", R.layout.fragment_open_source_license);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
      sKeys.put("layout/fragment_passport_scan_0", R.layout.fragment_passport_scan);
      // fragment_passport_take_photo sits here in name order, unlike its internal id 126. Its
      // position makes no difference because the map is keyed by string.
      sKeys.put("layout/fragment_passport_take_photo_0", R.layout.fragment_passport_take_photo);
      sKeys.put("layout/fragment_past_boarding_pass_0", R.layout.fragment_past_boarding_pass);
      sKeys.put("layout/fragment_pinch_image_0", R.layout.fragment_pinch_image);
      sKeys.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      sKeys.put("layout/fragment_restricted_user_info_0", R.layout.fragment_restricted_user_info);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_ticket_0", R.layout.fragment_ticket);
      sKeys.put("layout/include_boarding_pass_0", R.layout.include_boarding_pass);
      sKeys.put("layout/include_chd_banner_0", R.layout.include_chd_banner);
      sKeys.put("layout/include_flight_status_search_0", R.layout.include_flight_status_search);
      sKeys.put("layout/include_home_affiliate_0", R.layout.include_home_affiliate);
      sKeys.put("layout/include_home_benefit_0", R.layout.include_home_benefit);
      sKeys.put("layout/include_home_boarding_pass_0", R.layout.include_home_boarding_pass);
      sKeys.put("layout/include_home_footer_0", R.layout.include_home_footer);
      sKeys.put("layout/include_home_marketing_0", R.layout.include_home_marketing);
      sKeys.put("layout/include_home_personalization_0", R.layout.include_home_personalization);
      sKeys.put("layout/include_home_premium_0", R.layout.include_home_premium);
      sKeys.put("layout/include_home_recommendation_0", R.layout.include_home_recommendation);
      sKeys.put("layout/include_home_reservation_0", R.layout.include_home_reservation);
      sKeys.put("layout/include_home_type_0", R.layout.include_home_type);
      sKeys.put("layout/include_immigration_view_0", R.layout.include_immigration_view);
      sKeys.put("layout/include_intro_title_0", R.layout.include_intro_title);
      sKeys.put("layout/include_reservation_tab_0", R.layout.include_reservation_tab);
      sKeys.put("layout/include_reservation_type_0", R.layout.include_reservation_type);
      sKeys.put("layout/include_schedule_search_0", R.layout.include_schedule_search);
      sKeys.put("layout/include_system_error_0", R.layout.include_system_error);
      sKeys.put("layout/include_tab_view_0", R.layout.include_tab_view);
      sKeys.put("layout/include_ticket_guide_0", R.layout.include_ticket_guide);
      sKeys.put("layout/include_ticket_info_0", R.layout.include_ticket_info);
      sKeys.put("layout/include_ticket_search_0", R.layout.include_ticket_search);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      sKeys.put("layout/include_title_custom_0", R.layout.include_title_custom);
      sKeys.put("layout/include_title_main_0", R.layout.include_title_main);
      sKeys.put("layout/include_title_search_0", R.layout.include_title_search);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_account_sns_0", R.layout.item_account_sns);
      sKeys.put("layout/item_airport_favorites_0", R.layout.item_airport_favorites);
      sKeys.put("layout/item_airport_promotions_0", R.layout.item_airport_promotions);
      sKeys.put("layout/item_airport_recent_0", R.layout.item_airport_recent);
      sKeys.put("layout/item_airport_search_0", R.layout.item_airport_search);
      sKeys.put("layout/item_airtport_arrivals_main_0", R.layout.item_airtport_arrivals_main);
      sKeys.put("layout/item_airtport_arrivals_sub_0", R.layout.item_airtport_arrivals_sub);
      sKeys.put("layout/item_airtport_departure_main_0", R.layout.item_airtport_departure_main);
      sKeys.put("layout/item_airtport_departure_sub_0", R.layout.item_airtport_departure_sub);
      sKeys.put("layout/item_airtport_top_0", R.layout.item_airtport_top);
      sKeys.put("layout/item_benefit_0", R.layout.item_benefit);
      sKeys.put("layout/item_bottom_0", R.layout.item_bottom);
      sKeys.put("layout/item_calendar_date_range_0", R.layout.item_calendar_date_range);
      sKeys.put("layout/item_calendar_one_way_0", R.layout.item_calendar_one_way);
      sKeys.put("layout/item_calendar_round_trip_0", R.layout.item_calendar_round_trip);
      sKeys.put("layout/item_calendarview_0", R.layout.item_calendarview);
      sKeys.put("layout/item_chd_banner_0", R.layout.item_chd_banner);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_floating_btn_0", R.layout.item_floating_btn);
      sKeys.put("layout/item_footer_0", R.layout.item_footer);
      sKeys.put("layout/item_home_affiliate_0", R.layout.item_home_affiliate);
      sKeys.put("layout/item_home_affiliate_sub_0", R.layout.item_home_affiliate_sub);
      sKeys.put("layout/item_home_benefit_0", R.layout.item_home_benefit);
      sKeys.put("layout/item_home_noti_0", R.layout.item_home_noti);
      sKeys.put("layout/item_home_personalization_0", R.layout.item_home_personalization);
      sKeys.put("layout/item_home_premium_0", R.layout.item_home_premium);
      sKeys.put("layout/item_home_recent_0", R.layout.item_home_recent);
      sKeys.put("layout/item_home_recommendation_0", R.layout.item_home_recommendation);
      sKeys.put("layout/item_immigration_0", R.layout.item_immigration);
      sKeys.put("layout/item_main_menu_0", R.layout.item_main_menu);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_mobile_ticket_0", R.layout.item_mobile_ticket);
      sKeys.put("layout/item_mobile_ticket_horizontal_0", R.layout.item_mobile_ticket_horizontal);
      sKeys.put("layout/item_my_coupon_0", R.layout.item_my_coupon);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_notice_pop_0", R.layout.item_notice_pop);
      sKeys.put("layout/item_notificaion_0", R.layout.item_notificaion);
      sKeys.put("layout/item_opensource_0", R.layout.item_opensource);
      sKeys.put("layout/item_past_boarding_pass_0", R.layout.item_past_boarding_pass);
      sKeys.put("layout/item_past_boarding_pass_sub_0", R.layout.item_past_boarding_pass_sub);
      sKeys.put("layout/item_reservation_recent_0", R.layout.item_reservation_recent);
      sKeys.put("layout/item_restricted_user_info_desc_item_0", R.layout.item_restricted_user_info_desc_item);
      sKeys.put("layout/item_restricted_user_info_item_0", R.layout.item_restricted_user_info_item);
      sKeys.put("layout/item_sns_0", R.layout.item_sns);
      sKeys.put("layout/item_ticket_journey_0", R.layout.item_ticket_journey);
      sKeys.put("layout/item_ticket_passenger_0", R.layout.item_ticket_passenger);
      sKeys.put("layout/item_ticket_search_passenger_0", R.layout.item_ticket_search_passenger);
      sKeys.put("layout/item_tooltips_0", R.layout.item_tooltips);
      // The last of the 126 entries; together with the outer id table it covers the same layouts
      // as the three dispatch methods.
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
    }

    /**
     * The private constructor means no instance can be created outside this class; only the static
     * map is read.
     */
    private InnerLayoutIdLookup() {}
  }
}
