package com.norlanex.jejuair.android16.constants;

import android.content.pm.PackageManager;

import com.norlanex.jejuair.android16.const_.JJConstKt;

/** Outside apps the older payment pages hand over to, by package name, and whether one is installed. */
public enum AppChecker {
    ISP(JJConstKt.PACKAGE_ISP),
    WECHAT(JJConstKt.PACKAGE_WECHAT);

    private final String packageName;

    AppChecker(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    /** True when the app is installed on the device. */
    public static boolean isCheckPackageName(PackageManager packageManager, AppChecker app) {
        try {
            packageManager.getPackageInfo(app.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
