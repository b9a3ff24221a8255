package com.norlanex.jejuair.android16.airplanemode;

import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONObject;

/**
 * Baggage page of the airplane-mode screen: the baggage guides that work offline, with the titles
 * of the baggage menu.
 */
public class AirplanePageFragmentHolder extends AirplaneMenuFragment implements BackKeyFragment {

    static final String MENU = "serviceinfo/BaggageMenuList.json";

    @Override
    protected void fill() {
        JSONObject menu = LocaleUtil.loadLanguage(requireContext(), MENU);
        addEntry(menu.optString("BaggageMenuText1001"), open("baggage.FreeBaggage"));
        addEntry(menu.optString("BaggageMenuText1003"), open("baggage.OverBaggage"));
        addEntry(menu.optString("BaggageMenuText1004"), open("baggage.BeforeBaggage"));
        addEntry(menu.optString("BaggageMenuText1005"), open("baggage.BridgeBaggage"));
        addEntry(menu.optString("BaggageMenuText1006"), open("baggage.SpecialBaggage"));
        addEntry(menu.optString("BaggageMenuText1007"), open("baggage.RejectBaggage"));
        addEntry(menu.optString("BaggageMenuText1008"), open("baggage.ForgetBaggage"));
    }

    @Override
    public boolean onBackKey() {
        // The guides are screens of their own, so this page has nothing to close.
        return false;
    }
}
