// Stand-in for the Zalvitra SDK core (personalised push and in-app messages), whose classes are not served.
package zalvitra;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.inappmessage.InAppMessageDisplay;
import app.member.InAppEventTask;
import app.member.PushEventTask;
import app.network.BitmapDownloader;
import app.network.RequestClient;
import io.zalvitra.message.inappmessage.model.InAppMessage;
import network.NetworkHelper;
import storage.GroobeePreferences;
import storage.ServiceKeyProvider;

public final class Zalvitra {
    public static final String TAG = "Zalvitra";
    /** The SDK back end; the system property points it at the local stand-in. */
    public static String baseUrl = System.getProperty("zalvitra.url", "http://127.0.0.1:18089/");
    /** Host of the event endpoints (customer, member data); the same stand-in. */
    public static String eventUrl = System.getProperty("zalvitra.url", "http://127.0.0.1:18089/");
    public static Context context;
    /** Set when the back end accepts the service key (see PayloadTask). */
    public static volatile boolean authenticated;

    public GroobeePreferences preferences;
    public RequestClient requestClient;
    public ServiceKeyProvider serviceKeyProvider;
    public SharedPreferences sharedPreferences;
    public NetworkHelper networkHelper;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The in-app message last handed to showMessage, with its campaign key and message type. */
    public InAppMessage activeMessage;
    public String activeCampaignKey;
    public String activeMessageType;
    private Application displayApplication;
    /** Shows a campaign's in-app message in the activity through the SDK's in-app task; null clears it. */
    public void showMessage(Activity activity, InAppMessage message, String campaignKey, String messageType) {
        activeMessage = message;
        activeCampaignKey = campaignKey;
        activeMessageType = messageType;
        if (activity != null) {
            // the in-app display follows the activities from the first message on (a message goes
            // with the activity it is shown over)
            if (displayApplication != activity.getApplication()) {
                displayApplication = activity.getApplication();
                displayApplication.registerActivityLifecycleCallbacks(InAppMessageDisplay.InstanceHolder.INSTANCE);
            }
            executor.execute(new InAppEventTask(this, activity, message, campaignKey, messageType));
        }
    }

    /** A notification the user swiped away: its campaign is reported as deleted. */
    public void handleNotificationDeleted(Intent intent) {
        executor.execute(new PushEventTask(this, intent, 0));
    }

    /** A notification button was tapped; the stand-in keeps no state for it. */
    public static void onNotificationActionClicked() {
    }

    /** Whether the pending (received, not opened) push list already holds the campaign. */
    public boolean isCampaignKnown(String campaignKey) {
        for (JsonElement entry : pendingPushes()) {
            if (campaignKey != null && campaignKey.equals(campaignKeyOf(entry))) return true;
        }
        return false;
    }

    /** The pending push list without the campaign. */
    public JsonArray getCampaignPushes(String campaignKey) {
        JsonArray rest = new JsonArray();
        for (JsonElement entry : pendingPushes()) {
            if (campaignKey == null || !campaignKey.equals(campaignKeyOf(entry))) rest.add(entry);
        }
        return rest;
    }

    private JsonArray pendingPushes() {
        String stored = preferences == null ? null : preferences.getString(GroobeePreferences.KEY_PENDING_LIST, null);
        if (stored == null || stored.isEmpty()) return new JsonArray();
        return JsonParser.parseString(stored).getAsJsonArray();
    }

    private static String campaignKeyOf(JsonElement entry) {
        JsonElement key = entry.isJsonObject() ? entry.getAsJsonObject().get("campaignKey") : null;
        return key == null || key.isJsonNull() ? null : key.getAsString();
    }

    /** Loads notification images (large icon, big picture) from their address. */
    public ImageLoader getImageLoader() {
        return new ImageLoader();
    }

    public static final class ImageLoader {
        /** The bitmap at the address, or null when it cannot be had within ten seconds. */
        public Bitmap loadBitmap(String url) {
            Bitmap[] result = new Bitmap[1];
            BitmapDownloader downloader = new BitmapDownloader(url, result);
            downloader.start();
            try {
                downloader.join(10000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return result[0];
        }
    }

    /** The configured API key, or else the key the manifest names. */
    public String getServiceKey() {
        String key = ZalvitraConfig.Builder.apiKey;
        if (key != null && !key.isEmpty()) return key;
        return serviceKeyProvider != null ? serviceKeyProvider.getServiceKey() : "";
    }

    /** The client id the SDK keeps, or else the device's Android id. */
    public String getDeviceId() {
        String clientId = preferences != null ? preferences.getString(GroobeePreferences.KEY_CLIENT_ID, null) : null;
        if (clientId != null && !clientId.isEmpty()) return clientId;
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }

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
