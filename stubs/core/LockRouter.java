// Stand-in for the caller launcher SDK's router, which is not served. It opens what a lock points
// at once the screen is unlocked: a web address, or an installed app by its package name.
package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LockRouter {
    private final Context context;
    private final Intent launchIntent;
    private final String title;

    public LockRouter(Context context, Intent launchIntent, String title) {
        this.context = context;
        this.launchIntent = launchIntent;
        this.title = title;
    }

    public void route(String target, String param, String option) {
        if (StringUtils.isEmpty(target)) {
            start(launchIntent);
            return;
        }
        String url = StringUtils.isEmpty(param) ? target : target + (target.contains("?") ? "&" : "?") + param;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!StringUtils.isEmpty(option)) intent.putExtra("option", option);
        if (!StringUtils.isEmpty(title)) intent.putExtra(Intent.EXTRA_TITLE, title);
        start(intent);
    }

    public void launch(String packageName, boolean locked) {
        launchWithParam(packageName, null, locked);
    }

    public void launchWithParam(String packageName, String param, boolean locked) {
        Intent intent = StringUtils.isEmpty(packageName) ? null
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) intent = launchIntent;
        if (intent == null) return;
        if (!StringUtils.isEmpty(param)) intent.putExtra("param", param);
        intent.putExtra("locked", locked);
        start(intent);
    }

    private void start(Intent intent) {
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
