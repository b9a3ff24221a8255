/*
 * Reads the push SDK's settings from its shared preferences through one lookup that caches each
 * key's raw value on first read. The typed getters accept a value only when it has the expected
 * type and otherwise return their fallback. The flag and icon accessors resolve their key names
 * from string resources before the lookup. The cache is never cleared, so a value changed in the
 * preferences after its first read is not seen by this instance.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import app.member.StringIds;
import storage.GroobeePreferences;
import zalvitra.ZalvitraUtil;

/**
 * The push SDK's settings as the Application stored them in the SDK preferences (deep-link
 * handling, move activity, icons, channel, margins). A value read once is kept in the cache.
 */
public final class NotificationConfigProvider {
    public static final String TAG = ZalvitraUtil.tag(NotificationConfigProvider.class);

    public final Context appContext;
    public final Context context;
    public final GroobeePreferences storage;
    public final Map<String, Object> cache = new HashMap<>();

    public NotificationConfigProvider(Context context) {
        // The application context is kept when there is one; the given context is used only when
        // getApplicationContext returns null.
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appContext = application;
        this.context = application;
        this.storage = new GroobeePreferences(application);
    }

    private Object stored(String key) {
        if (key == null) return null;
        // Keys absent from the preferences are not cached, so each call checks them again and
        // picks up a later write.
        if (cache.containsKey(key)) return cache.get(key);
        SharedPreferences preferences = storage.sharedPreferences;
        if (!preferences.contains(key)) return null;
        // getAll returns the value with its stored type, which the typed getters then test with
        // instanceof.
        Object value = preferences.getAll().get(key);
        cache.put(key, value);
        ZalvitraUtil.logDebug(TAG, context.getString(StringIds.TEMPORARY_CONFIG_PROVIDER_GET_VALUE_CONTAINS, key, String.valueOf(value)));
        return value;
    }

    public String getStringValue(String key, String defaultValue) {
        Object value = stored(key);
        // A value stored under another type, e.g. an int where a string is asked for, yields the
        // default and is not converted.
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntValue(int defaultValue, String key) {
        Object value = stored(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    private boolean getBooleanValue(String key) {
        Object value = stored(key);
        // A missing or non-boolean value counts as off.
        return value instanceof Boolean && (Boolean) value;
    }

    public boolean isDeepLinkHandlingEnabled() {
        return getBooleanValue(context.getString(StringIds.KEY_VARIABLE_HANDLE_PUSH_DEEP_LINKS));
    }

    public boolean isPushMoveActivityEnabled() {
        return getBooleanValue(context.getString(StringIds.KEY_VARIABLE_PUSH_MOVE_ACTIVITY_ENABLED));
    }

    /** 1 the large, 2 the small notification icon: the drawable named in the settings, or 0. */
    public int getIconResourceId(int kind) {
        // Any kind other than 1 selects the small icon key.
        String key = context.getString(kind == 1 ? StringIds.KEY_VARIABLE_PUSH_LARGE_NOTIFICATION_ICON
                : StringIds.KEY_VARIABLE_PUSH_SMALL_NOTIFICATION_ICON);
        String name = getStringValue(key, null);
        if (ZalvitraUtil.isEmpty(name)) return 0;
        // getIdentifier returns 0 when this package has no drawable of that name, so 0 means no
        // icon in both cases.
        int id = context.getResources().getIdentifier(name, context.getString(StringIds.DEF_TYPE_DRAWABLE), context.getPackageName());
        ZalvitraUtil.logDebug(TAG, context.getString(StringIds.ZALVITRA_CONFIG_PROVIDER_GET_NOTIFICATION_ICON_RESOURCE_ID, name, String.valueOf(id)));
        return id;
    }
}
