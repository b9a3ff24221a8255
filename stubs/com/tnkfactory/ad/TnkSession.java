// Stand-in for the Tnk ad SDK's session call, which is not served. The ad back end can't be had:
// the call does nothing.
package com.tnkfactory.ad;

import android.content.Context;

public final class TnkSession {
    private TnkSession() {
    }

    public static void applicationStarted(Context context) {
    }
}
