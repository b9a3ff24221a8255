// Stand-in for the hybrid framework's (m.client) log helper, which is not served: it writes to
// the Android log.
package m.client.android.library.core.utils;

import android.util.Log;

public final class PLog {
    private PLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
