/*
 * Stores login state from a successful SDK POST answer; which fields are written depends on which
 * URL pattern the request URL ends with. A login answer stores the user id. A cookie answer stores
 * the cookie id, the user id, a logged-in flag and a UTC login time. A member request stores the
 * posted member data.
 */
package app.network;

import android.content.SharedPreferences;

import storage.GroobeePreferences;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Stores what a successful SDK request answers: owner is the client, then the URL and the body.
 */
public final class LoginResponseListener
implements Response.Listener {
    public final int kind;
    public final Object owner;
    public final Object url;
    public final Object body;

    public LoginResponseListener(Object owner, int kind, Object url, Object body) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
        this.body = body;
    }


    @Override
    public void onResponse(Object object) {
        // As built by postJson, owner is the client and body the posted body.
        RequestClient requestClient = (RequestClient)this.owner;
        String url = (String)this.url;
        JSONObject request = (JSONObject)this.body;
        JSONObject response = (JSONObject)object;
        boolean isLogin = false;
        try {
            // matches needs the whole URL to fit, so the leading .* checks the pattern against the
            // end of the URL. A null URL or an invalid pattern drops the response.
            isLogin = url.matches(".*" + ActionType.LOGIN_PATTERN);
        }
        catch (Exception e) {
            return;
        }
        SharedPreferences sharedPreferences = requestClient.prefs;
        try {
            SharedPreferences.Editor editor;
            String value;
            if (isLogin) {
                value = response.getString("userId");
                editor = sharedPreferences.edit();
                GroobeePreferences.putString(editor, GroobeePreferences.USER_ID, value);
            } else if(url.matches(".*" + ActionType.COOKIE_PATTERN)) {
                String webCookieId = request.getString("webCookieId");
                // The result code is compared ignoring case, so SUCCESS also passes; any other
                // code stores nothing.
                if (!response.getString("resultCode").equalsIgnoreCase("success")) {
                    return;
                }
                String userId = response.getString("userId");
                editor = sharedPreferences.edit();
                GroobeePreferences.putString(editor, GroobeePreferences.WEB_COOKIE_ID, webCookieId);
                GroobeePreferences.putString(editor, GroobeePreferences.USER_ID, userId);
                editor.putBoolean(GroobeePreferences.LOGGED_IN, true);
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                // With the zone set to UTC, the literal Z suffix is accurate, and the stored time
                // keeps millisecond precision.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                GroobeePreferences.putString(editor, GroobeePreferences.LOGIN_TIME, format.format(date));
            } else {
                if (!url.matches(".*" + ActionType.MEMBER_PATTERN)) {
                    return;
                }
                // Only action code MC, in any case, stores member data, and that data is taken
                // from the request body.
                if (!request.getString("actionCd").equalsIgnoreCase("MC")) {
                    return;
                }
                value = request.getString("memberData");
                editor = sharedPreferences.edit();
                GroobeePreferences.putString(editor, GroobeePreferences.MEMBER_DATA, value);
            }
            // The edits are applied in one batch only after every JSON read has succeeded, so a
            // missing key leaves the preferences untouched.
            editor.apply();
        }
        catch (Exception ex) {
            // Failures while storing the response are ignored.
        }
    }
}
