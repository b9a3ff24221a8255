/*
 * UI events for the notification screen; the fragment acts on onClose and onMore.
 */
package com.norlanex.jejuair.android16.ui.etc.notification

import com.norlanex.jejuair.android16.base.BaseState

sealed class NotificationState : BaseState {
    object onClose : NotificationState()
    object onMore : NotificationState()
    object onBack : NotificationState()
}
