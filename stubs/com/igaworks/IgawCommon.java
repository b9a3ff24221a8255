// Stand-in for the IGAWorks ad and analytics SDK's start call, which is not served. The ad back
// end can't be had: the call does nothing.
package com.igaworks;

import android.app.Activity;

public final class IgawCommon {
    private IgawCommon() {
    }

    public static void startApplication(Activity activity) {
    }
}
