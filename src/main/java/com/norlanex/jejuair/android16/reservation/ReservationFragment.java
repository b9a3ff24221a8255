/*
 * Builds the booking tab and keeps its state (trip type, departure and arrival codes, which
 * airport end is being picked), and every change goes through updateViews to refresh the labels
 * and the selected trip button. Each onResume reloads the banners from the stored MAIN_BANNER_INFO
 * string and shows the first one. After that, scrollMainBanner and stopMainBanner start and stop a
 * main-looper Handler that turns them every three seconds, and onDestroyView also stops it. Hosts
 * can set the trip through setResercationData or initStartAirport, including before the view
 * exists, and search hands the trip to a BaseActivity2 host as web-login extras.
 */
package com.norlanex.jejuair.android16.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BackKeyPagingFragment;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * The booking tab of the old main screen: trip type, departure and arrival airports (the nearest
 * one once the location is known), the main banners the intro fetched, the notice popup, and the
 * search that opens the booking page.
 */
public class ReservationFragment extends BackKeyPagingFragment {

    private final String logTag = getClass().getSimpleName();
    /**
     * Used both as the delay before the first turn and between later turns.
     */
    private static final long BANNER_INTERVAL_MS = 3000;

    /**
     * The order of the values must match the three buttons in onCreateView, because button i and
     * TripType.values()[i] are paired by index there and in updateViews.
     */
    public enum TripType {
        ROUND_TRIP("RT", "S-MUI-01-001"),
        ONE_WAY("OW", "S-MUI-01-002"),
        MULTI_CITY("MT", "S-MUI-01-003");

        private final String code;
        private final String uiName;

        TripType(String code, String uiName) {
            this.code = code;
            this.uiName = uiName;
        }

        public String getCode() {
            return code;
        }

        public String getUiName() {
            return uiName;
        }

        /**
         * Accepts either the code or the enum name, so "OW" and "ONE_WAY" both give ONE_WAY; any
         * other value, including null or an empty string, falls back to ROUND_TRIP.
         */
        public static TripType getTripType(String code) {
            for (TripType type : values()) {
                if (type.code.equals(code) || type.name().equals(code)) {
                    return type;
                }
            }
            return ROUND_TRIP;
        }
    }

    /** Home airports: code, latitude, longitude. */
    private static final Object[][] AIRPORTS = {
            {"GMP", 37.5583, 126.7906}, {"ICN", 37.4602, 126.4407}, {"CJU", 33.5104, 126.4914},
            {"PUS", 35.1795, 128.9382}, {"CJJ", 36.7166, 127.4991}, {"TAE", 35.8941, 128.6589},
            {"MWX", 34.9914, 126.3828}
    };

    /**
     * Before any location or outside data arrives, the tab shows a round trip from GMP to CJU.
     */
    private TripType tripType = TripType.ROUND_TRIP;
    private String depAirport = "GMP";
    private String arrAirport = "CJU";
    /**
     * Set by openAirports so that the next pickAirport knows whether to fill the departure or the
     * arrival.
     */
    private boolean pickingDeparture;

    private TextView depText;
    private TextView arrText;
    private TextView bannerText;
    private LinearLayout airportLayout;
    private View[] tripButtons;

    private JSONArray banners = new JSONArray();
    private int bannerIndex;
    private final Handler bannerHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself only while there are banners, so an empty list ends the chain and only
     * scrollMainBanner starts it again; with 3 banners the index goes 0, 1, 2, then (2 + 1) % 3 =
     * 0.
     */
    private final Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            if (banners.length() > 0) {
                bannerIndex = (bannerIndex + 1) % banners.length();
                showBanner();
                bannerHandler.postDelayed(this, BANNER_INTERVAL_MS);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_reservation_fragment, container, false);
        depText = view.findViewById(R.id.main_reservation_dep_txv);
        arrText = view.findViewById(R.id.main_reservation_arr_txv);
        bannerText = view.findViewById(R.id.main_reservation_banner_txv);
        airportLayout = view.findViewById(R.id.main_reservation_airport_layout);
        // Index 0 is round trip, 1 one way, 2 multi city, as TripType.values() orders them.
        tripButtons = new View[]{view.findViewById(R.id.main_reservation_round_trip_btn),
                view.findViewById(R.id.main_reservation_one_way_btn), view.findViewById(R.id.main_reservation_multi_btn)};
        for (int i = 0; i < tripButtons.length; i++) {
            final TripType type = TripType.values()[i];
            tripButtons[i].setOnClickListener(v -> setTripType(type));
        }
        depText.setOnClickListener(v -> openAirports(true));
        arrText.setOnClickListener(v -> openAirports(false));
        // Builds the pick list once per view, one row per home airport; each row's listener keeps
        // its own code.
        for (Object[] airport : AIRPORTS) {
            final String code = (String) airport[0];
            TextView item = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, airportLayout, false);
            item.setText(code);
            item.setOnClickListener(v -> pickAirport(code));
            airportLayout.addView(item);
        }
        view.findViewById(R.id.main_reservation_search_btn).setOnClickListener(v -> search());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no view there are no text views to fill, so nothing is loaded.
        if (getView() == null) {
            return;
        }
        try {
            // An empty stored string gives an empty list; a string that does not parse is logged
            // and also leaves an empty list, which hides the banner.
            String saved = PreferenceStore.getString("MAIN_BANNER_INFO", "", requireContext());
            banners = saved.isEmpty() ? new JSONArray() : new JSONArray(saved);
        } catch (Exception e) {
            Logger.e(logTag, "Exception", e);
            banners = new JSONArray();
        }
        // Each return to the tab starts again at the first banner.
        bannerIndex = 0;
        showBanner();
        updateViews();
    }

    @Override
    public void onDestroyView() {
        // Removes any queued turn so that the runnable does not keep running on the main looper
        // after the view is gone.
        stopMainBanner();
        super.onDestroyView();
    }

    public TripType getCurrentTripType() {
        return tripType;
    }

    private void setTripType(TripType type) {
        tripType = type;
        updateViews();
    }

    private void updateViews() {
        // depText is null until onCreateView runs; state set before then is kept and shown when
        // onResume calls this method.
        if (depText == null) {
            return;
        }
        depText.setText(depAirport);
        arrText.setText(arrAirport);
        for (int i = 0; i < tripButtons.length; i++) {
            tripButtons[i].setSelected(TripType.values()[i] == tripType);
        }
    }

    private void showBanner() {
        if (bannerText == null) {
            return;
        }
        // optJSONObject gives null for an index past the end or for an entry that is not an
        // object, and in that case the banner view is hidden.
        JSONObject banner = banners.optJSONObject(bannerIndex);
        bannerText.setVisibility(banner == null ? View.GONE : View.VISIBLE);
        if (banner != null) {
            // Uses "title", or "bannerTitle" when "title" is missing.
            bannerText.setText(banner.optString("title", banner.optString("bannerTitle")));
        }
    }

    /** Starts turning the main banners (while this tab is shown). */
    public void scrollMainBanner() {
        // Removing first keeps at most one turn queued, so calling this repeatedly does not make
        // the banners turn faster.
        bannerHandler.removeCallbacks(bannerRunnable);
        bannerHandler.postDelayed(bannerRunnable, BANNER_INTERVAL_MS);
    }

    public void stopMainBanner() {
        bannerHandler.removeCallbacks(bannerRunnable);
    }

    /** Shows the notice the intro fetched, once it is there. */
    public void showNoticePopup() {
        if (getActivity() == null) {
            return;
        }
        String saved = PreferenceStore.getString("NOTICE_BANNER_INFO", "", getActivity());
        // An empty string means there is no stored notice, so no dialog opens.
        if (saved.isEmpty()) {
            return;
        }
        try {
            JSONObject notice = new JSONObject(saved);
            CustomAlertDialog dialog = new CustomAlertDialog(getActivity());
            dialog.setTitle(notice.optString("title"));
            // Uses "content", or "contents" when "content" is missing.
            dialog.setMessage(notice.optString("content", notice.optString("contents")));
            dialog.setPositiveButton(R.string.alert_confirm, null);
            dialog.show();
        } catch (Exception e) {
            Logger.e(logTag, "Exception", e);
        }
    }

    /** Takes the airport nearest to the device's last known position as the departure. */
    public void initStartAirport() {
        if (getActivity() == null) {
            return;
        }
        String lat = PreferenceStore.getString("GPS_LATITUDE", "", getActivity());
        String lng = PreferenceStore.getString("GPS_LONGITUDE", "", getActivity());
        // Without both stored coordinates, the departure stays as it was.
        if (lat.isEmpty() || lng.isEmpty()) {
            return;
        }
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lng);
        // Uses squared degree differences with no square root, because only the order matters. For
        // example, from 33.5, 126.5 the value for CJU is about 0.0002 and for GMP about 16.5, so
        // CJU wins.
        double best = Double.MAX_VALUE;
        for (Object[] airport : AIRPORTS) {
            double dLat = (Double) airport[1] - latitude;
            double dLng = (Double) airport[2] - longitude;
            double distance = dLat * dLat + dLng * dLng;
            if (distance < best) {
                best = distance;
                depAirport = (String) airport[0];
            }
        }
        // Keeps the two ends different. If the nearest airport equals the arrival, the arrival
        // becomes GMP when the departure is CJU and CJU otherwise.
        if (depAirport.equals(arrAirport)) {
            arrAirport = "CJU".equals(depAirport) ? "GMP" : "CJU";
        }
        updateViews();
    }

    private void openAirports(boolean departure) {
        pickingDeparture = departure;
        // The list stays open until a pick or the back key closes it.
        airportLayout.setVisibility(View.VISIBLE);
    }

    private void pickAirport(String code) {
        if (pickingDeparture) {
            depAirport = code;
        } else {
            arrAirport = code;
        }
        setCloseAirport();
        updateViews();
    }

    /** Closes the airport list. */
    public void setCloseAirport() {
        if (airportLayout != null) {
            airportLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackKey() {
        // Consumes the back key only to close an open airport list; returning false leaves the key
        // to the caller.
        if (airportLayout != null && airportLayout.getVisibility() == View.VISIBLE) {
            setCloseAirport();
            return true;
        }
        return false;
    }

    /** Takes the trip another screen set up (trip type and airports). */
    public void setResercationData(JSONObject data) {
        // Missing keys keep the current values, and an unknown trip type falls back to ROUND_TRIP
        // through getTripType.
        tripType = TripType.getTripType(data.optString("tripType", tripType.getCode()));
        depAirport = data.optString("depAirport", depAirport);
        arrAirport = data.optString("arrAirport", arrAirport);
        updateViews();
    }

    private void search() {
        // Only a BaseActivity2 host can open the page, so with any other host the search does
        // nothing.
        if (!(getActivity() instanceof BaseActivity2)) {
            return;
        }
        Intent intent = new Intent();
        // the booking page opens through the web login with the trip as its request data, as Main
        // and LowPriceSearchDetailActivity send it (the home airports are domestic)
        try {
            // Gives, for example, {"tripType":"RT","depStn1":"GMP","arrStn1":"CJU"}, which is
            // URL-encoded as hidAvailRequestData and joined with "&" to the booking target string.
            JSONObject trip = new JSONObject().put("tripType", tripType.getCode()).put("depStn1", depAirport).put("arrStn1", arrAirport);
            intent.putExtra("RESERVATION_URL", ApiUrls.getWebLoginUrl(requireContext()));
            intent.putExtra("RESERVATION_POST_DATA", "hidAvailRequestData=" + URLEncoder.encode(trip.toString(), "UTF-8") + "&"
                    + ApiUrls.getWebLoginTargetUrl(requireContext(), ApiUrls.BOOKING_DOM));
        } catch (Exception e) {
            // After an error is logged, goSubPage still runs with whatever extras were already
            // set.
            Logger.e(logTag, "Exception", e);
        }
        ((BaseActivity2) getActivity()).goSubPage(com.norlanex.jejuair.android16.navigation.PageEnum.ReservationActivityEnum, intent);
    }
}
