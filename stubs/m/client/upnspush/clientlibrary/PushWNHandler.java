// Stand-in for the hybrid framework's push set-up (m.client upnspush), which is not served. The
// push back end can't be had: the set-up registers nothing.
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
}
