// Stand-in for the hybrid framework's push handler (m.client upnspush), which is not served. The
// push back end can't be had: the set-up registers nothing and no extended message is fetched.
package m.client.upnspush.clientlibrary;

import android.app.Activity;

public final class PushWNHandler {
    private static final PushWNHandler INSTANCE = new PushWNHandler();

    private PushWNHandler() {
    }

    public static PushWNHandler getInstance() {
        return INSTANCE;
    }

    public void exWNPushInit(Activity activity) {
    }

    /** Would fetch the push's extended message from the push server for the running app; none here. */
    public void exWNPushGetMspExtData(Activity activity, String pushJson, int timeoutMillis) {
    }
}
