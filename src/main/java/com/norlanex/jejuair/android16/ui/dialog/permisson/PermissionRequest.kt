package com.norlanex.jejuair.android16.ui.dialog.permisson

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission

/** Asks for the given permissions and tells the listener whether all were granted. */
class PermissionRequest {
    var listener: PermissionListener? = null
    var permissions: Array<String> = arrayOf()

    fun request() {
        TedPermission.create()
            .setPermissionListener(listener)
            .setPermissions(*permissions)
            .check()
    }
}
