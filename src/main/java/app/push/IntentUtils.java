/*
 * Activity intent helpers: one checks whether a class name resolves to an activity registered in
 * this app's package, and one builds the app's launcher intent to bring it forward with optional
 * extras.
 */
package app.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import zalvitra.ZalvitraUtil;

public final class IntentUtils {
    public static final String TAG = ZalvitraUtil.tag(IntentUtils.class);

    public static boolean isActivityRegistered(Context context, String className) {
        try {
            // A class that is not registered throws NameNotFoundException, which is logged and
            // reported as false.
            if (context.getPackageManager().getActivityInfo(new ComponentName(context, className), 0) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            ZalvitraUtil.logException(TAG, "Could not find activity info for class with name: " + className, e);
        }
        return false;
    }

    public static Intent getMainActivityIntent(Context context, Bundle bundle) {
        // Precondition: the package must declare a launcher activity, because a null launch intent
        // would fail at setFlags below.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (bundle != null) {
            launchIntent.putExtras(bundle);
        }
        return launchIntent;
    }
}
