/*
 * Lists the events the account settings screen can emit: an initial state plus back, menu,
 * inquire, login and logout.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.account

import com.norlanex.jejuair.android16.base.BaseState

sealed class AccountState: BaseState {
    object init: AccountState()
    object onBack : AccountState()
    object onMenu : AccountState()
    object onInquire : AccountState()
    object onLogin : AccountState()
    object onLogut : AccountState()
}
