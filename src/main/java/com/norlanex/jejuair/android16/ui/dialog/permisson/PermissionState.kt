/*
 * Lists the three states the permission dialog reacts to: initial setup, confirm and close.
 */
package com.norlanex.jejuair.android16.ui.dialog.permisson

import com.norlanex.jejuair.android16.base.BaseState

sealed class PermissionState : BaseState {
    object init : PermissionState()
    object onConfirm : PermissionState()
    object onClose : PermissionState()
}
