package com.norlanex.jejuair.android16.lowpricesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The low-price search: the lowest fare of each route, as the server lists it in the user's
 * language. A route picked opens its low-price detail page.
 */
public class LowPriceSearchFragment extends Fragment {

    public static final String LOW_PRICE_LIST = "/app/api/lowPriceList.do";

    private final List<JSONObject> fares = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openDetail(fares.get(position)));
        refreshLowPriceCalendar();
        return list;
    }

    /** Reads the low fares from the server again. */
    public void refreshLowPriceCalendar() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final Context context = activity.getApplicationContext();
        new Thread(() -> {
            try {
                Map<String, String> params = new HashMap<>();
                params.put("language", LocaleUtil.getLanguage(context));
                JSONObject answer = new JSONObject(HttpClient.getJsonFromHttpURLConnection(
                        HttpClient.send(ApiUrls.getBaseUrl() + LOW_PRICE_LIST, params, context)));
                JSONArray list = answer.optJSONArray("lowPriceList");
                activity.runOnUiThread(() -> show(list == null ? new JSONArray() : list));
            } catch (Exception e) {
                Logger.e("LowPriceSearchFragment", "low price list", e);
            }
        }).start();
    }

    private void show(JSONArray list) {
        if (adapter == null) {
            return;
        }
        fares.clear();
        adapter.clear();
        for (int i = 0; i < list.length(); i++) {
            JSONObject fare = list.optJSONObject(i);
            fares.add(fare);
            adapter.add(fare.optString("depName") + " - " + fare.optString("arrName") + "  " + fare.optString("amount"));
        }
    }

    private void openDetail(JSONObject fare) {
        Intent intent = new Intent(getActivity(), LowPriceSearchDetailActivity.class);
        intent.putExtra("EXTRA_DEPSTN", fare.optString("depStn"));
        intent.putExtra("EXTRA_ARRSTN", fare.optString("arrStn"));
        intent.putExtra("EXTRA_AMOUNT", fare.optString("amount"));
        intent.putExtra("EXTRA_LANGUAGE", LocaleUtil.getLanguage(requireContext()));
        startActivity(intent);
    }
}
