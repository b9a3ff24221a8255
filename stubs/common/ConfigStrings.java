// Stand-in for the caller launcher SDK's configuration table, which is not served. The hidden
// strings stay hidden: get gives back what it is given. isGranted asks the Android host whether a
// permission is granted.
package common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ConfigStrings {
    private ConfigStrings() {}

    public static String get(String value) {
        return value;
    }

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
