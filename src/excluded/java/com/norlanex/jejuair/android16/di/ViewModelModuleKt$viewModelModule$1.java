/*
 * Builds the view-model part of a Koin dependency module. A shared, stateless Kotlin lambda of
 * arity one receives a Module. For each of 39 view model classes, it pairs a nested definition
 * lambda with that class's KClass in a BeanDefinition of kind Factory, wraps it in a
 * FactoryInstanceFactory and passes both to the module. The untyped invoke(Object) bridge casts
 * its argument and delegates to the typed invoke, which does all the work. Because every entry is
 * a factory, Koin creates a new view model on each lookup rather than caching one.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenViewModel;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeViewModel;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch.PinchImageViewModel;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;
import com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel;
import com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel;
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;
import com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel;
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel;
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel;
import com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel;
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel;
import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel;
import com.norlanex.jejuair.android16.ui.etc.cardScan.CardScanViewModel;
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel;
import com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel;
import com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel;
import com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel;
import com.norlanex.jejuair.android16.ui.intro.IntroViewModel;
import com.norlanex.jejuair.android16.ui.main.MainViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketViewModel;
import com.norlanex.jejuair.android16.ui.web.WebViewModel;
import com.norlanex.jejuair.android16.ui.web.page.PageViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import p6.c_2;

import x5.b_2;

/**
 * Extends kotlin.jvm.internal.Lambda and implements Function1, so Kotlin code can call it as a
 * function taking a Module and returning Unit, the shape expected for a module declaration block.
 */
public final class ViewModelModuleKt$viewModelModule$1 extends Lambda implements Function1 {

    /**
     * A single shared instance is enough because the class has no fields. Each call to invoke
     * works only on its argument and locals, so the same object can be applied to any number of
     * Module instances.
     */
    public static final ViewModelModuleKt$viewModelModule$1 INSTANCE = new ViewModelModuleKt$viewModelModule$1();

    /**
     * Declares the function's arity to the Kotlin runtime. The 1 must match the single Module
     * parameter of invoke, or reflection and arity checks on this lambda would report the wrong
     * parameter count.
     */
    public ViewModelModuleKt$viewModelModule$1() {
        // Arity 1 matches the one Module argument taken by both invoke overloads below.
        super(1);
    }

    // Registers every view model as a factory definition in the root scope.
    public final void invoke(Module module) {
        // The nested lambda classes are used through their static INSTANCE fields, so no new
        // definition object is allocated per registration. Each is paired with the view model
        // class on the line that builds its BeanDefinition.
        ViewModelModuleKt$viewModelModule$1$1 introDefinition = ViewModelModuleKt$viewModelModule$1$1.INSTANCE;
        c_2 rootScope = c_2.e;
        // The same qualifier object is passed twice for every entry: as the first BeanDefinition
        // argument and as the third argument to b_2.d. Changing one use without the other would
        // pair a definition with a value from b_2.d built from a different qualifier.
        Qualifier rootQualifier = c_2.f;
        // Kind.Factory tells Koin to produce a new instance on every resolution instead of keeping
        // one, which suits view models that the Android lifecycle owns and clears.
        Kind kind = Kind.Factory;
        // Kotlin's shared EmptyList singleton is reused as the secondary-types list for all 39
        // definitions. Each view model is therefore bound only under its own class and not under
        // any supertype or interface.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Arguments follow Koin's BeanDefinition order: scope qualifier, primary type as a KClass,
        // named qualifier, definition lambda, kind and secondary types. The null third argument
        // leaves the definition unnamed, so it is looked up by type alone.
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass Koin uses as the
        // type.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IntroViewModel.class), null, introDefinition, kind, emptyList);
        // The field b of the finished definition is read here, so the BeanDefinition must be
        // constructed first. Its result from b_2.d, a new FactoryInstanceFactory around the same
        // definition and the literal false are handed to module.a together. Each entry gets its
        // own FactoryInstanceFactory.
        module.a(b_2.d(beanDefinition.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition), false);
        // Every later entry repeats the three-step pattern above: fetch the nested lambda's
        // INSTANCE, build a BeanDefinition with the shared qualifier, Kind.Factory and empty list,
        // then pass it to module.a. Adding a view model means adding one more such triple with its
        // own lambda class and KClass.
        ViewModelModuleKt$viewModelModule$1$2 airplaneModeDefinition = ViewModelModuleKt$viewModelModule$1$2.INSTANCE;
        // Only the definition lambda and the KClass differ from the first entry. All other
        // BeanDefinition arguments are the same locals, so a change to the shared qualifier or
        // kind affects all 39 registrations at once.
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AirplaneModeViewModel.class), null, airplaneModeDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition2.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition2), false);
        ViewModelModuleKt$viewModelModule$1$3 immigrationDefinition = ViewModelModuleKt$viewModelModule$1$3.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ImmigrationViewModel.class), null, immigrationDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition3.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition3), false);
        ViewModelModuleKt$viewModelModule$1$4 pinchImageDefinition = ViewModelModuleKt$viewModelModule$1$4.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PinchImageViewModel.class), null, pinchImageDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition4.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition4), false);
        ViewModelModuleKt$viewModelModule$1$5 boardingPassDefinition = ViewModelModuleKt$viewModelModule$1$5.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BoardingPassViewModel.class), null, boardingPassDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition5.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition5), false);
        ViewModelModuleKt$viewModelModule$1$6 boardingPassDetailDefinition = ViewModelModuleKt$viewModelModule$1$6.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BoardingPassDetailViewModel.class), null, boardingPassDetailDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition6.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition6), false);
        ViewModelModuleKt$viewModelModule$1$7 myCouponDefinition = ViewModelModuleKt$viewModelModule$1$7.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MyCouponViewModel.class), null, myCouponDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition7.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition7), false);
        ViewModelModuleKt$viewModelModule$1$8 myCouponDetailDefinition = ViewModelModuleKt$viewModelModule$1$8.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MyCouponDetailViewModel.class), null, myCouponDetailDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition8.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition8), false);
        // The web screen's view model is registered in the same flat list as the native screens.
        // The method does not group or filter registrations, so order here is simply call order.
        ViewModelModuleKt$viewModelModule$1$9 webDefinition = ViewModelModuleKt$viewModelModule$1$9.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(WebViewModel.class), null, webDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition9.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition9), false);
        // PageViewModel gets its own definition lambda and KClass, so it is resolved separately
        // from WebViewModel even though both come from the web package.
        ViewModelModuleKt$viewModelModule$1$10 pageDefinition = ViewModelModuleKt$viewModelModule$1$10.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PageViewModel.class), null, pageDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition10.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition10), false);
        ViewModelModuleKt$viewModelModule$1$11 cardScanDefinition = ViewModelModuleKt$viewModelModule$1$11.INSTANCE;
        BeanDefinition beanDefinition11 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardScanViewModel.class), null, cardScanDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition11.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition11), false);
        ViewModelModuleKt$viewModelModule$1$12 passportScanDefinition = ViewModelModuleKt$viewModelModule$1$12.INSTANCE;
        BeanDefinition beanDefinition12 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PassportScanViewModel.class), null, passportScanDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition12.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition12), false);
        ViewModelModuleKt$viewModelModule$1$13 pastBoardingPassDefinition = ViewModelModuleKt$viewModelModule$1$13.INSTANCE;
        BeanDefinition beanDefinition13 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PastBoardingPassViewModel.class), null, pastBoardingPassDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition13.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition13), false);
        ViewModelModuleKt$viewModelModule$1$14 restrictedUserInfoDefinition = ViewModelModuleKt$viewModelModule$1$14.INSTANCE;
        BeanDefinition beanDefinition14 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RestrictedUserInfoViewModel.class), null, restrictedUserInfoDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition14.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition14), false);
        // MainViewModel uses Kind.Factory like the rest. Any screen that resolves it gets its own
        // new instance from Koin rather than one shared with other screens.
        ViewModelModuleKt$viewModelModule$1$15 mainDefinition = ViewModelModuleKt$viewModelModule$1$15.INSTANCE;
        BeanDefinition beanDefinition15 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition15.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition15), false);
        ViewModelModuleKt$viewModelModule$1$16 extraDefinition = ViewModelModuleKt$viewModelModule$1$16.INSTANCE;
        BeanDefinition beanDefinition16 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExtraViewModel.class), null, extraDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition16.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition16), false);
        // HomeViewModel is bound by its own class with a null named qualifier. A second binding
        // for the same class would need a different qualifier to be told apart.
        ViewModelModuleKt$viewModelModule$1$17 homeDefinition = ViewModelModuleKt$viewModelModule$1$17.INSTANCE;
        BeanDefinition beanDefinition17 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition17.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition17), false);
        ViewModelModuleKt$viewModelModule$1$18 reservationDefinition = ViewModelModuleKt$viewModelModule$1$18.INSTANCE;
        BeanDefinition beanDefinition18 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReservationViewModel.class), null, reservationDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition18.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition18), false);
        ViewModelModuleKt$viewModelModule$1$19 nativeTicketDefinition = ViewModelModuleKt$viewModelModule$1$19.INSTANCE;
        BeanDefinition beanDefinition19 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeTicketViewModel.class), null, nativeTicketDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition19.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition19), false);
        ViewModelModuleKt$viewModelModule$1$20 menuDefinition = ViewModelModuleKt$viewModelModule$1$20.INSTANCE;
        BeanDefinition beanDefinition20 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, menuDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition20.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition20), false);
        ViewModelModuleKt$viewModelModule$1$21 myDefinition = ViewModelModuleKt$viewModelModule$1$21.INSTANCE;
        BeanDefinition beanDefinition21 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MyViewModel.class), null, myDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition21.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition21), false);
        ViewModelModuleKt$viewModelModule$1$22 ticketDefinition = ViewModelModuleKt$viewModelModule$1$22.INSTANCE;
        BeanDefinition beanDefinition22 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TicketViewModel.class), null, ticketDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition22.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition22), false);
        ViewModelModuleKt$viewModelModule$1$23 notificationDefinition = ViewModelModuleKt$viewModelModule$1$23.INSTANCE;
        BeanDefinition beanDefinition23 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, notificationDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition23.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition23), false);
        // The app-settings view models, starting with AccountViewModel, follow the same pattern
        // with the shared qualifier and empty secondary-type list.
        ViewModelModuleKt$viewModelModule$1$24 accountDefinition = ViewModelModuleKt$viewModelModule$1$24.INSTANCE;
        BeanDefinition beanDefinition24 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, accountDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition24.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition24), false);
        ViewModelModuleKt$viewModelModule$1$25 settingsDefinition = ViewModelModuleKt$viewModelModule$1$25.INSTANCE;
        BeanDefinition beanDefinition25 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition25.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition25), false);
        ViewModelModuleKt$viewModelModule$1$26 openSourceLicenseDefinition = ViewModelModuleKt$viewModelModule$1$26.INSTANCE;
        BeanDefinition beanDefinition26 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OpenSourceLicenseViewModel.class), null, openSourceLicenseDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition26.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition26), false);
        // The dialog view models begin here. They are registered exactly like screen view models,
        // and nothing in this method distinguishes dialogs from other screens.
        ViewModelModuleKt$viewModelModule$1$27 noticeDefinition = ViewModelModuleKt$viewModelModule$1$27.INSTANCE;
        BeanDefinition beanDefinition27 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NoticeViewModel.class), null, noticeDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition27.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition27), false);
        ViewModelModuleKt$viewModelModule$1$28 regionAndLanguageDefinition = ViewModelModuleKt$viewModelModule$1$28.INSTANCE;
        BeanDefinition beanDefinition28 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RegionAndLanguageViewModel.class), null, regionAndLanguageDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition28.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition28), false);
        ViewModelModuleKt$viewModelModule$1$29 calendarDefinition = ViewModelModuleKt$viewModelModule$1$29.INSTANCE;
        BeanDefinition beanDefinition29 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CalendarViewModel.class), null, calendarDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition29.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition29), false);
        ViewModelModuleKt$viewModelModule$1$30 permissionDefinition = ViewModelModuleKt$viewModelModule$1$30.INSTANCE;
        BeanDefinition beanDefinition30 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PermissionViewModel.class), null, permissionDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition30.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition30), false);
        // AirPortViewModel is used as spelled in its class name. The KClass passed here must be
        // that exact class, because lookups by type match on this value.
        ViewModelModuleKt$viewModelModule$1$31 airPortDefinition = ViewModelModuleKt$viewModelModule$1$31.INSTANCE;
        BeanDefinition beanDefinition31 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AirPortViewModel.class), null, airPortDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition31.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition31), false);
        ViewModelModuleKt$viewModelModule$1$32 passengersDefinition = ViewModelModuleKt$viewModelModule$1$32.INSTANCE;
        BeanDefinition beanDefinition32 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PassengersViewModel.class), null, passengersDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition32.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition32), false);
        ViewModelModuleKt$viewModelModule$1$33 commonBottomDefinition = ViewModelModuleKt$viewModelModule$1$33.INSTANCE;
        BeanDefinition beanDefinition33 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CommonBottomViewModel.class), null, commonBottomDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition33.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition33), false);
        ViewModelModuleKt$viewModelModule$1$34 biometricDefinition = ViewModelModuleKt$viewModelModule$1$34.INSTANCE;
        BeanDefinition beanDefinition34 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BiometricViewModel.class), null, biometricDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition34.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition34), false);
        // QuavifenViewModel comes from a different package from the others but is registered with
        // the same qualifier, kind and empty secondary types.
        ViewModelModuleKt$viewModelModule$1$35 quavifenDefinition = ViewModelModuleKt$viewModelModule$1$35.INSTANCE;
        BeanDefinition beanDefinition35 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(QuavifenViewModel.class), null, quavifenDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition35.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition35), false);
        ViewModelModuleKt$viewModelModule$1$36 tooltipsDefinition = ViewModelModuleKt$viewModelModule$1$36.INSTANCE;
        BeanDefinition beanDefinition36 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TooltipsViewModel.class), null, tooltipsDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition36.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition36), false);
        ViewModelModuleKt$viewModelModule$1$37 noticePopDefinition = ViewModelModuleKt$viewModelModule$1$37.INSTANCE;
        BeanDefinition beanDefinition37 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NoticePopViewModel.class), null, noticePopDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition37.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition37), false);
        ViewModelModuleKt$viewModelModule$1$38 exitAdsDefinition = ViewModelModuleKt$viewModelModule$1$38.INSTANCE;
        BeanDefinition beanDefinition38 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExitAdsViewModel.class), null, exitAdsDefinition, kind, emptyList);
        module.a(b_2.d(beanDefinition38.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition38), false);
        // This is the last of the 39 registrations. The method returns right after module.a for
        // BenefitViewModel, with no final step run on the module.
        ViewModelModuleKt$viewModelModule$1$39 benefitDefinition = ViewModelModuleKt$viewModelModule$1$39.INSTANCE;
        BeanDefinition beanDefinition39 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BenefitViewModel.class), null, benefitDefinition, kind, emptyList);
        // Nothing is returned. Each effect of this method goes through the 39 calls to module.a on
        // the Module passed in.
        module.a(b_2.d(beanDefinition39.b, null, rootQualifier), new FactoryInstanceFactory(beanDefinition39), false);
    }

    /**
     * Generic bridge for Function1. Kotlin callers holding this lambda as a function type reach
     * the typed invoke through this method.
     */
    @Override
    public Object invoke(Object module) {
        // The cast throws ClassCastException if the argument is not a Module, so no registration
        // happens for wrong input. A null argument passes the cast and fails at the first call to
        // module.a.
        invoke((Module) module);
        // Unit.INSTANCE is returned because the function type's result is Unit. The typed invoke
        // above returns void, so this bridge supplies the value.
        return Unit.INSTANCE;
    }
}
