// Stand-in for the hybrid framework's (m.client) start-up handler, which is not served. The real
// framework reads the app's start page from its configuration; here the configuration is the
// meta-data "m.client.START_ACTIVITY" of the starting activity in the manifest. The app start
// opens that activity with the starting intent's extras and data, and the framework follows the
// app's activities from then on.
package m.client.android.library.core.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import m.client.android.library.core.managers.ActivityHistoryManager;

public final class CommonLibHandler {
    public static final String START_ACTIVITY = "m.client.START_ACTIVITY";

    private static final CommonLibHandler INSTANCE = new CommonLibHandler();

    private CommonLibHandler() {
    }

    public static CommonLibHandler getInstance() {
        return INSTANCE;
    }

    /** Opens the configured start page in place of the starting activity. */
    public void processAppInit(Activity activity) {
        processAppInit(activity, activity.getIntent() == null ? null : activity.getIntent().getExtras());
    }

    /** The same start, with the given extras (a push message's, for one). */
    public void processAppInit(Activity activity, Bundle extras) {
        ActivityHistoryManager.getInstance().follow(activity.getApplication());
        String start = startActivity(activity);
        if (start == null) {
            Log.w("CommonLibHandler", "no " + START_ACTIVITY + " for " + activity.getClass().getName());
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, start.startsWith(".") ? activity.getPackageName() + start : start);
        if (activity.getIntent() != null && activity.getIntent().getData() != null) {
            intent.setData(activity.getIntent().getData());
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    private static String startActivity(Activity activity) {
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(
                    new ComponentName(activity, activity.getClass()), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(START_ACTIVITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
