/*
 * Maps each screen or dialog to a page name and a tag string, with one enum constant per entry.
 * The Dialog_ constants keep the page name without that prefix. Other code passes a constant to
 * record which screen is showing, as QuavifenDialog does with Dialog_Quavifen.
 */
package com.norlanex.jejuair.android16.solutions.mightyHive

/**
 * Both properties are var, and each enum constant is a single shared instance, so assigning either
 * property changes it for every user of that constant for the rest of the process.
 */
enum class GATag(var pageName: String, var tag: String) {
    Intro("Intro", "GA_0"),

    BoardingPass("BoardingPass", "GA_3_1"),
    BoardingPassDetail("BoardingPassDetail", "GA_3_11"),
    AirPlaneMode("AirPlaneMode", "GA_3"),

    Immigration("Immigration", "NG_3_1"),
    MyCoupon("MyCoupon", "GD_0_31"),
    MyCouponDetail("MyCouponDetail", "GD_0_33"),
    PinchImage("PinchImage", "NG_3_11"),

    Settings("Settings", "UT_3_1"),
    Account("Account", "UT_3_31"),
    OpenSource("OpenSource", "UT_3_33"),

    CardScan("CardScan", "NA_1_BG9"),
    PassportScan("PassportScan", "NF_1_21"),
    PastBoardingPass("PastBoardingPass", "NF_1_6"),

    Extra("Extra", "ND_9"),

    Home("Home", "GA_1"),
    Menu("Menu", "UT_4_1"),
    MyPage("MyPage", "GD_0"),
    Notification("Notification", "CO_1_6"),
    Reservation("Reservation", "NA_1_1"),
    Ticket("Ticket", "NF_1"),
    Schedule("Schedule", "NB_3"),
    Web("Web", "GA_8"),

    Dialog_Airport("Airport", "NA_1_11"),
    Dialog_Biometric("Biometric", "GB_0_41"),
    Dialog_BottomSheet("BottomSheet", "C0_3"),
    Dialog_Calendar("Calendar", "C0_4"),
    Dialog_ExitAds("ExitAds", "GA_9"),
    Dialog_Notice("Notice", "NI_3"),
    Dialog_Passengers("Passengers", "NA_1_14"),
    Dialog_Permission("Permission", "CO_1_A"),
    Dialog_RegionAndLanguage("RegionAndLanguage", "UT_1"),
    Dialog_Tooltips("Tooltips", "NA_1_11E"),
    Dialog_Quavifen("Quavifen", "C0_5"),
    Dialog_Benefit("Benefit", "C0_6");
}
