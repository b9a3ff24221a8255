/*
 * Declares a Koin module that tells the container how to build the ViewModel each screen asks for.
 * Two forms appear. viewModelOf takes a constructor reference and lets Koin fill each constructor
 * parameter from other definitions. viewModel with a lambda calls a no-argument constructor
 * directly. Nothing is built when the module loads: a factory runs only when a screen requests its
 * ViewModel and the owner's ViewModelStore has none yet, so the store keeps one instance per
 * activity or fragment. The module must be loaded into Koin together with definitions for every
 * constructor dependency the viewModelOf entries need.
 */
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
import com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportTakePhotoViewModel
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
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

// Registers every screen's ViewModel as a factory definition in the root scope.
val viewModelModule = module {
    // Constructor arguments are resolved by type only when the ViewModel is first requested. A
    // parameter type with no matching definition therefore fails at that moment, not at startup.
    // For the same reason, the order of declarations in this module does not matter.
    viewModelOf(::IntroViewModel)
    viewModelOf(::AirplaneModeViewModel)
    viewModelOf(::ImmigrationViewModel)
    // The lambda form builds the class with no arguments and asks the container for nothing. If
    // PinchImageViewModel gains a constructor parameter, this line must switch to viewModelOf or
    // pass the value inside the lambda, or it stops compiling.
    viewModel { PinchImageViewModel() }

    // The list and detail screens have separate definitions, so each owner gets its own instance,
    // and no state passes between them through this module.
    viewModelOf(::BoardingPassViewModel)
    viewModelOf(::BoardingPassDetailViewModel)

    viewModelOf(::MyCouponViewModel)
    viewModelOf(::MyCouponDetailViewModel)

    viewModelOf(::WebViewModel)

    viewModelOf(::PageViewModel)
    viewModelOf(::CardScanViewModel)
    viewModelOf(::PassportScanViewModel)
    viewModelOf(::PassportTakePhotoViewModel)

    viewModelOf(::PastBoardingPassViewModel)
    viewModel { RestrictedUserInfoViewModel() }

    // Whether several fragments share the activity's MainViewModel depends on which owner they
    // request it from, not on this definition.
    viewModelOf(::MainViewModel)

    viewModelOf(::ExtraViewModel)
    viewModelOf(::HomeViewModel)

    viewModelOf(::ReservationViewModel)
    viewModelOf(::NativeTicketViewModel)
    viewModelOf(::NativeScheduleViewModel)
    viewModelOf(::MenuViewModel)

    viewModelOf(::MyViewModel)
    viewModelOf(::TicketViewModel)
    viewModelOf(::NotificationViewModel)
    viewModelOf(::AccountViewModel)
    viewModelOf(::SettingsViewModel)
    viewModelOf(::OpenSourceLicenseViewModel)

    viewModelOf(::NoticeViewModel)
    viewModelOf(::RegionAndLanguageViewModel)
    viewModelOf(::CalendarViewModel)
    viewModelOf(::PermissionViewModel)
    viewModelOf(::AirPortViewModel)
    viewModelOf(::PassengersViewModel)
    viewModel { CommonBottomViewModel() }
    viewModelOf(::BiometricViewModel)
    // QuavifenViewModel sits outside the ui package but is resolved the same way as the others,
    // by its class alone.
    viewModel { QuavifenViewModel() }
    viewModel { TooltipsViewModel() }
    viewModelOf(::NoticePopViewModel)
    // As with the other lambda entries, a change to this class's constructor must be mirrored in
    // the lambda by hand, because Koin does not inspect it.
    viewModel { ExitAdsViewModel() }
    viewModelOf(::BenefitViewModel)

    // To add a screen's ViewModel, add one line here. If the same type is registered twice without
    // a qualifier, the later definition either replaces or clashes with the earlier one, depending
    // on Koin's override setting.
    viewModelOf(::CouponViewModel)
}
