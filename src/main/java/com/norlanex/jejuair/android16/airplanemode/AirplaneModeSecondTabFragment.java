package com.norlanex.jejuair.android16.airplanemode;

import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * In-flight service page of the airplane-mode screen: the in-flight service guide stored on the
 * device, in the order of its text keys.
 */
public class AirplaneModeSecondTabFragment extends AirplaneMenuFragment {

    static final String TEXTS = "serviceinfo/InFlightService.json";

    @Override
    protected void fill() {
        JSONObject guide = LocaleUtil.loadLanguage(requireContext(), TEXTS);
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = guide.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        for (String key : keys) {
            addEntry(guide.optString(key), null);
        }
    }
}
