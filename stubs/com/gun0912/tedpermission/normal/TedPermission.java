// Stand-in for com.gun0912.tedpermission.normal.TedPermission (the TedPermission core is not
// served). There is no system prompt: check() reports the permissions the device has already
// granted, granted when all are, denied with the missing ones otherwise.
package com.gun0912.tedpermission.normal;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private PermissionListener listener;
        private String[] permissions = new String[0];

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (!TedPermissionUtil.isGranted(permission)) denied.add(permission);
            }
            if (listener == null) return;
            if (denied.isEmpty()) listener.onPermissionGranted();
            else listener.onPermissionDenied(denied);
        }
    }
}
