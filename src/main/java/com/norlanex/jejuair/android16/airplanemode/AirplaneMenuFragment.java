package com.norlanex.jejuair.android16.airplanemode;

import android.content.Intent;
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

import org.json.JSONObject;

/**
 * A page of the airplane-mode screen: a list of entries, each opening something when pressed.
 */
abstract class AirplaneMenuFragment extends Fragment {

    static final String PACKAGE = "com.norlanex.jejuair.android16.airplanemode.";

    protected LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        fill();
        return scroll;
    }

    /** Adds the page's entries with addEntry. */
    protected abstract void fill();

    /** The texts of the airplane-mode screen. */
    protected JSONObject texts() {
        return getActivity() instanceof AirplaneModeActivity
                ? ((AirplaneModeActivity) getActivity()).jsonStrings : new JSONObject();
    }

    protected TextView addEntry(CharSequence text, View.OnClickListener listener) {
        TextView entry = new TextView(requireContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        entry.setPadding(padding, padding, padding, padding);
        entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        entry.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        entry.setText(text);
        if (listener != null) {
            entry.setOnClickListener(listener);
        }
        list.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return entry;
    }

    /** Opens the screen of the given class name (a screen of this package's sub-packages). */
    protected View.OnClickListener open(String screen) {
        return v -> startActivity(new Intent().setClassName(requireContext(), PACKAGE + screen));
    }

    /** Moves the airplane-mode screen to one of its pages. */
    protected View.OnClickListener goPage(AirplaneMode.AirplanePage page) {
        return v -> {
            Intent intent = new Intent(requireContext(), AirplaneMode.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("GO_MAIN_PAGE", true);
            intent.putExtra("MAIN_PAGE_POSITION", page);
            startActivity(intent);
        };
    }
}
