/*
 * Lists the lowest fare of each route, fetched from the server for the user's language. The
 * fragment's whole view is a vertical LinearLayout built in code. refreshLowPriceCalendar posts
 * the request on a plain background thread, then hands the parsed array to the UI thread. There,
 * show rebuilds one clickable TextView per fare. A tap passes that fare's station codes, amount
 * and the current language to LowPriceSearchDetailActivity.
 */
package com.norlanex.jejuair.android16.lowpricesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The low-price search: the lowest fare of each route, as the server lists it in the user's
 * language. A route picked opens its low-price detail page.
 */
public class LowPriceSearchFragment extends Fragment {

    /**
     * Path only; the request appends it to ApiUrls.getBaseUrl().
     */
    public static final String LOW_PRICE_LIST = "/app/api/lowPriceList.do";

    /** The rows (the screen scrolls them in its own scroll view). */
    private LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file is inflated. show fills this container later, so the field must be set
        // before the first answer arrives.
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        refreshLowPriceCalendar();
        return rows;
    }

    /** Reads the low fares from the server again. */
    public void refreshLowPriceCalendar() {
        // Without an activity there is neither a context for the request nor a UI thread to post
        // to, so the refresh is skipped.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The thread holds the application context and the activity captured here, not the
        // fragment itself.
        final Context context = activity.getApplicationContext();
        new Thread(() -> {
            try {
                Map<String, String> params = new HashMap<>();
                params.put("language", LocaleUtil.getLanguage(context));
                JSONObject answer = new JSONObject(HttpClient.getJsonFromHttpURLConnection(
                        HttpClient.send(ApiUrls.getBaseUrl() + LOW_PRICE_LIST, params, context)));
                // optJSONArray gives null when the key is missing or is not an array. The next
                // line turns that into an empty array, so the rows are cleared rather than left
                // stale.
                JSONArray list = answer.optJSONArray("lowPriceList");
                activity.runOnUiThread(() -> show(list == null ? new JSONArray() : list));
            } catch (Exception e) {
                // Any failure is only logged; the rows keep whatever they showed before.
                Logger.e("LowPriceSearchFragment", "low price list", e);
            }
        }).start();
    }

    private void show(JSONArray list) {
        // The answer can arrive after the view is gone or the fragment is detached; then nothing
        // is drawn.
        if (rows == null || getContext() == null) {
            return;
        }
        rows.removeAllViews();
        // 12dp converted to pixels and truncated by the cast: density 2.625 gives 31.5, then 31.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.length(); i++) {
            final JSONObject fare = list.optJSONObject(i);
            TextView row = new TextView(getContext());
            row.setPadding(padding, padding, padding, padding);
            // Text reads "depName - arrName  amount", and missing keys become empty strings.
            row.setText(fare.optString("depName") + " - " + fare.optString("arrName") + "  " + fare.optString("amount"));
            row.setOnClickListener(v -> openDetail(fare));
            rows.addView(row);
        }
    }

    private void openDetail(JSONObject fare) {
        Intent intent = new Intent(getActivity(), LowPriceSearchDetailActivity.class);
        intent.putExtra("EXTRA_DEPSTN", fare.optString("depStn"));
        intent.putExtra("EXTRA_ARRSTN", fare.optString("arrStn"));
        intent.putExtra("EXTRA_AMOUNT", fare.optString("amount"));
        // The language is read again at tap time, not taken from the one used for the request.
        intent.putExtra("EXTRA_LANGUAGE", LocaleUtil.getLanguage(requireContext()));
        startActivity(intent);
    }
}
