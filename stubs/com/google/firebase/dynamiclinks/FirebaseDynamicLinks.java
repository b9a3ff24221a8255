// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (firebase-dynamic-links is
// not served and its link service can't be reached). Only long links are resolved, locally: an
// intent whose data is https://<name>.page.link/?link=<deep link> (or app.goo.gl) gives that deep
// link; any other intent gives no link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data == null || data.getHost() == null || data.isOpaque()) return Tasks.forResult(null);
        String host = data.getHost();
        boolean linkHost = host.endsWith(".page.link") || host.equals("page.link") || host.equals("app.goo.gl");
        String link = linkHost ? data.getQueryParameter("link") : null;
        if (link == null || link.isEmpty()) return Tasks.forResult(null);
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link), System.currentTimeMillis()));
    }
}
