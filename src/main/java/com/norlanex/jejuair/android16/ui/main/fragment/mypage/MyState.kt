/*
 * The three states MyViewModel passes to runState and MyFragment handles.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.mypage

import com.norlanex.jejuair.android16.base.BaseState

sealed class MyState : BaseState {
    object init : MyState()
    object onRefresh : MyState()
    object onMenuOpen : MyState()
}
