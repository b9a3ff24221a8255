package com.norlanex.jejuair.android16.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Run-time permissions of the older screens. */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * True when files may be written to the shared storage. Otherwise asks for the permission (the
     * answer comes to the activity's onRequestPermissionsResult with the request code) and is false.
     */
    public static boolean checkWriteFilePermission(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
