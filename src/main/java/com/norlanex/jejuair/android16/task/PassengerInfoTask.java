/*
 * Sends the member number, user ID and language to the beacon passenger info address. On a "0000"
 * answer it reads two Y/N flags and builds an intent for the mobile boarding pass page that
 * carries the flight number and date. doInBackground fills the three fields, and onPostExecute
 * passes them with the status code to the listener after the base class cleanup. On any path other
 * than success, the flags stay false and the intent stays null.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;
import android.content.Intent;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * Asks whether the logged-in member boards a flight today (for the boarding beacons and pushes):
 * the listener gets the status, whether the member is such a passenger, whether they are checked
 * in, and the intent of the mobile boarding pass page for that flight.
 */
public class PassengerInfoTask extends BaseAsyncTask<Void, Void, Integer> {

    public interface OnPassengerInfoListener {
        void onGetPassengerInfo(int statusCode, boolean isExists, boolean hasUuidOrName, Intent intent);
    }

    /**
     * Adds nothing to OnPassengerInfoListener, so either type can be passed to the constructor.
     */
    public interface PassengerInfoListener extends OnPassengerInfoListener {
    }

    private final OnPassengerInfoListener listener;
    /**
     * Each flag is true only when the answer's value is exactly "Y"; a missing key gives false.
     */
    private boolean boarding;
    private boolean checkedIn;
    private Intent passengerIntent;

    public PassengerInfoTask(Context context, OnPassengerInfoListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // No login check is made here; the number and ID are sent as LoginManager returns them.
        LoginManager loginManager = LoginManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("ffpNo", loginManager.getFFPNo());
        params.put("userId", loginManager.getUserID());
        params.put("language", LocaleUtil.getLanguage(context));
        try {
            connection = HttpClient.send(ApiUrls.BEACON_PASSENGER_INFO, params, context);
            int code = HttpClient.getResponseCode(connection);
            if (code != HttpURLConnection.HTTP_OK) {
                // Other HTTP statuses are passed on unchanged.
                return code;
            }
            JSONObject answer = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
            if (!"0000".equals(answer.optString("code"))) {
                // A code other than "0000" gives 210, with both flags false and no intent.
                return 210;
            }
            boarding = "Y".equals(answer.optString("boardingYn"));
            checkedIn = "Y".equals(answer.optString("checkInYn"));
            passengerIntent = PageEnum.MobileBoardingPassWebViewEnum.makeIntent(context, null);
            // If the page enum makes no intent, a bare Intent still carries the flight extras, so
            // the listener gets a non-null intent on success.
            if (passengerIntent == null) {
                passengerIntent = new Intent();
            }
            passengerIntent.putExtra("FLIGHT_NO", answer.optString("fltNo"));
            passengerIntent.putExtra("FLIGHT_DATE", answer.optString("fltDate"));
            return HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            // Every exception here, whether from sending or from parsing, gives 1008; there is no
            // separate parse code.
            return 1008;
        }
    }

    @Override
    protected void onPostExecute(Integer statusCode) {
        super.onPostExecute(statusCode);
        if (listener != null) {
            // The listener's hasUuidOrName argument receives the checked-in flag.
            listener.onGetPassengerInfo(statusCode, boarding, checkedIn, passengerIntent);
        }
    }
}
