// Stand-in for the hybrid framework's shared-values helper (astro.util.Share), which is not
// served: the one shared instance and its log call, written to the Android log.
package astro.util;

import android.util.Log;

public final class Share {
    private static final Share INSTANCE = new Share();

    private Share() {
    }

    public static Share getInstance() {
        return INSTANCE;
    }

    /** Logs the message at the level named by its first letter (d, i, w, e, v). */
    public void toLog(String level, String message) {
        String tag = "Share";
        switch (level == null ? "d" : level.toLowerCase()) {
            case "e": Log.e(tag, message); break;
            case "w": Log.w(tag, message); break;
            case "i": Log.i(tag, message); break;
            case "v": Log.v(tag, message); break;
            default: Log.d(tag, message); break;
        }
    }
}
