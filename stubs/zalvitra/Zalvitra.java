// Stand-in for the Zalvitra SDK core (personalised push and in-app messages), whose classes are not served.
package zalvitra;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.RequestClient;
import network.NetworkHelper;
import storage.GroobeePreferences;
import storage.ServiceKeyProvider;

public final class Zalvitra {
    public static final String TAG = "Zalvitra";
    /** The SDK back end; the system property points it at the local stand-in. */
    public static String baseUrl = System.getProperty("zalvitra.url", "http://127.0.0.1:18089/");
    public static Context context;
    /** Set when the back end accepts the service key (see PayloadTask). */
    public static volatile boolean authenticated;

    public GroobeePreferences preferences;
    public RequestClient requestClient;
    public ServiceKeyProvider serviceKeyProvider;
    public SharedPreferences sharedPreferences;
    public NetworkHelper networkHelper;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The member id stored as {"memberId": ...} at service login; null when none is stored. */
    public String decrypt(String stored) {
        if (stored == null || stored.isEmpty()) return null;
        try {
            return new JSONObject(stored).optString("memberId", null);
        } catch (Exception e) {
            return stored;
        }
    }

    /** A new session id, kept in the preferences as the current session. */
    public String createSessionId() {
        String sessionId = UUID.randomUUID().toString();
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(GroobeePreferences.KEY_SESSION_ID, sessionId).apply();
        }
        return sessionId;
    }

    public static final class Holder {
        public static final Zalvitra instance = new Zalvitra();
    }
}
