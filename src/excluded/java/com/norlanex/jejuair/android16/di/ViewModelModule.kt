package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenViewModel
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeViewModel
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch.PinchImageViewModel
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel
import com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel
import com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel
import com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel
import com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel
import com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel
import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel
import com.norlanex.jejuair.android16.ui.etc.cardScan.CardScanViewModel
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel
import com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel
import com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel
import com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel
import com.norlanex.jejuair.android16.ui.intro.IntroViewModel
import com.norlanex.jejuair.android16.ui.main.MainViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketViewModel
import com.norlanex.jejuair.android16.ui.web.WebViewModel
import com.norlanex.jejuair.android16.ui.web.page.PageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Registers every screen's ViewModel as a factory definition in the root scope.
val viewModelModule = module {
    // The lambda runs only when an Android ViewModelStore owner has no cached instance of that
    // class. One activity or fragment therefore keeps a single instance across configuration
    // changes, while separate owners each get their own. The order of these lines does not matter,
    // because Koin finds definitions by class, not by position.
    viewModel { IntroViewModel() }
    // None of these constructors takes arguments, so no definition here pulls anything from the
    // container. A ViewModel that needs a dependency would resolve it with get() inside its own
    // lambda.
    viewModel { AirplaneModeViewModel() }
    viewModel { ImmigrationViewModel() }
    viewModel { PinchImageViewModel() }

    viewModel { BoardingPassViewModel() }
    viewModel { BoardingPassDetailViewModel() }

    viewModel { MyCouponViewModel() }
    viewModel { MyCouponDetailViewModel() }

    viewModel { WebViewModel() }

    viewModel { PageViewModel() }
    viewModel { CardScanViewModel() }
    viewModel { PassportScanViewModel() }

    viewModel { PastBoardingPassViewModel() }
    viewModel { RestrictedUserInfoViewModel() }

    viewModel { MainViewModel() }

    viewModel { ExtraViewModel() }
    viewModel { HomeViewModel() }

    viewModel { ReservationViewModel() }
    viewModel { NativeTicketViewModel() }
    viewModel { NativeScheduleViewModel() }
    viewModel { MenuViewModel() }

    viewModel { MyViewModel() }
    viewModel { TicketViewModel() }
    viewModel { NotificationViewModel() }
    viewModel { AccountViewModel() }
    viewModel { SettingsViewModel() }
    viewModel { OpenSourceLicenseViewModel() }

    viewModel { NoticeViewModel() }
    viewModel { RegionAndLanguageViewModel() }
    viewModel { CalendarViewModel() }
    viewModel { PermissionViewModel() }
    viewModel { AirPortViewModel() }
    viewModel { PassengersViewModel() }
    viewModel { CommonBottomViewModel() }
    viewModel { BiometricViewModel() }
    // QuavifenViewModel sits outside the ui package but is resolved the same way as the others,
    // by its class alone.
    viewModel { QuavifenViewModel() }
    viewModel { TooltipsViewModel() }
    viewModel { NoticePopViewModel() }
    viewModel { ExitAdsViewModel() }
    viewModel { BenefitViewModel() }

    // Each class appears once in this module. A second definition of the same class without a
    // qualifier would share its lookup key and clash with the first.
    viewModel { CouponViewModel() }
}
