package com.norlanex.jejuair.android16.serviceinfo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONObject;

/**
 * A tab of the gate information screen: the counter and gate texts of one terminal, taken from
 * the counter-info text pack (keys counter_info_text{first} to counter_info_text{last}).
 */
public abstract class CounterInfoFragment extends Fragment {

    public static final String TEXTS = "serviceinfo/CounterInfo.json";

    /** Number of the first text of the tab. */
    protected abstract int firstText();

    /** Number of the last text of the tab. */
    protected abstract int lastText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JSONObject texts = LocaleUtil.loadLanguage(requireContext(), TEXTS);
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        list.setPadding(padding, padding, padding, padding);
        for (int i = firstText(); i <= lastText(); i++) {
            String text = texts.optString("counter_info_text" + i);
            if (text.isEmpty()) {
                continue;
            }
            TextView line = new TextView(requireContext());
            line.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            line.setPadding(0, padding / 2, 0, padding / 2);
            line.setText(text);
            list.addView(line);
        }
        scroll.addView(list);
        return scroll;
    }
}
