// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData: the resolved deep link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Unlike Firebase's class, it lacks the minimum app version getter.
 */
public class PendingDynamicLinkData {
    private final Uri link;
    private final long clickTimestamp;

    public PendingDynamicLinkData(Uri link, long clickTimestamp) {
        this.link = link;
        this.clickTimestamp = clickTimestamp;
    }

    public Uri getLink() { return link; }

    public long getClickTimestamp() { return clickTimestamp; }
}
