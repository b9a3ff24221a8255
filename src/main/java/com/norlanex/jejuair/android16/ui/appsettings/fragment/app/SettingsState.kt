/*
 * Defines the fixed set of data-free states the app settings screen can emit through BaseState;
 * each is a singleton object, so a when over them matches by identity.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.app

import com.norlanex.jejuair.android16.base.BaseState

sealed class SettingsState : BaseState {
    object init : SettingsState()
    object onBack : SettingsState()
    object onMenu : SettingsState()
    object onRegionSelect : SettingsState()
    object onMemberDrop : SettingsState()
    object onSwitchNotiDialog : SettingsState()
    object onSwitchCameraDialog : SettingsState()
    object onSwitchLocaionDialog : SettingsState()
    object onAccount : SettingsState()
    object onOpenSource : SettingsState()
    object onUpdateMarket : SettingsState()
}
