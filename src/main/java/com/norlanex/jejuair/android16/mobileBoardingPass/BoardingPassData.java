package com.norlanex.jejuair.android16.mobileBoardingPass;

/** A main-screen page that shows the member's mobile boarding passes and reloads them on refresh. */
public interface BoardingPassData {
    void refreshMobileBoardingPass();
}
