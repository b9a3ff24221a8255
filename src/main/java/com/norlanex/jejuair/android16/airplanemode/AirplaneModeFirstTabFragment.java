package com.norlanex.jejuair.android16.airplanemode;

import com.norlanex.jejuair.android16.util.LocaleUtil;

/**
 * HOME page of the airplane-mode screen: the mode's notice and the way to each other page.
 */
public class AirplaneModeFirstTabFragment extends AirplaneMenuFragment {

    @Override
    protected void fill() {
        addEntry(texts().optString("airplaneModeText1003"), null);
        addEntry(texts().optString("airplaneModeText1002"), goPage(AirplaneMode.AirplanePage.IN_FLIGHT_SERVICE));
        addEntry(texts().optString("airplaneModeText1004"), goPage(AirplaneMode.AirplanePage.BAGGAGE));
        if (LocaleUtil.isKorean(requireContext())) {
            addEntry(texts().optString("airplaneModeText1005"), goPage(AirplaneMode.AirplanePage.IMMIGRATION_FORM));
        }
    }
}
