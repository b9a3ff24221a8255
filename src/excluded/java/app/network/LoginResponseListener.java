/*
 * Holds an owner and two arguments, and forwards each interface call to one static helper with
 * them cast to its types; only then switches on kind. The Volley answer path stores login state
 * from SDK responses in the client's SharedPreferences, choosing what to store by which URL
 * pattern matches. All edits in that path are applied together at the end, so a failure before
 * then leaves the preferences unchanged.
 */
package app.network;

import android.content.SharedPreferences;

import storage.PrefKeys;

import com.android.volley.Response;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public final class LoginResponseListener
implements Response.Listener,
SynchronizationGuard.CriticalSection,
Continuation,
OnSuccessListener {
    /**
     * Read only by then: kind 2 routes to FirebaseRemoteConfig, and any other kind routes to
     * ConfigRealtimeHttpClient.
     */
    public final int kind;
    public final Object owner;
    public final Object arg0;
    public final Object arg1;

    public LoginResponseListener(Object owner, int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public Object execute() {
        return DefaultScheduler.b((DefaultScheduler)this.owner, (TransportContext)this.arg0, (EventInternal)this.arg1);
    }

    @Override
    public void onResponse(Object object) {
        RequestClient requestClient = (RequestClient)this.owner;
        String url = (String)this.arg0;
        JSONObject request = (JSONObject)this.arg1;
        JSONObject response = (JSONObject)object;
        boolean isLogin = false;
        try {
            // String.matches needs the whole URL to match, so the leading .* lets the pattern
            // match only the URL's tail. A null URL or an invalid pattern throws, and the response
            // is dropped.
            isLogin = url.matches(".*" + ActionType.LOGIN_PATTERN);
        }
        catch (Exception e) {
            return;
        }
        SharedPreferences sharedPreferences = requestClient.prefs;
        try {
            SharedPreferences.Editor editor;
            String value;
            // The branches are tried in the order login, cookie, member, so a URL that matches
            // several patterns is handled by the first one it matches.
            if (isLogin) {
                value = response.getString("userId");
                editor = sharedPreferences.edit();
                PrefKeys.putString(editor, PrefKeys.USER_ID, value);
            } else if(url.matches(".*" + ActionType.COOKIE_PATTERN)) {
                // The cookie id comes from the posted request body, not from the response. It is
                // stored only when the response's resultCode equals success, ignoring case.
                String webCookieId = request.getString("webCookieId");
                if (!response.getString("resultCode").equalsIgnoreCase("success")) {
                    return;
                }
                String userId = response.getString("userId");
                editor = sharedPreferences.edit();
                PrefKeys.putString(editor, PrefKeys.WEB_COOKIE_ID, webCookieId);
                PrefKeys.putString(editor, PrefKeys.USER_ID, userId);
                if (Boolean.TRUE != null) {
                    editor.putBoolean(PrefKeys.LOGGED_IN, true);
                }
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                // The zone is set to UTC so that the literal Z in the pattern is accurate; the
                // stored text carries millisecond precision.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                PrefKeys.putString(editor, PrefKeys.LOGIN_TIME, format.format(date));
            } else {
                if (!url.matches(".*" + ActionType.MEMBER_PATTERN)) {
                    return;
                }
                // Member data is kept only for action code MC, in any case, and it is copied from
                // the request; the response is not read in this branch.
                if (!request.getString("actionCd").equalsIgnoreCase("MC")) {
                    return;
                }
                value = request.getString("memberData");
                editor = sharedPreferences.edit();
                PrefKeys.putString(editor, PrefKeys.MEMBER_DATA, value);
            }
            // apply is reached only when every read above succeeded, so a missing JSON key stores
            // nothing at all.
            editor.apply();
        }
        catch (Exception ex) {
            // Failures while storing the response are ignored.
        }
    }

    @Override
    public void onSuccess(Object object) {
        // arg0 must be the Task and arg1 the subscriber; the success value is the ConfigContainer.
        RolloutsStateSubscriptionsHandler.c((RolloutsStateSubscriptionsHandler)this.owner, (Task)this.arg0, (RolloutsStateSubscriber)this.arg1, (ConfigContainer)object);
    }

    @Override
    public Object then(final Task task) {
        switch (this.kind) {
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)this.owner, (Task)this.arg0, (Task)this.arg1, task);
            case 2:
                return FirebaseRemoteConfig.g((FirebaseRemoteConfig)this.owner, (Task)this.arg0, (Task)this.arg1, task);
        }
    }
}
