// Stand-in for the Zalvitra SDK core's preference store, whose classes are not served.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class GroobeePreferences {
    public static final String TAG = "GroobeePreferences";
    public static final String PREFS_NAME = "zalvitra_preferences";

    public static final String KEY_CLIENT_ID = "client_id";
    public static final String KEY_MEMBER_ID = "member_login";
    public static final String KEY_LAST_SYNC_TIME = "last_sync_time";
    public static final String KEY_SYNC_WEB_COOKIES = "sync_web_cookies";
    public static final String KEY_PENDING_LIST = "pending_list";
    public static final String KEY_SESSION_ID = "session_id";
    public static final String MEMBER_INFO = "member_info";
    public static final String USER_ID = "user_id";
    public static final String WEB_COOKIE_ID = "web_cookie_id";
    public static final String LOGGED_IN = "logged_in";
    public static final String LOGIN_TIME = "login_time";
    public static final String MEMBER_DATA = "member_data";
    public static final String KEY_PUSH_TOKEN = "push_token";

    public final Context context;
    public final SharedPreferences sharedPreferences;

    public GroobeePreferences(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /** A null value removes the key. */
    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }
}
