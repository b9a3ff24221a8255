/*
 * Sends the language and the place's code to the banner list address, then builds a Banner from
 * each element of the answer's bannerList array. doInBackground fills the banners field and
 * returns a status code. onPostExecute passes both to the listener after the base class has
 * cleaned up. The list is null unless the answer carried the array; an empty array gives an empty
 * list, not null.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.model.Banner;
import com.norlanex.jejuair.android16.navigation.BannerPosition;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

/** Reads the banners of one place of the older screens; the list is null when none came. */
public class BannerTask extends BaseAsyncTask<Void, Void, Integer> {

    public interface OnBannerListener {
        void onGetBanner(BaseAsyncTask task, int resultCode, ArrayList<Banner> banners);
    }

    private final BannerPosition position;
    private final OnBannerListener listener;
    /**
     * Left null on a failure before parsing and when bannerList is missing; a list is made only
     * once the array is found.
     */
    private ArrayList<Banner> banners;

    public BannerTask(Context context, boolean showLoadingDialog, BannerPosition position, OnBannerListener listener) {
        super(context, showLoadingDialog);
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("language", LocaleUtil.getLanguage(context));
        params.put("position", position.getCode());
        int code;
        try {
            connection = HttpClient.send(ApiUrls.BANNER_LIST, params, context);
            code = HttpClient.getResponseCode(connection);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1008;
        }
        if (code != HttpURLConnection.HTTP_OK) {
            // Other HTTP statuses, e.g. 404, reach the listener unchanged, with banners still
            // null.
            return code;
        }
        try {
            JSONObject json = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
            if (!"0000".equals(json.optString("code"))) {
                // A server code other than "0000" gives 210, and no list is made.
                return 210;
            }
            JSONArray list = json.optJSONArray("bannerList");
            if (list != null) {
                banners = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    // If one element fails to parse, the catch below turns the whole run into
                    // 1009, while banners keeps the elements added before it and is still passed
                    // to the listener.
                    banners.add(new Banner(list.getJSONObject(i)));
                }
            }
            return 200;
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1009;
        }
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        super.onPostExecute(resultCode);
        if (listener != null) {
            listener.onGetBanner(this, resultCode, banners);
        }
    }
}
