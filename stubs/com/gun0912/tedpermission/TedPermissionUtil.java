// Stand-in for com.gun0912.tedpermission.TedPermissionUtil (the TedPermission core is not served):
// asks the application's context whether each permission is granted.
package com.gun0912.tedpermission;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public class TedPermissionUtil {
    static Context context() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application context", e);
        }
    }

    public static boolean isGranted(String... permissions) {
        Context context = context();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
